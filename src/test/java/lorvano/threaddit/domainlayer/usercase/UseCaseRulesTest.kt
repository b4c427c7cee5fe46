/*
 * Runs use cases from domainLayerModule against repositories built with java.lang.reflect.Proxy
 * and registered under the repository tags of DomainLayerContract.Datalayer. Each proxy call is
 * appended to calls with its method name and first argument. answers maps a method name to a
 * function that builds the return value, and a method without an entry returns its own name
 * wrapped in Right. Koin starts once for the whole class, while @Before clears calls and answers.
 * A test therefore sets its answers, runs a use case, and then reads calls.
 */
package lorvano.threaddit.domainlayer.usercase

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import lorvano.threaddit.domainlayer.DomainLayerContract.Datalayer
import lorvano.threaddit.domainlayer.DomainLayerContract.Datalayer.Companion.COMPOSE_REPOSITORY_TAG
import lorvano.threaddit.domainlayer.DomainLayerContract.Datalayer.Companion.REDDIT_PROFILE_REPOSITORY_TAG
import lorvano.threaddit.domainlayer.DomainLayerContract.Datalayer.Companion.THREAD_DISCUSSION_REPOSITORY_TAG
import lorvano.threaddit.domainlayer.DomainLayerContract.Datalayer.Companion.THREAD_REPOSITORY_TAG
import lorvano.threaddit.domainlayer.DomainLayerContract.Datalayer.Companion.USER_DATA_REPOSITORY_TAG
import lorvano.threaddit.domainlayer.DomainLayerContract.Datalayer.Companion.USER_PREFERENCES_REPOSITORY_TAG
import lorvano.threaddit.domainlayer.DomainLayerContract.Datalayer.Companion.USER_PROFILE_REPOSITORY_TAG
import lorvano.threaddit.domainlayer.DomainLayerContract.PresentationLayer.UseCase
import lorvano.threaddit.domainlayer.di.domainLayerModule
import lorvano.threaddit.domainlayer.domain.*
import lorvano.threaddit.domainlayer.feature.userpreferences.UserPreferencesDomainLayerBridgeImpl
import lorvano.threaddit.domainlayer.usercase.accountdata.ACCOUNT_DATA_ABOUT_USER_UC_TAG
import lorvano.threaddit.domainlayer.usercase.accountdata.ACCOUNT_UPDATE_SUBSCRIBE_LIST_UC_TAG
import lorvano.threaddit.domainlayer.usercase.accountdata.USER_DATA_PUT_USER_TOKEN_UC_TAG
import lorvano.threaddit.domainlayer.usercase.accountprofile.PATCH_FOLLOW_USER_UC_TAG
import lorvano.threaddit.domainlayer.usercase.compose.COMPOSE_PUT_MEDIA_UC_TAG
import lorvano.threaddit.domainlayer.usercase.discussion.FAVORITE_UC_TAG
import lorvano.threaddit.domainlayer.usercase.discussion.VOTE_UC_TAG
import lorvano.threaddit.domainlayer.usercase.redditprofile.PATCH_SUBS_REDDIT_PROFILE_UC_TAG
import lorvano.threaddit.domainlayer.usercase.thread.REMOVE_THREAD_UC_TAG
import lorvano.threaddit.domainlayer.usercase.thread.SAVE_THREAD_UC_TAG
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** Use cases run through domainLayerModule against data-layer repositories faked with proxies. */
class UseCaseRulesTest {

    companion object {
        /**
         * Shared by every proxy; it is cleared before each test, and some tests also clear it
         * between runs.
         */
        val calls = mutableListOf<Pair<String, Any?>>()
        /**
         * Keyed by method name alone, so an answer applies to that method on every proxy that
         * declares it.
         */
        val answers = mutableMapOf<String, (Any?) -> Any?>()

        /** Every call records its name and first argument; unanswered calls succeed with their name. */
        private inline fun <reified T : Any> Module.fake(tag: String) = single(named(tag)) {
            // Suspend methods reach the handler with a Continuation as their last argument.
            // Returning a plain value means that the call finished without suspending, so
            // args.firstOrNull() is still the real first parameter.
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
                val arg = args?.firstOrNull()
                calls += method.name to arg
                if (method.name in answers) answers.getValue(method.name)(arg) else method.name.right()
            } as T
        }

