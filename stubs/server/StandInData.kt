// Stand-in for the Reddit API used by the tests and the start command: its in-memory data, the rules that change it, and the JSON it reads back.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.net.URI
import java.util.UUID
import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sign
import kotlin.math.sqrt
import org.commonmark.node.AbstractVisitor
import org.commonmark.node.Link
import org.commonmark.node.Text
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer

/** Comments per page at most, so that the small seed spans several pages (listings take up to 100, as Reddit does). */
internal const val PAGE = 8
/** Replies deeper than this are left to "continue this thread" (a `more` with no children). */
internal const val MAX_DEPTH = 5

internal class Fail(val code: Int) : Exception("HTTP $code")

internal class User(val name: String, val id: String, val created: Long, val src: JsonObject) {
    lateinit var profile: Sub
}

internal class Sub(val name: String, val src: JsonObject, val rules: JsonArray, val flairs: JsonArray, val baseSubscribers: Int, val owner: User?) {
    val key get() = name.lowercase()
    val fullname get() = src.s("name")!!
    val over18 get() = src.b("over18")
}

internal abstract class Thing(val id: String, val author: String, val created: Long, val ups0: Int, val downs0: Int) {
    abstract val fullname: String
    var deleted = false
    var edited: Long? = null
}

internal class Post(id: String, val sub: Sub, author: String, created: Long, ups0: Int, downs0: Int, val src: JsonObject) :
    Thing(id, author, created, ups0, downs0) {
    override val fullname get() = "t3_$id"
    val over18 get() = src.b("over_18")
    val permalink get() = src.s("permalink")!!
}

internal class Comment(id: String, val post: Post, val parent: Comment?, author: String, var body: String, created: Long, ups0: Int, downs0: Int) :
    Thing(id, author, created, ups0, downs0) {
    override val fullname get() = "t1_$id"
    val parentFullname get() = parent?.fullname ?: post.fullname
}

internal class Asset(val id: String, val mimetype: String, val filepath: String) {
    var bytes: ByteArray? = null
}

/** Reading options of one comment-tree request. */
internal class Ctx(val viewer: String?, val sort: String, val threaded: Boolean, val profileImg: Boolean, var budget: Int)

internal fun now() = System.currentTimeMillis() / 1000
internal fun newToken() = UUID.randomUUID().toString().replace("-", "")
internal fun JsonObject.s(k: String): String? = get(k)?.takeIf { it.isJsonPrimitive }?.asString
internal fun JsonObject.b(k: String): Boolean = get(k)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
internal fun JsonObject.put(k: String, v: Any?) = add(k, j(v))
internal fun JsonObject.def(k: String, v: Any?) { if (!has(k)) add(k, j(v)) }
internal fun obj(vararg kv: Pair<String, Any?>) = JsonObject().also { o -> kv.forEach { (k, v) -> o.add(k, j(v)) } }
internal fun j(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Iterable<*> -> JsonArray().also { a -> v.forEach { a.add(j(it)) } }
    else -> JsonPrimitive(v.toString())
}
internal fun child(kind: String, data: JsonObject) = obj("kind" to kind, "data" to data)
internal fun listing(children: JsonArray, after: String? = null, before: String? = null) = obj(
    "kind" to "Listing",
    "data" to obj("after" to after, "before" to before, "dist" to children.size(), "modhash" to "", "geo_filter" to "", "children" to children)
)
private val mdParser = Parser.builder().build()
private val mdHtml = HtmlRenderer.builder().escapeHtml(true).build()
private val mentionOrAddress = Regex("(?<![\\w/])/?([ru]/[\\w-]+)|https?://[^\\s<>]*[^\\s<>.,;:!?)\"']")

/** Markdown as Reddit renders it into `*_html` (commonmark-java, raw HTML escaped), r/name and u/name mentions outside links as relative links, bare http(s) addresses as links. */
internal fun md(text: String?): String? = text?.takeIf { it.isNotBlank() }?.let { t ->
    val doc = mdParser.parse(t)
    doc.accept(object : AbstractVisitor() {
        override fun visit(text: Text) {
            if (text.parent is Link) return
            var at = 0
            mentionOrAddress.findAll(text.literal).forEach { m ->
                text.insertBefore(Text(text.literal.substring(at, m.range.first)))
                text.insertBefore(Link(m.groups[1]?.let { "/" + it.value } ?: m.value, null).apply { appendChild(Text(m.value)) })
                at = m.range.last + 1
            }
            text.literal = text.literal.substring(at)
        }
    })
    "<div class=\"md\">" + mdHtml.render(doc) + "</div>"
}

