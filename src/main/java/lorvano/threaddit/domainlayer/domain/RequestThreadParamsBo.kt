/*
 * Groups optional request parts for a thread; each defaults to null, so a caller sets only the
 * parts a request needs.
 */
package lorvano.threaddit.domainlayer.domain

data class RequestThreadParamsBo(
    val threadParamsBo: ThreadParamsBo? = null,
    val requestFavoriteBo: ThreadSaveRequestBo? = null,
    val requestRulesBo: String? = null,
    val redditName: String? = null,
    val subSubscriptionBo: SubscriptionBo? = null,
    val reportVo: ReportBo? = null
)
