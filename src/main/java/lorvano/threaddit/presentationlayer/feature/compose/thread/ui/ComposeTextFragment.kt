/*
 * Adds the body text to a plain-text post. When the activity sends SendCompose through the
 * activity-scoped shared view model, this fragment copies the typed body into that request and
 * returns it to the activity as RequestToSend. The activity fills in kind, title, subreddit and
 * flags, and this fragment only adds the text.
 */
package lorvano.threaddit.presentationlayer.feature.compose.thread.ui

import lorvano.threaddit.presentationlayer.databinding.FragmentComposeTextBinding
import lorvano.threaddit.presentationlayer.domain.RequestPostVo
import lorvano.threaddit.presentationlayer.feature.compose.thread.state.ComposeShareState
import lorvano.threaddit.presentationlayer.feature.compose.thread.state.ComposeToActivityShareState
import lorvano.threaddit.presentationlayer.feature.compose.thread.viewmodel.ComposeSharedViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

class ComposeTextFragment : Fragment() {

    /**
     * Inflated lazily once per fragment instance, so every onCreateView call returns this same
     * view tree.
     */
    private val viewBinding by lazy { FragmentComposeTextBinding.inflate(layoutInflater) }
    private val composeShareViewModel: ComposeSharedViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setModel()
    }

    private fun setModel() {
        // Observed with viewLifecycleOwner, so the observer is dropped when the view is destroyed
        // and registered again on the next onViewCreated.
        composeShareViewModel.sharedViewModelChildren.observe(viewLifecycleOwner) {
            when(it) {
                is ComposeShareState.SendCompose -> checkValues(it.requestPostVo)
            }
        }
    }

    private fun checkValues(requestPostVo: RequestPostVo) {
        // copy keeps every field the activity set and replaces only text with the current contents
        // of the body field.
        composeShareViewModel.callbackToActivity(ComposeToActivityShareState.RequestToSend(
            requestPostVo = requestPostVo.copy(
                text = viewBinding.composeBodyTextView.text.toString()
            )
        ))
    }



}
