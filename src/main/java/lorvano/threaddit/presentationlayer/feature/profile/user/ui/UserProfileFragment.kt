/*
 * Shows a user's profile screen for the user name passed in the navigation arguments: a header, a
 * tabbed pager of the user's content and a follow button. The view model's screenState LiveData
 * drives the screen, with Loading, Render and Failure each mapped to view changes. The binding is
 * inflated in onCreateView, and onViewCreated then wires the views before observing the view
 * model. Follow clicks send the inverted subscription flag to the view model, and an UpdateFollow
 * state writes the new flag back into the bound header. A login failure is passed on to the
 * activity-scoped MainActivityViewModel.
 */
package lorvano.threaddit.presentationlayer.feature.profile.user.ui

import lorvano.threaddit.domainlayer.domain.RequestUserDetailBo
import lorvano.threaddit.domainlayer.domain.ResponseUserDetailBo
import lorvano.threaddit.domainlayer.feature.profile.userDetailData.UserDetailDomainLayerBridge
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.base.BaseMvvmView
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.databinding.FragmentProfileUserBinding
import lorvano.threaddit.presentationlayer.domain.AboutDataVo
import lorvano.threaddit.presentationlayer.domain.FailureVo
import lorvano.threaddit.presentationlayer.domain.TypeProfileFragment
import lorvano.threaddit.presentationlayer.feature.main.ui.state.MainState
import lorvano.threaddit.presentationlayer.feature.main.viewmodel.MainActivityViewModel
import lorvano.threaddit.presentationlayer.feature.profile.user.state.UserProfileState
import lorvano.threaddit.presentationlayer.feature.profile.user.ui.pager.ProfileUserAdapter
import lorvano.threaddit.presentationlayer.feature.profile.user.viewmodel.UserProfileViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.Slide

import com.amulyakhare.textdrawable.util.ColorGenerator
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator

import org.koin.androidx.viewmodel.ext.android.viewModel

class UserProfileFragment : Fragment(), BaseMvvmView<UserProfileViewModel, UserDetailDomainLayerBridge<RequestUserDetailBo, ResponseUserDetailBo>, UserProfileState> {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentProfileUserBinding
    /**
     * The userName argument picks both the profile that is loaded and the content the pager shows.
     */
    private val args: UserProfileFragmentArgs by navArgs()
    override val viewModel: UserProfileViewModel by viewModel()
    /**
     * Scoped to the host activity, so the state sent here reaches the activity and any fragment
     * sharing it.
     */
    private val shareMainViewModel: MainActivityViewModel by activityViewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Entering slides in with the large motion duration, while leaving uses the shorter medium
        // one.
        enterTransition = Slide().apply {
                duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
            }
            returnTransition = Slide().apply {
                duration = resources.getInteger(R.integer.reply_motion_duration_medium).toLong()
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentProfileUserBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        // Listeners and the adapter are set up before observing, so every state delivered finds
        // the views ready.
        setViewModel()
    }

