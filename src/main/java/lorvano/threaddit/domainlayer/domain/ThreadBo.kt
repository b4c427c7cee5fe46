/*
 * Wraps a thread's data and kind; the rule list defaults to null.
 */
package lorvano.threaddit.domainlayer.domain

data class ThreadBo (

    val dataBo: DataThreadBo?,
    val kind: String?,
    val listRulesVo: List<RuleBo>? = null
)
