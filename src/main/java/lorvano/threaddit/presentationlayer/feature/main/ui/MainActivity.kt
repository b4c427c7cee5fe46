package lorvano.threaddit.presentationlayer.feature.main.ui

/**
 * The two result values differ (2 and 1) so they can be told apart.
 */
const val SETTINGS_RESULT = 2
const val POST_IS_COMPLETE = 1
const val POST_COMPLETE_ID = "args_post_complete"
