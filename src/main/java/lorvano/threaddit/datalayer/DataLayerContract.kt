/*
 * Declares the data layer's boundary as nested interfaces, one per data source. Remote sources
 * return retrofit Response objects, so callers read isSuccessful, code() and body() themselves
 * instead of catching exceptions. The user and settings preference sources return plain values,
 * except putAccount, which returns an Either with a FailureBo. Most parameters are nullable, so
 * each implementation decides what a null request means. The companion object holds string
 * constants; most of them match a nested interface name in lower camel case.
 */
package lorvano.threaddit.datalayer

import lorvano.threaddit.datalayer.domain.FlairDto
import lorvano.threaddit.datalayer.domain.KeyMediaPostDto
import lorvano.threaddit.datalayer.domain.MoreChildrenDto
import lorvano.threaddit.datalayer.domain.NewPostDto
import lorvano.threaddit.datalayer.domain.ProfileListRedditDto
import lorvano.threaddit.datalayer.domain.ProfileRedditDto
import lorvano.threaddit.datalayer.domain.ProfileUserDataDto
import lorvano.threaddit.datalayer.domain.ProfileUserDto
import lorvano.threaddit.datalayer.domain.RequestPostDto
import lorvano.threaddit.datalayer.domain.RootSearchDto
import lorvano.threaddit.datalayer.domain.SubredditRulesDto
import lorvano.threaddit.datalayer.domain.ThreadDto
import lorvano.threaddit.datalayer.domain.TokenUserDto
import lorvano.threaddit.domainlayer.domain.AboutBo
import lorvano.threaddit.domainlayer.domain.AccountBo
import lorvano.threaddit.domainlayer.domain.ActionRequestBo
import lorvano.threaddit.domainlayer.domain.AppConfigBo
import lorvano.threaddit.domainlayer.domain.ComposePostRequestBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RedditBo
import lorvano.threaddit.domainlayer.domain.RedditProfileParamsBo
import lorvano.threaddit.domainlayer.domain.ReplyCommentRequestBo
import lorvano.threaddit.domainlayer.domain.ReportBo
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import lorvano.threaddit.domainlayer.domain.RequestSearchBo
import lorvano.threaddit.domainlayer.domain.SearchDetailDataBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import lorvano.threaddit.domainlayer.domain.SortThreadDiscussion
import lorvano.threaddit.domainlayer.domain.SortTypeThread
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadSaveRequestBo
import lorvano.threaddit.domainlayer.domain.TimeSort
import lorvano.threaddit.domainlayer.domain.UploadMediaBo
import arrow.core.Either
import java.io.IOException
import okhttp3.RequestBody
import retrofit2.Response

interface DataLayerContract {

    /**
     * APP_PREFERENCES_TAG, THREAD_DATA_SOURCE_TAG and OATH_TAG do not match any nested interface
     * name here, so no name can be derived from an interface for them.
     */
    companion object {
        const val OATH_TAG = "oauth2"
        const val USER_DATA_SOURCE_TAG = "userDataSource"
        const val USER_PREFERENCE_DATA_SOURCE_TAG = "userPreferenceDataSource"
        const val APP_PREFERENCES_TAG = "appPreferencesDataSource"
        const val PROFILE_USER_DATA_SOURCE_TAG = "profileUserDataSource"
        const val PROFILE_USER_DETAIL_DATA_SOURCE_TAG = "profileUserDetailDataSource"
        const val PROFILE_REDDIT_DATA_SOURCE_TAG = "profileRedditDataSource"
        const val THREAD_DATA_SOURCE_TAG = "threadDataSource"
        const val THREAD_DISCUSSION_DATA_SOURCE_TAG = "threadDiscussionDataSource"
        const val SEARCH_DATA_SOURCE_TAG = "searchDataSource"
        const val COMPOSE_POST_SOURCE_TAG = "composePostDataSource"
    }

    /**
     * Both methods build a token request from the same AccountBo and return the raw Response, so
     * the caller must check for a non-success code and a null body.
     */
    interface UserDataSource {
        fun getToken(params: AccountBo?): Response<TokenUserDto>

