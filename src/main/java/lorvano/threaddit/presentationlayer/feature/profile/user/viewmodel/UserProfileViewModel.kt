package lorvano.threaddit.presentationlayer.feature.profile.user.viewmodel

import lorvano.threaddit.domainlayer.domain.AboutBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestUserDetailBo
import lorvano.threaddit.domainlayer.domain.ResponseUserDetailBo
import lorvano.threaddit.domainlayer.feature.profile.userDetailData.UserDetailDomainLayerBridge
import lorvano.threaddit.presentationlayer.base.BaseMvvmViewModel
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.domain.boToThreadViewType
import lorvano.threaddit.presentationlayer.domain.boToVoFailure
import lorvano.threaddit.presentationlayer.feature.profile.user.state.UserProfileState

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.component.inject
import org.koin.core.qualifier.named

class UserProfileViewModel : BaseMvvmViewModel<UserDetailDomainLayerBridge<RequestUserDetailBo,
    ResponseUserDetailBo>, UserProfileState>() {

  /**
   * Calling fetchData before setLoan reads this uninitialized lateinit and throws.
   */
  private lateinit var userName: String
  private val _userProfileState = MutableLiveData<ScreenState<UserProfileState>>()
  override val bridge: UserDetailDomainLayerBridge<RequestUserDetailBo, ResponseUserDetailBo>
      by inject(named(domainLayerBridgeId))
  override val screenState: LiveData<ScreenState<UserProfileState>>
    get() = _userProfileState

  override val domainLayerBridgeId get() = "UserDetailDomainLayerBridge"

  /**
   * A null userName is replaced with "NO_LOGIN", and every call starts a new fetch.
   */
  fun setLoan(userName: String?) {
    this.userName = userName ?: "NO_LOGIN"
    fetchData()
  }

  fun fetchData() {
    // Loading is emitted before the request starts. setValue must run on the main thread.
    _userProfileState.value = ScreenState.Loading
    bridge.fetchAboutOverView(this, RequestUserDetailBo(
        aboutDataDomain = AboutBo(
            userName = userName
        )
    )) { response ->
      response.fold(::handleRequestProfileError, ::handleRequestRedditProfileSuccess)
    }
  }

  private fun handleRequestProfileError(failureBo: FailureBo) {
    _userProfileState.value = ScreenState.Failure(failureBo.boToVoFailure())
  }

  private fun handleRequestRedditProfileSuccess(userDataBo: ResponseUserDetailBo) {
    // The mapping runs on Default, and the result is posted back on Main because setValue requires
    // the main thread.
    launch(Dispatchers.Default) {
      val user = (userDataBo.userDataBo?.aboutDataBo).boToThreadViewType()
      withContext(Dispatchers.Main) {
        _userProfileState.value = ScreenState.Render(UserProfileState.LoadUserProfile(user))
      }
    }
  }

  /**
   * No Loading state is emitted for follow requests.
   */
  fun followUser(userId: String?, isFriend: Boolean?) {
    bridge.patchFollow(this, RequestUserDetailBo(
        aboutDataDomain = AboutBo(userId, null, isFriend)
    )) { response ->
      response.fold({
        handleRequestProfileError(it)
      }, {
        // On success this renders the requested isFriend, not a value read from the response.
        _userProfileState.value = ScreenState.Render(UserProfileState.UpdateFollow(isFriend))
      })
    }
  }
}
