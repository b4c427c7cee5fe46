/*
 * Defines the contracts between the presentation and data layers: a generic use-case interface and
 * a set of repository interfaces whose results are mostly Arrow Either values with FailureBo on
 * the left. A use case is called either directly, which routes to sync, or with a coroutine scope
 * and a callback, which runs async and hands the result back on the main dispatcher. Each
 * repository is generic over a parameter type T and a result type S, and the companion holds a
 * string tag for each repository.
 */
package lorvano.threaddit.domainlayer

import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.KeyMediaPostBo
import lorvano.threaddit.domainlayer.domain.RedditBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.TokenAccountBo
import lorvano.threaddit.domainlayer.domain.UploadMediaBo

import arrow.core.Either
import arrow.core.left

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

interface DomainLayerContract {

    interface PresentationLayer {
        /**
         * Implementers override async, sync or both. A method left alone returns
         * Left(FailureBo.NotImplemented), so calling the wrong entry point yields a failure value
         * instead of throwing.
         */
        interface UseCase<T, S> {
            /**
             * Asynchronous method
             * @param params Parameters for compute this use-case
             */
            suspend fun async(params: T? = null): Either<FailureBo, S> =
                FailureBo.NotImplemented.left()

            /**
             * Synchronous method
             * @param params Parameters for compute this use-case
             */
            @Throws(Exception::class)
            fun sync(params: T? = null): Either<FailureBo, S> = FailureBo.NotImplemented.left()

            /**
             * Call the use-case and execute inside the specific coroutine scope
             * @param scope Lifecycle-aware coroutine scope
             * @param params Parameters for compute this use-case
             */
            operator fun invoke(
                scope: CoroutineScope,
                params: T?,
                onResult: (Either<FailureBo, S>) -> Unit
            ) {

                // The deferred is started in the caller's scope and context before the callback
                // coroutine is launched. Failures are meant to come back as Left; an exception
                // thrown inside async is rethrown by await and handled by the scope, so onResult
                // is not called for it.
                val deferred = scope.async {
                    async(params)
                }
                // onResult runs on Dispatchers.Main, so the callback may touch UI state; this
                // needs a Main dispatcher to be present. If the scope is cancelled before the
                // deferred completes, onResult is never called.
                scope.launch(Dispatchers.Main) {
                    onResult(deferred.await())
                }
            }

            /**
             * Default call the synchronous method
             * @param params Parameters for compute this use-case
             */
            @Throws(Exception::class)
            operator fun invoke(params: T? = null): Either<FailureBo, S> = sync(params)
        }
    }

    /**
     * Data-layer contracts. Each repository fixes FailureBo as the failure type, and most take a
     * nullable T.
     */
    interface Datalayer {

        interface UserDataRepository<T, S> {
            /**
             * The success value is a nullable TokenAccountBo, so a Right(null) has to be handled
             * apart from a Left.
             */
            suspend fun requestToken(params: T?): Either<FailureBo, TokenAccountBo?>
        }

        interface SearchRepository<T, S> {
            /**
             * All three search methods take a non-null params value and may succeed with null, so
             * callers check both the Either side and the nullability.
             */
            suspend fun fetchSearchAutcomplete(params: T): Either<FailureBo, S?>
            suspend fun fetchProfiles(params: T): Either<FailureBo, S?>
            suspend fun fetchCommunities(params: T): Either<FailureBo, S?>
        }

        interface ThreadRepository<T, S> {
            suspend fun fetchThreadList(params: T?): Either<FailureBo, S>
            suspend fun saveThread(params: T?): Either<FailureBo, S>
            suspend fun removeThread(params: T?): Either<FailureBo, S>
            suspend fun putReportThread(params: T?): Either<FailureBo, S>
            suspend fun fetchRulesThread(params: T?): Either<FailureBo, S>
            suspend fun fetchSearchThreadList(params: T?): Either<FailureBo, S>
        }

        interface DiscussionRepository<T, S> {
            /**
             * This method wraps its result in a List of S, while the more-replies call returns a
             * single S and the follow call a fixed List of ThreadBo.
             */
            suspend fun fetchDiscussionThreadList(params: T?): Either<FailureBo, List<S>>
            suspend fun fetchDiscussionThreadMoreRepliesList(params: T?): Either<FailureBo, S>
            suspend fun fetchFollowDiscussionThreadList(params: T?): Either<FailureBo, List<ThreadBo>>
            suspend fun voteDiscussionThread(params: T?): Either<FailureBo, S>
            suspend fun patchCommentDiscussion(params: T?): Either<FailureBo, S>
            suspend fun putCommentDiscussion(params: T?): Either<FailureBo, S>
            suspend fun removeCommentDiscussion(params: T?): Either<FailureBo, S>
            suspend fun setSaveDiscussionThread(params: T?): Either<FailureBo, S>
        }

        interface UserPreferenceRepository<T, S> {
            /**
             * These methods do not suspend. putLogin reports failure through Either, whereas
             * removeLogin, fetchUserSelected and setUserSelected signal absence only by returning
             * null.
             */
            fun fetchLoginList(): List<S>
            fun putLogin(params: T?): Either<FailureBo, S>
            fun removeLogin(params: T?): S?
            fun fetchUserSelected(): S?
            fun setUserSelected(params: T?): S?
            fun patchSubscriptionList(params: RedditBo)
            fun putSubscriptionList(params: T?): S?
        }

