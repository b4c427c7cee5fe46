package lorvano.threaddit.presentationlayer.feature.discussion.viewmodel

/**
 * Top-level constant, so every file in the package shares one value.
 */
const val POSITION_SORT = 1
