package lorvano.threaddit.domainlayer.usercase.settings

/**
 * Tag string constant named after the Reddit configuration use case.
 */
const val SET_REDDIT_UC_TAG = "set_reddit_uc_tag"
