/*
 * Bottom-sheet menu that shows one row per TypeCreatePost value and reports the chosen one to the
 * activity-scoped MainActivityViewModel. The adapter indexes TypeCreatePost.values() directly by
 * position, and its item count is the size of that array, so rows match enum entries one to one in
 * declaration order. A tap dismisses the sheet, then wraps the choice in a Render CreateThreadPost
 * state. MainActivity's processRenderState handles that state by launching the compose screen.
 */
package lorvano.threaddit.presentationlayer.feature.main.ui

import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.databinding.FragmentCreateThreadDialogListDialogBinding
import lorvano.threaddit.presentationlayer.databinding.FragmentCreateThreadDialogListDialogItemBinding
import lorvano.threaddit.presentationlayer.domain.TypeCreatePost
import lorvano.threaddit.presentationlayer.feature.main.ui.state.MainState
import lorvano.threaddit.presentationlayer.feature.main.viewmodel.MainActivityViewModel
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.util.foregroundShapeDrawable
import lorvano.threaddit.presentationlayer.util.toTint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView

/**
 * Equals the tag string MainActivity passes literally when it shows this dialog.
 */
const val CHOOSE_NEW_THREAD_DIALOG = "ChooseNewThreadDialog"

class CreateThreadDialogFragment : BottomSheetDialogFragment() {

    private lateinit var _binding: FragmentCreateThreadDialogListDialogBinding
    private val binding
        get() = _binding

    private val shareMainViewModel: MainActivityViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater instead of the inflater argument and does not
        // attach to container; the fragment framework attaches the returned root.
        _binding = FragmentCreateThreadDialogListDialogBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The delegate is evaluated on its first read, on the next line, so requireContext() runs
        // only once the view exists.
        val foreground by lazy {
            foregroundShapeDrawable(requireContext())
        }

        binding.root.background = foreground

        binding.createListRv.adapter =
            ItemAdapter(mItemCount = TypeCreatePost.values().size) { callbackAdapter ->
                when (callbackAdapter) {
                    is CallbackAdapter.OnClickAction -> {
                        // Dismisses first, then posts the state; the view model is scoped to the
                        // activity, so it outlives this fragment and the post still reaches it.
                        dismiss()
                        shareMainViewModel.callback(
                            ScreenState.Render(
                                MainState.CreateThreadPost(
                                    action = callbackAdapter.action
                                )
                            )
                        )
                    }
                }
            }
    }

    /**
     * Has only one case, so the when in onViewCreated is exhaustive; adding a case means handling
     * it there too.
     */
    private sealed class CallbackAdapter {
        data class OnClickAction(
            val action: TypeCreatePost
        ) : CallbackAdapter()
    }

    /**
     * Holds the text and icon views of one row so binding does not look them up again.
     */
    private inner class ViewHolder(binding: FragmentCreateThreadDialogListDialogItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val text: MaterialTextView = binding.text
        val image: ImageView = binding.imageActionThread

    }

    /**
     * Inner so that binding can call the fragment's requireContext(). mItemCount must not exceed
     * TypeCreatePost.values().size, or binding a row would index past the array.
     */
    private inner class ItemAdapter(
        private val mItemCount: Int,
        val callbackAdapter: (CallbackAdapter) -> Unit
    ) :
        RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

            return ViewHolder(
                FragmentCreateThreadDialogListDialogItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            // Position n maps to the nth declared entry; position 0 is the first. values() returns
            // a fresh array on each bind.
            val item = TypeCreatePost.values()[position]
            holder.text.text = requireContext().getString(item.title)

            holder.image.also { imageView ->
                imageView.setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        item.iconImg
                    )
                )

                // Tinted after the drawable is set, so every row's icon shows the same on-primary
                // medium-emphasis color whatever the drawable's own color.
                imageView.toTint(R.color.color_on_primary_surface_emphasis_medium)
            }

            // Reassigned on every bind, so a recycled holder always reports the item it currently
            // shows.
            holder.itemView.setOnClickListener {
                callbackAdapter(CallbackAdapter.OnClickAction(item))
            }
        }

        override fun getItemCount() = mItemCount

    }
}
