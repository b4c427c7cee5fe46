/*
 * Declares the Retrofit contract for the Reddit HTTP API used by the data layer. Each method maps
 * its arguments onto a path, query, header or form field and returns an unstarted Call, which the
 * caller must execute or enqueue once to get the decoded DTO. The interface keeps no state, and
 * LIMIT is the only shared value, serving as the default page size for the listing and comment
 * methods. Many methods carry a mock header, sent as the text true or false. Paths that start with
 * a slash resolve against the host root, while the others resolve against the base URL's own path.
 */
package lorvano.threaddit.datalayer.service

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
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Default number of items requested per page. The search methods override it with 50 and the
 * autocomplete with 6, so changing it affects only the listing and comment methods.
 */
const val LIMIT = 20

interface RedditService {

    @GET("api/v1/me")
    fun getMeProfile(
        @Header("mock") mock: Boolean = false,
        @Header("authorization") authorization: String?,
        @Query("always_show_media") alwaysShowMedia: Int = 1
    ): Call<ProfileUserDataDto>

    /**
     * The limit of 100 is fixed in the path and there is no after parameter, so this fetches only
     * one page of up to 100 entries.
     */
    @GET("/subreddits/mine/subscriber?limit=100")
    fun subscribeList(): Call<ProfileListRedditDto>

    @FormUrlEncoded
    @POST("/api/subscribe")
    fun patchSubscription(
        @Field("sr_name") sr_name: String? = null,
        @Field("sr") sr: String? = null,
        @Field("action") title: String
    ): Call<Void>

    @GET("/r/{name}/api/link_flair_v2")
    fun fetchFlair(@Path("name") name: String?): Call<FlairDto>

    @FormUrlEncoded
    @POST("api/media/asset.json?raw_json=1&gilding_detail=1")
    fun fetchMediaToken(
        @Field("filepath") filepath: String,
        @Field("mimetype") mimetype: String
    ): Call<KeyMediaPostDto>

    /**
     * Setting encoded = true sends these values exactly as given, with no further encoding, so ids
     * must already be form-safe. A null dir drops that field from the body.
     */
    @FormUrlEncoded
    @POST("/api/vote")
    fun vote(
        @Field(encoded = true, value = "api_type") api_type: String = "json",
        @Field(encoded = true, value = "id") id: String?,
        @Field(encoded = true, value = "dir") dir: Int?
    ): Call<Void>

    /**
     * Save and unsave each take one pre-encoded id and read no body, so the Call<Void> reports
     * only the HTTP outcome.
     */
    @FormUrlEncoded
    @POST("/api/save")
    fun save(@Field(encoded = true, value = "id") id: String?): Call<Void>

    @FormUrlEncoded
    @POST("/api/unsave")
    fun unSave(@Field(encoded = true, value = "id") id: String?): Call<Void>

    @GET("/r/{subreddit}/about/rules")
    fun getRulesThreads(
        @Header("mock") mock: Boolean = false,
        @Path("subreddit") subReddit: String?
    ): Call<SubredditRulesDto>

    /**
     * Unlike vote, these fields are encoded by Retrofit, so reason can be passed as plain text.
     */
    @FormUrlEncoded
    @POST("/api/report")
    fun report(
        @Field("reason") reason: String?,
        @Field("thing_id") thingId: String?,
        @Field("api_type") api_type: String = "json"
    ): Call<Void>

    /**
     * The parameter named t fills sort, and page fills raw_json, and the body is decoded as a JSON
     * array of ThreadDto. With idDiscussion "abc" and a null sort, the request is
     * /comments/abc/comment.json?raw_json=1&limit=20&profile_img=true&threaded=false&sr_detail=true.
     * A null idDiscussion makes Retrofit throw IllegalArgumentException when the request is built.
     */
    @GET("/comments/{idDiscussion}/comment.json")
    fun getDiscussionThreads(
        @Header("mock") mock: Boolean = false,
        @Path("idDiscussion") idDiscussion: String?,
        @Query("sort") t: String?,
        @Query("raw_json") page: Int? = 1,
        @Query("limit") limit: Int = LIMIT,
        @Query("after") after: String? = null,
        @Query("profile_img") profileImg: Boolean = true,
        @Query("threaded") threaded: Boolean = false,
        @Query("sr_detail") sr_detail: Boolean = true
    ):
            Call<List<ThreadDto>>

    @FormUrlEncoded
    @POST("/api/morechildren")
    fun getDiscussionThreadsMoreReplies(
        @Header("mock") mock: Boolean = false,
        @Query("link_id") linkId: String?,
        @Query("raw_json") page: Int? = 1,
        @Query("profile_img") profileImg: Boolean = true,
        @Query("api_type") apiType: String = "json",
        @Field(value = "children", encoded = true) listChild: String?
    ):
            Call<MoreChildrenDto>

