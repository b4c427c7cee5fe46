/*
 * Hosts the navigation graph and the shared bottom chrome: bottom app bar, FAB, navigation drawer
 * and loading logo. It reshapes that chrome each time the destination changes. Events arrive from
 * three sources: the Koin MainActivityViewModel's screenState, rendered by processRenderState;
 * MainActivitySharedViewModel's actionFromFragment, sent by fragments; and a "broadcastLinkToGo"
 * broadcast, registered only between onStart and onStop. Requests to fragments go out through
 * callbacks on HomeSharedViewModel and MainActivitySharedViewModel. Results from the compose
 * screen (request code 1) and from settings (request code 2) come back through onActivityResult.
 */
package lorvano.threaddit.presentationlayer.feature.main.ui

import lorvano.threaddit.domainlayer.domain.RequestThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.feature.main.MainDomainLayerBridge
import lorvano.threaddit.presentationlayer.base.BaseMvvmView
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.databinding.ActivityMainBinding
import lorvano.threaddit.presentationlayer.domain.ComposeAction
import lorvano.threaddit.presentationlayer.domain.DataDiscussionThreadDataVo
import lorvano.threaddit.presentationlayer.domain.GoToByLink
import lorvano.threaddit.presentationlayer.domain.HomeAction
import lorvano.threaddit.presentationlayer.domain.HomeActionVo
import lorvano.threaddit.presentationlayer.domain.NewPostVo
import lorvano.threaddit.presentationlayer.domain.PatternLink
import lorvano.threaddit.presentationlayer.domain.RedditVo
import lorvano.threaddit.presentationlayer.domain.TypeCreatePost
import lorvano.threaddit.presentationlayer.domain.TypeFirstDiscussion
import lorvano.threaddit.presentationlayer.feature.compose.thread.ui.ComposeThreadActivity
import lorvano.threaddit.presentationlayer.feature.discussion.ui.DiscussionFragment
import lorvano.threaddit.presentationlayer.feature.home.ui.HomeFragment
import lorvano.threaddit.presentationlayer.feature.home.ui.state.HomeShareViewModel
import lorvano.threaddit.presentationlayer.feature.home.viewmodel.HomeSharedViewModel
import lorvano.threaddit.presentationlayer.feature.main.ui.nav.BottomNavDrawerFragment
import lorvano.threaddit.presentationlayer.feature.main.ui.nav.ChangeSettingsMenuStateAction
import lorvano.threaddit.presentationlayer.feature.main.ui.nav.HalfCounterClockwiseRotateSlideAction
import lorvano.threaddit.presentationlayer.feature.main.ui.nav.NavigationAdapter
import lorvano.threaddit.presentationlayer.feature.main.ui.nav.NavigationModelItem
import lorvano.threaddit.presentationlayer.feature.main.ui.nav.ShowHideFabStateAction
import lorvano.threaddit.presentationlayer.feature.main.ui.state.ComposeToMainShareState
import lorvano.threaddit.presentationlayer.feature.main.ui.state.MainState
import lorvano.threaddit.presentationlayer.feature.main.ui.state.StateFromFragment
import lorvano.threaddit.presentationlayer.feature.main.viewmodel.MainActivitySharedViewModel
import lorvano.threaddit.presentationlayer.feature.main.viewmodel.MainActivityViewModel
import lorvano.threaddit.presentationlayer.feature.search.ui.SearchFragment
import lorvano.threaddit.presentationlayer.feature.search.ui.SearchFragmentDirections
import lorvano.threaddit.presentationlayer.feature.settings.SettingsActivity
import lorvano.threaddit.presentationlayer.util.goToProfileReddit
import lorvano.threaddit.presentationlayer.util.goToUser
import lorvano.threaddit.presentationlayer.util.sharedAxis
import lorvano.threaddit.presentationlayer.util.toDiscussion

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.google.android.exoplayer2.util.Log
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.snackbar.Snackbar
import com.materialstudies.reply.ui.nav.AlphaSlideAction
import com.materialstudies.reply.ui.nav.HalfClockwiseRotateSlideAction
import com.michaelflisar.changelog.ChangelogBuilder
import com.michaelflisar.changelog.ChangelogSetup
import com.michaelflisar.changelog.tags.IChangelogTag

