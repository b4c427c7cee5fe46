/*
 * Stores app settings in SharedPreferences: thread and discussion sort, the view row type,
 * one-shot flags for the login pulse, pop-up and changelog, saved searches, per-name colors, and
 * each account's favourite subreddit. Per-account values are keyed by the selected account id from
 * the injected UserPreferenceDataSource, with GUEST_ID used when that id is null. Most fetch
 * methods pair with a set method on the same companion key and return a fixed default when nothing
 * is stored. The guest is served a built-in subreddit list instead of a stored subscription map.
 */
package lorvano.threaddit.datalayer.datasource

import lorvano.threaddit.datalayer.BuildConfig
import lorvano.threaddit.datalayer.DataLayerContract
import lorvano.threaddit.datalayer.util.get
import lorvano.threaddit.datalayer.util.put
import lorvano.threaddit.datalayer.util.remove
import lorvano.threaddit.domainlayer.domain.AppConfigBo
import lorvano.threaddit.domainlayer.domain.GUEST_ID
import lorvano.threaddit.domainlayer.domain.NsfwConfigBo
import lorvano.threaddit.domainlayer.domain.RedditBo
import lorvano.threaddit.domainlayer.domain.SearchDetailDataBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import lorvano.threaddit.domainlayer.domain.SortThreadDiscussion
import lorvano.threaddit.domainlayer.domain.SortTypeThread
import lorvano.threaddit.domainlayer.domain.TimeSort
import lorvano.threaddit.domainlayer.domain.TypeSubscription
import android.content.SharedPreferences
import com.amulyakhare.textdrawable.util.ColorGenerator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

/**
 * These are the ids of the popular and all pseudo-feeds. The account data source's
 * fetchSubscriptionUserActive also appends them, and favourites fall back to POPULAR_ID's value
 * "-1".
 */
const val ALL_ID = "-2"
const val POPULAR_ID = "-1"

class AppPreferenceDataSourceImpl : DataLayerContract.SettingsPreferencesDataSource, KoinComponent {

  private val preferences: SharedPreferences by inject()
  /**
   * Resolved by Koin under the "userPreferenceDataSource" name and used to find the selected
   * account and its subscriptions.
   */
  private val userProfileDataSource: DataLayerContract.UserPreferenceDataSource by inject(named("userPreferenceDataSource"))

  /**
   * Defaults to HOT when unset, and setSortThread also stores HOT when given null.
   */
  override fun fetchThreadSort(): SortTypeThread {
    val sortThreadType: SortTypeThread? = preferences[SEARCH_THREAD_SORT]
    return sortThreadType ?: SortTypeThread.HOT
  }

  /**
   * There is no default here: null means no time filter, which setSortTimeThread produces by
   * removing the key.
   */
  override fun fetchThreadTimeSort(): TimeSort? {
    return preferences[SEARCH_THREAD_SORT_TIME]
  }

  /**
   * Defaults to BEST when unset, and setSortDiscussion also stores BEST when given null.
   */
  override fun fetchThreadDiscussionSort(): SortThreadDiscussion {
    return preferences[SEARCH_THREAD_DISCUSSION_SORT] ?: SortThreadDiscussion.BEST
  }

  override fun setSortDiscussion(params: SortThreadDiscussion?) {
    preferences.put(SEARCH_THREAD_DISCUSSION_SORT, params ?: SortThreadDiscussion.BEST)
  }

  /**
   * Reads the subscription map that the account data source writes, using the same key string, and
   * returns the selected account's subreddits. The built-in list is returned both when no map is
   * stored and when the map has no entry for that account, because the null from the inner lookup
   * falls through to the same fallback.
   */
  override fun fetchUserRedditSubscriptionList(): List<RedditBo> {
    val redditSubscriptionList: HashMap<String, HashMap<String, RedditBo>>? = preferences["reddit_subscription"]
    return redditSubscriptionList?.let {
      val userId = userProfileDataSource.fetchAccountSelected().id ?: GUEST_ID
      val subscriprtionListMap: HashMap<String, RedditBo>? =
        redditSubscriptionList[userId]
      subscriprtionListMap?.values?.toList()

    } ?: defaultRedditList()
  }

  /**
   * Returns an empty list when nothing is saved.
   */
  override fun fetchSearchPreferencesSaved(): List<SearchDetailDataBo> {
    return preferences[SEARCH_LIST] ?: listOf()
  }

  /**
   * Stays true until setLoginPulse stores false.
   */
  override fun fetchRequirePulseLogin(): Boolean {
    return preferences.getBoolean(PULSE_LOGIN, true)
  }

