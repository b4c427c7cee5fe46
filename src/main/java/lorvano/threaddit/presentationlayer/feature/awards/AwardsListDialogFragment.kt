/*
 * Shows a bottom sheet that lists the awards on a comment, with one row per award showing its
 * count, name and icon. A caller builds the sheet through newInstance, which stores the award list
 * in the fragment arguments under ARG_LIST_AWARDS. Once the view exists, setView reads that list
 * back and hands it to ItemAdapter. The binding exists only between onCreateView and
 * onDestroyView, and the rows borrow the fragment binding for a context, so rows must be bound
 * while the view is alive.
 */
package lorvano.threaddit.presentationlayer.feature.awards

import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.databinding.FragmentAwardsListDialogListDialogBinding
import lorvano.threaddit.presentationlayer.databinding.FragmentAwardsListDialogListDialogItemBinding
import lorvano.threaddit.presentationlayer.domain.CommentAllAwardingVo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

const val AWARDS_LIST_TAG = "AwardsListDialogFragment"

const val ARG_LIST_AWARDS = "listAwards"

class AwardsListDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the non-null accessor below throws if it
     * is read outside that window.
     */
    private var _binding: FragmentAwardsListDialogListDialogBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAwardsListDialogListDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setView()
    }

    private fun setView() {
        // Safe calls on _binding mean a missing view skips setup instead of throwing.
        _binding?.listAwards?.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                RecyclerView.VERTICAL
            )
        )
        // If the arguments hold no list under ARG_LIST_AWARDS, the chain yields null, no adapter
        // is set, and the sheet stays empty.
        _binding?.listAwards?.adapter =
            arguments?.getParcelableArrayList<CommentAllAwardingVo>(ARG_LIST_AWARDS)?.toList()
                ?.let { ItemAdapter(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the view tree be freed while the fragment instance itself may
        // outlive its view.
        _binding = null
    }

    private inner class ViewHolder(binding: FragmentAwardsListDialogListDialogItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val totalAwards: TextView = binding.totalAwards
        val nameAwards: TextView = binding.textNameAwards
        val image: ImageView = binding.awardImage
    }

    private inner class ItemAdapter(private val listAwards: List<CommentAllAwardingVo>) :
        RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

            return ViewHolder(
                FragmentAwardsListDialogListDialogItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The count is formatted through the awards_number string resource. The context comes
            // from the fragment binding, so this throws if a row is bound after onDestroyView.
            holder.totalAwards.text =
                binding.root.context.getString(R.string.awards_number, listAwards[position].count)
            holder.nameAwards.text = listAwards[position].name
            // Glide is tied to the image view's context, so the load follows that view's
            // lifecycle.
            Glide.with(holder.image.context).load(listAwards[position].iconUrl)
                .into(holder.image)
        }

        override fun getItemCount(): Int = listAwards.size

    }

    companion object {
        /**
         * A null listAwards stores null under the key, and setView then sets no adapter. Otherwise
         * the list is copied into a new ArrayList, the type putParcelableArrayList requires.
         */
        fun newInstance(listAwards: List<CommentAllAwardingVo?>?) =
            AwardsListDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(
                        ARG_LIST_AWARDS,
                        listAwards?.toMutableList()?.let { ArrayList(it) })
                }
            }
    }
}
