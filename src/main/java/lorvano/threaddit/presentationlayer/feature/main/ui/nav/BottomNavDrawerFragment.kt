/*
 * Hosts the bottom-sheet drawer and its two lists, and relays what happens in them. The
 * bottom-sheet behaviour drives the scrim and the registered slide and state actions. A separate
 * animated progress from 0 to 1 moves the front layer down by the account list's height to uncover
 * the accounts. Navigation clicks update NavigationModel, close the drawer and are forwarded to
 * every registered navigation listener. Account clicks and long clicks go through the
 * user-preferences bridge and then reload accounts, subscriptions and the feed, and a sign-in
 * started from LoginActivity reloads the same way when it returns OK.
 */
package lorvano.threaddit.presentationlayer.feature.main.ui.nav

import lorvano.threaddit.domainlayer.domain.AccountBo
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import lorvano.threaddit.domainlayer.feature.userpreferences.UserPreferencesDomainLayerBridge
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.databinding.FragmentBottomNavDrawerBinding
import lorvano.threaddit.presentationlayer.domain.AccountVo
import lorvano.threaddit.presentationlayer.domain.RedditVo
import lorvano.threaddit.presentationlayer.domain.boToThreadViewType
import lorvano.threaddit.presentationlayer.domain.toAccountVo
import lorvano.threaddit.presentationlayer.domain.toRedditBo
import lorvano.threaddit.presentationlayer.domain.voToBo
import lorvano.threaddit.presentationlayer.feature.login.ui.view.LoginActivity
import lorvano.threaddit.presentationlayer.util.foregroundShapeDrawable
import lorvano.threaddit.presentationlayer.util.themeInterpolator

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import arrow.core.Either

import com.google.android.material.bottomsheet.BottomSheetBehavior

import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * The navigation drawer that slides up over the bottom app bar: feeds and subscriptions in front,
 * the accounts behind them ("sandwich"), opened by tapping the profile image. The
 * background_container is the bottom sheet and foreground_container the front layer.
 */
