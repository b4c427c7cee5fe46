/*
 * Backs a post-composing screen: it picks where to post, loads rules and flairs for a target,
 * searches communities and sends the post. init must run first, because typeCreatePost and
 * userReddit are lateinit and are only set there. Every result, loading step and failure is
 * written as a ScreenState into _mainState. Subscription lists come back synchronously through
 * fold. Search, rules, flair and post calls hand `this` to a bridge and get their result in a
 * callback. post reads the stored flair and typeCreatePost to choose between the plain compose
 * call and the gallery call.
 */
package lorvano.threaddit.presentationlayer.feature.compose.thread.viewmodel

import lorvano.threaddit.domainlayer.domain.AccountBo
import lorvano.threaddit.domainlayer.domain.ComposePostBo
import lorvano.threaddit.domainlayer.domain.ComposePostRequestBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestComposePostBo
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import lorvano.threaddit.domainlayer.domain.RequestSearchBo
import lorvano.threaddit.domainlayer.domain.RequestThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ResponseSearchBo
import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.TypeSearch
import lorvano.threaddit.domainlayer.domain.UploadMediaBo
import lorvano.threaddit.domainlayer.feature.compose.ComposeDomainLayerBridge
import lorvano.threaddit.domainlayer.feature.main.MainDomainLayerBridge
import lorvano.threaddit.domainlayer.feature.search.SearchDomainLayerBridge
import lorvano.threaddit.domainlayer.feature.settings.AppSettingsDomainLayerBridge
import lorvano.threaddit.domainlayer.feature.userpreferences.UserPreferencesDomainLayerBridge
import lorvano.threaddit.presentationlayer.base.BaseMvvmViewModel
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeItem
import lorvano.threaddit.presentationlayer.domain.ComposeGalleryVo
import lorvano.threaddit.presentationlayer.domain.FlairItemVo
import lorvano.threaddit.presentationlayer.domain.RedditSearchVo
import lorvano.threaddit.presentationlayer.domain.RequestPostVo
import lorvano.threaddit.presentationlayer.domain.TypeCreatePost
import lorvano.threaddit.presentationlayer.domain.boToFlairVo
import lorvano.threaddit.presentationlayer.domain.boToVo
import lorvano.threaddit.presentationlayer.domain.toSearchVo
import lorvano.threaddit.presentationlayer.domain.voToBo
import lorvano.threaddit.presentationlayer.feature.compose.thread.state.ComposePostState

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.core.component.inject
import org.koin.core.qualifier.named

/**
 * The base type is tied to the main bridge, which here only serves subreddit rules. Composing,
 * account, settings and search each go through their own named Koin bridge.
 */
