/*
 * Lists the accounts in the drawer: submitList swaps in the whole list, each row receives its
 * AccountVo and the shared listener through data binding, and the add-user row pulses while
 * NavigationModel reports the hint as visible.
 */
package lorvano.threaddit.presentationlayer.feature.main.ui.nav

import lorvano.threaddit.domainlayer.domain.NEW_USER_ID
import lorvano.threaddit.presentationlayer.databinding.AccountItemLayoutBinding
import lorvano.threaddit.presentationlayer.domain.AccountVo

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.recyclerview.widget.RecyclerView

/**
 * The accounts behind the drawer's front layer; the last row is the add-user entry.
 */
class AccountAdapter(
    private val listener: AccountAdapterListener
) : RecyclerView.Adapter<AccountAdapter.AccountViewHolder>() {

    interface AccountAdapterListener {
        fun onAccountClicked(account: AccountVo)
        fun onAccountLongClicked(account: AccountVo): Boolean
        fun onAccountGoToProfile(account: AccountVo)
    }

    class AccountViewHolder(val binding: AccountItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<AccountVo> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<AccountVo>) {
        /**
         * Replaces the list and redraws every row, since no per-item diff is computed.
         */
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AccountViewHolder(
        AccountItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        holder.binding.account = items[position]
        holder.binding.accountListener = listener
        // Applies the bindings now instead of on the next frame, so the row is filled before it is
        // shown.
        holder.binding.executePendingBindings()
        // The sign-in hint: the add-user row pulses until sign-in has been opened from it.
        if (items[position].id == NEW_USER_ID && NavigationModel.getVisiblePulse() == true) {
            // Alpha goes from 1 to 0.4 in 700 ms and back again forever, so one full pulse takes
            // 1.4 s; views are recycled, so the else branch must clear the animation or another
            // account could inherit the pulse.
            holder.itemView.startAnimation(AlphaAnimation(1F, 0.4F).apply {
                duration = 700
                repeatMode = Animation.REVERSE
                repeatCount = Animation.INFINITE
            })
        } else holder.itemView.clearAnimation()
    }
}