internal class StandInData(val base: String, seed: JsonObject) {
    val me: String = seed.s("me")!!
    val users = LinkedHashMap<String, User>()
    val subs = LinkedHashMap<String, Sub>()
    val posts = ArrayList<Post>()
    val comments = ArrayList<Comment>()
    val votes = HashMap<String, HashMap<String, Int>>()
    val saved = HashMap<String, MutableSet<String>>()
    val subscriptions = HashMap<String, LinkedHashSet<String>>()
    val reports = HashMap<String, MutableList<String>>()
    /** access token → user name ("" for an app-only token) */
    val tokens = HashMap<String, String>()
    val refreshTokens = HashMap<String, String>()
    val assets = HashMap<String, Asset>()
    private var seq = 0

    init {
        val t0 = now()
        fun JsonObject.created() = t0 - ((get("age_h")?.asDouble ?: 0.0) * 3600).toLong()
        fun JsonObject.int(k: String) = get(k)?.asInt ?: 0
        seed.getAsJsonArray("users").map { it.asJsonObject }.forEach { o ->
            val u = User(o.s("name")!!, o.s("id")!!, o.created(), o)
            users[u.name.lowercase()] = u
            u.profile = addSub(obj(
                "display_name" to "u_${u.name}", "display_name_prefixed" to "u/${u.name}", "id" to "${u.id}0", "title" to u.name,
                "public_description" to o.s("public_description"), "icon_img" to o.s("icon_img"), "over18" to o.b("over_18"),
                "subreddit_type" to "user", "url" to "/user/${u.name}/"
            ), u.created, u)
        }
        seed.getAsJsonArray("subreddits").map { it.asJsonObject }.forEach { addSub(it, it.created(), null) }
        users.values.forEach { u ->
            subscriptions[u.name] = u.src.getAsJsonArray("subscriptions")?.map { it.asString.lowercase() }?.toCollection(LinkedHashSet()) ?: LinkedHashSet()
        }
        seed.getAsJsonArray("posts").map { it.asJsonObject }.forEach { o ->
            addPost(o, o.s("id")!!, subs[o.s("subreddit")!!.lowercase()]!!, o.s("author")!!, o.created(), o.int("ups"), o.int("downs"))
        }
        val byId = HashMap<String, Comment>()
        seed.getAsJsonArray("comments").map { it.asJsonObject }.forEach { o ->
            val c = Comment(o.s("id")!!, post(o.s("post"))!!, o.s("parent")?.let { byId[it]!! }, o.s("author")!!, o.s("body")!!, o.created(), o.int("ups"), o.int("downs"))
            byId[c.id] = c
            comments += c
        }
    }

    fun nextId(prefix: String) = prefix + (++seq).toString(36)

    private fun addSub(o: JsonObject, created: Long, owner: User?): Sub {
        val name = o.s("display_name")!!
        o.def("display_name_prefixed", "r/$name")
        o.def("name", "t5_" + o.s("id"))
        o.def("url", "/r/$name/")
        listOf(
            "title" to name, "public_description" to "", "description" to "", "subreddit_type" to "public", "over18" to false,
            "icon_img" to "", "community_icon" to "", "banner_img" to "", "banner_background_color" to "", "banner_background_image" to "",
            "mobile_banner_image" to "", "header_img" to null, "header_title" to "", "key_color" to "", "primary_color" to "", "icon_color" to "",
            "lang" to "en", "submit_text" to "", "submit_text_label" to "", "submit_link_label" to "", "quarantine" to false,
            "free_form_reports" to true, "restrict_posting" to true, "restrict_commenting" to false, "show_media" to true,
            "link_flair_enabled" to true, "link_flair_position" to "right", "default_set" to true, "accept_followers" to true,
            "disable_contributor_requests" to false, "previous_names" to emptyList<String>(), "user_is_banned" to false,
            "user_is_moderator" to false, "user_is_contributor" to false, "user_is_muted" to false, "accounts_active" to 0,
            "active_user_count" to 0, "accounts_active_is_fuzzed" to false, "advertiser_category" to "", "comment_score_hide_mins" to 0,
            "community_reviewed" to true
        ).forEach { (k, v) -> o.def(k, v) }
        o.put("over_18", o.b("over18"))
        o.put("created", created)
        o.put("created_utc", created)
        o.put("description_html", md(o.s("description")))
        o.put("public_description_html", md(o.s("public_description")))
        o.put("submit_text_html", md(o.s("submit_text")))
        val rules = o.remove("rules")?.asJsonArray ?: JsonArray()
        rules.forEachIndexed { i, e ->
            e.asJsonObject.apply {
                def("kind", "all"); def("description", ""); def("violation_reason", s("short_name")); def("priority", i)
                def("created_utc", created); put("description_html", md(s("description")))
            }
        }
        val flairs = o.remove("flairs")?.asJsonArray ?: JsonArray()
        flairs.forEach { e ->
            e.asJsonObject.apply {
                def("allowable_content", "all"); def("background_color", ""); def("css_class", ""); def("max_emojis", 10)
                def("mod_only", false); def("text_color", "dark"); def("text_editable", false); def("type", "richtext")
                def("richtext", listOf(obj("e" to "text", "t" to s("text"))))
            }
        }
        val subscribers = o.remove("subscribers")?.asInt ?: 0
        o.remove("age_h")
        return Sub(name, o, rules, flairs, subscribers, owner).also { subs[it.key] = it }
    }