    /**
     * This uses the same listing parameters as getDiscussionThreads, but the path has no
     * comment.json suffix. The comment and context query values are left out when they are null.
     */
    @GET("/comments/{idDiscussion}")
    fun getDiscussionFollowThreads(
        @Header("mock") mock: Boolean = false,
        @Path("idDiscussion") idDiscussion: String?,
        @Query("comment") comment: String?,
        @Query("raw_json") page: Int? = 1,
        @Query("limit") limit: Int = LIMIT,
        @Query("after") after: String? = null,
        @Query("sr_detail") sr_detail: Boolean = true,
        @Query("profile_img") profileImg: Boolean = true,
        @Query("threaded") threaded: Boolean = false,
        @Query("context") context: Int? = null
    ): Call<List<ThreadDto>>

    /**
     * thing_id skips encoding; text is form-encoded here. profile_img goes in the URL, not the body.
     */
    @FormUrlEncoded
    @POST("api/comment")
    fun putCommentDiscussion(
        @Header("mock") mock: Boolean = false,
        @Field(value = "text") text: String?,
        @Field(encoded = true, value = "thing_id") thingId: String?,
        @Query("profile_img") profileImg: Boolean = true,
        @Field(encoded = true, value = "api_type") api_type: String = "json"
    ):
            Call<MoreChildrenDto>

    /**
     * The same encoding rule applies as for putCommentDiscussion: text is form-encoded here.
     */
    @FormUrlEncoded
    @POST("api/editusertext")
    fun patchCommentDiscussion(
        @Header("mock") mock: Boolean = false,
        @Field(value = "text") text: String?,
        @Field(encoded = true, value = "thing_id") thingId: String?,
        @Query("profile_img") profileImg: Boolean = true,
        @Field(encoded = true, value = "api_type") api_type: String = "json"
    ):
            Call<MoreChildrenDto>

    /**
     * For example, reddit "kotlin", sort "top" and t "week" yield
     * /r/kotlin/top.json?t=week&limit=20&sr_detail=true&always_show_media=1 followed by both
     * over-18 flags. Path values are URL-encoded, so a slash inside reddit becomes %2F rather than
     * a new segment. The two over-18 flags have no default and must be passed on every call.
     */
    @GET("/r/{reddit}/{sort}.json")
    fun getThreads(
        @Header("mock") mock: Boolean = false,
        @Path("reddit") reddit: String?,
        @Path("sort") sort: String,
        @Query("t") t: String?,
        @Query("limit") limit: Int = LIMIT,
        @Query("after") after: String? = null,
        @Query("sr_detail") sr_detail: Boolean = true,
        @Query("always_show_media") alwaysMedia: Int = 1,
        @Query("include_over_18") includeOver18: Boolean,
        @Query("allow_over18") allow_over18: Boolean
    ): Call<ThreadDto>

    /**
     * The parameter named page fills raw_json, not a page number.
     */
    @GET("/search")
    fun getSearchThreads(
        @Header("mock") mock: Boolean = false,
        @Query(value = "q") search: String?,
        @Query("sort") sort: String,
        @Query("raw_json") page: Int? = 1,
        @Query("limit") limit: Int = LIMIT,
        @Query("after") after: String? = null,
        @Query("include_over_18") includeOver18: Boolean,
        @Query("allow_over18") allow_over18: Boolean,
        @Query("sr_detail") sr_detail: Boolean = true
    ): Call<ThreadDto>

    /**
     * Two overloads share the name getUserProfile. This one calls about.json and returns
     * ProfileUserDto, while the one below calls submitted.json and returns ThreadDto, so passing
     * limit, after or sr_detail selects the second.
     */
    @GET("user/{username}/about.json")
    fun getUserProfile(
        @Header("mock") mock: Boolean = false,
        @Path("username") username: String?,
        @Query("always_show_media") alwaysShowMedia: Int = 1
    ): Call<ProfileUserDto>


    /**
     * The parameter named username fills the segment after r/, and this method sends no mock
     * header.
     */
    @GET("r/{username}/about.json")
    fun getRedditProfile(
        @Path("username") username: String?,
        @Query("raw_json") page: Int? = 1,
        @Query("limit") limit: Int = LIMIT
    ): Call<ProfileRedditDto>


    @GET("user/{username}/submitted.json")
    fun getUserProfile(
        @Header("mock") mock: Boolean = false,
        @Path("username") username: String?,
        @Query("limit") limit: Int = LIMIT,
        @Query("after") after: String? = null,
        @Query("sr_detail") sr_detail: Boolean = true,
        @Query("always_show_media") alwaysShowMedia: Int = 1
    ): Call<ThreadDto>

    /**
     * This takes the same parameters as the submitted.json overload, and after is omitted when
     * null, so the default call fetches the first page.
     */
    @GET("user/{username}/overview.json")
    fun getOverViewProfile(
        @Header("mock") mock: Boolean = false,
        @Path("username") username: String?,
        @Query("limit") limit: Int = LIMIT,
        @Query("after") after: String? = null,
        @Query("sr_detail") sr_detail: Boolean = true,
        @Query("always_show_media") alwaysShowMedia: Int = 1
    ): Call<ThreadDto>

