/*
 * Binds one search detail result row and turns taps on it into navigation actions. onBind ignores
 * any item that is not a DataSearchThinDetailDataVo, pushes the item into the data binding, then
 * sets a click listener whose action depends on the result's kind.
 */
package lorvano.threaddit.presentationlayer.feature.search.ui.viewHolder

import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeHolder
import lorvano.threaddit.presentationlayer.databinding.SearchDetailElementBinding
import lorvano.threaddit.presentationlayer.domain.DataSearchThinDetailDataVo
import lorvano.threaddit.presentationlayer.domain.SearchDetailDataVo
import lorvano.threaddit.presentationlayer.domain.TypeKind
import lorvano.threaddit.presentationlayer.feature.search.ui.adapter.SearchDetailActionView
import lorvano.threaddit.presentationlayer.feature.search.ui.adapter.SearchDetailViewType

import android.view.View

import androidx.databinding.DataBindingUtil

class SearchDetailElementViewHolder(itemView: View) :
    BaseViewTypeHolder<SearchDetailViewType, SearchDetailActionView>(itemView) {

    /**
     * The binding is made once per holder and is nullable, so every use goes through safe calls; a
     * null binding leaves the row unbound and with no click listener.
     */
    private val viewBinding: SearchDetailElementBinding? = DataBindingUtil.bind(itemView.rootView)

    override fun onBind(
        item: SearchDetailViewType, callback: (SearchDetailActionView) -> Unit
    ) {
        if (item !is DataSearchThinDetailDataVo) {
            return
        }


        viewBinding?.apply {
            search = item
            executePendingBindings()
        }

        setView(item.searchThingDetailDataVo, callback)
    }

    private fun setView(
        item: SearchDetailDataVo, callback: (SearchDetailActionView) -> Unit
    ) {
        viewBinding?.containerElementSearch?.root?.setOnClickListener {
            // A subreddit opens by display name as a community and an account opens as a user; a
            // tap on any other kind does nothing.
            when (item.kind) {
                TypeKind.SUBREDDIT -> {
                    callback(SearchDetailActionView.OpenReddit(item.displayName))
                }
                TypeKind.ACCOUNT -> {
                    callback(SearchDetailActionView.OpenUser(item.displayName))
                }
                else -> {}
            }
        }
    }
}
