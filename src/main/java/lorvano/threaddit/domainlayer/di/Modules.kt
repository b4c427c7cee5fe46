/*
 * Gathers every domain-layer bridge and use case into one Koin module, binding each provider
 * lambda under a string qualifier imported from its feature or use-case package. Every
 * registration is a factory definition, so Koin runs the lambda on every lookup. The use-case
 * providers in this package construct a new object each time, while the compose, discussion and
 * main bridge providers hand back one referenced instance. Many entries share the erased UseCase
 * type, so the named qualifier is what a consumer must supply to reach a specific one. Declaration
 * order does not affect lookup, since nothing is built until it is requested.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.feature.compose.COMPOSE_DOMAIN_BRIDGE_TAG
import lorvano.threaddit.domainlayer.feature.discussion.DISCUSSION_DOMAIN_BRIDGE_TAG
import lorvano.threaddit.domainlayer.feature.main.MAIN_DOMAIN_BRIDGE_TAG
import lorvano.threaddit.domainlayer.feature.profile.reddit.PROFILE_DOMAIN_BRIDGE_TAG
import lorvano.threaddit.domainlayer.feature.profile.user.PROFILE_USER_DOMAIN_BRIDGE_TAG
import lorvano.threaddit.domainlayer.feature.profile.userDetailData.USER_DETAIL_DOMAIN_BRIDGE_TAG
import lorvano.threaddit.domainlayer.feature.search.SEARCH_DOMAIN_LAYER_BRIDGE_TAG
import lorvano.threaddit.domainlayer.feature.settings.APP_SETTINGS_DOMAIN_LAYER_BRIDGE_TAG
import lorvano.threaddit.domainlayer.feature.userdata.USER_DATA_DOMAIN_BRIDGE_TAG
import lorvano.threaddit.domainlayer.feature.userpreferences.USER_DOMAIN_BRIDGE_TAG
import lorvano.threaddit.domainlayer.usercase.accountdata.ACCOUNT_DATA_ABOUT_USER_UC_TAG
import lorvano.threaddit.domainlayer.usercase.accountdata.ACCOUNT_SUBSCRIBE_LIST_UC_TAG
import lorvano.threaddit.domainlayer.usercase.accountdata.ACCOUNT_UPDATE_SUBSCRIBE_LIST_UC_TAG
import lorvano.threaddit.domainlayer.usercase.accountdata.USER_DATA_PUT_USER_TOKEN_UC_TAG
import lorvano.threaddit.domainlayer.usercase.accountpreferences.ACCOUNT_DATA_UC_TAG
import lorvano.threaddit.domainlayer.usercase.accountpreferences.ACCOUNT_FETCH_SELECTED_DATA_UC_TAG
import lorvano.threaddit.domainlayer.usercase.accountpreferences.ACCOUNT_SET_SELECTED_DATA_UC_TAG
import lorvano.threaddit.domainlayer.usercase.accountpreferences.REMOVE_USER_DATA_UC_TAG
import lorvano.threaddit.domainlayer.usercase.accountprofile.FETCH_ABOUT_USER_UC_TAG
import lorvano.threaddit.domainlayer.usercase.accountprofile.FETCH_PROFILE_USER_UC_TAG
import lorvano.threaddit.domainlayer.usercase.accountprofile.FETCH_THREAD_OVERVIEW_UC_TAG
import lorvano.threaddit.domainlayer.usercase.accountprofile.FETCH_THREAD_USER_COMMENTS_UC_TAG
import lorvano.threaddit.domainlayer.usercase.accountprofile.FETCH_THREAD_USER_POST_UC_TAG
import lorvano.threaddit.domainlayer.usercase.accountprofile.PATCH_FOLLOW_USER_UC_TAG
import lorvano.threaddit.domainlayer.usercase.compose.COMPOSE_FETCH_FLAIR_UC_TAG
import lorvano.threaddit.domainlayer.usercase.compose.COMPOSE_POST_TEXT_UC_TAG
import lorvano.threaddit.domainlayer.usercase.compose.COMPOSE_PUT_GALLERY_UC_TAG
import lorvano.threaddit.domainlayer.usercase.compose.COMPOSE_PUT_MEDIA_UC_TAG
import lorvano.threaddit.domainlayer.usercase.discussion.FAVORITE_UC_TAG
import lorvano.threaddit.domainlayer.usercase.discussion.FETCH_DISCUSSION_THREAD_MORE_REPLIES_UC_TAG
import lorvano.threaddit.domainlayer.usercase.discussion.FETCH_DISCUSSION_THREAD_UC_TAG
import lorvano.threaddit.domainlayer.usercase.discussion.FETCH_FOLLOW_DISCUSSION_THREAD_UC_TAG
import lorvano.threaddit.domainlayer.usercase.discussion.PATCH_COMMENT_DISCUSSION_THREAD_UC_TAG
import lorvano.threaddit.domainlayer.usercase.discussion.PUT_COMMENT_DISCUSSION_THREAD_UC_TAG
import lorvano.threaddit.domainlayer.usercase.discussion.REMOVE_COMMENT_DISCUSSION_THREAD_UC_TAG
import lorvano.threaddit.domainlayer.usercase.discussion.VOTE_UC_TAG
import lorvano.threaddit.domainlayer.usercase.redditprofile.FETCH_PROFILE_REDDIT_THREAD_UC_TAG
import lorvano.threaddit.domainlayer.usercase.redditprofile.FETCH_PROFILE_REDDIT_UC_TAG
import lorvano.threaddit.domainlayer.usercase.redditprofile.PATCH_SUBS_REDDIT_PROFILE_UC_TAG
import lorvano.threaddit.domainlayer.usercase.search.FETCH_SEARCH_COMMUNITIES_UC_TAG
import lorvano.threaddit.domainlayer.usercase.search.FETCH_SEARCH_PROFILES_UC_TAG
import lorvano.threaddit.domainlayer.usercase.search.FETCH_SEARCH_REDDIT_UC_TAG
import lorvano.threaddit.domainlayer.usercase.settings.FETCH_APP_CONFIG_UC_TAG
import lorvano.threaddit.domainlayer.usercase.settings.FETCH_REDDIT_SUBSCRIPTION_UC_TAG
import lorvano.threaddit.domainlayer.usercase.settings.FETCH_SEARCH_SAVED_UC_TAG
import lorvano.threaddit.domainlayer.usercase.settings.FETCH_SORT_DISCUSSION_UC_TAG
import lorvano.threaddit.domainlayer.usercase.settings.FETCH_SORT_THREAD_TIME_UC_TAG
import lorvano.threaddit.domainlayer.usercase.settings.FETCH_SORT_THREAD_UC_TAG
import lorvano.threaddit.domainlayer.usercase.settings.SET_CHANGELOG_UC_TAG
import lorvano.threaddit.domainlayer.usercase.settings.SET_POPUP_RV_UC_TAG
import lorvano.threaddit.domainlayer.usercase.settings.SET_PULSE_LOGIN_PREFERENCE_LIST_THREAD_UC_TAG
import lorvano.threaddit.domainlayer.usercase.settings.SET_REDDIT_UC_TAG
import lorvano.threaddit.domainlayer.usercase.settings.SET_SEARCH_PREFERENCE_LIST_THREAD_UC_TAG
import lorvano.threaddit.domainlayer.usercase.settings.SET_SORT_DISCUSSION_UC_TAG
import lorvano.threaddit.domainlayer.usercase.settings.SET_SORT_THREAD_UC_TAG
import lorvano.threaddit.domainlayer.usercase.settings.SET_SORT_TIME_THREAD_UC_TAG
import lorvano.threaddit.domainlayer.usercase.settings.SET_VIEW_TYPE_ROW_PREFERENCE_LIST_THREAD_UC_TAG
import lorvano.threaddit.domainlayer.usercase.thread.FETCH_RULES_THREAD_UC_TAG
import lorvano.threaddit.domainlayer.usercase.thread.FETCH_SEARCH_THREAD_UC_TAG
import lorvano.threaddit.domainlayer.usercase.thread.FETCH_THREAD_UC_TAG
import lorvano.threaddit.domainlayer.usercase.thread.PUT_REPORT_THREAD_UC_TAG
import lorvano.threaddit.domainlayer.usercase.thread.REMOVE_THREAD_UC_TAG
import lorvano.threaddit.domainlayer.usercase.thread.SAVE_THREAD_UC_TAG

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Domain layer dependency definitions
 */
