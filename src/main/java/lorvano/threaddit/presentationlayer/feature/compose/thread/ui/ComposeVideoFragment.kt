/*
 * Adds the video to a video post. The user picks a video through a system chooser, and its URI is
 * saved in ComposeVideoViewModel and previewed in an ExoPlayer view. When the activity sends
 * SendCompose through the shared view model, the fragment asks its view model to upload the video
 * with that request. A DataUploaded render state returns the finished request to the activity as
 * RequestToSend. A failure shows a toast and sends CancelPost so the activity hides its loader.
 */
package lorvano.threaddit.presentationlayer.feature.compose.thread.ui

import lorvano.threaddit.domainlayer.domain.RequestThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.feature.main.MainDomainLayerBridge
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.base.BaseMvvmView
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.databinding.FragmentComposeVideoBinding
import lorvano.threaddit.presentationlayer.domain.FailureVo
import lorvano.threaddit.presentationlayer.domain.RequestPostVo
import lorvano.threaddit.presentationlayer.feature.compose.thread.state.ComposeShareState
import lorvano.threaddit.presentationlayer.feature.compose.thread.state.ComposeToActivityShareState
import lorvano.threaddit.presentationlayer.feature.compose.thread.state.ComposeVideoPostState
import lorvano.threaddit.presentationlayer.feature.compose.thread.viewmodel.ComposeSharedViewModel
import lorvano.threaddit.presentationlayer.feature.compose.thread.viewmodel.ComposeVideoViewModel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

class ComposeVideoFragment : Fragment(), BaseMvvmView<ComposeVideoViewModel, MainDomainLayerBridge<RequestThreadParamsBo, ThreadBo>, ComposeVideoPostState> {

    override val viewModel: ComposeVideoViewModel = ComposeVideoViewModel()

    private val composeShareViewModel: ComposeSharedViewModel by activityViewModels()
    private val viewBinding by lazy { FragmentComposeVideoBinding.inflate(layoutInflater) }

    /**
     * Assigned in onCreateView, which runs before the load button can be tapped, so launch finds
     * it initialized.
     */
    private lateinit var resultImages: ActivityResultLauncher<Intent>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        resultImages = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled pick or a result without a URI is ignored. Otherwise the URI is kept
                // for the upload and shown in the preview.
                result.data?.data?.let { uri ->
                    viewModel.saveVideoUri(uri)
                    putVideo(uri)
                }
            }
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        setModel()
    }

    private fun setView() {
        viewBinding.loadVideoButton.setOnClickListener {
            loadVideoFromGallery()
        }
    }

    private fun setModel() {
        // Observed with viewLifecycleOwner, so events stop arriving once the view is destroyed.
        composeShareViewModel.sharedViewModelChildren.observe(viewLifecycleOwner) {
            when(it) {
                is ComposeShareState.SendCompose -> uploadData(it.requestPostVo)
            }
        }
        // Failure shows the mapped message and cancels the post. Render casts its state to
        // ComposeVideoPostState before handing it on.
        viewModel.screenState.observe(viewLifecycleOwner) {
            when(it) {
                is ScreenState.Failure -> processFailureState(it.boToVoFailure)
                ScreenState.Loading -> TODO()
                is ScreenState.Render -> processRenderState(it.renderState as ComposeVideoPostState)
            }
        }
    }

    private fun uploadData(requestPostVo: RequestPostVo) {
        // requireContext throws if the fragment is not attached, so this must run while it is
        // attached.
        viewModel.uploadVideo(requireContext(),requestPostVo)
    }

    /**
     * Asks for any video type through a chooser, and the picked result comes back to the
     * resultImages callback.
     */
    private fun loadVideoFromGallery() {
        val intent = Intent()
        intent.type = "video/*"
        intent.action = Intent.ACTION_GET_CONTENT
        resultImages.launch(Intent.createChooser(intent, getString(R.string.select_video)))
    }

    /**
     * Shows the error resource as a toast and tells the activity to cancel, which hides its
     * loader.
     */
    private fun processFailureState(boToVoFailure: FailureVo) {
        showMessage(boToVoFailure.errorMessage)
        composeShareViewModel.callbackToActivity(ComposeToActivityShareState.CancelPost)
    }

    private fun showMessage(errorMessage: Int) {
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
    }

    /**
     * DataUploaded holds the request that the upload completed, and it is forwarded unchanged as
     * RequestToSend.
     */
    override fun processRenderState(renderState: ComposeVideoPostState?) {
        when(renderState) {
            is ComposeVideoPostState.DataUploaded -> {
                composeShareViewModel.callbackToActivity(
                    ComposeToActivityShareState.RequestToSend(
                        requestPostVo = renderState.requestPostVo
                    )
                )
            }
            null -> TODO()
        }
    }

    /**
     * Releases any earlier player before building a new one, so picking a second video replaces
     * the preview without leaving the old player running. The new player starts playing as soon as
     * it is prepared.
     */
    private fun putVideo(uri: Uri) {
        viewBinding.exoplayer.visibility = View.VISIBLE
        viewBinding.exoplayer.player?.release()
        // Initialize ExoPlayer
        val exoPlayer = SimpleExoPlayer.Builder(requireContext()).build()

        val dataSourceFactory = DefaultDataSourceFactory(requireContext())

        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(uri)

        // Set the MediaSource for ExoPlayer
        exoPlayer.prepare(mediaSource)

        // Set the ExoPlayer for PlayerView
        exoPlayer.playWhenReady = true
        viewBinding.exoplayer.player = exoPlayer
    }

    /**
     * Releases the player and detaches it from the view, so nothing keeps its playback resources
     * after the fragment is destroyed.
     */
    override fun onDestroy() {
        viewBinding.exoplayer.player?.release()
        viewBinding.exoplayer.player = null
        super.onDestroy()
    }

}