        @BeforeClass @JvmStatic
        fun start() {
            // The real domainLayerModule is combined with a module holding one proxy per
            // repository tag, so the use cases resolve the proxies as their repositories.
            startKoin {
                modules(domainLayerModule, module {
                    fake<Datalayer.UserPreferenceRepository<*, *>>(USER_PREFERENCES_REPOSITORY_TAG)
                    fake<Datalayer.ThreadRepository<*, *>>(THREAD_REPOSITORY_TAG)
                    fake<Datalayer.DiscussionRepository<*, *>>(THREAD_DISCUSSION_REPOSITORY_TAG)
                    fake<Datalayer.RedditProfileRepository<*, *>>(REDDIT_PROFILE_REPOSITORY_TAG)
                    fake<Datalayer.UserProfileRepository<*, *>>(USER_PROFILE_REPOSITORY_TAG)
                    fake<Datalayer.UserDataRepository<*, *>>(USER_DATA_REPOSITORY_TAG)
                    fake<Datalayer.ComposeRepository<*, *>>(COMPOSE_REPOSITORY_TAG)
                })
            }
        }

        @AfterClass @JvmStatic
        fun stop() = stopKoin()
    }

    /**
     * guest wraps an account with GUEST_ID and type GUEST. user is a selected USER account whose
     * fields the assertions compare against.
     */
    private val guest = DataAccountBo(AccountBo(GUEST_ID, typeUserList = TypeUserList.GUEST))
    private val user = AccountBo("t2_me", true, "me", typeUserList = TypeUserList.USER)

    @Before
    fun reset() {
        calls.clear()
        answers.clear()
    }

    /**
     * Generic types are erased, so only the qualifier decides which use case definition comes back
     * as UseCase<Any, Any>.
     */
    private fun useCase(tag: String) = GlobalContext.get().get<UseCase<Any, Any>>(named(tag))

    @Test
    fun theGuestAccountMustChangeUserBeforeAnyRequestIsSent() = runBlocking {
        // Four of the use cases are called with null params, and the other two get params naming
        // their target.
        val cases = listOf(
            SAVE_THREAD_UC_TAG to null, REMOVE_THREAD_UC_TAG to null, FAVORITE_UC_TAG to null, VOTE_UC_TAG to null,
            PATCH_SUBS_REDDIT_PROFILE_UC_TAG to RedditProfileParamsBo("me", redditBo = RedditBo("t5_1")),
            PATCH_FOLLOW_USER_UC_TAG to RequestUserDetailBo(aboutBo = AboutBo("someone", newFollow = true))
        )
        for ((tag, params) in cases) {
            // With the guest selected, each use case must fail with RequireChangeUser after asking
            // only for the selected user, so no other repository method is called.
            answers["fetchUserSelected"] = { guest }
            calls.clear()
            assertEquals(tag, FailureBo.RequireChangeUser.left(), useCase(tag).async(params))
            assertEquals(tag, listOf("fetchUserSelected"), calls.map { it.first })
            // With user selected, the same call must succeed and make more than one repository
            // call.
            answers["fetchUserSelected"] = { DataAccountBo(user) }
            calls.clear()
            assertTrue(tag, useCase(tag).async(params).isRight())
            assertTrue(tag, calls.size > 1)
        }
    }

    @Test
    fun aRefusedFollowIsAFailure() = runBlocking {
        // A Left from patchFollowUser must come back unchanged, here as ServerError.
        answers["fetchUserSelected"] = { DataAccountBo(user) }
        answers["patchFollowUser"] = { FailureBo.ServerError.left() }
        assertEquals(FailureBo.ServerError.left(), useCase(PATCH_FOLLOW_USER_UC_TAG).async(RequestUserDetailBo(aboutBo = AboutBo("someone", newFollow = true))))
    }

    @Test
    fun theActiveAccountAndLogoutFailWithoutAStoredAccount() {
        // DataAccountBo() holds no account, so the active-account lookup fails with Unknown. With
        // user stored it returns user.
        answers["fetchUserSelected"] = { DataAccountBo() }
        assertEquals(FailureBo.Unknown.left(), UserPreferencesDomainLayerBridgeImpl.fetchAccountActive())
        answers["fetchUserSelected"] = { DataAccountBo(user) }
        assertEquals(user.right(), UserPreferencesDomainLayerBridgeImpl.fetchAccountActive())
        // Logout runs with user selected, but removeLogin answers null, and the result is still
        // FailureBo.Unknown.
        answers["removeLogin"] = { null }
        assertEquals(FailureBo.Unknown.left(), UserPreferencesDomainLayerBridgeImpl.accountLogout(RequestDataAccountBo(user)))
    }

    @Test
    fun aboutUserFillsTheSignedInAccountBeforeStoringIt() = runBlocking {
        val token = TokenAccountBo("tok", 3600, "ref", "*", "bearer")
        // Before the use case runs, the account carries only a token and the type ADD_USER.
        val params = RequestDataAccountBo(AccountBo(tokenAccountBo = token, typeUserList = TypeUserList.ADD_USER))
        // A failed profile fetch becomes FailureBo.Unknown, and putLogin is never called.
        answers["fetchProfileUserMeData"] = { FailureBo.NotFound.left() }
        assertEquals(FailureBo.Unknown.left(), useCase(ACCOUNT_DATA_ABOUT_USER_UC_TAG).async(params))
        assertFalse(calls.any { it.first == "putLogin" })

        // Built by position. As the assertion below shows, "t2_me" becomes the account id, "me"
        // its user name and "icon.png" its icon.
        val about = AboutDataBo(null, null, null, "icon.png", "t2_me", null, null, null, null, null, "me", null, null, null, null, null)
        answers["fetchProfileUserMeData"] = { DataAccountBo(aboutDataBo = about).right() }
        // putLogin returns the account it receives, so the result shows exactly what the use case
        // stored.
        answers["putLogin"] = { DataAccountBo((it as RequestDataAccountBo).accountBo).right() }
        val stored = useCase(ACCOUNT_DATA_ABOUT_USER_UC_TAG).async(params.copy())
        // calls is not cleared between the two runs, so calls.first returns the argument from the
        // failed run above. Its expected header value is "Bearer " followed by the access token
        // tok.
        assertEquals(AboutBo("me", "Bearer tok"), calls.first { it.first == "fetchProfileUserMeData" }.second)
        // The stored account comes out selected with type USER instead of ADD_USER, the id, name
        // and icon from the profile, and the original token.
        assertEquals(AccountBo("t2_me", true, "me", null, "icon.png", token, typeUserList = TypeUserList.USER),
            (stored.getOrNull() as DataAccountBo).accountBo)
    }

    @Test
    fun aNewTokenReplacesOnlyTheAccountToken() = runBlocking {
        val token = TokenAccountBo("new", 3600, "ref", "*", "bearer")
        answers["requestToken"] = { token.right() }
        val result = useCase(USER_DATA_PUT_USER_TOKEN_UC_TAG).async(RequestDataAccountBo(user, listOf(RedditBo("t5_1"))))
        // Only the token changes: the account's other fields and the passed subscription list come
        // back unchanged inside a DataAccountBo.
        assertEquals(DataAccountBo(user.copy(tokenAccountBo = token), mutableListOf(RedditBo("t5_1"))).right(), result)
    }

    @Test
    fun theFetchedSubscriptionListIsStoredUnderTheRequestAccount() = runBlocking {
        // Unlike the follow case, a Left from fetchSubscribeList becomes FailureBo.Unknown rather
        // than being passed on.
        answers["fetchSubscribeList"] = { FailureBo.ServerError.left() }
        assertEquals(FailureBo.Unknown.left(), useCase(ACCOUNT_UPDATE_SUBSCRIBE_LIST_UC_TAG).async(RequestDataAccountBo(user)))
        val list = mutableListOf(RedditBo("t5_1"))
        answers["fetchSubscribeList"] = { DataAccountBo(listRedditSubscription = list).right() }
        // On success the fetched list is stored through putSubscriptionList together with the
        // request's account, and the same pair is returned.
        assertEquals(DataAccountBo(user, list).right(), useCase(ACCOUNT_UPDATE_SUBSCRIBE_LIST_UC_TAG).async(RequestDataAccountBo(user)))
        assertEquals(RequestDataAccountBo(user, list), calls.last { it.first == "putSubscriptionList" }.second)
    }

    @Test
    fun eachImageGetsFiveUploadTriesAndOneFailedImageFailsThePost() = runBlocking {
        // This is the upload response. The expected item holds the Location value as it is and k1,
        // the key after rte_images/, as the image id.
        val xml = "<Location>https://bucket/rte_images%2Fk1</Location><Key>rte_images/k1</Key>"
        // The check failures-- > 0 tests the value before decrementing it. Starting from 4, tries
        // one to four fail and the fifth succeeds, leaving failures at -1.
        var failures = 4
        answers["fetchKeyMediaAWS"] = { ComposePostBo(null).right() }
        answers["putMediaToAws"] = { if (failures-- > 0) FailureBo.ServerError.left() else ComposePostBo(null, urlMedia = xml).right() }
        // A single one-byte image. Its true flag reappears as the last value of the resulting
        // ItemBo.
        val post = ComposePostRequestBo(bitMapList = mutableListOf(UploadMediaBo(ByteArray(1), true)))
        assertEquals(ComposePostBo(null, listImages = mutableListOf(RequestComposePostBo.ItemBo("https://bucket/rte_images%2Fk1", "k1", true))).right(),
            useCase(COMPOSE_PUT_MEDIA_UC_TAG).async(post))
        // Reset to 5 because the first run left failures at -1. All five tries then fail, and one
        // failed image makes the whole use case return FailureBo.ErrorUploadImage.
        failures = 5
        assertEquals(FailureBo.ErrorUploadImage.left(), useCase(COMPOSE_PUT_MEDIA_UC_TAG).async(post))
    }
}
