/*
 * Defines two profile states: the loaded about data, which may be null, and a subscriber flag,
 * which may also be null.
 */
package lorvano.threaddit.presentationlayer.feature.profile.user.state

import lorvano.threaddit.presentationlayer.base.BaseState
import lorvano.threaddit.presentationlayer.domain.AboutDataVo

sealed class UserProfileState: BaseState() {
    data class LoadUserProfile(val profileUserProfileVo: AboutDataVo?): UserProfileState()

    data class UpdateFollow(val userIsSubscriber: Boolean?): UserProfileState()
}