  override fun fetchViewTypeRow(): String? {
    return preferences[ROW_TYPE_COLUMN]
  }

  /**
   * The stored flag is inverted: the result is null before setPopUpRv stores true, and false after
   * it.
   */
  override fun fetchShowPopUp(): Boolean? {
    val hasShowPopUp: Boolean? = preferences[POPUP_RV]
    return hasShowPopUp?.let { !it }
  }

  /**
   * Returns true when no version code is stored or the stored one differs from this build's. For
   * example, stored 41 with a build of 42 gives true. setChangeLogRv stores the current code, so
   * the result stays false until the version changes.
   */
  override fun fetchVisibleChangeLog(): Boolean {
    val actualVersionCode: Int? = preferences[VERSION_CODE]
    return actualVersionCode?.let {
      return BuildConfig.VERSION_CODE != it
    } ?: true
  }

  /**
   * Looks up the selected account's stored favourite (id, name) pair. For the guest, the
   * pseudo-feeds "-1" and "-2" are rebuilt as ALL-type entries because the built-in list lacks
   * them, and any other id is matched against that list. Other accounts search their stored
   * subscriptions, which include popular and all. Any miss, including no stored favourite, yields
   * popular.
   */
  override fun fetchRedditSelected(): RedditBo {
    val currentUser = userProfileDataSource.fetchAccountSelected().id ?: GUEST_ID
    val execution = getRedditFavoriteHash()[currentUser]
    if (currentUser == GUEST_ID) {
      return when (execution?.first) {
        // "-1" and "-2" are special feeds that are not part of the default list
        "-1", "-2" -> {
          RedditBo(execution.first, execution.second, typeSubscription = TypeSubscription.ALL)
        }
        else -> {
          defaultRedditList().find { it.id == execution?.first } ?: RedditBo(
            "-1", "popular", typeSubscription = TypeSubscription.ALL
          )
        }
      }
    } else {
      return userProfileDataSource.fetchSubscriptionUserActive(currentUser).find {
        it.id == execution?.first
      } ?: RedditBo(
        "-1", "popular", typeSubscription = TypeSubscription.ALL
      )
    }
  }

  override fun setSearchPreferenceList(listSearchPreferences: List<SearchDetailDataBo>?) {
    preferences.put(SEARCH_LIST, listSearchPreferences)
  }

  override fun setSortThread(params: SortTypeThread?) {
    preferences.put(SEARCH_THREAD_SORT, params ?: SortTypeThread.HOT)
  }

  override fun setSortTimeThread(params: TimeSort?) {
    params?.let {
      preferences.put(SEARCH_THREAD_SORT_TIME, it)
    } ?: preferences.remove(SEARCH_THREAD_SORT_TIME)
  }

  /**
   * Records the selected account's favourite as an (id, name) pair, replacing null parts with
   * popular's "-1" and "popular".
   */
  override fun setRedditConfig(redditBo: RedditBo?) {
    val currentUserId = userProfileDataSource.fetchAccountSelected().id ?: GUEST_ID

    // When nothing is stored, the map starts with the guest → popular entry, so that entry is
    // saved along with the current account's.
    val execution = getRedditFavoriteHash()
    execution[currentUserId] = Pair(redditBo?.id ?: "-1",
      redditBo?.name ?: "popular"
    )
    preferences.put(REDDIT_SELECTED, execution)
  }

  /**
   * Returns the cached color for name. An unknown name gets a random Material color that is saved
   * at once, so later calls return the same color. A null name returns -1 and nothing is saved.
   */
  override fun fetchUniqueColor(name: String?): Int {
    val colors = getHashColor()

    return colors[name] ?: let {
      name?.let {
        colors[name] = ColorGenerator.MATERIAL.randomColor
        patchHashColor(colors)
        colors[name]
      } ?: -1
    }
  }

  /**
   * Reads the settings-screen flags by literal keys, each false when unset, and adds the stored
   * row type.
   */
  override fun fetchAppConfig(): AppConfigBo {
    return AppConfigBo(
      nsfwConfigBo = NsfwConfigBo(
        nsfwFilter = preferences.getBoolean("show_nsfw", false),
        nsfwBlur = preferences.getBoolean("show_nsfw_blur", false),
        nsfwAutoPlayVideo = preferences.getBoolean("autoplay_video_nsfw", false)
      ),
      autoplayVideo = preferences.getBoolean("autoplay_video", false),
      defaultSound = preferences.getBoolean("default_volume", false),
      columnType = fetchViewTypeRow()
    )
  }


