/*
 * Groups optional settings values; every field is nullable and defaults to null, so any subset can
 * be supplied.
 */
package lorvano.threaddit.domainlayer.domain

data class SettingsRequestBo(
    val sortThreadRequestBo: SortThreadRequestBo? = null,
    val sortThreadDiscussion: SortThreadDiscussion? = null,
    val listSearchPreferences: List<SearchDetailDataBo>? = null,
    val visiblePulse: Boolean? = null,
    val rowType: String? = null,
    val popUpRv: Boolean? = null
)
