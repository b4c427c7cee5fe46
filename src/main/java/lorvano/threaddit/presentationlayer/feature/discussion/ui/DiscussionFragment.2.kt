package lorvano.threaddit.presentationlayer.feature.discussion.ui

/**
 * Each value is matched as exact text wherever it is read.
 */
const val LINK_ID = "linkId"
const val ACTION_REQUEST = "actionRequest"
const val UPDATE_COMMENT = "updateComment"
const val RESPONSE_COMMENT = "responseComment"