        /**
         * These methods do not suspend either. The setters taking SettingsRequestBo return S or
         * Either, so a Left and a plain value each need their own handling.
         */
        interface SettingsAppRepository<T, S> {
            fun setLoginPulse(params: SettingsRequestBo): S
            fun fetchAppConfig(): S
            fun setViewTypeRow(params: SettingsRequestBo): S
            fun setChangeLog(params: SettingsRequestBo): S
            fun setPopUpRv(params: SettingsRequestBo): S

            //TODO SEARCH
            fun fetchSearchSaved(): S //saved list or view-entity?

            /**
             * Unlike the setters below it, this one succeeds with a non-null S.
             */
            fun setSearchPreferenceList(params: SettingsRequestBo?): Either<FailureBo, S>
            fun setRedditConfig(params: SettingsRequestBo?): Either<FailureBo, S?>
            fun setSortThreadTime(params: SettingsRequestBo?): Either<FailureBo, S?>
            fun setSortDiscussionConfig(params: SettingsRequestBo?): Either<FailureBo, S?>
            fun setSortThreadConfig(params: SettingsRequestBo?): Either<FailureBo, S?>
            /**
             * These fetch methods take no parameters.
             */
            fun fetchRedditSubscription(): Either<FailureBo, S?> //TODO REDDIT
            fun fetchSortThreadConfig(): Either<FailureBo, S?> //TODO REDDIT
            fun fetchSortThreadTimeConfig(): Either<FailureBo, S?> //TODO REDDIT
            fun fetchSortDiscussionConfig(): Either<FailureBo, S?> //TODO REDDIT
        }

        interface RedditProfileRepository<T, S> {
            /**
             * The two fetch methods require a non-null params value, while patchRedditProfile
             * accepts null; all three may succeed with null.
             */
            suspend fun fetchProfileRedditData(params: T): Either<FailureBo, S?>
            suspend fun fetchThreadRedditProfileData(params: T): Either<FailureBo, S?>
            suspend fun patchRedditProfile(params: T?): Either<FailureBo, S?>
        }

        interface UserProfileRepository<T, S> {
            suspend fun fetchProfileUserData(params: T): Either<FailureBo, S>
            suspend fun fetchProfileUserMeData(params: T): Either<FailureBo, S>
            /**
             * fetchSubscribeList is the only method here without a parameter.
             */
            suspend fun fetchSubscribeList(): Either<FailureBo, S>
            suspend fun patchFollowUser(params: T): Either<FailureBo, S>
        }

        interface UserDetailProfileRepository<T, S> {
            /**
             * Every method here takes a nullable params value. patchFollowUser repeats the name of
             * the one in UserProfileRepository, but this version accepts null.
             */
            suspend fun fetchUserOverViewThreadList(params: T?): Either<FailureBo, S>
            suspend fun fetchUserPostThreadList(params: T?): Either<FailureBo, S>
            suspend fun fetchUserCommentsThreadList(params: T?): Either<FailureBo, S>
            suspend fun fetchUserAboutThreadList(params: T?): Either<FailureBo, S>
            suspend fun patchFollowUser(params: T?): Either<FailureBo, S>
        }

        interface ComposeRepository<T, S> {
            /**
             * fetchKeyMediaAWS takes a non-null UploadMediaBo, while putMediaToAws takes both a
             * KeyMediaPostBo and an UploadMediaBo, each nullable.
             */
            suspend fun fetchKeyMediaAWS(params: UploadMediaBo): Either<FailureBo, S>
            suspend fun putMediaToAws(
                keyMediaAWS: KeyMediaPostBo?,
                image: UploadMediaBo?
            ): Either<FailureBo, S>
            suspend fun fetchFlair(params: T?): Either<FailureBo, S>
            suspend fun putPostGallery(params: T?): Either<FailureBo, S>
            suspend fun putPostVideo(params: T?): Either<FailureBo, S>
            suspend fun putComposeThread(params: T?): Either<FailureBo, S>
        }

        /**
         * Tags are case-sensitive and their casing is not uniform: the two thread tags start in
         * lower case while the rest start in upper case, so any lookup by these strings must match
         * them exactly.
         */
        companion object {
            const val USER_DATA_REPOSITORY_TAG: String = "UserDataRepository"
            const val SEARCH_REPOSITORY_TAG: String = "SearchRepository"
            const val THREAD_REPOSITORY_TAG: String = "threadRepository"
            const val THREAD_DISCUSSION_REPOSITORY_TAG: String = "threadDiscussionRepository"
            const val USER_PREFERENCES_REPOSITORY_TAG: String = "UserPreferencesRepository"
            const val SETTINGS_REPOSITORY_TAG: String = "SettingsRepository"
            const val REDDIT_PROFILE_REPOSITORY_TAG: String = "RedditProfileRepository"
            const val USER_PROFILE_REPOSITORY_TAG: String = "UserProfileRepository"
            const val USER_DETAIL_PROFILE_REPOSITORY_TAG: String = "UserDetailProfileRepository"
            const val COMPOSE_REPOSITORY_TAG: String = "ComposeRepository"
        }

    }
}
