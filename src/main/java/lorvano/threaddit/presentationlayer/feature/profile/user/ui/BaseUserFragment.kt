package lorvano.threaddit.presentationlayer.feature.profile.user.ui

/**
 * File-private, so these string keys are visible only within this file.
 */
private const val PROFILE_TYPE_USER_FRAGMENT = "typeUserFragment"

private const val PROFILE_USER_NAME = "profileUserName"
