/*
 * Collects a link for a link post and checks the typed text with URLUtil.isValidUrl when the
 * activity-scoped shared view model emits SendCompose. A valid URL is copied into the incoming
 * request and sent back to the activity as RequestToSend. An invalid one only sets an error on the
 * input layout, so nothing is sent.
 */
package lorvano.threaddit.presentationlayer.feature.compose.thread.ui

import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.databinding.FragmentComposeLinkBinding
import lorvano.threaddit.presentationlayer.domain.RequestPostVo
import lorvano.threaddit.presentationlayer.feature.compose.thread.state.ComposeShareState
import lorvano.threaddit.presentationlayer.feature.compose.thread.state.ComposeToActivityShareState
import lorvano.threaddit.presentationlayer.feature.compose.thread.viewmodel.ComposeSharedViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

class ComposeLinkFragment : Fragment() {

    private val composeShareViewModel: ComposeSharedViewModel by activityViewModels()

    private val viewBinding by lazy {
        FragmentComposeLinkBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setModel()
    }

    private fun setModel() {
        // Only SendCompose is acted on; other shared states fall through the when with no effect.
        composeShareViewModel.sharedViewModelChildren.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ComposeShareState.SendCompose -> checkValues(result.requestPostVo)
            }
        }
    }

    private fun checkValues(requestPostVo: RequestPostVo) {
        // The text is read from the field at the moment of sending, so the check sees the latest
        // input.
        if (URLUtil.isValidUrl(viewBinding.outlinedLinkEditText.text.toString())) {
            // Only urlLink is replaced; every other field of the shared request is kept as received.
            composeShareViewModel.callbackToActivity(
                ComposeToActivityShareState.RequestToSend(
                    requestPostVo.copy(urlLink = viewBinding.outlinedLinkEditText.text.toString())
                )
            )
        } else {
            // The request is dropped here, so nothing goes out until the text is changed and
            // SendCompose is emitted again.
            viewBinding.outlinedLinkInputLayout.error = getString(R.string.url_no_valid)
        }
    }
}
