/*
 * Declares a single top-level string constant named as the subscription use case's tag.
 */
package lorvano.threaddit.domainlayer.usercase.settings

const val FETCH_REDDIT_SUBSCRIPTION_UC_TAG: String = "fetch_reddit_subscription_uc_tag"