  /**
   * params is not read; the call stores false, so fetchRequirePulseLogin returns false from then
   * on.
   */
  override fun setLoginPulse(params: SettingsRequestBo?) {
    preferences.put(PULSE_LOGIN, false)
  }

  override fun setViewRow(params: SettingsRequestBo?) {
    preferences.put(ROW_TYPE_COLUMN, params?.rowType)
  }

  /**
   * Stores true, which fetchShowPopUp then reports as false.
   */
  override fun setPopUpRv(params: SettingsRequestBo?) {
    preferences.put(POPUP_RV, true)
  }


  /**
   * Records the running build's version code, which hides the changelog until the version changes.
   */
  override fun setChangeLogRv(params: SettingsRequestBo?) {
    preferences.put(VERSION_CODE, BuildConfig.VERSION_CODE)
  }

  /**
   * Color cache keyed by name; it is an empty map when nothing is stored.
   */
  private fun getHashColor(): HashMap<String, Int> {
    val execution: HashMap<String, Int>? = preferences[COLOR_BY_ITEM]
    return execution ?: hashMapOf()
  }

  private fun patchHashColor(colors: HashMap<String, Int>) {
    preferences.put(COLOR_BY_ITEM, colors)
  }

  /**
   * Favourite map keyed by account id. With nothing stored it holds only GUEST_ID → popular, and
   * that default is not saved until setRedditConfig runs.
   */
  private fun getRedditFavoriteHash(): HashMap<String, Pair<String, String>> {
    val execution: HashMap<String, Pair<String, String>>? = preferences[REDDIT_SELECTED]
    return execution ?: hashMapOf(GUEST_ID to defaultReddit())
  }

  private fun defaultReddit(): Pair<String, String> {
    return Pair("-1", "popular")
  }

