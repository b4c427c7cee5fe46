/*
 * Hosts the compose-post screen. It reads the post type from the launch intent, wires the shared
 * header (title, subreddit chip, NSFW, spoiler and flair toggles) and, for non-text types, moves
 * the nav host to the fragment for that type. On send it builds a partial RequestPostVo from the
 * header and sends it through ComposeSharedViewModel as SendCompose. The active fragment completes
 * it and answers with RequestToSend, which goes to ComposeThreadViewModel.post, or with
 * CancelPost. The view model's ComposePostState values drive chip setup, the subreddit search
 * card, the rules and flair dialogs, errors and the final result.
 */
package lorvano.threaddit.presentationlayer.feature.compose.thread.ui

import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.feature.main.MainDomainLayerBridge
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.base.BaseMvvmView
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.databinding.ActivityComposeThreadBinding
import lorvano.threaddit.presentationlayer.databinding.ComposeRedditChipBinding
import lorvano.threaddit.presentationlayer.databinding.FlairItemBinding
import lorvano.threaddit.presentationlayer.databinding.ItemSearchRedditBinding
import lorvano.threaddit.presentationlayer.databinding.LinearViewContainerBinding
import lorvano.threaddit.presentationlayer.databinding.RulesItemBinding
import lorvano.threaddit.presentationlayer.domain.FlairItemVo
import lorvano.threaddit.presentationlayer.domain.NewPostVo
import lorvano.threaddit.presentationlayer.domain.RedditSearchVo
import lorvano.threaddit.presentationlayer.domain.RequestPostVo
import lorvano.threaddit.presentationlayer.domain.RuleVo
import lorvano.threaddit.presentationlayer.domain.SearchDiffCallback
import lorvano.threaddit.presentationlayer.domain.TypeCreatePost
import lorvano.threaddit.presentationlayer.domain.boToVoFailure
import lorvano.threaddit.presentationlayer.feature.compose.thread.state.ComposePostState
import lorvano.threaddit.presentationlayer.feature.compose.thread.state.ComposeShareState
import lorvano.threaddit.presentationlayer.feature.compose.thread.state.ComposeToActivityShareState
import lorvano.threaddit.presentationlayer.feature.compose.thread.viewmodel.ComposeSharedViewModel
import lorvano.threaddit.presentationlayer.feature.compose.thread.viewmodel.ComposeThreadViewModel

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.get
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialContainerTransform

/**
 * Intent extra key for the TypeCreatePost that picks the compose mode. onCreate reads the same
 * text as a literal rather than through this constant, so the two must stay equal.
 */
const val TYPE_THREAD_COMPOSE = "args:typeThreadCompose"

class ComposeThreadActivity : AppCompatActivity(), BaseMvvmView<ComposeThreadViewModel, MainDomainLayerBridge<RequestThreadParamsBo, ThreadBo>, ComposePostState> {