val domainLayerModule: Module = module {
    // Feature bridges come first. A consumer must ask for the bridge type together with the same
    // tag, for example MainDomainLayerBridge under named(MAIN_DOMAIN_BRIDGE_TAG); a mismatched tag
    // or type finds no definition and the lookup fails.
    factory(named(MAIN_DOMAIN_BRIDGE_TAG), definition = MainDomainLayerBridgeFactory)
    factory(named(DISCUSSION_DOMAIN_BRIDGE_TAG), definition = DiscussionDomainLayerBridgeFactory)
    // Although this is a factory, ComposeDomainLayerBridgeFactory returns the same referenced
    // object on every call, so state held in the bridge is seen by all its consumers.
    factory(named(COMPOSE_DOMAIN_BRIDGE_TAG), definition = ComposeDomainLayerBridgeFactory)
    factory(named(APP_SETTINGS_DOMAIN_LAYER_BRIDGE_TAG), definition = AppSettingsDomainLayerBridgeFactory)
    // Provider names vary in suffix (Definition, Provider, Factory), but each is passed the same
    // way, as a Scope.(ParametersHolder) definition lambda.
    factory(named(PROFILE_DOMAIN_BRIDGE_TAG), definition = ProfileRedditDomainBridgeDefinition)
    factory(named(PROFILE_USER_DOMAIN_BRIDGE_TAG), definition = ProfileUserDomainBridgeProvider)
    factory(named(USER_DETAIL_DOMAIN_BRIDGE_TAG), definition = UserDetailBridgeDefinition)
    factory(named(SEARCH_DOMAIN_LAYER_BRIDGE_TAG), definition = SearchDomainLayerBridgeProvider)
    factory(named(USER_DATA_DOMAIN_BRIDGE_TAG), definition = UserDataDomainLayerBridgeProvider)
    factory(named(USER_DOMAIN_BRIDGE_TAG), definition = UserPreferencesDomainLayerBridgeProvider)

    // These six thread providers all produce UseCase<RequestThreadParamsBo, ThreadBo>, which
    // erases to one class at runtime. They are told apart only by their tags, so reusing a tag
    // here would place two definitions under one key.
    factory(named(FETCH_THREAD_UC_TAG), definition = FetchThreadListUcFactory)
    factory(named(FETCH_SEARCH_THREAD_UC_TAG), definition = FetchSearchThreadListUcFactory)
    factory(named(FETCH_RULES_THREAD_UC_TAG), definition = FetchRulesThreadUcFactory)
    factory(named(SAVE_THREAD_UC_TAG), definition = SaveThreadUcFactory)
    factory(named(PUT_REPORT_THREAD_UC_TAG), definition = PutReportThreadUcFactory)
    factory(named(REMOVE_THREAD_UC_TAG), definition = RemoveThreadUcFactory)

    // Discussion use cases take ThreadDiscussionParamsBo. The fetch and follow entries yield a
    // List of ThreadBo, while more-replies, put, patch and remove comment yield one ThreadBo.
    // Because generics are erased, asking for the wrong result type under a correct tag is not
    // rejected at lookup; it surfaces only where the result is used.
    factory(named(FETCH_DISCUSSION_THREAD_UC_TAG), definition = FetchThreadDiscussionUcFactory)
    factory(named(FETCH_DISCUSSION_THREAD_MORE_REPLIES_UC_TAG), definition = FetchThreadDiscussionMoreRepliesUcFactory)
    // FETCH_FOLLOW_DISCUSSION_THREAD_UC_TAG and FETCH_DISCUSSION_THREAD_UC_TAG resolve to
    // providers with identical declared types, so the tag alone decides which one a caller
    // receives.
    factory(named(FETCH_FOLLOW_DISCUSSION_THREAD_UC_TAG), definition = FetchFollowThreadDiscussionUcFactory)
    factory(named(PUT_COMMENT_DISCUSSION_THREAD_UC_TAG), definition = PutCommentDiscussionUcFactory)
    factory(named(PATCH_COMMENT_DISCUSSION_THREAD_UC_TAG), definition = PatchCommentDiscussionUcFactory)
    factory(named(REMOVE_COMMENT_DISCUSSION_THREAD_UC_TAG), definition = RemoveCommentDiscussionUcFactory)
    factory(named(VOTE_UC_TAG), definition = VoteDiscussionUCFactory)
    // FAVORITE_UC_TAG maps to SaveDiscussionThreadFactory, a separate registration from
    // SaveThreadUcFactory under SAVE_THREAD_UC_TAG, so the two save entries cannot be swapped by
    // tag.
    factory(named(FAVORITE_UC_TAG), definition = SaveDiscussionThreadFactory)

    // Compose use cases are keyed by the tags from the compose use-case package. Each lookup
    // reruns its provider, which is independent of the shared compose bridge registered above.
    factory(named(COMPOSE_POST_TEXT_UC_TAG), definition = ComposePostFactory)
    factory(named(COMPOSE_PUT_GALLERY_UC_TAG), definition = ComposePostGalleryUCDefinition)
    factory(named(COMPOSE_PUT_MEDIA_UC_TAG), definition = ComposePutImageUCDefinition)
    factory(named(COMPOSE_FETCH_FLAIR_UC_TAG), definition = FetchFlairUCDefinition)

    // Account-profile use cases are registered under tags from the accountprofile package. A
    // caller needs both the matching tag and the provider's declared type to resolve one.
    factory(named(FETCH_ABOUT_USER_UC_TAG), definition = FetchAboutFactory)
    factory(named(FETCH_THREAD_OVERVIEW_UC_TAG), definition = FetchThreadOverViewFactory)
    factory(named(FETCH_THREAD_USER_POST_UC_TAG), definition = FetchThreadUserPostFactory)
    factory(named(FETCH_THREAD_USER_COMMENTS_UC_TAG), definition = FetchThreadUserCommentsFactory)
    factory(named(PATCH_FOLLOW_USER_UC_TAG), definition = PatchUserFactory)
    factory(named(FETCH_PROFILE_USER_UC_TAG), definition = FetchProfileUserUCDefinition)

    // Reddit-profile use cases are registered under tags from the redditprofile package.
    factory(named(FETCH_PROFILE_REDDIT_UC_TAG), definition = FetchProfileRedditProfileFactory)
    factory(named(FETCH_PROFILE_REDDIT_THREAD_UC_TAG), definition = FetchProfileRedditThreadFactory)
    factory(named(PATCH_SUBS_REDDIT_PROFILE_UC_TAG), definition = PatchSubscriptionProfileRedditFactory)

    // Search use cases: FETCH_SEARCH_COMMUNITIES_UC_TAG is bound to
    // FetchCommunitiesProfilesUCFactory, so the tag, not the provider name, is what selects it.
    factory(named(FETCH_SEARCH_REDDIT_UC_TAG), definition = FetchSearchRedditUCFactory)
    factory(named(FETCH_SEARCH_PROFILES_UC_TAG), definition = FetchSearchProfilesUCFactory)
    factory(named(FETCH_SEARCH_COMMUNITIES_UC_TAG), definition = FetchCommunitiesProfilesUCFactory)

    // Account-preference use cases, keyed by the accountpreferences package tags, cover listing,
    // removing and getting or setting the selected account entry.
    factory(named(ACCOUNT_DATA_UC_TAG), definition = FetchUserListUCDefinition)
    factory(named(REMOVE_USER_DATA_UC_TAG), definition = RemoveUserUCDefinition)
    factory(named(ACCOUNT_SET_SELECTED_DATA_UC_TAG), definition = SetAccountSelectedUCDefinition)
    factory(named(ACCOUNT_FETCH_SELECTED_DATA_UC_TAG), definition = FetchAccountSelectedUCDefinition)

    // Account-data use cases are keyed by the accountdata package tags. Like every entry here,
    // each is rebuilt on each lookup.
    factory(named(USER_DATA_PUT_USER_TOKEN_UC_TAG), definition = RequestTokenFactory)
    factory(named(ACCOUNT_DATA_ABOUT_USER_UC_TAG), definition = RequestAboutFactory)
    factory(named(ACCOUNT_SUBSCRIBE_LIST_UC_TAG), definition = RequestSubscribeListFactory)
    factory(named(ACCOUNT_UPDATE_SUBSCRIBE_LIST_UC_TAG), definition = UpdateSubscribeListFactory)

    // Settings use cases are listed as fetch entries followed by set entries. The grouping is only
    // for reading, since Koin resolves each purely by its tag and type.
    factory(named(FETCH_APP_CONFIG_UC_TAG), definition = FetchAppConfigUCDefinition)
    factory(named(FETCH_SEARCH_SAVED_UC_TAG), definition = FetchSearchSavedUCDefinition)
    factory(named(FETCH_SORT_THREAD_UC_TAG), definition = FetchSortThreadConfigUCDefinition)
    factory(named(FETCH_SORT_THREAD_TIME_UC_TAG), definition = FetchSortThreadTimeUCDefinition)
    factory(named(FETCH_SORT_DISCUSSION_UC_TAG), definition = FetchSortDiscussionConfigUCDefinition)
    factory(named(FETCH_REDDIT_SUBSCRIPTION_UC_TAG), definition = FetchRedditSubscriptionUCDefinition)
    // From here the set counterparts of the fetch entries above are registered, each under its own
    // SET_ tag, so a fetch and its set are never resolved through one key.
    factory(named(SET_SORT_DISCUSSION_UC_TAG), definition = SetSortDiscussionUCDefinition)
    factory(named(SET_SORT_THREAD_UC_TAG), definition = SetSortThreadUCFactory)
    factory(named(SET_SORT_TIME_THREAD_UC_TAG), definition = SetSortThreadTimeThreadUCFactory)
    factory(named(SET_REDDIT_UC_TAG), definition = SetRedditUCFactory)
    factory(named(SET_POPUP_RV_UC_TAG), definition = SetPopUpRvUCFactory)
    factory(named(SET_CHANGELOG_UC_TAG), definition = SetChangeLogUCFactory)
    factory(named(SET_SEARCH_PREFERENCE_LIST_THREAD_UC_TAG), definition = SetSearchPreferenceListThreadUCFactory)
    factory(named(SET_PULSE_LOGIN_PREFERENCE_LIST_THREAD_UC_TAG), definition = SetPulseLoginPreferenceListThreadUCFactory)
    // The final entry closes the settings group. Any new provider added to this package must also
    // be registered in this block before it can be resolved.
    factory(named(SET_VIEW_TYPE_ROW_PREFERENCE_LIST_THREAD_UC_TAG), definition = SetViewTypeRowListThreadUCFactory)
}