import java.io.Serializable

import kotlin.LazyThreadSafetyMode
import kotlin.NotImplementedError

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Same value as the literal request code 2 used to launch SettingsActivity and checked in
 * onActivityResult.
 */
const val SETTINGS_RESULT = 2
/**
 * Same value as the literal request code 1 used to launch ComposeThreadActivity and checked in
 * onActivityResult.
 */
const val POST_IS_COMPLETE = 1
/**
 * Same key that postComplete reads the new post from.
 */
const val POST_COMPLETE_ID = "args_post_complete"

/**
 * Implements the menu, destination and drawer listener interfaces itself and registers itself with
 * each of them in setUpBottomNavigationAndFab.
 */
class MainActivity :
    AppCompatActivity(),
    BaseMvvmView<MainActivityViewModel, MainDomainLayerBridge<RequestThreadParamsBo, ThreadBo>, MainState>,
    Toolbar.OnMenuItemClickListener,
    NavController.OnDestinationChangedListener,
    NavigationAdapter.NavigationAdapterListener {

    private lateinit var binding: ActivityMainBinding

    /**
     * Set by the first back press on the home screen and cleared 2000 ms later; a second press
     * while it is true exits.
     */
    private var doubleBackToExitPressedOnce: Boolean = false

    /**
     * Read from the home destination's "actionHome" argument. Null means the plain home feed; any
     * value switches the FAB layout, the FAB action and back-press handling.
     */
    private var homeAction: HomeAction? = null

    override val viewModel: MainActivityViewModel by viewModel()

    private val homeShareViewModel: HomeSharedViewModel by viewModels()

    private val shareViewModel: MainActivitySharedViewModel by viewModels()

    /**
     * At most one suggestion popup is kept: each new popup dismisses the previous one, and
     * onDestroy releases the last.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Built once with the activity, so onStop unregisters the same instance that onStart
     * registered.
     */
    private val receiver = linkReceiver()

    // Lazily initialize our [BottomNavDrawerFragment].
    private val bottomNavDrawer: BottomNavDrawerFragment by lazy(LazyThreadSafetyMode.NONE) {
        // The cast throws if the layout has no such fragment, so the first access must come after
        // setContentView. setUpBottomNavigationAndFab is the first caller.
        supportFragmentManager.findFragmentById(R.id.bottom_nav_drawer) as BottomNavDrawerFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        installSplashScreen()

        binding = ActivityMainBinding.inflate(layoutInflater).apply { setContentView(root) }

        // All three read binding, so they must follow setContentView.
        initView()
        initObserver()
        setUpBottomNavigationAndFab()
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregistration in onStop, so links are handled only while the activity is
        // started.
        initBroadcast()
    }

    private fun initBroadcast() {
        try {
            val filter = IntentFilter("broadcastLinkToGo")
            registerReceiver(receiver, filter)
        } catch (e: java.lang.IllegalArgumentException) {
            // A rejected registration is logged, and the activity carries on without link
            // handling.
            Log.d("${this::class.simpleName}", "${Log.getThrowableString(e)}")
        }
    }

    private fun setUpBottomNavigationAndFab() {
        // Listen for navigation changes.
        findNavController(R.id.nav_host_fragment).addOnDestinationChangedListener(this)

        // Use custom motion specs for showing and hiding the FAB.
        binding.fab.apply {
            setShowMotionSpecResource(R.animator.fab_show)
            setHideMotionSpecResource(R.animator.fab_hide)
        }

        // Rotate the chevron 180 degrees when sliding the navigation drawer
        bottomNavDrawer.addOnSlideAction(
            HalfClockwiseRotateSlideAction(binding.bottomAppBarChevron)
        )

        // Hide/fade out the BottomAppBarTitle
        bottomNavDrawer.addOnSlideAction(
            AlphaSlideAction(binding.bottomAppBarTitle, true)
        )

        // Show the FAB when the navigation drawer is closed and
        //  hide it when the navigation drawer is open
        bottomNavDrawer.addOnStateChangedAction(
            action = ShowHideFabStateAction(fab = binding.fab)
        )

        // Change the BottomAppBar menu when the navigation drawer is
        //  expanded/collapsed
        bottomNavDrawer.addOnStateChangedAction(
            action = ChangeSettingsMenuStateAction(
                changeMenu = {
                    binding.bottomAppBar.replaceMenu(
                        if (it) R.menu.bottom_app_bar_settings_menu else getBottomAppBarMenuForDestination(isSearch = true)
                    )
                }
            )
        )

        // Rotate the chevron counter-clockwise on sandwich slides
        bottomNavDrawer.addOnSandwichSlideAction(
            action = HalfCounterClockwiseRotateSlideAction(binding.bottomAppBarChevron)
        )

        // Drawer picks arrive at onNavMenuItemClicked, onNavSubscriberClicked and
        // onNavGoToProfile.
        bottomNavDrawer.addNavigationListener(this)

        binding.bottomAppBar.apply {
            setNavigationOnClickListener {
                // Dismisses the suggestion popup before toggling, so it does not float over the
                // drawer.
                popupWindow?.dismiss()

                bottomNavDrawer.toggle()
            }
            setOnMenuItemClickListener(this@MainActivity)
            replaceMenu(R.menu.bottom_app_bar_home_menu)
        }

        binding.bottomAppBarContentContainer.apply {
            setOnClickListener {
                popupWindow?.dismiss()

                bottomNavDrawer.toggle()
            }
            setOnLongClickListener {
                // A long press on the title area asks the home list to scroll back up; returning
                // true consumes the press, so no click follows.
                homeShareViewModel.callback(HomeShareViewModel.GoUpRv)

                true
            }
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Home shows the bar, or only an end-aligned close FAB when homeAction is set. Search and
        // compose hide both bar and FAB. Discussion hides both and swaps the FAB icon. Any other
        // destination hides everything. The loading logo is shown for home and discussion and
        // stays until a fragment sends HideLoading.
        when (destination.id) {
            R.id.homeFragment -> {
                visibleLoading(true)

                // For example, reaching home with no "actionHome" argument leaves homeAction null,
                // so the bar is shown with a centered FAB and the home menu.
                homeAction = arguments?.getParcelable<HomeActionVo>("actionHome")?.homeAction

                setBottomAppBarForHome(
                    menuRes = getBottomAppBarMenuForDestination(destination, homeAction == null),
                    isSearch = homeAction != null
                )
            }
            R.id.searchFragment -> {
                setBottomAppBarForCompose()
            }
            R.id.composeFragment -> {
                setBottomAppBarForCompose()
            }
            R.id.discussionFragment -> {
                visibleLoading(true)

                setBottomAppForDiscussion()
            }
            else -> hideBottomAppBar()
        }
    }

    /**
     * A null render state throws NotImplementedError instead of being ignored.
     */
    override fun processRenderState(renderState: MainState?) {
        when (renderState) {
            is MainState.CreateThreadPost -> createThreadPost(renderState.action)
            is MainState.FetchDataForNavigateToCompose -> navigateToCompose(renderState.composeAction)
            MainState.ShowFab -> binding.fab.show()
            MainState.RequireChangeLogin -> showSnackBarChangeLogin()
            is MainState.UpdateTypeViewRow -> {
                // Column-type changes are passed on to the home screen and not applied here.
                homeShareViewModel.callback(
                    HomeShareViewModel.UpdateViewType(
                        renderState.columnTypeView
                    )
                )
            }
            null -> throw NotImplementedError()
            MainState.ShowChangeLog -> showChangelog()
        }
    }

    /**
     * Handles FAB taps reported by fragments. The normal feed goes through the view model's login
     * check before composing; the search and profile variants pop back to the previous screen;
     * null does nothing.
     */
    private fun fabAction(homeAction: HomeAction?) {
        when (homeAction) {
            HomeAction.NORMAL -> {
                viewModel?.checkLoginToNavigateCompose(ComposeAction.COMPOSE_THREAD)
            }
            HomeAction.SEARCH, HomeAction.REDDIT_PROFILE -> {
                findNavController(R.id.nav_host_fragment).popBackStack()
            }
            else -> {}
        }
    }

    private fun createThreadPost(action: TypeCreatePost) {
        val compose = Intent(
            this@MainActivity,
            ComposeThreadActivity::class.java
        ).apply {
            // Casting to Serializable selects the Serializable overload of putExtra, so the enum
            // is stored under that key.
            putExtra("args:typeThreadCompose", action as Serializable)
        }

        // Request code 1 sends the result to postComplete in onActivityResult.
        startActivityForResult(compose, 1)
    }

    private fun navigateToCompose(composeAction: ComposeAction) {
        when (composeAction) {
            // Message composition is passed to the shared view model, while thread composition
            // opens the type-picker dialog.
            ComposeAction.COMPOSE_MESSAGE -> shareViewModel.callbackFromActivity(
                ComposeToMainShareState.FetchDataVo
            )
            ComposeAction.COMPOSE_THREAD -> composeThread()
        }
    }

    private fun composeThread() {
        val dialog = CreateThreadDialogFragment()
        // This tag equals CHOOSE_NEW_THREAD_DIALOG.
        dialog.show(supportFragmentManager, "ChooseNewThreadDialog")
    }

    private fun getBottomAppBarMenuForDestination(
        destination: NavDestination? = null,
        isSearch: Boolean = true
    ): Int {
        // Every destination, including the nav controller's current one used when destination is
        // null, maps to bottom_app_bar_home_menu; isSearch does not change the result.
        return when ((destination ?: findNavController(R.id.nav_host_fragment).currentDestination)?.id) {
            R.id.homeFragment -> R.menu.bottom_app_bar_home_menu
            else -> R.menu.bottom_app_bar_home_menu
        }
    }

    /**
     * Returns true for every item, including ids not handled here, so each click counts as
     * consumed.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_search -> navigateToSearch()
            R.id.menu_settings -> {
                // Closes the drawer before launching settings; request code 2 sends the result to
                // applySettings.
                bottomNavDrawer.close()

                val intent = Intent(this, SettingsActivity::class.java)

                startActivityForResult(intent, 2)
            }
        }

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other request code, or a result other than RESULT_OK, is ignored.
        when {
            requestCode == 1 && resultCode == Activity.RESULT_OK -> {
                postComplete(data)
            }
            requestCode == 2 && resultCode == Activity.RESULT_OK -> {
                applySettings(data)
            }
        }
    }

    private fun applySettings(data: Intent?) {
        // Missing extras or a false flag leave the grid as it is; only true sends ChangeGridRV.
        data?.extras?.getBoolean("args:preferencesChangeGrids")?.let {
            if (it) {
                shareViewModel.callbackFromActivity(
                    ComposeToMainShareState.ChangeGridRV
                )
            }
        }
    }

    /**
     * Menu items and subscriptions both send the same ChangeFeed request; the clicked item is not
     * passed on.
     */
    override fun onNavMenuItemClicked(item: NavigationModelItem.NavMenuItem) {
        homeShareViewModel.callback(HomeShareViewModel.ChangeFeed)
    }

    override fun onNavSubscriptionUpdate() {
    }

    override fun onNavSubscriberClicked(folder: NavigationModelItem.NavRedditSubscriptionItem?) {
        homeShareViewModel.callback(HomeShareViewModel.ChangeFeed)
    }

    override fun onNavGoToProfile(redditVo: RedditVo) {
        homeShareViewModel.callback(HomeShareViewModel.GoToProfile(redditVo))
    }

    private fun postComplete(data: Intent?) {
        // For example, a NewPostVo with an id opens a NORMAL discussion for that id and pops the
        // current screen. A missing extra, post or id leaves discussion null.
        val discussion = data?.extras?.getParcelable<NewPostVo>("args_post_complete")?.id?.let {
            DataDiscussionThreadDataVo(TypeFirstDiscussion.NORMAL, it, null)
        }?.also {
            getCurrentNavigationFragment()?.toDiscussion(requirePopUp = true, discussionThreadDataVo = it)
        }

        // With no post to open, the drawer goes to the profile instead.
        if (discussion == null) bottomNavDrawer.goToNavGoToProfile()
    }

    private fun setBottomAppBarForHome(menuRes: Int, isSearch: Boolean) {
        binding.apply {
            // The search variant aligns the FAB to the end and normal home centers it. The menu is
            // cleared here, and menuRes is applied only in the branch that shows the bar.
            bottomAppBar.setFabAlignmentModeAndReplaceMenu(
                if (isSearch) BottomAppBar.FAB_ALIGNMENT_MODE_END else BottomAppBar.FAB_ALIGNMENT_MODE_CENTER,
                R.menu.bottom_app_bar_home_empty
            )

            fab.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    if (isSearch) R.drawable.ic_twotone_close_24 else R.drawable.asl_edit_reply
                )
            )
            if (isSearch) {
                hideBottomAppBar(isFabHide = false)
            } else {
                // The negated attribute marks state_activated as absent, putting the FAB drawable
                // in its non-activated state; the discussion setup sets it activated.
                fab.setImageState(intArrayOf(-android.R.attr.state_activated), true)
                bottomAppBar.visibility = View.VISIBLE
                bottomAppBar.replaceMenu(menuRes)
                bottomAppBarTitle.visibility = View.VISIBLE
                bottomAppBar.performShow()
            }

            // Chooses the action from the fragment on screen at tap time, not from the destination
            // that installed the listener; other fragments ignore the tap.
            fab.setOnClickListener {
                when (getCurrentNavigationFragment()) {
                    is SearchFragment -> findNavController(R.id.nav_host_fragment).navigateUp()
                    is DiscussionFragment -> viewModel?.checkLoginToNavigateCompose(ComposeAction.COMPOSE_MESSAGE)
                    is HomeFragment -> homeShareViewModel.callback(HomeShareViewModel.GetOptionAction)
                }
            }
            fab.show()
        }
    }

    private fun setBottomAppBarForCompose() {
        hideBottomAppBar()
        // INVISIBLE keeps the FAB's layout space, unlike the GONE that hideBottomAppBar sets when
        // its animation ends.
        binding.fab.visibility = View.INVISIBLE
    }

    private fun setBottomAppForDiscussion() {
        hideBottomAppBar()
        binding.apply {
            // Set GONE at once, without waiting for the hide animation to finish.
            bottomAppBar.visibility = View.GONE
            fab.hide()
            fab.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.asl_edit_reply
                )
            )
            bottomAppBar.setFabAlignmentModeAndReplaceMenu(
                BottomAppBar.FAB_ALIGNMENT_MODE_END,
                R.menu.bottom_app_bar_home_empty
            )
            // Switches the FAB drawable to its activated state 200 ms after the icon swap, the
            // opposite of the state home sets.
            fab.postDelayed(
                { fab.setImageState(intArrayOf(android.R.attr.state_activated), true) },
                200
            )
        }
    }

    private fun hideBottomAppBar(isFabHide: Boolean = true) {
        binding.bottomAppBar.performHide()
        if (isFabHide) binding.fab.hide()

        // setListener replaces any listener already on the bar's view animator, and each call
        // installs a fresh object with its own isCanceled flag.
        binding.bottomAppBar.animate().setListener(object : AnimatorListenerAdapter() {
            var isCanceled = false

            override fun onAnimationEnd(animation: Animator?) {
                // onAnimationEnd also runs after a cancel, so this flag keeps an interrupted hide
                // from setting the views to GONE.
                if (isCanceled) return

                binding.bottomAppBar.visibility = View.GONE
                // With isFabHide false, as for the search variant of home, the FAB keeps its
                // visibility.
                if (isFabHide) binding.fab.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator?) {
                isCanceled = true
            }
        })
    }

    private fun showSnackBarChangeLogin() {
        // Anchored to the FAB so it appears above it; its action opens the navigation drawer.
        val snackbar = Snackbar.make(binding.root, R.string.requiLogin, Snackbar.LENGTH_LONG)

        snackbar.setAnchorView(binding.fab).setAction(R.string.changeUser) {
            bottomNavDrawer.open()
        }.setActionTextColor(ContextCompat.getColor(this, R.color.reply_orange_500)).show()
    }

    private fun initView() {
        startAnimation()
    }

    private fun startAnimation() {
        val drawable: Drawable? = binding.logoLoading.drawable
        // Compat and platform drawables are separate types, so each branch registers its own end
        // callback, which restarts the animation and makes the logo loop. Below API level M the
        // platform drawable gets no callback and plays once.
        if (drawable is AnimatedVectorDrawableCompat) {
            val avd: AnimatedVectorDrawableCompat? = drawable as AnimatedVectorDrawableCompat
            avd?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable) {
                    avd.start()
                }
            })
            avd?.start()
        } else if (drawable is AnimatedVectorDrawable) {
            val avd: AnimatedVectorDrawable? = drawable as AnimatedVectorDrawable
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) avd?.registerAnimationCallback(object : Animatable2.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable) {
                    avd.start()
                }
            })
            avd?.start()
        }
    }

    private fun stopAnimation() {
    }

    private fun initObserver() {
        // Only Render states reach processRenderState; Loading and any other state are ignored.
        viewModel?.screenState?.observe(this) { state ->
            when (state) {
                is ScreenState.Render -> processRenderState(state.renderState)
                ScreenState.Loading -> {
                }
                else -> {}
            }
        }

        shareViewModel.actionFromFragment.observe(this) { data ->
            when {
                data is StateFromFragment.FabAction -> fabAction(data.homeAction)
                data == StateFromFragment.OpenMenu -> bottomNavDrawer.open()
                data == StateFromFragment.RequireChangeLogin -> showSnackBarChangeLogin()
                data == StateFromFragment.UpdateNavigationSubscribers -> bottomNavDrawer.onNavSubscriptionUpdate()
                data == StateFromFragment.ShowFab -> binding.fab.show()
                data == StateFromFragment.ShowPopUpRv -> createWindowPopUp()
                data == StateFromFragment.ShowLoading -> visibleLoading(true)
                data == StateFromFragment.HideLoading -> visibleLoading(false)
            }
        }
        viewModel?.checkChangeLog()
    }

    private fun visibleLoading(visibleLoading: Boolean) {
        // Uses GONE rather than INVISIBLE, so the hidden logo takes no layout space.
        binding.logoLoading.visibility = when {
            visibleLoading -> View.VISIBLE
            else -> View.GONE
        }
    }

    private fun navigateToSearch() {
        getCurrentNavigationFragment()?.sharedAxis()

        SearchFragmentDirections.actionGlobalSearchFragment().also {
            findNavController(R.id.nav_host_fragment).navigate(it)
        }
    }

    private fun getCurrentNavigationFragment(): Fragment? {
        // Returns the first child of the nav host, taken as the visible destination. A missing
        // host gives null, but first() throws if the host has no children.
        return supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager
            ?.fragments
            ?.first()
    }

    private fun linkReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == "broadcastLinkToGo") {
                    // The extra may be absent; goToByIntent logs anything that is not a subreddit
                    // or user link, null included.
                    val goToIntent = intent.getParcelableExtra<GoToByLink?>("broadcastLinkToGoAction")

                    goToByIntent(goToIntent)
                }
            }
        }
    }

    private fun goToByIntent(parcelableExtra: GoToByLink?) {
        // A non-null patternLink means parcelableExtra is non-null, which lets the branches read
        // arguments directly.
        when (parcelableExtra?.patternLink) {
            PatternLink.SUBREDDIT_PATTERN -> {
                getCurrentNavigationFragment()?.goToProfileReddit(
                    redditName = parcelableExtra.arguments
                )
            }
            PatternLink.USER_PATTERN -> {
                getCurrentNavigationFragment()?.goToUser(
                    userName = parcelableExtra.arguments
                )
            }
            else -> Log.d("${this::class.simpleName}", "$parcelableExtra")
        }
    }

    private fun createWindowPopUp() {
        try {
            val inflater = (this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            // Inflated with a null root, so the popup's size comes from the PopupWindow
            // constructor: 300 by 200 pixels.
            val popupView: View = inflater.inflate(R.layout.buble_suggestion, null, false)

            popupWindow?.dismiss()

            popupWindow = PopupWindow(popupView, 300, 200, false).apply {
                showAtLocation(binding.bottomAppBarContentContainer, Gravity.BOTTOM, -250, 300)

                // Because the popup is neither focusable nor outside-touchable, taps elsewhere
                // reach the activity. It stays until its content is tapped, the bar is clicked, a
                // new popup replaces it, or the activity is destroyed.
                this.isTouchable = true
                this.isFocusable = false
                this.isOutsideTouchable = false

                this.contentView.setOnClickListener {
                    this.dismiss()

                    // Tapping the popup also sends DismissPopUpGoToUp back to the fragment side.
                    shareViewModel.callbackFromActivity(
                        ComposeToMainShareState.DismissPopUpGoToUp
                    )
                }
            }
        } catch (e: Exception) {
            // The suggestion popup is optional; failures are ignored.
        }
    }

    private fun showChangelog() {
        // Registers a handler for "modify" tags in the changelog, showing each row's text after a
        // bold "Modify:" label. It registers again on every call.
        ChangelogSetup.get().registerTag(object : IChangelogTag {
            override fun formatChangelogRow(context: Context?, changeText: String?): String {
                return "<font color=\"#0000FF\"><b>Modify: </b></font>${changeText}"
            }

            override fun getXMLTagName(): String {
                return "modify"
            }
        })

        ChangelogBuilder()
            .withUseBulletList(true)
            .buildAndShowDialog(this, false)
    }

    /**
     * Maps the four theme menu ids to night modes; any other id returns false and changes nothing.
     * localNightMode applies only to this activity's delegate.
     */
    private fun onDarkThemeMenuItemSelected(itemId: Int): Boolean {
        val mode = if (itemId == R.id.menu_light) {
            AppCompatDelegate.MODE_NIGHT_NO
        } else if (itemId == R.id.menu_dark) {
            AppCompatDelegate.MODE_NIGHT_YES
        } else if (itemId == R.id.menu_battery_saver) {
            AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
        } else if (itemId == R.id.menu_system_default) {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        } else {
            return false
        }
        delegate.localNightMode = mode

        return true
    }

    override fun onBackPressed() {
        if (getCurrentNavigationFragment() is HomeFragment) {
            when {
                // A set homeAction means home shows a search or profile variant, so back leaves it
                // at once instead of asking for a second press.
                doubleBackToExitPressedOnce || homeAction != null -> super.onBackPressed()
                // An open drawer is closed first, before the double-press check applies.
                bottomNavDrawer.isOpen() -> bottomNavDrawer.close()
                else -> {
                    doubleBackToExitPressedOnce = true
                    Toast.makeText(this, getString(R.string.press_back_messge), Toast.LENGTH_SHORT).show()

                    // Clears the flag after 2000 ms. For example, presses at 0 ms and 1500 ms
                    // exit, while presses at 0 ms and 2500 ms show the toast again.
                    Handler(Looper.getMainLooper()).postDelayed({
                        doubleBackToExitPressedOnce = false
                    }, 2000)
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is logged here.
            unregisterReceiver(receiver)
        } catch (e: java.lang.IllegalArgumentException) {
            Log.d("${this::class.simpleName}", "${Log.getThrowableString(e)}")
        }
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy, so the popup's window does not outlive the activity.
        popupWindow?.dismiss()
        popupWindow = null
        super.onDestroy()
    }
}
