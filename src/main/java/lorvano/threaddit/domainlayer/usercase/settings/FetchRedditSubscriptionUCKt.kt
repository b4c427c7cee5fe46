package lorvano.threaddit.domainlayer.usercase.settings

/**
 * Opaque tag string paired with FetchRedditSubscriptionUC. Callers keyed on this exact value must
 * change with it.
 */
const val FETCH_SORT_DISCUSSION_UC_TAG: String = "fetch_sort_discussion_uc_tag"