    fun addPost(o: JsonObject, id: String, sub: Sub, author: String, created: Long, ups: Int, downs: Int): Post {
        listOf("age_h", "ups", "downs").forEach { o.remove(it) }
        val isSelf = !o.has("url")
        val permalink = "/r/${sub.name}/comments/$id/" + o.s("title")!!.lowercase().replace(Regex("[^a-z0-9]+"), "_").trim('_').take(50) + "/"
        val url = o.s("url") ?: (base.trimEnd('/') + permalink)
        val domain = if (isSelf) "self.${sub.name}" else URI(url).host.orEmpty()
        val over18 = o.b("over_18") || sub.over18
        val source = o.getAsJsonObject("preview")?.getAsJsonArray("images")?.firstOrNull()?.asJsonObject?.getAsJsonObject("source")?.s("url")
        o.put("id", id); o.put("name", "t3_$id"); o.put("author", author)
        o.put("author_fullname", users[author.lowercase()]?.let { "t2_" + it.id })
        o.put("subreddit", sub.name); o.put("subreddit_id", sub.fullname)
        o.put("subreddit_name_prefixed", sub.src.s("display_name_prefixed")); o.put("subreddit_type", sub.src.s("subreddit_type"))
        o.put("permalink", permalink); o.put("url", url); o.put("domain", domain); o.put("is_self", isSelf); o.put("over_18", over18)
        o.def("spoiler", false)
        o.put("thumbnail", when { over18 -> "nsfw"; o.b("spoiler") -> "spoiler"; isSelf -> "self"; else -> source ?: "default" })
        o.def("selftext", "")
        o.put("selftext_html", md(o.s("selftext")))
        o.def("media", null)
        o.def("secure_media", o.get("media"))
        listOf(
            "is_video" to false, "is_gallery" to false, "is_meta" to false, "secure_media_embed" to obj(), "media_only" to false,
            "locked" to false, "pinned" to false, "stickied" to false, "clicked" to false, "visited" to false, "hidden" to false,
            "archived" to false, "no_follow" to false, "num_crossposts" to 0, "send_replies" to true, "all_awardings" to emptyList<Any>(),
            "link_flair_text" to null, "is_reddit_media_domain" to (domain == "i.redd.it" || domain == "v.redd.it")
        ).forEach { (k, v) -> o.def(k, v) }
        return Post(id, sub, author, created, ups, downs, o).also { posts += it }
    }

    // ---- look-ups

    fun findSub(raw: String?): Sub? {
        val n = raw?.trim()?.trim('/')?.lowercase() ?: return null
        return subs[n] ?: subs.values.firstOrNull { it.fullname.lowercase() == n } ?: when {
            n.startsWith("r/") || n.startsWith("r_") -> subs[n.drop(2)]
            n.startsWith("u/") -> subs["u_" + n.drop(2)]
            else -> null
        }
    }

    fun findUser(raw: String?) = raw?.trim()?.lowercase()?.let { users[it] ?: users[it.removePrefix("u/").removePrefix("u_")] }
    fun post(id: String?) = id?.removePrefix("t3_")?.let { i -> posts.find { it.id == i } }
    fun thing(fullname: String?): Thing? = when {
        fullname == null -> null
        fullname.startsWith("t3_") -> post(fullname)
        fullname.startsWith("t1_") -> comments.find { it.fullname == fullname }
        else -> null
    }

    fun location(a: Asset) = base + "media/" + a.id + a.filepath.substringAfterLast('.', "").let { if (it.isEmpty()) "" else ".$it" }

    // ---- votes and ordering

