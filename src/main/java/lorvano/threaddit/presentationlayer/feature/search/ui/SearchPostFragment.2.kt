package lorvano.threaddit.presentationlayer.feature.search.ui

/**
 * Bundle key strings; the writer and reader must use identical text.
 */
private const val PROFILE_USER_NAME = "profileUserName"

private const val PROFILE_TYPE_USER_FRAGMENT = "typeUserFragment"