  /**
   * Built-in subreddits for the guest, with ids "0" to "24" as strings. fetchRedditSelected
   * matches stored guest favourites against these ids, so changing an id orphans a saved guest
   * favourite.
   */
  private fun defaultRedditList(): List<RedditBo> {
    return listOf(
      RedditBo(
        "0",
        "art",
        "r/art",
        "https://b.thumbs.redditmedia.com/VoZlOfOxgNGkqayUrmGI96XuSOGKVT-MVI4WK-CXP3o.png"
      ),
      RedditBo(
        "1",
        "askReddit",
        "r/askReddit",
        "https://styles.redditmedia.com/t5_2qh1i/styles/communityIcon_tijjpyw1qe201.png?width=256&s=4e76eadc662b8155a93d4d7487a6d3acb35f4334"
      ),
      RedditBo(
        "2",
        "askscience",
        "r/askscience",
        "https://b.thumbs.redditmedia.com/VXukRtebQAtdj6BUMLlOjCh3XnLH9_oScHxsDJ-vsio.png"
      ),
      RedditBo(
        "3",
        "aww",
        "r/aww",
        "https://styles.redditmedia.com/t5_2qh1o/styles/communityIcon_6fzlk8ukx6s51.jpg?width=256&s=871966d25df80daff1c74ee9a4eb4033bea5c301"
      ),
      RedditBo(
        "4",
        "blog",
        "r/blog",
        "https://styles.redditmedia.com/t5_2qh49/styles/communityIcon_357lawpgz5x11.png?width=256&s=a0d8f390ee98ea9892c52720039337ca9c80e51f"
      ),
      RedditBo(
        "5",
        "books",
        "r/books",
        "https://styles.redditmedia.com/t5_2qh4i/styles/communityIcon_d77x0sszups01.png?width=256&s=ecf5e1d0abfc39a719c32cf0ca17ddfd5e46da08"
      ),
      RedditBo(
        "6",
        "dyc",
        "r/dyc",
        "https://styles.redditmedia.com/t5_2qh7d/styles/communityIcon_mcc4gmbv1tl11.png?width=256&s=05d282dc57e5da91bdf51584e3541656e0e2604f"
      ),
      RedditBo("7", "documenentaries", "r/documenentaries", color = 0x5B1ED),
      RedditBo(
        "8",
        "food",
        "r/food",
        "https://a.thumbs.redditmedia.com/bDWcvO6mkX1TIcTnrO-N-5QJPUaWaq6nnQFel3kywD8.png"
      ),
      RedditBo(
        "9",
        "funny",
        "r/funny",
        "https://a.thumbs.redditmedia.com/kIpBoUR8zJLMQlF8azhN-kSBsjVUidHjvZNLuHDONm8.png"
      ),
      RedditBo(
        "10",
        "gadgets",
        "r/gadgets",
        "https://b.thumbs.redditmedia.com/E6-lBIXAELKdtcb4HaXUEuSSIKrsF9tOUgjnb5UYFrU.png"
      ),
      RedditBo(
        "11",
        "gaming",
        "r/gaming",
        "https://styles.redditmedia.com/t5_2qh03/styles/communityIcon_1isvxgkk7hw51.png?width=256&s=b2c4017083ea0176a3dd4837f6e009bbc8384f15"
      ),
      RedditBo(
        "12",
        "history",
        "r/history",
        "https://styles.redditmedia.com/t5_2qh53/styles/communityIcon_ydd8rb5aq2101.png?width=256&s=188867370a1181d057ba4d1412eb213faaae91c6"
      ),
      RedditBo(
        "13",
        "jokes",
        "r/jokes",
        "https://b.thumbs.redditmedia.com/ea6geuS5pIeDjJdtVdbcgfQYX-RwGYwsbHB02tCJmMs.png"
      ),
      RedditBo(
        "14",
        "movies",
        "r/movies",
        "https://styles.redditmedia.com/t5_2qh3s/styles/communityIcon_oy4mm1w4ron61.jpg?width=256&s=e18c0d65c6b9159c5c34de859861d4a0cb99804d"
      ),
      RedditBo(
        "15",
        "music",
        "r/music",
        "https://b.thumbs.redditmedia.com/UO8Hj8ZnQmYGeE9ZIjKPQEwlX46OBPC_kj2Jqlt5nqo.png"
      ),
      RedditBo(
        "16",
        "news",
        "r/news",
        "https://a.thumbs.redditmedia.com/E0Bkwgwe5TkVLflBA7WMe9fMSC7DV2UOeff-UpNJeb0.png"
      ),
      RedditBo(
        "17",
        "nottheonion",
        "r/nottheonion",
        "https://b.thumbs.redditmedia.com/t622Aw3Yrn8EWLcC5tECrHEV-pvBAZDTJBFVBBFqUaI.png"
      ),
      RedditBo(
        "18",
        "philosophy",
        "r/philosophy",
        "https://styles.redditmedia.com/t5_2qh5b/styles/communityIcon_jj94dz6qi3v31.png?width=256&s=c018dcda06140e495ddbb03caa97a4b735552ce4"
      ),
      RedditBo(
        "19",
        "pics",
        "r/pics",
        "https://b.thumbs.redditmedia.com/VZX_KQLnI1DPhlEZ07bIcLzwR1Win808RIt7zm49VIQ.png"
      ),
      RedditBo(
        "20",
        "space",
        "r/space",
        "https://styles.redditmedia.com/t5_2qh87/styles/communityIcon_ub69d1lpjlf51.png?width=256&s=920c352b6d0c69518b6978ba8b456176a8d63c25"
      ),
      RedditBo(
        "21",
        "sports",
        "r/sports",
        "https://styles.redditmedia.com/t5_2qgzy/styles/communityIcon_rvt3zjh1fc551.png?width=256&s=87c202e9000d8061f18a9d72b106bdc9c8a219cc"
      ),
      RedditBo(
        "22",
        "todayilearned",
        "r/todayilearned",
        "https://b.thumbs.redditmedia.com/B7IpR8P1mEsQIjdizK5x79s5aGfJUtKk3u2ksGZ9n2Q.png"
      ),
      RedditBo(
        "23",
        "videos",
        "r/videos",
        "https://styles.redditmedia.com/t5_2qh1e/styles/communityIcon_w06ycvuzumg31.jpg?width=256&s=a9c05deab67f19d3163b4b335c5f1d3808a20aee"
      ),
      RedditBo("24", "worldnews", "r/worldnews", null, color = 0xFF00FFFF.toInt())
    )
  }

  /**
   * Preference keys shared by each fetch/set pair; changing a value orphans anything already saved
   * under the old one.
   */
  companion object {
    const val REDDIT_SORT_THREAD = "sort_thread"
    const val SEARCH_THREAD_SORT_TIME = "search_thread_sort_time"
    const val SEARCH_THREAD_SORT = "search_thread_sort"
    const val SEARCH_THREAD_DISCUSSION_SORT = "search_thread_discussion_sort"
    const val COLOR_BY_ITEM = "item_color"
    const val REDDIT_SELECTED = "reddit_selected"
    const val SEARCH_LIST = "search_list"
    const val PULSE_LOGIN = "pulse_login"
    const val ROW_TYPE_COLUMN = "row_type_login"
    const val POPUP_RV = "popup_rv"
    const val VERSION_CODE = "version_code"
  }
}