    fun vote(user: String, fullname: String, dir: Int) {
        val m = votes.getOrPut(user) { HashMap() }
        if (dir == 0) m.remove(fullname) else m[fullname] = dir
    }
    fun ups(t: Thing) = t.ups0 + votes.values.count { it[t.fullname] == 1 }
    fun downs(t: Thing) = t.downs0 + votes.values.count { it[t.fullname] == -1 }
    fun score(t: Thing) = ups(t) - downs(t)
    fun likes(t: Thing, viewer: String?) = viewer?.let { votes[it]?.get(t.fullname) }?.let { it > 0 }
    private fun hot(t: Thing): Double = score(t).let { s -> sign(s.toDouble()) * log10(max(abs(s), 1).toDouble()) + (t.created - 1134028003) / 45000.0 }
    private fun controversy(t: Thing): Double {
        val u = ups(t).toDouble(); val d = downs(t).toDouble()
        return if (u <= 0 || d <= 0) 0.0 else (u + d).pow(if (u > d) d / u else u / d)
    }
    private fun wilson(t: Thing): Double {
        val n = (ups(t) + downs(t)).toDouble()
        if (n == 0.0) return 0.0
        val z = 1.281551565545; val p = ups(t) / n
        return (p + z * z / (2 * n) - z * sqrt((p * (1 - p) + z * z / (4 * n)) / n)) / (1 + z * z / n)
    }

    fun <T : Thing> sorted(list: List<T>, sort: String?, forComments: Boolean = false): List<T> = when (sort) {
        "new" -> list.sortedByDescending { it.created }
        "old" -> list.sortedBy { it.created }
        "top" -> list.sortedByDescending { score(it) }
        "controversial" -> list.sortedByDescending { controversy(it) }
        "rising" -> list.sortedByDescending { score(it) / ((now() - it.created) / 3600.0 + 2) }
        "comments" -> list.sortedByDescending { t -> comments.count { it.post == t && !it.deleted } }
        "q&a" -> list.sortedWith(compareByDescending<T> { t -> t is Comment && comments.any { it.parent == t && it.author == t.post.author } }.thenByDescending { wilson(it) })
        else -> if (forComments) list.sortedByDescending { wilson(it) } else list.sortedByDescending { hot(it) }
    }

    fun <T : Thing> within(list: List<T>, t: String?): List<T> {
        val window = when (t) { "hour" -> 3600; "day" -> 86400; "week" -> 604800; "month" -> 2592000; "year" -> 31536000; else -> return list }
        return list.filter { now() - it.created <= window }
    }

    // ---- JSON read back

    fun subJson(s: Sub, viewer: String?): JsonObject = s.src.deepCopy().apply {
        put("subscribers", s.baseSubscribers + subscriptions.values.count { s.key in it })
        put("user_is_subscriber", viewer?.let { subscriptions[it]?.contains(s.key) == true })
    }

    fun userJson(u: User, viewer: String?): JsonObject {
        val linkKarma = posts.filter { it.author == u.name && !it.deleted }.sumOf { score(it) }
        val commentKarma = comments.filter { it.author == u.name && !it.deleted }.sumOf { score(it) }
        // is_gold, is_mod, is_employee and is_friend are always false here, and verified and
        // has_verified_email are always true, for every user and viewer. Reddit reports each
        // account's real state.
        return obj(
            "id" to u.id, "name" to u.name, "created" to u.created, "created_utc" to u.created, "icon_img" to u.src.s("icon_img"),
            "snoovatar_img" to "", "pref_show_snoovatar" to false, "is_employee" to false, "is_friend" to false, "is_gold" to false,
            "is_mod" to false, "verified" to true, "has_verified_email" to true, "accept_followers" to true,
            "has_subscribed" to (subscriptions[u.name]?.isNotEmpty() == true),
            "link_karma" to linkKarma, "comment_karma" to commentKarma, "total_karma" to linkKarma + commentKarma,
            "subreddit" to subJson(u.profile, viewer)
        )
    }

    /**
     * Report counts and reasons are added for every viewer here, since the viewer is never
     * checked. Reddit fills num_reports and user_reports only for moderators of the subreddit.
     */
    private fun JsonObject.addReports(fullname: String) = reports[fullname]?.let { r ->
        put("num_reports", r.size)
        put("user_reports", r.groupingBy { it }.eachCount().map { (reason, n) -> listOf(reason, n) })
    }