    /**
     * Built with a plain constructor call, so each activity object gets its own new instance
     * rather than one held in a ViewModelStore.
     */
    override val viewModel = ComposeThreadViewModel()
    private lateinit var binding: ActivityComposeThreadBinding
    /**
     * Assigned only in setChipReddit, so the rules, flair, send and list-pick handlers that read
     * it need a ConfigChipSelected state to have been rendered first.
     */
    private lateinit var chipBinding: ComposeRedditChipBinding
    /**
     * Activity-scoped, so fragments that obtain it with activityViewModels share this instance.
     * SendCompose travels down to them through it, and RequestToSend and CancelPost travel back
     * up.
     */
    private val searchShareChildrenState: ComposeSharedViewModel by viewModels()
    /**
     * Starts disabled. expandChip enables it and records the chip, and collapseChip clears both. A
     * back press therefore collapses the search card only while it is open and otherwise goes to
     * default back handling.
     */
    private val closeRecipientCardOnBackPressed = object : OnBackPressedCallback(false) {
        var expandedChip: View? = null
        override fun handleOnBackPressed() {
            expandedChip?.run {
                collapseChip(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, closeRecipientCardOnBackPressed)
        binding = ActivityComposeThreadBinding.inflate(layoutInflater)
        // Resize mode lets the layout shrink above the keyboard while composing. onDestroy
        // switches the window back to pan mode.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // If the extra is missing or is not a TypeCreatePost, the safe cast yields null and
        // neither setView nor setViewModel runs.
        setContentView(binding.root)
        (intent.extras?.getSerializable("args:typeThreadCompose") as? TypeCreatePost)?.let { typeThreadCompose ->
            setView(typeThreadCompose)
            setViewModel(typeThreadCompose)
        }
    }

    private fun setView(typeCreatePost: TypeCreatePost) {

        // Each edit re-queries the list: an empty box calls getUserRedditList and any other text
        // calls searchReddit. Clearing a non-empty box in expandChip also lands here.
        binding.editSearchReddit.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                /*Nothing to do*/
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                /*Nothing to do*/
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    viewModel.getUserRedditList()
                } else {
                    viewModel.searchReddit(s.toString())
                }
            }

        })
        binding.composePostRulesBtn.setOnClickListener {
            // The name is null when the chip has no account. The rules appear when ShowRules is
            // rendered.
            viewModel.fetchSubRedditRules(chipBinding.account?.name)
        }
        // Tapping outside the open search card collapses it back onto the chip.
        binding.recipientCardScrim.setOnClickListener {
            collapseChip(chipBinding.root)
        }

        binding.flairIcon.setOnClickListener {
            viewModel.fetchFlairIcon(chipBinding.account?.name)
        }

        binding.sendIcon.setOnClickListener {
            sendPost()
        }

        binding.closeIcon.setOnClickListener {
            finish()
        }

        // ONLY_TEXT needs no navigation, so it maps to null. Each other type picks the action to
        // its own compose fragment.
        val action = when (typeCreatePost) {
            TypeCreatePost.LINK -> ComposeTextFragmentDirections.actionComposeHomeToLinkFragment()
            TypeCreatePost.IMAGE -> ComposeTextFragmentDirections.actionComposeHomeToImageFragment()
            TypeCreatePost.RICH_VIDEO -> ComposeTextFragmentDirections.actionComposeHomeToVideoFragment()
            TypeCreatePost.ONLY_TEXT -> null
        }

        // navigateUp runs before navigate, so the type fragment is shown after leaving the current
        // destination rather than being pushed on top of it.
        action?.run {
            val navController = this@ComposeThreadActivity.findNavController(R.id.nav_host_compose)
            navController.navigateUp()
            navController.navigate(this)
        }
    }

    private fun setViewModel(typeCreatePost: TypeCreatePost) {

        viewModel.apply {

            screenState.observe(this@ComposeThreadActivity) { screenState ->
                when (screenState) {
                    is ScreenState.Loading -> visibleLoading(true)
                    is ScreenState.Render -> processRenderState(screenState.renderState)
                    is ScreenState.Failure -> TODO()
                }
            }

            // This is where fragments answer SendCompose. RequestToSend carries the completed
            // request to post, and CancelPost only hides the loader that sendPost showed.
            searchShareChildrenState.sharedToActivityViewModel.observe(this@ComposeThreadActivity) { threadState ->
                when (threadState) {
                    is ComposeToActivityShareState.RequestToSend -> viewModel.post(threadState.requestPostVo)
                    is ComposeToActivityShareState.CancelPost -> visibleLoading(false)
                    else -> {}
                }
            }

            init(typeCreatePost)
        }

    }

    /**
     * Nothing is sent while the title is blank. Otherwise the loader is shown and a partial
     * request is broadcast. Its kind comes from the view model, sr is the chip's displayed text,
     * and the body or media is added by the active fragment before it answers with RequestToSend.
     */
    private fun sendPost() {

        if (binding.titleOutlinedEditText.text.toString().isBlank()) {
            // not valid
        } else {

            // On success postIsComplete finishes the activity, so the loader is not hidden on that
            // path.
            visibleLoading(true)

            searchShareChildrenState.callbackToFragment(
                ComposeShareState.SendCompose(RequestPostVo(
                    kind = viewModel.typeCreatePost.kind,
                    nsfw = binding.nsfwIcon.isChecked,
                    spoiler = binding.spoilerIcon.isChecked,
                    sr = chipBinding.chipReddit.text.toString(),
                    title = binding.titleOutlinedEditText.text.toString()
                ))
            )
        }
    }

    /**
     * Opens the subreddit search card over the chip. It shows the scrim, resets the search box,
     * loads listChips, arms the back callback and animates a container transform from the tapped
     * chip to the card. With a null state the card still opens, with the list cleared and no start
     * view.
     */
    private fun expandChip(expandSearchThread: ComposePostState.ExpandSearchThread?) {
        binding.apply {
            recipientCardScrim.visibility = View.VISIBLE
            editSearchReddit.text.clear()

            // The adapter is built on the first expansion and reused after that. updateRedditList
            // relies on this, because it casts the adapter to ChipAdapter.
            if (rvComposeThread.adapter == null) {
                rvComposeThread.adapter = adapterReddit()
            }

            updateRedditList(expandSearchThread?.listChips)
        }
        // Remembers the chip so that a back press can collapse the card onto it.
        closeRecipientCardOnBackPressed.expandedChip = expandSearchThread?.fromView
        closeRecipientCardOnBackPressed.isEnabled = true

        val expandTransform = MaterialContainerTransform().apply {
            this.startView = expandSearchThread?.fromView
            this.endView = binding.recipientCardView
            this.scrimColor = Color.TRANSPARENT
            endElevation = binding.root.context.resources.getDimension(R.dimen.email_recipient_card_popup_elevation_compat)
            addTarget(binding.recipientCardView)
        }
        // Must come before the visibility changes below, so that the transform animates them.
        TransitionManager.beginDelayedTransition(binding.composeConstraintLayout, expandTransform)

        binding.recipientCardView.visibility = View.VISIBLE
        // The chip is hidden while the card stands in for it. collapseChip makes it visible again.
        expandSearchThread?.fromView?.visibility = View.INVISIBLE
    }

    /**
     * The rules, flair and error states first hide the loader, because they end requests that may
     * have shown it through ScreenState.Loading.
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
            is ComposePostState.ErrorMessage -> {
                visibleLoading(false)
                errorMessage(renderState.failureBo)
            }
            else -> TODO()
        }

    }

    /**
     * A Message failure shows its own text. Any other failure is mapped by boToVoFailure to a
     * string resource, which getString resolves.
     */
    private fun errorMessage(failureBo: FailureBo) {
        when (failureBo) {
            is FailureBo.Message -> errorMessageDialog(failureBo.msg)
            else -> errorMessageDialog(getString(failureBo.boToVoFailure().errorMessage))
        }
    }

    /**
     * Returns RESULT_OK to the caller with the new post under args_post_complete, then closes the
     * screen. The extra is added even when the post is null.
     */
    private fun postIsComplete(newPostVo: NewPostVo?) {
        val intent = Intent().putExtra("args_post_complete", newPostVo)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * toList hands ListAdapter a fresh list instance to diff against, and a null list clears the
     * rows.
     */
    private fun updateRedditList(redditList: List<RedditSearchVo>?) {
        (binding.rvComposeThread.adapter as ChipAdapter).submitList(redditList?.toList())
    }

    /**
     * Inflates the subreddit chip, binds the account to it and adds it to the group. A click
     * passes the chip view to viewModel.expandChip. updateChipReddit later treats child 0 of the
     * group as this chip.
     */
    private fun setChipReddit(chipReddit: RedditSearchVo?) {

        val recipientChipGroup = binding.recipientChipGroup

        chipBinding = ComposeRedditChipBinding.inflate(LayoutInflater.from(recipientChipGroup.context), recipientChipGroup, false).apply {
            this.account = chipReddit
            this.root.setOnClickListener { view ->
                viewModel.expandChip(view)
            }
            this.chipReddit.isSelected = false
        }

        recipientChipGroup.addView(chipBinding.root)
    }

    /**
     * Rebinds the existing chip to the picked subreddit instead of inflating a new one.
     * notifyChange makes the binding refresh at once, and then the card collapses onto the group's
     * first child.
     */
    private fun updateChipReddit(action: CallbackAdapter.OnClickAction) {
        chipBinding.account = action.chipReddit
        chipBinding.notifyChange()
        collapseChip(binding.recipientChipGroup[0])
    }

    /**
     * Reverse of expandChip: transforms the card back into the chip, hides the card and scrim, and
     * disarms the back callback. It is reached from a scrim tap, a list pick and a back press.
     */
    private fun collapseChip(chip: View) {
        val collapseTransform = MaterialContainerTransform().apply {
            this.startView = binding.recipientCardView
            this.endView = chip
            this.scrimColor = Color.TRANSPARENT
            this.startElevation = binding.root.context.resources.getDimension(
                R.dimen.email_recipient_card_popup_elevation_compat
            )
            this.addTarget(chip)
        }
        TransitionManager.beginDelayedTransition(
            binding.composeConstraintLayout, collapseTransform
        )
        chip.visibility = View.VISIBLE
        binding.recipientCardView.visibility = View.INVISIBLE
        binding.recipientCardScrim.visibility = View.INVISIBLE
        closeRecipientCardOnBackPressed.expandedChip = null
        closeRecipientCardOnBackPressed.isEnabled = false
        chip.visibility = View.VISIBLE
    }

    /**
     * Each row click reaches updateChipReddit with the tapped subreddit.
     */
    private fun adapterReddit() =
        ChipAdapter { onClickAction ->

            when (onClickAction) {
                is CallbackAdapter.OnClickAction -> updateChipReddit(onClickAction)
            }

        }

    /**
     * Inflates one rule row per rule into a container and shows it in a dialog that cannot be
     * cancelled and has an OK button. A null list gives an empty dialog.
     */
    private fun showRuleList(listRules: List<RuleVo>?) {
        val container =
            LinearViewContainerBinding.inflate(layoutInflater)
                .apply {
                    listRules?.forEach { rules ->
                        this.container.addView(RulesItemBinding.inflate(layoutInflater)
                            .apply {
                                rule = rules
                            }.root)
                    }
                }
        showDialog(container.root, R.string.rules).show()
    }

    /**
     * A null or empty list resets the flair button and shows a snackbar. Otherwise tapping a row
     * stores that flair in the view model, restyles the button and dismisses the dialog. The Clean
     * button clears the choice and resets the button.
     */
    private fun showFlairList(listRules: List<FlairItemVo>?) {

        if (listRules.isNullOrEmpty()) {
            setButtonFlair()
            Snackbar.make(binding.root, R.string.flair_not_found, Snackbar.LENGTH_LONG).show()
        } else {

            // Declared before the rows so their click listeners can capture it. It is assigned
            // when the dialog is shown, which happens before any row can be tapped.
            var dial: AlertDialog? = null

            val container =
                LinearViewContainerBinding.inflate(layoutInflater)
                    .apply {
                        listRules.forEach { flair ->
                            this.container.addView(FlairItemBinding.inflate(layoutInflater)
                                .apply {
                                    this.flair = flair
                                    this.root.setOnClickListener {
                                        viewModel.selectedFlair(this.flair)
                                        setButtonFlair(flair)
                                        dial?.dismiss()
                                    }

                                }.root)
                        }
                    }

            dial = showDialog(container.root, R.string.flair)
                .setNegativeButton(getString(R.string.clean)) { _, _ ->
                    viewModel.selectedFlair(null)
                    setButtonFlair()
                }.show()

        }
    }

    /**
     * With no flair, the button gets a transparent background, the NSFW button's text colors, an
     * unchecked toggle and the default label. With a flair, it gets that flair's background color
     * (transparent when blank), checks the toggle and shows the flair text. White text is used
     * only when isLightTextColor is true. For example, a flair with "#FF0000" and isLightTextColor
     * false gives a red button with black text.
     */
    private fun setButtonFlair(flairItemBo: FlairItemVo? = null) {
        val bgColor = flairItemBo?.backgroundColor?.run { if (this.isNotBlank()) Color.parseColor(this) else Color.TRANSPARENT }
            ?: Color.TRANSPARENT

        binding.apply {
            flairIcon.setBackgroundColor(bgColor)
            if (flairItemBo != null) {
                flairIcon.setTextColor(
                    if (flairItemBo.isLightTextColor == true) {
                        Color.WHITE
                    } else {
                        Color.BLACK
                    }
                )
            } else {
                flairIcon.setTextColor(nsfwIcon.textColors)
            }
            if (flairItemBo == null) {
                toggleGroup.uncheck(R.id.flair_icon)
            } else {
                toggleGroup.check(R.id.flair_icon)
            }
            flairIcon.text = if (flairItemBo == null) getString(R.string.flair) else flairItemBo.text
        }

    }

    /**
     * Returns the builder without showing it, so callers can add buttons first. The dialog cannot
     * be cancelled, and its OK button only dismisses it.
     */
    private fun showDialog(view: View? = null, title: Int) =
        MaterialAlertDialogBuilder(this)
            .setCancelable(false)
            .setTitle(getString(title))
            .setView(view)
            .setPositiveButton(android.R.string.ok, null)

    /**
     * Shown at once under a fixed title, and the message may be null.
     */
    private fun errorMessageDialog(errorMessage: String?) =
        MaterialAlertDialogBuilder(this)
            .setCancelable(false)
            .setTitle(R.string.error_unknow)
            .setMessage(errorMessage)
            .setPositiveButton(android.R.string.ok, null)
            .show()

    /**
     * The loader and the root's enabled flag change together. ShowRules, FlairRedditList,
     * ErrorMessage and CancelPost hide the loader again.
     */
    private fun visibleLoading(isVisible: Boolean) {

        if (isVisible) {
            binding.progressUpload.visibility = View.VISIBLE
            binding.root.isEnabled = false
        } else {
            binding.progressUpload.visibility = View.GONE
            binding.root.isEnabled = true

        }
    }

    /**
     * Switches the window back to pan mode, undoing the resize mode set in onCreate.
     */
    override fun onDestroy() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onDestroy()
    }

    /**
     * Click events from the search list. OnClickAction carries the row view and the subreddit that
     * row shows.
     */
    private sealed class CallbackAdapter {
        data class OnClickAction(val view: View, val chipReddit: RedditSearchVo) : CallbackAdapter()
    }

    private inner class ViewHolder(val binding: ItemSearchRedditBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Lists subreddit search results, diffed with SearchDiffCallback, and reports row taps through
     * callbackAdapter.
     */
    private inner class ChipAdapter(val callbackAdapter: (CallbackAdapter) -> Unit) : ListAdapter<RedditSearchVo, ViewHolder>(SearchDiffCallback) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemSearchRedditBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            getItem(position)?.let { item ->
                holder.binding.search = item
                // Set on every bind, so a recycled row reports the item it currently shows.
                holder.itemView.setOnClickListener {
                    callbackAdapter(CallbackAdapter.OnClickAction(holder.binding.root, item))
                }
            }
        }

    }

}
