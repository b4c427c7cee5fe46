/*
 * Wraps each thread-discussion data source call in an Either for the domain layer. Each method
 * calls one endpoint. A successful response's body is mapped to business objects, using the
 * selected account's user name and the app preferences, and returned as Right. An unsuccessful
 * response goes through errorResponse(), and any thrown exception goes through errorException().
 * Write operations (vote, comment, save) return placeholder ThreadBo values built here rather than
 * data read back from the server.
 */
package lorvano.threaddit.datalayer.repository

import lorvano.threaddit.datalayer.DataLayerContract
import lorvano.threaddit.datalayer.domain.dtoToBo
import lorvano.threaddit.datalayer.util.errorException
import lorvano.threaddit.datalayer.util.errorResponse
import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.DataThreadBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionParamsBo

import android.util.Log

import arrow.core.Either
import arrow.core.right

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

internal class ThreadDiscussionRepositoryImpl : DomainLayerContract.Datalayer.DiscussionRepository<ThreadDiscussionParamsBo, ThreadBo>,
    KoinComponent {
    /**
     * Koin's inject is lazy, so these three sources are resolved by qualifier on first access,
     * which happens inside the methods' try blocks; the qualifier strings must match the names
     * used where the definitions are registered.
     */
    private val threadDataSource: DataLayerContract.ThreadDiscussionDataSource by inject(named("threadDiscussionDataSource"))
    private val userProfileDataSource: DataLayerContract.UserPreferenceDataSource by inject(named("userPreferenceDataSource"))
    private val appPreferences: DataLayerContract.SettingsPreferencesDataSource by inject(named("appPreferencesDataSource"))

    override suspend fun fetchDiscussionThreadList(params: ThreadDiscussionParamsBo?): Either<FailureBo, List<ThreadBo>> {
        return try {
            val response = threadDataSource.fetchDiscussionThreadList(params)
            if (response.isSuccessful) {
                // The account's user name is read only after a successful response, so a failed
                // request never touches the user preferences.
                val userToken = userProfileDataSource.fetchAccountSelected().userName
                // A successful response with a null body yields Right(emptyList()) rather than a
                // failure, so callers cannot tell it apart from an empty thread list.
                val result =
                    response.body()?.map { threadDto ->
                        threadDto.dtoToBo(userToken, appPreferences)
                    }?.toList() ?: emptyList()
                result.right()
            } else {
                response.errorResponse()
            }
        } catch (e: Exception) {
            // Of all the methods here, only this one logs the stack trace before converting the
            // exception.
            Log.d(this::class.simpleName, Log.getStackTraceString(e))
            e.errorException()
        }
    }

    override suspend fun fetchDiscussionThreadMoreRepliesList(params: ThreadDiscussionParamsBo?): Either<FailureBo, ThreadBo> {
        return try {
            val response = threadDataSource.fetchDiscussionThreadMoreRepliesList(params)
            if (response.isSuccessful) {
                val userToken = userProfileDataSource.fetchAccountSelected().userName
                // Any null link in this safe-call chain makes result null, and that null is still
                // returned inside a Right.
                val result = response.body()?.datachildren?.listDataChildrenDto?.listChildrenDataDto?.dtoToBo(userToken, appPreferences)
                // The other DataThreadBo and ThreadBo fields are filled with nulls, 0 and an empty
                // string, so callers should read only the mapped third argument.
                ThreadBo(DataThreadBo(null, null, result, 0, null), "").right()
            } else {
                response.errorResponse()
            }
        } catch (e: Exception) {
            e.errorException()
        }
    }

    /**
     * Same mapping as fetchDiscussionThreadList, but exceptions are converted without logging.
     */
    override suspend fun fetchFollowDiscussionThreadList(params: ThreadDiscussionParamsBo?): Either<FailureBo, List<ThreadBo>> {
        return try {
            val response = threadDataSource.fetchFollowDiscussionThreadList(params)
            if (response.isSuccessful) {
                val userToken = userProfileDataSource.fetchAccountSelected().userName
                val result =
                    response.body()?.map { threadDto ->
                        threadDto.dtoToBo(userToken, appPreferences)
                    }?.toList() ?: emptyList()
                result.right()
            } else {
                response.errorResponse()
            }
        } catch (e: Exception) {
            e.errorException()
        }
    }

    override suspend fun voteDiscussionThread(params: ThreadDiscussionParamsBo?): Either<FailureBo, ThreadBo> {
        return try {
            // If params is null, the data source receives a null action request instead of this
            // method failing early.
            val response = threadDataSource.vote(params?.actionRequestBo)
            if (response.isSuccessful) {
                // A vote returns no content to map, so success is signalled by a ThreadBo holding
                // only nulls.
                ThreadBo(null, null).right()
            } else {
                response.errorResponse()
            }
        } catch (e: Exception) {
            e.errorException()
        }
    }

    override suspend fun putCommentDiscussion(params: ThreadDiscussionParamsBo?): Either<FailureBo, ThreadBo> {
        return try {
            val response = threadDataSource.putCommentDiscussion(params?.replyCommentRequestBo)
            if (response.isSuccessful) {
                val userToken = userProfileDataSource.fetchAccountSelected().userName
                val result =
                    response
                        .body()
                        ?.datachildren
                        ?.listDataChildrenDto
                        ?.listChildrenDataDto
                        ?.dtoToBo(userToken, appPreferences)
                // Same placeholder wrapping as the more-replies result; result may be null if the
                // response body lacks the nested children.
                ThreadBo(DataThreadBo(null, null, result, 0, null), "").right()
            } else {
                response.errorResponse()
            }
        } catch (e: Exception) {
            e.errorException()
        }
    }

    override suspend fun patchCommentDiscussion(params: ThreadDiscussionParamsBo?): Either<FailureBo, ThreadBo> {
        return try {
            val response = threadDataSource.patchCommentDiscussion(params?.replyCommentRequestBo)
            if (response.isSuccessful) {
                val userToken = userProfileDataSource.fetchAccountSelected().userName
                val result =
                    response
                        .body()
                        ?.datachildren
                        ?.listDataChildrenDto
                        ?.listChildrenDataDto
                        ?.dtoToBo(userToken, appPreferences)
                // Edit responses are mapped exactly like new-comment responses, using the same
                // nested children path.
                ThreadBo(DataThreadBo(null, null, result, 0, null), "").right()
            } else {
                response.errorResponse()
            }
        } catch (e: Exception) {
            e.errorException()
        }
    }

    override suspend fun removeCommentDiscussion(params: ThreadDiscussionParamsBo?): Either<FailureBo, ThreadBo> {
        return try {
            val response = threadDataSource.removeCommentDiscussion(params?.replyCommentRequestBo)
            if (response.isSuccessful) {
                // A removal returns an empty list rather than null, so callers can iterate the
                // result without a null check.
                ThreadBo(DataThreadBo(null, null, emptyList(), 0, null), "").right()
            } else {
                response.errorResponse()
            }
        } catch (e: Exception) {
            e.errorException()
        }
    }

    override suspend fun setSaveDiscussionThread(params: ThreadDiscussionParamsBo?): Either<FailureBo, ThreadBo> {
        return try {
            val response =
                if (params?.actionRequestBo?.isChange == true) {
                    // params is smart-cast to non-null here because the condition above can only
                    // be true when params is not null.
                    threadDataSource.saveDiscussion(params.actionRequestBo?.id)
                } else {
                    threadDataSource.unSaveDiscussion(params?.actionRequestBo?.id)
                }
            if (response.isSuccessful) {
                // Saving and unsaving share one success value, so the caller must remember which
                // action it requested.
                ThreadBo(DataThreadBo(null, null, emptyList(), 0, null), "").right()
            } else {
                response.errorResponse()
            }
        } catch (e: Exception) {
            e.errorException()
        }
    }
}