        /**
         * Only refreshToken declares IOException, which tells Java callers to handle transport
         * failures; Kotlin does not enforce this.
         */
        @Throws(IOException::class)
        fun refreshToken(params: AccountBo?): Response<TokenUserDto>
    }

    /**
     * Stores accounts and their subscriptions locally, and the methods return results directly
     * without a Response wrapper.
     */
    interface UserPreferenceDataSource {

        fun updateToken(user: AccountBo?)

        fun fetchAccountList(): List<AccountBo>

        /**
         * The return type is non-null, so an implementation must return an AccountBo or throw; the
         * same holds for fetchSelectedAccount below, which takes an account as an argument.
         */
        fun fetchAccountSelected(): AccountBo

        fun fetchSubscriptionUserActive(userId: String): List<RedditBo>

        /**
         * Left carries a FailureBo when storing fails, and Right carries the account that was
         * stored.
         */
        fun putAccount(user: AccountBo?): Either<FailureBo, AccountBo>

        fun fetchSelectedAccount(user: AccountBo?): AccountBo

        /**
         * The result is nullable, so callers must handle the case where nothing was removed or
         * found.
         */
        fun removeUser(params: AccountBo?): AccountBo?

        fun removeUserSubscription(accountBo: AccountBo?)

        /**
         * Takes a whole RequestDataAccountBo, while the two methods below each take a single
         * RedditBo.
         */
        fun putSubscriptionList(params: RequestDataAccountBo?)

        fun updateSelectedSubscriptionList(params: RedditBo?)

        fun patchSubscriptionList(params: RedditBo?)
    }

    /**
     * The Boolean getters may return null, so callers need their own default for a setting that
     * has not been stored.
     */
    interface SettingsPreferencesDataSource {
        fun fetchVisibleChangeLog(): Boolean?

        fun fetchRequirePulseLogin(): Boolean?

        fun fetchShowPopUp(): Boolean?

        fun fetchThreadSort(): SortTypeThread

        /**
         * Thread and discussion sorts are non-null, while the time sort on the next line may be
         * null.
         */
        fun fetchThreadDiscussionSort(): SortThreadDiscussion

        fun fetchThreadTimeSort(): TimeSort?

        fun fetchViewTypeRow(): String?

        fun setChangeLogRv(params: SettingsRequestBo?)

        fun setLoginPulse(params: SettingsRequestBo?)

        fun setPopUpRv(params: SettingsRequestBo?)

        fun setSortDiscussion(params: SortThreadDiscussion?)

        fun setSortThread(params: SortTypeThread?)

        fun setSortTimeThread(params: TimeSort?)

        fun setViewRow(params: SettingsRequestBo?)

        /**
         * Returns a nullable color looked up by name, so an unknown or null name can return null.
         */
        fun fetchUniqueColor(name: String?): Int?

        fun setRedditConfig(redditBo: RedditBo?)

        fun fetchSearchPreferencesSaved(): List<SearchDetailDataBo>

        fun setSearchPreferenceList(listSearchPreferences: List<SearchDetailDataBo>?)

        fun fetchUserRedditSubscriptionList(): List<RedditBo>

        fun fetchAppConfig(): AppConfigBo

        fun fetchRedditSelected(): RedditBo
    }

    /**
     * Calls the remote profile endpoints; patchFollowUser returns only status, so success is read
     * from the code.
     */
    interface ProfileUserDataSource {
        fun fetchSubscribeList(): Response<ProfileListRedditDto>

        fun fetchProfileAbout(params: AboutBo?): Response<ProfileUserDto>

        fun patchFollowUser(params: AboutBo?): Response<Void>

        fun fetchProfileMeAbout(params: AboutBo?): Response<ProfileUserDataDto>
    }

    /**
     * The three thread fetches share ThreadParamsBo and ThreadDto and differ only in which part of
     * the user's history they load.
     */
    interface ProfileUserDetailDataSource {

        fun fetchAboutUser(params: AboutBo?): Response<ProfileUserDto>

        fun fetchUserPostThreads(params: ThreadParamsBo?): Response<ThreadDto>

        fun fetchUserCommentsThreads(params: ThreadParamsBo?): Response<ThreadDto>

        fun fetchUserOverViewThreads(params: ThreadParamsBo?): Response<ThreadDto>
    }

