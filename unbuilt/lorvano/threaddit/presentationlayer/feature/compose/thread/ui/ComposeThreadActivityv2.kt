/*
 * Runs the screen for composing a new post. The TypeCreatePost passed in the intent sets up the
 * views and starts the view model. From then on, the view model's screenState LiveData drives the
 * UI through processRenderState. User actions are forwarded to the view model: search text, rules,
 * flair, chip taps and gallery picks. The view model answers with ComposePostState values that
 * update the subreddit chip, the search list or the dialogs, or that finish the screen. The search
 * card grows out of the chip with a MaterialContainerTransform and shrinks back into it, and a
 * back-press callback is enabled only while the card is open.
 */
package lorvano.threaddit.presentationlayer.feature.compose.thread.ui

import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.feature.main.MainDomainLayerBridge
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.base.BaseMvvmView
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.databinding.ActivityComposeThreadV2Binding
import lorvano.threaddit.presentationlayer.databinding.ComposeRedditChipBinding
import lorvano.threaddit.presentationlayer.databinding.FlairItemBinding
import lorvano.threaddit.presentationlayer.databinding.ItemSearchRedditBinding
import lorvano.threaddit.presentationlayer.databinding.LinearViewContainerBinding
import lorvano.threaddit.presentationlayer.databinding.RulesItemBinding
import lorvano.threaddit.presentationlayer.domain.ComposeGalleryVo
import lorvano.threaddit.presentationlayer.domain.FlairItemVo
import lorvano.threaddit.presentationlayer.domain.NewPostVo
import lorvano.threaddit.presentationlayer.domain.RedditSearchVo
import lorvano.threaddit.presentationlayer.domain.RuleVo
import lorvano.threaddit.presentationlayer.domain.SearchDiffCallback
import lorvano.threaddit.presentationlayer.domain.TypeCreatePost
import lorvano.threaddit.presentationlayer.feature.compose.thread.state.ComposePostState
import lorvano.threaddit.presentationlayer.feature.compose.thread.ui.adapter.AdapterGallery
import lorvano.threaddit.presentationlayer.feature.compose.thread.ui.adapter.ComposePostActionView
import lorvano.threaddit.presentationlayer.feature.compose.thread.viewmodel.ComposeThreadViewModel

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.get
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.transition.MaterialContainerTransform

/**
 * Implements BaseMvvmView, so view model states come back through processRenderState. The view
 * model is a plain field, so each Activity instance creates its own.
 */