class ComposeThreadViewModel : BaseMvvmViewModel<MainDomainLayerBridge<RequestThreadParamsBo, ThreadBo>,
        ComposePostState>() {

    /**
     * Read by post, so calling post before init throws UninitializedPropertyAccessException.
     */
    lateinit var typeCreatePost: TypeCreatePost
    /**
     * Holds the pending debounced search so the next search, or a switch back to the subscription
     * list, can cancel it before it renders.
     */
    private var textChangeCountDownJob: Job? = null

    /**
     * Assigned only when init fetches the account successfully. expandChip and getUserRedditList
     * read it to build the first entry of their list.
     */
    private lateinit var userReddit: RedditSearchVo

    /**
     * Gallery entries in the order they were added, so removePosition indexes match what the
     * screen showed.
     */
    private val listElementsGallery: MutableList<BaseViewTypeItem> = mutableListOf()

    /**
     * Lazily resolved by Koin under the name from domainLayerBridgeId.
     */
    override val bridge:
            MainDomainLayerBridge<RequestThreadParamsBo, ThreadBo> by inject(named(domainLayerBridgeId))

    private val composeBridge: ComposeDomainLayerBridge<ComposePostRequestBo, ComposePostBo>
            by inject(named("ComposeDomainLayerBridge"))

    private val userPreferencesBridge: UserPreferencesDomainLayerBridge<RequestDataAccountBo, AccountBo>
            by inject(named("user_domain_bridge_tag"))

    private val settingsBridge: AppSettingsDomainLayerBridge<SettingsRequestBo, SettingsBo> by inject(named("AppSettingsDomainLayerBridge"))
    private val bridgeSearch: SearchDomainLayerBridge<RequestSearchBo, ResponseSearchBo>
            by inject(named("SearchDomainLayerBridge"))

    /**
     * Replaced on each read of screenState, so updates go only to the LiveData handed out last.
     */
    private var _mainState = MutableLiveData<ScreenState<ComposePostState>>()

    // Every read hands out a fresh LiveData that later updates go to
    override val screenState: LiveData<ScreenState<ComposePostState>>
        get() {
            // An earlier LiveData stops getting updates, and any value set before this read is not
            // carried over to the new one.
            _mainState = MutableLiveData()
            return _mainState
        }

    override val domainLayerBridgeId: String
        get() = "MainDomainLayerBridge"

    /**
     * The account fetch returns at once. On failure nothing is emitted and userReddit stays unset.
     * On success userName "demo" gives the entry name "u/demo", typed COMMUNITY so it can sit in
     * the same list as communities.
     */
    fun init(typeCreatePost: TypeCreatePost) {
        this.typeCreatePost = typeCreatePost
        userPreferencesBridge.fetchAccountActive().fold({ error ->

        }, { accountBo ->
            userReddit = RedditSearchVo(
                name = "u/${accountBo.userName}",
                typeSearch = TypeSearch.COMMUNITY,
                iconImg = accountBo.urlProfile
            )
            // Starts the screen with the user's own profile as the selected chip.
            _mainState.value =
                ScreenState.Render(
                    ComposePostState.ConfigChipSelected(
                        userReddit
                    )
                )
        })
    }

    /**
     * Same list as getUserRedditList, but the view goes along so the screen renders
     * ExpandSearchThread instead of UpdateRedditList. Settings failures become ErrorMessage.
     */
    fun expandChip(view: View) {
        settingsBridge.fetchSubscription().fold({ error ->
            handleErrorResponse(error)
        }, { settings ->

            val searchVoList = settings.listRedditSubscription?.toSearchVo()

            // The user entry goes in at index 0, so subscriptions [a, b] become [u/demo, a, b]. If
            // listRedditSubscription is null the whole list is null and no user entry is added.
            updateRedditList(searchVoList?.apply {
                add(0, userReddit)
            }?.toList(), view)
        })
    }

    /**
     * Cancels the pending search first, so a delayed search result cannot replace the subscription
     * list. Settings failures are ignored here.
     */
    fun getUserRedditList() {
        textChangeCountDownJob?.cancel()
        settingsBridge.fetchSubscription().fold({ error ->

        }, { settings ->

            val searchVoList = settings.listRedditSubscription?.toSearchVo()

            updateRedditList(searchVoList?.apply {
                add(0, userReddit)
            }?.toList())
        })
    }

    fun searchReddit(query: String) {
        textChangeCountDownJob?.cancel()
        // Debounce: each call cancels the previous job, so when "a", "ab" and "abc" arrive less
        // than 200 ms apart, only "abc" reaches fetchSearch.
        textChangeCountDownJob = launch {
            // Wait for typing to settle before searching
            delay(200L)
            // Failures are only logged and leave the screen state unchanged.
            bridgeSearch.fetchSearch(this, RequestSearchBo(query)) { response ->
                response.fold({ failureBo ->
                    Log.d(this@launch.javaClass.simpleName, "setLoan: $failureBo")
                }, { searchData ->
                    updateRedditList(searchData.searchDetailDataBo?.map {
                        // Each result becomes a COMMUNITY entry. A null searchDetailDataBo renders
                        // a null list.
                        RedditSearchVo(it.displayName, TypeSearch.COMMUNITY, it.color, it.iconImg)
                    })
                })
            }
        }
    }

    /**
     * A view means the list is shown by expanding from that view. Otherwise the current list is
     * simply replaced.
     */
    private fun updateRedditList(redditList: List<RedditSearchVo>?, view: View? = null) {
        if (view == null) {
            _mainState.value = ScreenState.Render(ComposePostState.UpdateRedditList(redditList))
        } else {
            _mainState.value =
                ScreenState.Render(ComposePostState.ExpandSearchThread(view, redditList))
        }
    }

    /**
     * Loading is emitted first. Success replaces it with ShowRules, and a null rule list passes
     * through as null.
     */
    fun fetchSubRedditRules(name: String?) {
        _mainState.value = ScreenState.Loading
        bridge.fetchSubRedditRules(
            this,
            RequestThreadParamsBo(
                requestRulesBo = name
            )
        ) { response ->
            response.fold({
                handleErrorResponse(it)
            }, { threadData ->
                _mainState.value =
                    ScreenState.Render(
                        ComposePostState.ShowRules(
                            threadData.listRulesVo?.boToVo()
                        )
                    )
            })
        }
    }

    /**
     * A null name sends a null request to fetchFlair. Loading is then replaced by FlairRedditList
     * or ErrorMessage.
     */
    fun fetchFlairIcon(name: String?) {
        _mainState.value = ScreenState.Loading
        composeBridge.fetchFlair(
            this,
            name?.let { ComposePostRequestBo(it) }
        ) { response ->
            response.fold({ error ->
                handleErrorResponse(error)
            }, { flairItemBo ->
                _mainState.value =
                    ScreenState.Render(
                        ComposePostState.FlairRedditList(
                            flairItemBo?.listFlairItemBo?.boToFlairVo()
                        )
                    )
            })
        }
    }

    /**
     * Every bridge failure that reaches the screen goes through here as an ErrorMessage render.
     */
    private fun handleErrorResponse(failureBo: FailureBo) {
        _mainState.value =
            ScreenState.Render(ComposePostState.ErrorMessage(failureBo))
    }

    /**
     * Kept until post reads it. Passing null to selectedFlair clears it, so the post goes out
     * without flair.
     */
    private var flair: FlairItemVo? = null

    fun selectedFlair(flair: FlairItemVo?) {
        this.flair = flair
    }

    fun galleryAddResult(images: List<Uri>) {
        listElementsGallery.addAll(images.map {
            ComposeGalleryVo(it)
        })
    }

    /**
     * A position outside 0 until size throws IndexOutOfBoundsException.
     */
    fun removePosition(position: Int) {
        listElementsGallery.removeAt(position)
    }

    fun post(requestPostVo: RequestPostVo) {
        // The flair id and text come from the stored flair, so both are null when none was
        // selected.
        val newRequest = requestPostVo.copy(flairId = flair?.id, flairText = flair?.text).voToBo()
        when (typeCreatePost) {
            TypeCreatePost.ONLY_TEXT,
            TypeCreatePost.LINK -> {
                uploadTexLinkPost(newRequest)
            }

            TypeCreatePost.IMAGE -> {
                // An IMAGE post without a url uses the gallery call. One with a url is sent like a
                // text or link post.
                if (newRequest.url == null) {
                    sendGallery(newRequest)
                } else {
                    uploadTexLinkPost(newRequest)
                }
            }

            TypeCreatePost.RICH_VIDEO -> uploadTexLinkPost(newRequest)
        }
    }

    /**
     * The request fills the second slot of ComposePostRequestBo. Success renders PostIsComplete
     * and failure renders ErrorMessage.
     */
    private fun uploadTexLinkPost(voToBo: RequestComposePostBo) {
        composeBridge.putComposeThread(
            this,
            ComposePostRequestBo(null, voToBo, null, null)
        ) { response ->
            response.fold({ error ->
                handleErrorResponse(error)
            }, { composePostBo ->
                postIsComplete(composePostBo)
            })
        }
    }

    /**
     * Same wrapping and result handling as uploadTexLinkPost, but the request goes through
     * postGallery.
     */
    private fun sendGallery(newRequest: RequestComposePostBo) {
        composeBridge.postGallery(
            this,
            ComposePostRequestBo(null, newRequest, null, null)
        ) { reponse ->
            reponse.fold({ error ->
                handleErrorResponse(error)
            }, { composePostBo ->
                postIsComplete(composePostBo)
            })
        }
    }

    private fun parseImage(gallery: List<Bitmap?>): List<UploadMediaBo> {
        return gallery.map { bitmap ->
            val stream = ByteArrayOutputStream()
            // A null bitmap writes nothing, so its media is an empty byte array. JPEG quality
            // 100 is the maximum.
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            // The result keeps the input order, one entry per bitmap, and every entry is flagged
            // as an image.
            UploadMediaBo(media = stream.toByteArray(), isImage = true)
        }
    }

    /**
     * A null ComposePostBo or newPostBo still emits PostIsComplete, carrying null.
     */
    private fun postIsComplete(composePostBo: ComposePostBo?) {
        _mainState.value =
            ScreenState.Render(ComposePostState.PostIsComplete(composePostBo?.newPostBo?.boToVo()))
    }
}