    /**
     * Both fetch methods take the same RedditProfileParamsBo: one returns the community profile
     * and the other returns its threads.
     */
    interface ProfileRedditDataSource {

        fun patchSubscribeReddit(params: RedditBo?): Response<Void>

        fun fetchProfileReddit(params: RedditProfileParamsBo?): Response<ProfileRedditDto>

        fun fetchThreadProfileReddit(params: RedditProfileParamsBo?): Response<ThreadDto>

    }

    /**
     * fetchThreads and fetchSearchThreads share ThreadParamsBo and ThreadDto, while rules and
     * removal are keyed by a plain String.
     */
    interface CatchDataSource {

        fun fetchThreads(params: ThreadParamsBo?): Response<ThreadDto>

        fun fetchSearchThreads(params: ThreadParamsBo?): Response<ThreadDto>

        fun fetchRulesThread(params: String?): Response<SubredditRulesDto>

        fun saveThread(params: ThreadSaveRequestBo?): Response<Void>

        fun unSaveThread(params: ThreadSaveRequestBo?): Response<Void>

        /**
         * These return Response<Void>, where the body is likewise expected to be null. Only
         * isSuccessful or code() tells the outcome.
         */
        fun putReportThread(params: ReportBo?): Response<Void>

        fun removeThread(params: String?): Response<Void>
    }

    /**
     * Thread list fetches return a List of ThreadDto, while more-replies loading and the comment
     * edits return a MoreChildrenDto.
     */
    interface ThreadDiscussionDataSource {
        fun fetchDiscussionThreadList(params: ThreadDiscussionParamsBo?): Response<List<ThreadDto>>

        fun fetchDiscussionThreadMoreRepliesList(params: ThreadDiscussionParamsBo?): Response<MoreChildrenDto>

        fun vote(params: ActionRequestBo?): Response<Void>

        /**
         * Save and unsave here take a bare id string, while the CatchDataSource versions take a
         * ThreadSaveRequestBo.
         */
        fun saveDiscussion(id: String?): Response<Void>

        fun unSaveDiscussion(id: String?): Response<Void>

        fun fetchFollowDiscussionThreadList(params: ThreadDiscussionParamsBo?): Response<List<ThreadDto>>

        /**
         * Patch, remove and put all take a ReplyCommentRequestBo and return a MoreChildrenDto
         * whose body may be null.
         */
        fun patchCommentDiscussion(params: ReplyCommentRequestBo?): Response<MoreChildrenDto>

        fun removeCommentDiscussion(params: ReplyCommentRequestBo?): Response<MoreChildrenDto>

        fun putCommentDiscussion(params: ReplyCommentRequestBo?): Response<MoreChildrenDto>
    }

    /**
     * All three searches take a RequestSearchBo and return the same RootSearchDto, so callers tell
     * the result kinds apart by which method they called.
     */
    interface SearchDataSource {
        fun fetchSearchReddit(params: RequestSearchBo?): Response<RootSearchDto>

        fun fetchProfilesReddit(params: RequestSearchBo?): Response<RootSearchDto>

        fun fetchCommunitiesReddit(params: RequestSearchBo?): Response<RootSearchDto>
    }

    interface ComposePostDataSource {

        fun fetchFlair(params: ComposePostRequestBo?): Response<FlairDto>

        /**
         * UploadMediaBo is the only non-null parameter in this interface, so a null upload request
         * cannot reach an implementation.
         */
        fun fetchKeyMediaAWS(params: UploadMediaBo): Response<KeyMediaPostDto>

        /**
         * isImage is nullable, so implementations must handle a call with no media kind. Transport
         * errors surface as IOException instead of an error Response.
         */
        @Throws(IOException::class)
        fun fetchMedia(keysMedia: Map<String, RequestBody>, media: ByteArray, isImage: Boolean?): Response<String>

        /**
         * Gallery, video and thread posts share RequestPostDto and NewPostDto; the caller picks
         * the method by post kind.
         */
        fun putGalleryPost(params: RequestPostDto?): Response<NewPostDto>

        fun putVideoPost(params: RequestPostDto?): Response<NewPostDto>

        fun putThreadPost(params: RequestPostDto?): Response<NewPostDto>
    }
}
