/*
 * Lets the user pick images for a gallery post, shows them in a list and turns them into an upload
 * when the host asks for the post. Picked URIs go from the system picker to the view model, which
 * pushes SubmitGallery states that refill the adapter. When the activity-scoped shared view model
 * emits SendCompose, each gallery URI is decoded to a bitmap and passed with the request to the
 * view model. A GalleryUpload state then sends RequestToSend to the activity, while a failure
 * shows a toast and sends CancelPost instead.
 */
package lorvano.threaddit.presentationlayer.feature.compose.thread.ui

import lorvano.threaddit.domainlayer.domain.RequestThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.feature.main.MainDomainLayerBridge
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.base.BaseMvvmView
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.databinding.FragmentComposeImageBinding
import lorvano.threaddit.presentationlayer.domain.ComposeGalleryVo
import lorvano.threaddit.presentationlayer.domain.FailureVo
import lorvano.threaddit.presentationlayer.domain.RequestPostVo
import lorvano.threaddit.presentationlayer.feature.compose.thread.state.ComposeGalleryPostState
import lorvano.threaddit.presentationlayer.feature.compose.thread.state.ComposeShareState
import lorvano.threaddit.presentationlayer.feature.compose.thread.state.ComposeToActivityShareState
import lorvano.threaddit.presentationlayer.feature.compose.thread.ui.adapter.AdapterGallery
import lorvano.threaddit.presentationlayer.feature.compose.thread.ui.adapter.ComposePostActionView
import lorvano.threaddit.presentationlayer.feature.compose.thread.viewmodel.ComposeGalleryViewModel
import lorvano.threaddit.presentationlayer.feature.compose.thread.viewmodel.ComposeSharedViewModel

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

class ComposeImageFragment : Fragment(),
    BaseMvvmView<ComposeGalleryViewModel, MainDomainLayerBridge<in RequestThreadParamsBo, out ThreadBo>, ComposeGalleryPostState> {

    /**
     * Assigned in onCreateView, so addImageToGallery must not run before the view has been
     * created.
     */
    private lateinit var resultImages: ActivityResultLauncher<Intent>
    /**
     * Scoped to the activity, so it is the same instance that the host and the sibling compose
     * fragments use.
     */
    private val composeShareViewModel: ComposeSharedViewModel by activityViewModels()

    private val viewBinding by lazy {
        FragmentComposeImageBinding.inflate(layoutInflater)
    }
    /**
     * Built with its constructor, so it is neither shared with nor kept past this fragment
     * instance.
     */
    override val viewModel = ComposeGalleryViewModel()

    /**
     * List item actions are routed back into this fragment; the lambda reads viewModel only when
     * an action fires, after construction is done.
     */
    private val adapter: AdapterGallery = getAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only a RESULT_OK return is handled, so a cancelled picker leaves the gallery as it was.
        resultImages =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    extractImages(it.data)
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
        viewBinding.galleryRecyclerview.adapter = adapter
    }

    private fun setModel() {
        composeShareViewModel.sharedViewModelChildren.observe(viewLifecycleOwner
        ) { result ->
            when (result) {
                is ComposeShareState.SendCompose -> {
                    uploadData(result.requestPostVo)
                }
                else -> { /*NOT ACTION NEEDED*/
                }
            }
        }

        viewModel.screenState.observe(viewLifecycleOwner) { screenState ->
            when (screenState) {
                is ScreenState.Failure -> {
                    processFailureState(screenState.boToVoFailure)
                }
                ScreenState.Loading -> TODO()
                is ScreenState.Render -> {
                    processRenderState(screenState.renderState)
                }
            }
        }
        // Called after both observers are attached, so the states it triggers reach them.
        viewModel.setLoan()
    }

    /**
     * Opens a chooser for any image type with multiple selection allowed; the picked items come
     * back through resultImages.
     */
    private fun addImageToGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.action = Intent.ACTION_GET_CONTENT
        resultImages.launch(
            Intent.createChooser(
                intent,
                getString(R.string.select_images)
            )
        )
    }

    /**
     * Bitmaps are decoded here, on the main thread where LiveData delivers observer calls, just
     * before the upload starts.
     */
    private fun uploadData(requestPostVo: RequestPostVo) {
        viewModel.uploadMediaAndPost(requestPostVo, getGalleryMedia())
    }

    // ImageDecoder is only available from API 28; older versions use MediaStore
    private fun getGalleryMedia(): List<Bitmap?> = adapter.currentList.filterIsInstance<ComposeGalleryVo>().map {
        // Items that are not ComposeGalleryVo are dropped, and a gallery item without a URI yields
        // null, so there is one entry per image item. For example, three items with one missing
        // URI give two bitmaps and one null.
        it.uri?.let { uri ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ImageDecoder.decodeBitmap(
                    ImageDecoder.createSource(
                        requireContext().contentResolver, uri
                    )
                )
            } else {
                MediaStore.Images.Media.getBitmap(
                    requireContext().contentResolver, uri
                )
            }
        }
    }.toList()

    private fun getAdapter(): AdapterGallery {
        return AdapterGallery { action ->
            when (action) {
                is ComposePostActionView.RemoveItem -> {
                    viewModel.removePosition(action.position)
                }
                ComposePostActionView.AddItem -> {
                    addImageToGallery()
                }
            }
        }
    }

    /**
     * The message is a string resource id; once it is shown, the activity is told to cancel the
     * post.
     */
    private fun processFailureState(boToVoFailure: FailureVo) {
        showMessage(boToVoFailure.errorMessage)
        composeShareViewModel.callbackToActivity(ComposeToActivityShareState.CancelPost)
    }

    private fun showMessage(errorMessage: Int) {
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
    }

    override fun processRenderState(renderState: ComposeGalleryPostState?) {
        when (renderState) {
            is ComposeGalleryPostState.SubmitGallery -> {
                // A fresh copy is submitted so the adapter gets a new list instance even when the
                // view model reuses and mutates its own list.
                adapter.submitList(renderState.list.toList())
            }
            is ComposeGalleryPostState.GalleryUpload -> {
                // The upload is done, and the request the view model built is handed to the
                // activity as RequestToSend.
                composeShareViewModel.callbackToActivity(
                    ComposeToActivityShareState.RequestToSend(renderState.requestPostVo)
                )
            }
            null -> TODO()
        }
    }

    /**
     * Multiple picks arrive in clipData and are read in order, while a single pick arrives in data
     * and becomes a one-item list. Each ?: fallback runs only when the step before it yields null.
     * With neither source, the user gets the unknown-error toast.
     */
    private fun extractImages(data: Intent?) {
        val listImages: MutableList<Uri> = ArrayList()
        (data?.clipData?.run {
            for (i in 0 until itemCount) {
                val imageUri = getItemAt(i).uri
                listImages.add(imageUri)
            }
            listImages
        })?.let {
            viewModel.galleryAddResult(listImages)
        } ?: data?.data?.let {
            listImages.add(it)
            viewModel.galleryAddResult(listImages)
        } ?: run {
            Toast.makeText(
                requireContext(),
                getString(R.string.error_unknow),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
