/*
 * Modes that HomeActionVo writes to a Parcel by constant name.
 */
package lorvano.threaddit.presentationlayer.domain

enum class HomeAction {
    NORMAL,
    SEARCH,
    REDDIT_PROFILE
}