    @GET("user/{username}/comments.json")
    fun getUserCommentsProfile(
        @Header("mock") mock: Boolean = false,
        @Path("username") username: String?,
        @Query("limit") limit: Int = LIMIT,
        @Query("after") after: String? = null,
        @Query("sr_detail") sr_detail: Boolean = true,
        @Query("always_show_media") alwaysShowMedia: Int = 1
    ): Call<ThreadDto>

    /**
     * removeCommentDiscussion and removeThread post to the same api/del endpoint. They differ only
     * in the mock header and in how the response is read: MoreChildrenDto here and no body below.
     */
    @FormUrlEncoded
    @POST("api/del")
    fun removeCommentDiscussion(
        @Header("mock") mock: Boolean = false,
        @Field(encoded = true, value = "id") id: String?
    ): Call<MoreChildrenDto>

    @FormUrlEncoded
    @POST("api/del")
    fun removeThread(@Field(encoded = true, value = "id") id: String?): Call<Void>

    /**
     * Every nullable field left null is omitted from the body, and Boolean values go out as the
     * text true or false. Unless overridden, the defaults send api_type and extension as json,
     * then as comments, resubmit false, sendreplies true and save false.
     */
    @FormUrlEncoded
    @POST("/api/submit")
    fun composePost(
        @Header("mock") mock: Boolean = false,
        @Field("sr") sr: String?,
        @Field("title") title: String?,
        @Field("text") text: String?,
        @Field("kind") kind: String?,
        @Field("spoiler") spoiler: Boolean?, // true | false
        @Field("nsfw") nsfw: Boolean?, // true | false
        @Field("url") url: String?,
        @Field("video_poster_url") videoPosterUrl: String?,
        @Field("flair_id") flairId: String?,
        @Field("flair_text") flairText: String?,
        @Field("api_type") api_type: String = "json",
        @Field("extension") extension: String = "json",
        @Field("then") then: String = "comments",
        @Field("resubmit") resubmit: Boolean? = false,
        @Field("sendreplies") sendreplies: Boolean? = true,
        @Field("save") save: Boolean? = false
    ): Call<NewPostDto>

    /**
     * Unlike composePost, this request is not form-encoded. RequestPostDto is serialized by the
     * converter registered on the Retrofit instance, and a null body makes Retrofit throw
     * IllegalArgumentException.
     */
    @POST("/api/submit_gallery_post.json")
    fun composeGalleryPost(
        @Header("mock") mock: Boolean = false,
        @Body bodyRequest: RequestPostDto?
    ): Call<NewPostDto>

    /**
     * searchCommunities and searchProfiles send the same query set and differ only in path. Both
     * ask for up to 50 results and take no after cursor, so each call returns a single page.
     */
    @GET("/subreddits/search")
    fun searchCommunities(
        @Query("q") query: String?,
        @Query("include_over_18") includeOver18: Boolean,
        @Query("allow_over18") allow_over18: Boolean,
        @Query("include_users") includeUsers: Boolean = true,
        @Query("raw_json") page: Int? = 1,
        @Query("limit") limit: Int = 50,
        @Query("sr_detail") sr_detail: Boolean = true,
        @Query("feature") feature: String = "link_preview",
        @Query("from_detail") fromDetail: Boolean = true,
        @Query("api_type") api_type: String = "json"
    ):
            Call<RootSearchDto>

    @GET("/users/search")
    fun searchProfiles(
        @Query("q") query: String?,
        @Query("include_over_18") includeOver18: Boolean,
        @Query("allow_over18") allow_over18: Boolean,
        @Query("include_users") includeUsers: Boolean = true,
        @Query("raw_json") page: Int? = 1,
        @Query("limit") limit: Int = 50,
        @Query("sr_detail") sr_detail: Boolean = true,
        @Query("feature") feature: String = "link_preview",
        @Query("from_detail") fromDetail: Boolean = true,
        @Query("api_type") api_type: String = "json"
    ):
            Call<RootSearchDto>

    /**
     * The autocomplete sends its text as query rather than q and caps the results at 6.
     */
    @GET("/api/subreddit_autocomplete_v2")
    fun searchReddit(
        @Query("query") query: String?,
        @Query("include_over_18") includeOver18: Boolean,
        @Query("allow_over18") allow_over18: Boolean,
        @Query("include_users") includeUsers: Boolean = true,
        @Query("raw_json") page: Int? = 1,
        @Query("limit") limit: Int = 6,
        @Query("sr_detail") sr_detail: Boolean = true,
        @Query("feature") feature: String = "link_preview",
        @Query("from_detail") fromDetail: Boolean = true,
        @Query("api_type") api_type: String = "json"
    ):
            Call<RootSearchDto>

}