class ComposeThreadActivityv2 :
    AppCompatActivity(),
    BaseMvvmView<ComposeThreadViewModel, MainDomainLayerBridge<in RequestThreadParamsBo, out ThreadBo>, ComposePostState> {

    /**
     * Assigned in onCreate. Every view access after that depends on it.
     */
    private lateinit var binding: ActivityComposeThreadV2Binding
    /**
     * Assigned only in setChipReddit. The rules, flair and scrim click handlers read it, so
     * pressing them before a ConfigChipSelected state has been rendered throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chipBinding: ComposeRedditChipBinding

    /**
     * Holds the whole picked video file as raw bytes, filled by extractVideo. For RICH_VIDEO
     * posts, checkVideoEmpty treats null as no video chosen.
     */
    private var uriVideo: ByteArray? = null

    /**
     * Request codes that onActivityResult uses to tell the image picker result from the video
     * picker result.
     */
    private val PICK_IMAGE_REQUEST = 1
    private val PICK_VIDEO_REQUEST = 2

    override val viewModel = ComposeThreadViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback starts disabled, so an ordinary back press still closes the screen. Only
        // expandChip enables it, and collapseChip disables it again.
        onBackPressedDispatcher.addCallback(this@ComposeThreadActivityv2, closeRecipientCardOnBackPressed)
        binding = ActivityComposeThreadV2Binding.inflate(layoutInflater)
        // ADJUST_RESIZE shrinks the layout above the keyboard. onDestroy switches the window back
        // to ADJUST_PAN.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setContentView(binding.root)

        (intent.extras?.getSerializable("args:typeThreadCompose") as? TypeCreatePost)?.let { typeCreatePost ->
            setView(typeCreatePost)
            // setView runs first, so the gallery adapter and listeners already exist when init
            // starts producing states. If the extra is missing or is not a TypeCreatePost, neither
            // call runs and only the bare layout is shown.
            setViewModel(typeCreatePost)
        }
    }

    private fun setViewModel(typeCreatePost: TypeCreatePost) {
        // The observer is tied to this Activity's lifecycle. Loading shows the spinner, Render
        // hands the inner state to processRenderState, and any other state is ignored. Only the
        // ShowRules and FlairRedditList branches hide the spinner again.
        viewModel.screenState.observe(this) { screenState ->
            when (screenState) {
                is ScreenState.Loading -> visibleLoading(true)
                is ScreenState.Render -> processRenderState(screenState.renderState)
                else -> {}
            }
        }
        // Called after the observer is attached, so the view model's first states reach
        // processRenderState.
        viewModel.init(typeCreatePost)
    }

    private fun setView(typeCreatePost: TypeCreatePost) {
        // RICH_VIDEO and IMAGE share the gallery layout. LINK and ONLY_TEXT add nothing to the
        // base layout, and any other type is ignored.
        when (typeCreatePost) {
            TypeCreatePost.RICH_VIDEO,
            TypeCreatePost.IMAGE,
            -> setViewImage()
            TypeCreatePost.LINK -> setViewLink()
            TypeCreatePost.ONLY_TEXT -> setViewOnlyText()
            else -> {}
        }

        // Runs on every edit with the full current text. Empty text reloads the user's own list;
        // anything else is searched. For example, typing "ab" searches "a" and then "ab", and
        // deleting both characters calls getUserRedditList.
        binding.editSearchReddit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) viewModel.getUserRedditList() else viewModel.searchReddit(s.toString())
            }
        })

        // Rules and flair are both fetched for the name of the account bound to the current chip.
        // The name passed may be null.
        binding.composePostRulesBtn.setOnClickListener {
            viewModel.fetchSubRedditRules(chipBinding.account?.name)
        }
        // Tapping outside the open card shrinks it back into the chip.
        binding.recipientCardScrim.setOnClickListener { collapseChip(chipBinding.root) }
        binding.flairIcon.setOnClickListener { viewModel.fetchFlairIcon(chipBinding.account?.name) }
        binding.sendIcon.setOnClickListener {
            sendPost()
        }
        // The picker depends on the view model's post type. Only setViewImage shows this button,
        // and it does so only for IMAGE and RICH_VIDEO.
        binding.floatingGoToGallery.setOnClickListener {
            when (viewModel.typeCreatePost) {
                TypeCreatePost.IMAGE -> goToGallery()
                TypeCreatePost.RICH_VIDEO -> goToVideo()
                else -> throw NotImplementedError()
            }
        }
        // Closes without setting a result.
        binding.closeIcon.setOnClickListener { finish() }
    }

    /**
     * The gallery list gets an AdapterGallery whose remove action goes to
     * viewModel.removePosition.
     */
    private fun setViewImage() {
        binding.rvImageGallery.visibility = View.VISIBLE
        binding.rvImageGallery.adapter = adapterGallery()
        binding.floatingGoToGallery.visibility = View.VISIBLE
    }

    private fun setViewLink() {
    }

    private fun setViewOnlyText() {
    }

    /**
     * Uses ACTION_GET_CONTENT with EXTRA_ALLOW_MULTIPLE. The result can carry several URIs in
     * clipData or a single one in data, and extractImages reads both forms.
     */
    private fun goToGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_REQUEST)
    }

    /**
     * Picks a single video, so the result carries one URI in data.
     */
    private fun goToVideo() {
        val intent = Intent()
        intent.type = "video/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, "Select Video"), PICK_VIDEO_REQUEST)
    }

    /**
     * -1 is Activity.RESULT_OK, so cancelled pickers are ignored. In the video branch, the same
     * URI goes to the gallery list through extractImages and its bytes are then read by
     * extractVideo.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == PICK_IMAGE_REQUEST && resultCode == -1) {
            extractImages(data)
        } else if (requestCode == PICK_VIDEO_REQUEST && resultCode == -1) {
            extractImages(data)
            extractVideo(data?.data)
        }
    }

    /**
     * clipData is checked before data because multi-select results use it. For example, picking
     * three images gives itemCount 3, so one galleryAddResult call receives a list of three URIs.
     * If the result has neither, a toast is shown instead.
     */
    private fun extractImages(data: Intent?) {
        val listUri = ArrayList<Uri>()
        val wasGallerySelected = when {
            data?.clipData != null -> {
                val count = data.clipData!!.itemCount
                for (i in 0 until count) {
                    val imageUri = data.clipData!!.getItemAt(i).uri
                    listUri.add(imageUri)
                }
                viewModel.galleryAddResult(listUri)
                true
            }
            data?.data != null -> {
                val imageUri = data.data!!
                listUri.add(imageUri)
                viewModel.galleryAddResult(listUri)
                true
            }
            else -> false
        }
        if (!wasGallerySelected) {
            Toast.makeText(this, getString(R.string.error_unknow), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * data!! throws if the picker returned no URI. A null stream leaves uriVideo null. use closes
     * the stream after the whole file has been read into memory.
     */
    private fun extractVideo(data: Uri?) {
        val inputStream = contentResolver.openInputStream(data!!)
        uriVideo = inputStream?.use { it.readBytes() }
    }

    private fun sendPost() {
        with(binding) {}
    }

    /**
     * Non-video post types always pass. RICH_VIDEO passes only once extractVideo has loaded bytes.
     */
    private fun checkVideoEmpty(): Boolean {
        return if (viewModel.typeCreatePost == TypeCreatePost.RICH_VIDEO) {
            uriVideo != null
        } else {
            true
        }
    }

    /**
     * Returns the result of errorTextInputLayout. That result is true when the title is null or
     * blank, in which case the error is shown; otherwise it is false and any error is cleared.
     */
    private fun textIsNotEmpty(): Boolean {
        return errorTextInputLayout(
            binding.titleOutlinedEditText.text.isNullOrBlank(),
            binding.outlinedTextInputLayout
        )
    }

    /**
     * The return value always equals isError. Error text and the enabled flag are set or cleared
     * together so the layout does not keep stale space for an error.
     */
    private fun errorTextInputLayout(isError: Boolean, textInputLayout: TextInputLayout): Boolean {
        return if (isError) {
            textInputLayout.isErrorEnabled = true
            textInputLayout.error = getString(R.string.Field_empty)
            true
        } else {
            textInputLayout.isErrorEnabled = false
            textInputLayout.error = null
            false
        }
    }

    /**
     * Decodes each gallery item's URI on the calling thread. It uses ImageDecoder on API 28 and
     * above and MediaStore getBitmap below that. An item without a URI maps to null, so results
     * keep the adapter's positions. With no gallery adapter, the result is an empty list. The cast
     * throws if the list holds anything other than ComposeGalleryVo.
     */
    private fun getGalleryMedia(): List<Bitmap?> {
        return getAdapterGallery()?.currentList?.map {
            it as ComposeGalleryVo
            if (it.uri != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, it.uri))
                } else {
                    MediaStore.Images.Media.getBitmap(contentResolver, it.uri)
                }
            } else {
                null
            }
        }?.toList() ?: emptyList()
    }

    /**
     * Walks the gallery list and decodes each URI the same way as getGalleryMedia.
     */
    private fun getVideoFromGallery() {
        getAdapterGallery()?.currentList?.map {
            it as ComposeGalleryVo
            if (it.uri != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, it.uri))
                } else {
                    MediaStore.Images.Media.getBitmap(contentResolver, it.uri)
                }
            } else {
                null
            }
        }?.toList() ?: emptyList<Bitmap?>()
    }

    /**
     * Order matters here. The scrim is shown, the search box is cleared, the chip adapter is
     * created on the first expand only, the list is filled, and the back callback is armed with
     * the chip to return to. After that, the card transform is set up.
     */
    private fun expandChip(expandSearchThread: ComposePostState.ExpandSearchThread?) {
        binding.recipientCardScrim.visibility = View.VISIBLE
        binding.editSearchReddit.text.clear()
        if (binding.rvComposeThread.adapter == null) {
            binding.rvComposeThread.adapter = adapterReddit()
        }
        updateRedditList(expandSearchThread?.listChips)
        closeRecipientCardOnBackPressed.expandedChip = expandSearchThread?.fromView
        closeRecipientCardOnBackPressed.isEnabled = true
        val transform = MaterialContainerTransform()
        transform.startView = expandSearchThread?.fromView
        transform.endView = binding.recipientCardView
        transform.scrimColor = Color.TRANSPARENT
        transform.endElevation = binding.root.context.resources.getDimension(
            R.dimen.email_recipient_card_popup_elevation_compat
        )
        transform.addTarget(binding.recipientCardView)
        // The transition starts before the visibility changes below, so those changes animate from
        // the chip into the card. The source chip is then hidden so it does not appear twice.
        TransitionManager.beginDelayedTransition(binding.composeConstraintLayout, transform)
        binding.recipientCardView.visibility = View.VISIBLE
        expandSearchThread?.fromView?.visibility = View.INVISIBLE
    }

    /**
     * Maps each state to one UI action. Only the rules and flair results hide the loading spinner
     * before showing their dialogs.
     */
    override fun processRenderState(renderState: ComposePostState?) {
        when (renderState) {
            is ComposePostState.ConfigChipSelected -> setChipReddit(renderState.accountBo)
            is ComposePostState.ExpandSearchThread -> expandChip(renderState)
            is ComposePostState.UpdateRedditList -> updateRedditList(renderState.redditList)
            is ComposePostState.ShowRules -> {
                visibleLoading(false)
                showRuleList(renderState.listRules)
            }
            is ComposePostState.FlairRedditList -> {
                visibleLoading(false)
                showFlairList(renderState.flairList)
            }
            is ComposePostState.PostIsComplete -> postIsComplete(renderState.composePostVo)
            is ComposePostState.ErrorMessage -> errorMessage(renderState.failureBo)
            else -> throw NotImplementedError()
        }
    }

    /**
     * A FailureBo.Message is shown with its text in a dialog that cannot be cancelled.
     */
    private fun errorMessage(failureBo: FailureBo) {
        when (failureBo) {
            is FailureBo.NoConnection -> throw NotImplementedError()
            FailureBo.NotImplemented -> throw NotImplementedError()
            FailureBo.ServerError -> throw NotImplementedError()
            FailureBo.Unknown -> throw NotImplementedError()
            is FailureBo.Message -> errorMessageDialog(failureBo.msg)
            FailureBo.UnAuthorized -> throw NotImplementedError()
            FailureBo.SharedPreferenceError -> throw NotImplementedError()
            FailureBo.RequireChangeUser -> throw NotImplementedError()
            FailureBo.ManyRequest -> throw NotImplementedError()
            else -> throw NotImplementedError()
        }
    }

    /**
     * Hands the NewPostVo back to the caller under "args_post_complete" with RESULT_OK, then
     * closes.
     */
    private fun postIsComplete(newPostVo: NewPostVo?) {
        setResult(Activity.RESULT_OK, Intent().putExtra("args_post_complete", newPostVo))
        finish()
    }

    /**
     * The cast relies on the ChipAdapter that expandChip installs. toList passes a new list
     * instance because ListAdapter ignores a resubmitted identical list, so changes to the same
     * mutable list would not show. A null list clears the rows.
     */
    private fun updateRedditList(redditList: List<RedditSearchVo>?) {
        (binding.rvComposeThread.adapter as ChipAdapter).submitList(redditList?.toList())
    }

    /**
     * Each call inflates a new chip and adds it to the group, and chipBinding then points at the
     * newest chip. Tapping the chip passes its view to viewModel.expandChip, which answers with
     * ExpandSearchThread carrying that view as fromView.
     */
    private fun setChipReddit(chipReddit: RedditSearchVo) {
        val chipGroup = binding.recipientChipGroup
        val chip = ComposeRedditChipBinding.inflate(
            LayoutInflater.from(chipGroup.context),
            chipGroup,
            false
        )

        chip.account = chipReddit
        chip.root.setOnClickListener { viewModel.expandChip(it) }
        chipBinding = chip
        chipBinding.chipReddit.isSelected = false
        chipGroup.addView(chipBinding.root)
    }

    /**
     * Choosing a search row rebinds the account on the existing chip. notifyChange refreshes its
     * views, and then the card shrinks into the group's first child.
     */
    private fun updateChipReddit(action: CallbackAdapter.OnClickAction) {
        chipBinding.account = action.chipReddit
        chipBinding.notifyChange()
        val chipGroup = binding.recipientChipGroup
        val firstChild = chipGroup[0]
        collapseChip(firstChild)
    }

    /**
     * Mirrors expandChip: the transform runs from the card back to the chip. The scrim and card
     * are hidden, and the back callback is cleared and disabled so later back presses close the
     * screen.
     */
    private fun collapseChip(chip: View) {
        val transform = MaterialContainerTransform()
        transform.startView = binding.recipientCardView
        transform.endView = chip
        transform.scrimColor = Color.TRANSPARENT
        transform.startElevation = binding.root.context.resources.getDimension(
            R.dimen.email_recipient_card_popup_elevation_compat
        )
        transform.addTarget(chip)
        TransitionManager.beginDelayedTransition(binding.composeConstraintLayout, transform)

        chip.visibility = View.VISIBLE
        binding.recipientCardView.visibility = View.INVISIBLE
        binding.recipientCardScrim.visibility = View.INVISIBLE
        closeRecipientCardOnBackPressed.expandedChip = null
        closeRecipientCardOnBackPressed.isEnabled = false
        chip.visibility = View.VISIBLE
    }

    /**
     * Created with the Activity, before onCreate registers it. It starts disabled, and
     * expandedChip is the view that a back press shrinks the card into.
     */
    private val closeRecipientCardOnBackPressed =
        object : OnBackPressedCallback(false) {
            var expandedChip: View? = null
            override fun handleOnBackPressed() {
                expandedChip?.let { collapseChip(it) }
            }
        }

    /**
     * Only row taps produce OnClickAction. They rebind and collapse the chip.
     */
    private fun adapterReddit() = ChipAdapter { action ->
        when (action) {
            is CallbackAdapter.OnClickAction -> updateChipReddit(action)
        }
    }

    /**
     * Adds one inflated row per rule to the container and shows it in a dialog with an OK button.
     * A null list gives an empty dialog.
     */
    private fun showRuleList(listRules: List<RuleVo>?) {
        val container = LinearViewContainerBinding.inflate(layoutInflater)
        listRules?.forEach {
            val binding = RulesItemBinding.inflate(layoutInflater)
            binding.rule = it
            container.container.addView(binding.root)
        }
        showDialog(container.root, R.string.rules).show()
    }

    /**
     * A null or empty list resets the flair button and shows a snackbar. Otherwise, tapping a row
     * tells the view model, styles the button and dismisses the dialog. The dialog variable is
     * assigned by show(), which happens before any row can be tapped.
     */
    private fun showFlairList(listRules: List<FlairItemVo>?) {
        if (listRules.isNullOrEmpty()) {
            setButtonFlair()
            Snackbar.make(binding.root, R.string.flair_not_found, Snackbar.LENGTH_SHORT).show()
        } else {
            var dialog: AlertDialog? = null
            val container = LinearViewContainerBinding.inflate(layoutInflater)
            listRules.forEach { flair ->
                val binding = FlairItemBinding.inflate(layoutInflater)
                binding.apply {
                    this.flair = flair
                    root.setOnClickListener {
                        viewModel.selectedFlair(this.flair)
                        setButtonFlair(flair)
                        dialog?.dismiss()
                    }
                }
                container.container.addView(binding.root)
            }
            // The negative button clears the flair selection in the view model and resets the
            // button.
            dialog = showDialog(container.root, R.string.flair)
                .setNegativeButton(getString(R.string.clean)) { _, _ ->
                    viewModel.selectedFlair(null)
                    setButtonFlair()
                }.show()
        }
    }

    /**
     * The background comes from the flair's colour string through Color.parseColor, which throws
     * IllegalArgumentException on text it cannot parse; without a colour it is transparent. A
     * selected flair uses white text when isLightTextColor is true, otherwise black. With no
     * flair, the text colour is copied from nsfwIcon. The toggle state and label also follow the
     * selection.
     */
    private fun setButtonFlair(flairItemBo: FlairItemVo? = null) {
        binding.flairIcon.setBackgroundColor(
            if (!flairItemBo?.backgroundColor.isNullOrBlank()) {
                Color.parseColor(flairItemBo?.backgroundColor)
            } else {
                Color.TRANSPARENT
            }
        )
        if (flairItemBo != null) {
            val color = if (flairItemBo.isLightTextColor == true) Color.WHITE else Color.BLACK
            binding.flairIcon.setTextColor(color)
        } else {
            binding.flairIcon.setTextColor(binding.nsfwIcon.textColors)
        }
        if (flairItemBo == null) {
            binding.toggleGroup.uncheck(R.id.flair_icon)
        } else {
            binding.toggleGroup.check(R.id.flair_icon)
        }
        binding.flairIcon.text = if (flairItemBo == null) getString(R.string.flair) else {
            flairItemBo.text
        }
    }

    /**
     * The dialog cannot be cancelled, so only its buttons close it. The builder is returned so
     * callers can add buttons before calling show.
     */
    private fun showDialog(view: View? = null, @StringRes title: Int): MaterialAlertDialogBuilder {
        return MaterialAlertDialogBuilder(this)
            .setCancelable(false)
            .setTitle(getString(title))
            .setView(view)
            .setPositiveButton(android.R.string.ok, null)
    }

    /**
     * Shows the message at once under a fixed title, and returns the dialog it shows.
     */
    private fun errorMessageDialog(errorMessage: String?): AlertDialog {
        return MaterialAlertDialogBuilder(this)
            .setCancelable(false)
            .setTitle(R.string.error_unknow)
            .setMessage(errorMessage)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    /**
     * GONE rather than INVISIBLE, so the hidden spinner takes up no layout space.
     */
    private fun visibleLoading(isVisible: Boolean) {
        binding.composeProgressLoading.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Removals are forwarded by adapter position, and other gallery actions are ignored.
     */
    private fun adapterGallery() = AdapterGallery { action ->
        when (action) {
            is ComposePostActionView.RemoveItem -> viewModel.removePosition(action.position)
            else -> {}
        }
    }

    /**
     * The safe cast gives null when no AdapterGallery was installed, which happens for post types
     * other than IMAGE and RICH_VIDEO.
     */
    private fun getAdapterGallery(): AdapterGallery? {
        return binding.rvImageGallery.adapter as? AdapterGallery
    }

    /**
     * Sealed with a single case, so the when in adapterReddit covers every action.
     */
    private sealed class CallbackAdapter {
        data class OnClickAction(val view: View, val chipReddit: RedditSearchVo) : CallbackAdapter()
    }

    /**
     * Keeps the row binding so onBindViewHolder can set the search item on it.
     */
    private inner class ViewHolder(val binding: ItemSearchRedditBinding) :
        RecyclerView.ViewHolder(binding.root)
    /**
     * ListAdapter diffs the submitted lists with SearchDiffCallback and reports row taps through
     * callbackAdapter.
     */
    private inner class ChipAdapter(val callbackAdapter: (callbackAdapter: CallbackAdapter) -> Unit) :
        ListAdapter<RedditSearchVo, ViewHolder>(SearchDiffCallback) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(
                ItemSearchRedditBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        /**
         * The click listener is replaced on every bind, so a recycled row reports the item it
         * currently shows.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            getItem(position)?.let { item ->
                holder.binding.search = item
                holder.itemView.setOnClickListener {
                    callbackAdapter(
                        CallbackAdapter.OnClickAction(holder.binding.root, item)
                    )
                }
            }
        }
    }

    /**
     * Puts the window back into ADJUST_PAN, undoing the ADJUST_RESIZE mode that onCreate set.
     */
    override fun onDestroy() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onDestroy()
    }
}