    fun postJson(p: Post, viewer: String?, srDetail: Boolean): JsonObject = p.src.deepCopy().apply {
        val up = ups(p); val down = downs(p)
        put("score", up - down); put("ups", up - down); put("downs", 0)
        put("upvote_ratio", if (up + down <= 0) 1.0 else Math.round(up * 100.0 / (up + down)) / 100.0)
        put("likes", likes(p, viewer))
        put("saved", viewer != null && saved[viewer]?.contains(p.fullname) == true)
        put("num_comments", comments.count { it.post == p && !it.deleted })
        put("created", p.created); put("created_utc", p.created); put("edited", p.edited ?: false)
        if (p.deleted) {
            put("author", "[deleted]"); remove("author_fullname")
            if (b("is_self")) { put("selftext", "[deleted]"); put("selftext_html", md("[deleted]")) }
        }
        addReports(p.fullname)
        if (srDetail) add("sr_detail", subJson(p.sub, viewer))
    }

    fun commentJson(c: Comment, viewer: String?, depth: Int?, profileImg: Boolean): JsonObject {
        val p = c.post
        val body = if (c.deleted) "[deleted]" else c.body
        // locked, stickied, collapsed, score_hidden and archived are always false here, whatever
        // the post or comment. Reddit reports the real state of the comment and its thread.
        return obj(
            "id" to c.id, "name" to c.fullname, "author" to (if (c.deleted) "[deleted]" else c.author),
            "author_fullname" to (if (c.deleted) null else users[c.author.lowercase()]?.let { "t2_" + it.id }),
            "body" to body, "body_html" to md(body), "created" to c.created, "created_utc" to c.created, "edited" to (c.edited ?: false),
            "link_id" to p.fullname, "parent_id" to c.parentFullname, "score" to score(c), "ups" to score(c), "downs" to 0,
            "likes" to likes(c, viewer), "saved" to (viewer != null && saved[viewer]?.contains(c.fullname) == true),
            "subreddit" to p.sub.name, "subreddit_id" to p.sub.fullname, "subreddit_name_prefixed" to p.sub.src.s("display_name_prefixed"),
            "subreddit_type" to p.sub.src.s("subreddit_type"), "permalink" to p.permalink + c.id + "/",
            "link_title" to p.src.s("title"), "link_author" to (if (p.deleted) "[deleted]" else p.author),
            "link_permalink" to base.trimEnd('/') + p.permalink, "num_comments" to comments.count { it.post == p && !it.deleted },
            "over_18" to p.over18, "is_submitter" to (c.author == p.author), "send_replies" to true, "all_awardings" to emptyList<Any>(),
            "locked" to false, "stickied" to false, "score_hidden" to false, "collapsed" to false, "archived" to false, "no_follow" to false,
            "controversiality" to (if (ups(c) > 0 && downs(c) * 2 >= ups(c)) 1 else 0)
        ).apply {
            if (depth != null) put("depth", depth)
            if (profileImg) put("profile_img", users[c.author.lowercase()]?.src?.s("icon_img"))
            addReports(c.fullname)
        }
    }

    // ---- comment trees

    private fun visible(c: Comment): Boolean = !c.deleted || comments.any { it.parent == c && visible(it) }
    private fun size(c: Comment): Int = 1 + comments.filter { it.parent == c && visible(it) }.sumOf { size(it) }
    fun depthOf(c: Comment) = generateSequence(c.parent) { it.parent }.count()
    fun replies(post: Post, parent: Comment?, sort: String) =
        sorted(comments.filter { it.post == post && it.parent == parent && visible(it) }, sort, true)

    private fun more(rest: List<Comment>, parent: String, depth: Int, count: Int = rest.sumOf { size(it) }) = child("more", obj(
        "count" to count, "name" to "t1_" + (rest.firstOrNull()?.id ?: "_"), "id" to (rest.firstOrNull()?.id ?: "_"),
        "parent_id" to parent, "depth" to depth, "children" to rest.map { it.id }
    ))

    /** Writes [siblings] and their replies in reading order until the page budget runs out; the rest becomes `more` entries. */
    fun emit(siblings: List<Comment>, depth: Int, sink: JsonArray, c: Ctx) {
        for ((i, x) in siblings.withIndex()) {
            if (c.budget <= 0) { sink.add(more(siblings.drop(i), x.parentFullname, depth)); return }
            c.budget--
            val item = child("t1", commentJson(x, c.viewer, depth, c.profileImg))
            sink.add(item)
            val kids = replies(x.post, x, c.sort)
            if (kids.isEmpty()) continue
            val target = if (c.threaded) JsonArray() else sink
            if (depth + 1 >= MAX_DEPTH) target.add(more(emptyList(), x.fullname, depth + 1, kids.sumOf { size(it) }))
            else emit(kids, depth + 1, target, c)
            if (c.threaded) item.getAsJsonObject("data").add("replies", listing(target))
        }
    }
}
