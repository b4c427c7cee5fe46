/*
 * Shows a screen for writing or editing a reply, sends the text through the view model and hands
 * the outcome back to the previous screen. The navigation arguments supply the reply target, which
 * is bound to the layout and, when it holds an edit target, prefills the text box. The view
 * model's screen state drives the UI: Loading shows the progress bar, and a Render state is cast
 * and passed to processRenderState. On success the result is posted under the "responseComment"
 * request key before navigating up, so a listener for that key on the previous screen can read it.
 */
package lorvano.threaddit.presentationlayer.feature.compose.response.ui

import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionParamsBo
import lorvano.threaddit.domainlayer.feature.discussion.DiscussionDomainLayerBridge
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.base.BaseMvvmView
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.databinding.FragmentComposeBinding
import lorvano.threaddit.presentationlayer.feature.compose.response.state.ResponseDiscussionState
import lorvano.threaddit.presentationlayer.feature.compose.response.viewmodel.ResponseCommentViewModel
import lorvano.threaddit.presentationlayer.util.hideSoftKeyboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.Slide

class ResponseCommentFragment :
    Fragment(),
    BaseMvvmView<
        ResponseCommentViewModel,
        DiscussionDomainLayerBridge<
            ThreadDiscussionParamsBo, ThreadBo
            >,
        ResponseDiscussionState
        > {

    // Assigned in onCreateView and replaced each time the view is recreated, so it must not be
    // touched before that call.
    private lateinit var binding: FragmentComposeBinding

    // Scoped to the fragment's view model store, so a recreated fragment keeps the same view model
    // and its pending state.
    override val viewModel: ResponseCommentViewModel by viewModels()

    // Read lazily from the fragment's arguments through ResponseCommentFragmentArgs.fromBundle, so
    // a missing reply target fails on first access.
    private val args: ResponseCommentFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so both transitions are in place before the fragment is shown; entering
        // uses the large duration resource and returning uses the medium one.
        enterTransition = Slide().apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
        returnTransition = Slide().apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_medium).toLong()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentComposeBinding.inflate(inflater, container, false)
        // Hands the reply target to the layout's bindings so the screen can show what is being
        // answered.
        binding.data = args.replyDiscussionVo
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners and the observer are attached on every view creation because each new view
        // brings a new binding.
        setView()
        setObserver()
    }

    override fun processRenderState(renderState: ResponseDiscussionState?) {
        when (renderState) {
            // An error only hides the progress bar; the typed text is left as it is, so the user
            // can press send again.
            ResponseDiscussionState.CommentIsError -> {
                visibleLoading(false)
            }
            is ResponseDiscussionState.CommentIsSuccess -> {
                commentIsSuccess(renderState)
            }
            null -> TODO()
        }
    }

    fun setView() {
        binding.closeIcon.setOnClickListener {
            hideKeyBoard()
            findNavController().navigateUp()
        }
        binding.sendIcon.setOnClickListener {
            // Blank input, such as "   ", sends nothing, and the keyboard stays open.
            if (binding.composeBodyTextView.text.toString().isNotBlank()) {
                viewModel.sendComment(
                    replyDiscussionVo = args.replyDiscussionVo,
                    newMessage = binding.composeBodyTextView.text.toString()
                )
                hideKeyBoard()
            }
        }
        // Only when editing an existing reply is the box prefilled with that reply's message.
        args.replyDiscussionVo.editReplyDiscussionVo?.let {
            binding.composeBodyTextView.setText(it.message)
        }
    }

    private fun hideKeyBoard() {
        requireActivity().hideSoftKeyboard()
    }

    private fun setObserver() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed and never reach a
        // stale binding; states other than Loading and Render are ignored.
        viewModel.screenState.observe(
            viewLifecycleOwner,
            { screenState ->
                when (screenState) {
                    ScreenState.Loading -> {
                        visibleLoading(true)
                    }
                    is ScreenState.Render -> {
                        // The cast assumes this view model only renders ResponseDiscussionState;
                        // any other render type would throw ClassCastException.
                        processRenderState(screenState.renderState as ResponseDiscussionState)
                    }
                    else -> {}
                }
            }
        )
    }

    private fun commentIsSuccess(resultRenderState: ResponseDiscussionState.CommentIsSuccess) {
        // The receiver must read these exact keys: the update flag, the reply list and the
        // target's name under "linkId". The result is set before navigateUp, so it is already
        // stored when the previous screen returns.
        setFragmentResult(
            "responseComment",
            bundleOf(
                "updateComment" to resultRenderState.isUpdate,
                "responseComment" to resultRenderState.replyMessage,
                "linkId" to args.replyDiscussionVo.name
            )
        )
        visibleLoading(false)
        hideKeyBoard()
        findNavController().navigateUp()
    }

    private fun visibleLoading(isVisible: Boolean) {
        binding.composeProgressLoading.isVisible = isVisible
    }
}