    private fun setView() {
        viewBinding.profileHeader.profileToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Keeps up to two pages on each side of the current page alive instead of recreating them
        // on swipe.
        viewBinding.profileViewPager.offscreenPageLimit = 2
        viewBinding.profileViewPager.adapter =
            ProfileUserAdapter(requireActivity(), args.userName)
        // The tab at position n is titled from the nameHeader of the nth TypeProfileFragment
        // constant, so position 0 uses the first constant.
        TabLayoutMediator(
            viewBinding.profileTabs,
            viewBinding.profileViewPager
        ) { tab, position ->
            tab.text = getString(TypeProfileFragment.values()[position].nameHeader)
        }.attach()

        viewBinding.profileUserAppbar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                if (verticalOffset == -(viewBinding.collapseRedditProfile.height + viewBinding.profileTabs.height)) {
                    viewBinding.profileTabs.animate()
                        .translationY(-viewBinding.profileTabs.height.toFloat())
                        .setInterpolator(AccelerateInterpolator(2F))
                        .start()
                } else {
                    viewBinding.profileTabs.animate()
                        .translationY(0f)
                        .setInterpolator(DecelerateInterpolator(2F))
                        .start()
                }
            })

        viewBinding.profileHeader.followBtn.setOnClickListener {
            // Sends the opposite of the current flag, so a subscribed user (true) sends false. A
            // missing header or flag sends null.
            viewModel.followUser(
                viewBinding.header?.subredditVo?.name,
                viewBinding.header?.subredditVo?.userIsSubscriber?.not()
            )
        }

        viewBinding.profileHeader.navigationIcon.setOnClickListener {
            findNavController().navigateUp()
        }

        viewBinding.includeNoInternetProfileUser.btnRetryNoConnection.setOnClickListener {
            viewModel.fetchData()
        }
    }


    private fun setViewModel() {
        // Bound to the view lifecycle, so no state arrives after the binding's view is destroyed.
        viewModel.screenState.observe(viewLifecycleOwner) {
            when (it) {
                ScreenState.Loading -> {
                    // Hides the no-internet overlay whenever a load starts, including one started
                    // by the retry button.
                    visibleNoInternet(false)
                }
                is ScreenState.Render -> processRenderState(it.renderState)
                is ScreenState.Failure -> processFailureState(it.boToVoFailure)
            }
        }
        // Starts loading the profile for the user name from the arguments.
        viewModel.setLoan(args.userName)
    }


    private fun processFailureState(boToVoFailure: FailureVo) {
        when (boToVoFailure) {
            FailureVo.ChangeAccount -> messageRequireLogin()
            FailureVo.ManyRequest -> TODO()
            FailureVo.NotImplemented -> TODO()
            FailureVo.AccountAlreadyExists -> TODO()
            FailureVo.NotFound -> userNotFound()
            FailureVo.NoInternet -> visibleNoInternet(true)
            else -> {}
        }
    }

    private fun visibleNoInternet(boolean: Boolean) {
        viewBinding.includeProfileNoConection.visibility =
            if (boolean) View.VISIBLE else View.GONE
    }

    private fun userNotFound() {
        // Hides the whole screen so only the dialog is visible. Pressing OK leaves the screen.
        viewBinding.root.visibility = View.GONE
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(getString(R.string.user_not_found))
            .setPositiveButton(android.R.string.ok) { dialog, which ->
                findNavController().navigateUp()
            }.show()
    }

    private fun messageRequireLogin() {
        // Wrapped as a Render state so the activity's view model handles it like any other screen
        // state.
        shareMainViewModel.callback(ScreenState.Render(MainState.RequireChangeLogin))
    }


    override fun processRenderState(renderState: UserProfileState?) {
        when (renderState) {
            is UserProfileState.LoadUserProfile -> {
                bindingProfile(renderState.profileUserProfileVo)
            }
            is UserProfileState.UpdateFollow -> {
                updateFollow(renderState.userIsSubscriber)
            }
            null -> TODO()
        }
    }

    private fun updateFollow(userIsSubscriber: Boolean?) {
        // copy changes only the subscription flag and keeps every other header field. A null
        // header stays null through both copies.
        val subredditVo = viewBinding.header?.subredditVo?.copy(userIsSubscriber = userIsSubscriber)
        viewBinding.header = viewBinding.header?.copy(subredditVo = subredditVo)
    }

    private fun bindingProfile(profileRedditProfileVo: AboutDataVo?) {
        viewBinding.header =
            profileRedditProfileVo
        // Applies the new header to the views now rather than on the next frame.
        viewBinding.executePendingBindings()

        if (!profileRedditProfileVo?.subredditVo?.bannerImg.isNullOrBlank()) {
            ColorGenerator.MATERIAL.randomColor
        }

        // The gradient background is set on every profile load.
        viewBinding.profileHeader.viewBackgroundProfile.setBackgroundResource(R.drawable.gradient)
    }
}