class BottomNavDrawerFragment : Fragment(), NavigationAdapter.NavigationAdapterListener,
    AccountAdapter.AccountAdapterListener {

    private lateinit var binding: FragmentBottomNavDrawerBinding

    /**
     * Resolved by Koin under the named qualifier on first use; all account reads and writes go
     * through it.
     */
    private val userPreferencesBridge: UserPreferencesDomainLayerBridge<RequestDataAccountBo, AccountBo>
        by inject(named("user_domain_bridge_tag"))

    /**
     * Lazy because backgroundContainer exists only after onCreateView; NONE skips locking, so the
     * first access must come after the view is inflated.
     */
    private val behavior: BottomSheetBehavior<FrameLayout> by lazy(LazyThreadSafetyMode.NONE) {
        BottomSheetBehavior.from(binding.backgroundContainer)
    }

    /**
     * Both adapters report back to this fragment, which then forwards to the external listeners.
     */
    private val navigationAdapter = NavigationAdapter(this)
    private val accountAdapter = AccountAdapter(this)

    /**
     * Filled through the add methods, and each entry is called in the order it was added.
     */
    private val slideActions = mutableListOf<OnSlideAction>()
    private val stateChangedActions = mutableListOf<OnStateChangedAction>()
    private val sandwichSlideActions = mutableListOf<OnSandwichSlideAction>()
    private val navigationListeners = mutableListOf<NavigationAdapter.NavigationAdapterListener>()

    /**
     * 0 while the front layer covers the accounts and 1 once it has moved down by the account
     * list's full height; values in between occur mid-animation.
     */
    private var sandwichProgress = 0F
    /**
     * Kept so that a new sandwich animation can cancel one that is still running.
     */
    private var sandwichAnimator: ValueAnimator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stored in a lateinit field, so nothing may read binding before this runs.
        binding = FragmentBottomNavDrawerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            foregroundContainer.background = foregroundShapeDrawable(requireContext())
            scrimView.setOnClickListener { close() }
            profileImageView.setOnClickListener { toggleSandwich() }
            navRecyclerView.adapter = navigationAdapter
            accountRecyclerView.adapter = accountAdapter
        }
        // Hideable lets the sheet rest in STATE_HIDDEN, where it starts, so the drawer stays
        // closed until open or toggle is called.
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The scrim darkens from hidden to half open and then stays.
                binding.scrimView.visibility = if (slideOffset > -1F) View.VISIBLE else View.GONE
                // slideOffset runs from -1 when hidden through 0 when collapsed to 1 when
                // expanded, so alpha is 0 when hidden, 0.5 at offset -0.5 and capped at 1 from
                // collapsed upward.
                binding.scrimView.alpha = (slideOffset + 1F).coerceAtMost(1F)
                slideActions.forEach { it.onSlide(bottomSheet, slideOffset) }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Hiding the sheet also slides the front layer back, so the next open shows the
                // navigation list first.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) animateSandwich(0F)
                stateChangedActions.forEach { it.onStateChanged(bottomSheet, newState) }
            }
        })
        // Observed with the view's lifecycle, so updates stop when the view is destroyed.
        NavigationModel.navigationList.observe(viewLifecycleOwner) { navigationAdapter.submitList(it) }
        // Reads the account list once here; later changes come through onAccountChanged.
        loadAccounts()
    }

    fun addOnSlideAction(action: OnSlideAction) {
        slideActions.add(action)
    }

    fun addOnStateChangedAction(action: OnStateChangedAction) {
        stateChangedActions.add(action)
    }

    fun addOnSandwichSlideAction(action: OnSandwichSlideAction) {
        sandwichSlideActions.add(action)
    }

    fun addNavigationListener(listener: NavigationAdapter.NavigationAdapterListener) {
        navigationListeners.add(listener)
    }

    /**
     * Any state except hidden counts as open, including dragging and settling.
     */
    fun isOpen(): Boolean = behavior.state != BottomSheetBehavior.STATE_HIDDEN

    /**
     * Half opens the drawer.
     */
    fun open() {
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun close() {
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun toggle() {
        if (isOpen()) close() else open()
    }

    /**
     * Opens the profile of the active account; a guest has none.
     */
    fun goToNavGoToProfile() {
        val account = userPreferencesBridge.fetchAccountActive()
        // Skips when the fetch failed (Left) or when the active account is the guest, whose id is
        // GUEST_ID.
        if (account is Either.Right && account.value.id != GUEST_ID) {
            onAccountGoToProfile(account.value.boToThreadViewType())
        }
    }

    private fun toggleSandwich() {
        // Chosen by direction: any value short of 1, even 0.6 mid-animation, opens, and only a
        // fully open sandwich closes.
        val open = sandwichProgress < 1F
        // The account list needs the whole sheet.
        if (open) behavior.state = BottomSheetBehavior.STATE_EXPANDED
        animateSandwich(if (open) 1F else 0F)
    }

    private fun animateSandwich(to: Float) {
        sandwichAnimator?.cancel()
        // Cancelling first stops any run in the other direction; if the progress already equals
        // the target, nothing new starts.
        if (sandwichProgress == to) return
        sandwichAnimator = ValueAnimator.ofFloat(sandwichProgress, to).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_medium).toLong()
            interpolator = requireContext().themeInterpolator(R.attr.motionInterpolatorPersistent)
            addUpdateListener {
                // Progress follows the animated value, so a later reversal starts from wherever
                // this run was cancelled.
                sandwichProgress = it.animatedValue as Float
                // The front layer slides down far enough to uncover the whole account list.
                binding.foregroundContainer.translationY =
                    sandwichProgress * binding.accountRecyclerView.height
                // Example: with a 600 px account list, progress 0.5 moves the front layer down 300
                // px, and the sandwich actions receive the same 0.5.
                sandwichSlideActions.forEach { action -> action.onSlide(sandwichProgress) }
            }
            start()
        }
    }

    private fun loadAccounts() {
        val accounts = userPreferencesBridge.fetchUserList()
        // On failure the adapter and the current account keep their previous values.
        if (accounts is Either.Right) {
            val list = accounts.value.toAccountVo()
            // Null when no account in the list is marked current.
            binding.currentUserAccount = list.firstOrNull { it.isCurrentAccount }
            accountAdapter.submitList(list)
        }
    }

    /**
     * The active account changed: the accounts, the subscriptions and the feed are reloaded.
     */
    private fun onAccountChanged() {
        loadAccounts()
        NavigationModel.reloadSubscription()
        animateSandwich(0F)
        // Goes straight to the external listeners with null instead of through
        // onNavSubscriberClicked, so no subscription is checked and the drawer is not closed here.
        navigationListeners.forEach { it.onNavSubscriberClicked(null) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the login request reloads; a cancelled sign-in changes nothing.
        if (requestCode == LOGIN_REQUEST && resultCode == Activity.RESULT_OK) onAccountChanged()
    }

    override fun onNavMenuItemClicked(item: NavigationModelItem.NavMenuItem) {
        // Checks the item in the shared model before closing and forwarding.
        NavigationModel.setNavigationMenuItemChecked(item)
        close()
        navigationListeners.forEach { it.onNavMenuItemClicked(item) }
    }

    override fun onNavSubscriptionUpdate() {
        // Hands NavigationModel this fragment's lifecycleScope, which is cancelled when the
        // fragment is destroyed.
        NavigationModel.setUpdateSubscription(lifecycleScope)
        navigationListeners.forEach { it.onNavSubscriptionUpdate() }
    }

    override fun onNavSubscriberClicked(folder: NavigationModelItem.NavRedditSubscriptionItem?) {
        // A null folder checks nothing but still closes the drawer and is forwarded.
        folder?.let { NavigationModel.setNavigationRedditMenuItemChecked(it) }
        close()
        navigationListeners.forEach { it.onNavSubscriberClicked(folder) }
    }

    override fun onNavGoToProfile(redditVo: RedditVo) {
        close()
        navigationListeners.forEach { it.onNavGoToProfile(redditVo) }
    }

    /**
     * The add-user row starts the sign-in (and ends its hint); any other account that is not active becomes active.
     */
    override fun onAccountClicked(account: AccountVo) {
        if (account.id == ADD_USER_ID) {
            NavigationModel.setVisiblePulse()
            // Rebinds the rows so the adapter reads the new pulse state.
            accountAdapter.notifyDataSetChanged()
            // The result comes back to onActivityResult with LOGIN_REQUEST.
            startActivityForResult(Intent(requireContext(), LoginActivity::class.java), LOGIN_REQUEST)
        } else if (!account.isCurrentAccount) {
            // Makes the account active through the bridge before everything reloads from it;
            // clicking the account that is already active does nothing.
            userPreferencesBridge.setUserActive(RequestDataAccountBo(account.voToBo()))
            onAccountChanged()
        }
    }

    /**
     * Signs a stored account out; the guest and add-user rows cannot be removed.
     */
    override fun onAccountLongClicked(account: AccountVo): Boolean {
        if (account.id == GUEST_ID || account.id == ADD_USER_ID) return false
        userPreferencesBridge.accountLogout(RequestDataAccountBo(account.voToBo()))
        onAccountChanged()
        return true
    }

    override fun onAccountGoToProfile(account: AccountVo) {
        // Goes through onNavGoToProfile, so the drawer closes before the listeners are told.
        onNavGoToProfile(account.toRedditBo())
    }

    private companion object {
        /**
         * The request code matched in onActivityResult; the two ids mark the guest and add-user
         * rows, which cannot be signed out, and the guest has no profile to open.
         */
        const val LOGIN_REQUEST = 3
        const val GUEST_ID = "-100"
        const val ADD_USER_ID = "-200"
    }
}
