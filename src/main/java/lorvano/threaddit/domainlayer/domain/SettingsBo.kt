/*
 * Groups settings, including two sort choices and two lists, into one immutable record whose
 * fields may all be null.
 */
package lorvano.threaddit.domainlayer.domain

/**
 * Data-class equality compares both lists element by element.
 */
data class SettingsBo(val requireLoginPulse: Boolean?,
                      val sortThreadBo: SortThreadBo?,
                      val sortThreadDiscussion: SortThreadDiscussion?,
                      val listRedditSubscription: List<RedditBo>?,
                      val listSearchDataSaved: List<SearchDetailDataBo>?,
                      val typeRowColumn: String?,
                      val showPopUpRv: Boolean?,
                      val versionCode: Boolean?)
