// Stand-in for the Reddit API (API, token and media upload hosts on one local address) used by the tests and the start command.
//
// From a test:   val standIn = RedditStandIn(); val url = standIn.start()   // "http://127.0.0.1:PORT/"
//                System.setProperty("threaddit.api.url", url) ... standIn.stop()
// By hand:       mvn -B -o -q test-compile exec:java -Dexec.mainClass=stubs.server.RedditStandIn -Dexec.classpathScope=test
// Each instance starts from stubs/server/seed.json (a test resource). Any authorization code signs in as the seed's "me".
// The media upload is any multipart POST, whatever path the media hosts are set to (give them paths of their own, e.g.
// <url>s3-media/ and <url>s3-video/: HeaderInterceptor tells them apart from the API with `contains`). Uploads are served at <url>media/.
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest

class RedditStandIn {
    private class Req(val method: String, val path: List<String>, val query: Map<String, String>, val form: Map<String, String>,
                      val body: ByteArray, val header: (String) -> String?) {
        fun p(k: String) = query[k] ?: form[k]
    }
    private class Res(val code: Int, val body: Any?, val type: String = "application/json; charset=UTF-8", val location: String? = null)

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private var server: HttpServer? = null
    private lateinit var d: StandInData

    /** Starts on a free port of 127.0.0.1 with fresh seed data; returns the base URL. */
    fun start(): String {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = "http://127.0.0.1:${s.address.port}/"
        val seed = RedditStandIn::class.java.getResourceAsStream("/stubs/server/seed.json")!!.reader().use { JsonParser.parseReader(it) }
        d = StandInData(base, seed.asJsonObject)
        s.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        s.start()
        server = s
        return base
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(ex: HttpExchange) {
        val res = try {
            route(read(ex))
        } catch (f: Fail) {
            val message = mapOf(400 to "Bad Request", 401 to "Unauthorized", 403 to "Forbidden", 404 to "Not Found")[f.code]
            Res(f.code, obj("message" to message, "error" to f.code))
        } catch (e: Exception) {
            // Any other exception becomes a 500 whose message is the exception's own text, which
            // Reddit's error bodies don't carry.
            Res(500, obj("message" to e.toString(), "error" to 500))
        }
        val bytes = when (val b = res.body) {
            null -> ByteArray(0)
            is ByteArray -> b
            is JsonElement -> gson.toJson(b).toByteArray()
            else -> b.toString().toByteArray()
        }
        ex.responseHeaders.add("Content-Type", res.type)
        res.location?.let { ex.responseHeaders.add("Location", it) }
        ex.sendResponseHeaders(res.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    private fun decode(s: String) = try { URLDecoder.decode(s, "UTF-8") } catch (e: IllegalArgumentException) { s }
    private fun params(raw: String?): Map<String, String> = LinkedHashMap<String, String>().also { m ->
        raw?.split('&')?.filter { it.isNotEmpty() }?.forEach { kv -> m.putIfAbsent(decode(kv.substringBefore('=')), decode(kv.substringAfter('=', ""))) }
    }

    private fun read(ex: HttpExchange): Req {
        val body = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        val path = ex.requestURI.rawPath.split('/').filter { it.isNotEmpty() }.map { decode(it.replace("+", "%2B")) }.toMutableList()
        if (path.isNotEmpty()) path[path.size - 1] = path.last().removeSuffix(".json")
        val form = if (type.startsWith("application/x-www-form-urlencoded")) params(String(body, Charsets.UTF_8)) else emptyMap()
        return Req(ex.requestMethod, path, params(ex.requestURI.rawQuery), form, body) { ex.requestHeaders.getFirst(it) }
    }

    private fun route(r: Req): Res {
        val s = r.path
        val m = r.method
        val type = r.header("Content-Type").orEmpty()
        if (m == "POST" && type.startsWith("multipart/form-data")) return upload(r, type)
        val path = s.joinToString("/")
        when ("$m $path") {
            "GET api/v1/authorize.compact", "GET api/v1/authorize" -> return authorize(r)
            "POST api/v1/access_token" -> return token(r)
        }
        if (m == "GET" && s.size == 2 && s[0] == "media") return media(s[1])
        val token = r.header("Authorization")?.substringAfter(' ', "")
        val caller = d.tokens[token] ?: throw Fail(401)
        val viewer = caller.ifEmpty { null }
        fun user() = viewer ?: throw Fail(401)
        val ok = Res(200, obj())
        return when ("$m $path") {
            "GET api/v1/me" -> Res(200, d.userJson(d.findUser(user())!!, viewer))
            "GET subreddits/mine/subscriber" -> Res(200, pageOf(d.subscriptions[user()].orEmpty().mapNotNull { d.subs[it] }, r, 100, { it.fullname }) { child("t5", d.subJson(it, viewer)) })
            "GET subreddits/search" -> Res(200, searchSubs(r, viewer))
            "GET users/search" -> Res(200, searchUsers(r, viewer))
            "GET api/subreddit_autocomplete_v2" -> Res(200, autocomplete(r, viewer))
            "GET search" -> Res(200, searchPosts(r, viewer))
            "POST api/subscribe" -> ok.also { subscribe(user(), r) }
            "POST api/vote" -> ok.also {
                val dir = r.p("dir")?.toIntOrNull()?.takeIf { it in -1..1 } ?: throw Fail(400)
                d.vote(user(), existing(r.p("id")).fullname, dir)
            }
            "POST api/save" -> ok.also { d.saved.getOrPut(user()) { LinkedHashSet() } += existing(r.p("id")).fullname }
            "POST api/unsave" -> ok.also { d.saved[user()]?.remove(existing(r.p("id")).fullname) }
            "POST api/report" -> Res(200, obj("json" to obj("errors" to JsonArray()))).also {
                user()
                d.reports.getOrPut(existing(r.p("thing_id")).fullname) { ArrayList() } += r.p("reason") ?: r.p("other_reason") ?: "other"
            }
            "POST api/del" -> ok.also {
                val t = existing(r.p("id"))
                if (t.author != user()) throw Fail(403)
                t.deleted = true
            }
            "POST api/comment" -> Res(200, comment(user(), r))
            "POST api/editusertext" -> Res(200, edit(user(), r))
            "GET api/morechildren", "POST api/morechildren" -> Res(200, moreChildren(r, viewer))
            "POST api/submit" -> Res(200, submit(user(), r.form, null))
            "POST api/submit_gallery_post" -> Res(200, submitGallery(user(), r))
            "POST api/media/asset" -> Res(200, lease(r.also { user() }))
            else -> when {
                m != "GET" -> throw Fail(404)
                s.size in 2..3 && s[0] == "comments" -> Res(200, discussion(s[1], r, viewer))
                s.size >= 4 && s[0] == "r" && s[2] == "comments" -> Res(200, discussion(s[3], r, viewer))
                s.size >= 2 && s[0] == "r" -> subreddit(s, r, viewer)
                s.size >= 2 && s[0] == "user" -> userPages(s, r, viewer)
                else -> throw Fail(404)
            }
        }
    }

    private fun existing(fullname: String?) = d.thing(fullname) ?: throw Fail(404)
    private fun nsfwOk(r: Req) = listOf(r.p("include_over_18"), r.p("allow_over18")).let { v -> v.all { it == null } || v.any { it == "true" || it == "1" || it == "on" } }
    private fun words(q: String?) = q.orEmpty().lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }

    private fun <T> pageOf(items: List<T>, r: Req, max: Int, name: (T) -> String, child: (T) -> JsonObject): JsonObject {
        val limit = (r.p("limit")?.toIntOrNull() ?: 25).coerceIn(1, max)
        val after = r.p("after")?.takeIf { it.isNotEmpty() }
        val start = after?.let { a -> items.indexOfFirst { name(it) == a }.let { if (it < 0) items.size else it + 1 } } ?: 0
        val page = items.drop(start).take(limit)
        return listing(
            JsonArray().also { a -> page.forEach { a.add(child(it)) } },
            if (start + page.size < items.size) name(page.last()) else null,
            if (start > 0 && page.isNotEmpty()) name(page.first()) else null
        )
    }

    private fun <T : Thing> things(items: List<T>, r: Req, viewer: String?) = pageOf(items, r, 100, { it.fullname }) { t ->
        if (t is Post) child("t3", d.postJson(t, viewer, r.p("sr_detail") == "true")) else child("t1", d.commentJson(t as Comment, viewer, null, false))
    }

    // ---- sign-in and tokens

    private fun authorize(r: Req): Res {
        val redirect = r.p("redirect_uri")?.takeIf { r.p("response_type") == "code" } ?: throw Fail(400)
        val state = URLEncoder.encode(r.p("state").orEmpty(), "UTF-8")
        // Redirects at once with a fresh code. There is no consent page and no check of client id,
        // scope or redirect URI, all of which Reddit's sign-in makes.
        return Res(302, null, location = redirect + (if ('?' in redirect) "&" else "?") + "state=$state&code=" + newToken())
    }

    private fun token(r: Req): Res {
        // Only the Basic scheme is checked, not the client credentials inside it. Any non-blank
        // authorization code is accepted, any number of times, where Reddit's codes are
        // single-use.
        if (r.header("Authorization")?.startsWith("Basic ") != true) throw Fail(401)
        fun error(e: String) = Res(400, obj("error" to e))
        var refresh: String? = null
        val user = when (r.form["grant_type"]) {
            "https://oauth.reddit.com/grants/installed_client" -> if (r.form["device_id"].isNullOrBlank()) return error("invalid_request") else ""
            "authorization_code" -> if (r.form["code"].isNullOrBlank()) return error("invalid_request") else d.me.also {
                refresh = newToken().also { t -> d.refreshTokens[t] = it }
            }
            "refresh_token" -> d.refreshTokens[r.form["refresh_token"]]?.also { refresh = r.form["refresh_token"] } ?: return error("invalid_grant")
            else -> return error("unsupported_grant_type")
        }
        val access = newToken()
        d.tokens[access] = user
        // No expiry is checked on tokens in this code. expires_in is a fixed day, where Reddit
        // grants one hour, and scope is always * rather than the scopes that were asked for.
        return Res(200, obj("access_token" to access, "token_type" to "bearer", "expires_in" to 86400, "scope" to "*").apply {
            refresh?.let { put("refresh_token", it) }
        })
    }

    // ---- listings

    private fun subreddit(s: List<String>, r: Req, viewer: String?): Res {
        val name = s[1]
        val rest = s.drop(2).joinToString("/")
        if (rest in setOf("about", "about/rules", "api/link_flair_v2")) {
            val sub = d.findSub(name) ?: throw Fail(404)
            return Res(200, when (rest) {
                "about" -> child("t5", d.subJson(sub, viewer))
                "about/rules" -> obj("rules" to sub.rules, "site_rules" to JsonArray(), "site_rules_flow" to JsonArray())
                else -> sub.flairs
            })
        }
        val sort = rest.ifEmpty { "hot" }
        if (sort !in setOf("hot", "best", "new", "top", "rising", "controversial")) throw Fail(404)
        val pool = when (name.lowercase()) {
            "all" -> d.posts.filter { it.sub.owner == null }
            "popular" -> d.posts.filter { it.sub.owner == null && !it.sub.over18 && !it.over18 }
            else -> name.split('+').mapNotNull { d.findSub(it) }.ifEmpty { throw Fail(404) }.let { subs -> d.posts.filter { it.sub in subs } }
        }.filter { !it.deleted && (nsfwOk(r) || !it.over18) }
        val timed = if (sort == "top" || sort == "controversial") d.within(pool, r.p("t") ?: "day") else pool
        return Res(200, things(d.sorted(timed, sort), r, viewer))
    }

    private fun userPages(s: List<String>, r: Req, viewer: String?): Res {
        val u = d.findUser(s[1]) ?: throw Fail(404)
        val what = s.getOrNull(2) ?: "overview"
        if (what == "about") return Res(200, child("t2", d.userJson(u, viewer)))
        val posts = d.posts.filter { it.author == u.name && !it.deleted && (nsfwOk(r) || !it.over18) }
        val comments = d.comments.filter { it.author == u.name && !it.deleted }
        val items: List<Thing> = when (what) {
            "submitted" -> posts
            "comments" -> comments
            "overview" -> posts + comments
            else -> throw Fail(404)
        }
        val sort = r.p("sort") ?: "new"
        val timed = if (sort == "top" || sort == "controversial") d.within(items, r.p("t") ?: "all") else items
        return Res(200, things(d.sorted(timed, sort), r, viewer))
    }

    // ---- discussion

    private fun discussion(id: String, r: Req, viewer: String?): JsonArray {
        val post = d.post(id) ?: throw Fail(404)
        val ctx = Ctx(viewer, r.p("sort") ?: "best", r.p("threaded") != "false", r.p("profile_img") == "true",
            (r.p("limit")?.toIntOrNull() ?: PAGE).coerceIn(1, PAGE))
        val out = JsonArray()
        val focus = r.p("comment")?.removePrefix("t1_")
        if (focus == null) d.emit(d.replies(post, null, ctx.sort), 0, out, ctx)
        else {
            val c = d.comments.find { it.id == focus && it.post == post } ?: throw Fail(404)
            val chain = generateSequence(c.parent) { it.parent }.take((r.p("context")?.toIntOrNull() ?: 0).coerceIn(0, 8)).toList().reversed()
            var sink = out
            val nested = ArrayList<Pair<JsonObject, JsonArray>>()
            chain.forEachIndexed { i, a ->
                val item = child("t1", d.commentJson(a, viewer, i, ctx.profileImg))
                sink.add(item)
                if (ctx.threaded) sink = JsonArray().also { nested += item to it }
            }
            d.emit(listOf(c), chain.size, sink, ctx)
            nested.forEach { (item, arr) -> item.getAsJsonObject("data").add("replies", listing(arr)) }
        }
        val head = JsonArray().apply { add(child("t3", d.postJson(post, viewer, r.p("sr_detail") == "true"))) }
        return JsonArray().apply { add(listing(head)); add(listing(out)) }
    }

    private fun moreChildren(r: Req, viewer: String?): JsonObject {
        val post = d.post(r.p("link_id")) ?: throw Fail(404)
        val ids = r.p("children").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        val found = ids.mapNotNull { id -> d.comments.find { it.id == id && it.post == post } }
        val siblings = found.filter { c -> d.replies(post, c.parent, "best").contains(c) }
        val out = JsonArray()
        siblings.firstOrNull()?.let { first ->
            d.emit(siblings, d.depthOf(first), out, Ctx(viewer, r.p("sort") ?: "best", false, r.p("profile_img") == "true", PAGE))
        }
        return obj("json" to obj("errors" to JsonArray(), "data" to obj("things" to out)))
    }

    // ---- writing

    private fun subscribe(user: String, r: Req) {
        val names = listOfNotNull(r.p("sr_name"), r.p("sr")).flatMap { it.split(',') }.filter { it.isNotBlank() }
        if (names.isEmpty()) throw Fail(400)
        val subs = names.map { d.findSub(it) ?: throw Fail(404) }
        val mine = d.subscriptions.getOrPut(user) { LinkedHashSet() }
        when (r.p("action")) {
            "sub" -> subs.forEach { mine += it.key }
            "unsub" -> subs.forEach { mine -= it.key }
            else -> throw Fail(400)
        }
    }

    private fun errors(vararg e: List<String>) = obj("json" to obj("errors" to e.toList()))
    private fun thingsReply(item: JsonObject) = obj("json" to obj("errors" to JsonArray(), "data" to obj("things" to listOf(item))))

    private fun comment(user: String, r: Req): JsonObject {
        val parent = existing(r.p("thing_id"))
        val text = r.p("text").orEmpty()
        if (text.isBlank()) return errors(listOf("NO_TEXT", "we need something here", "text"))
        if (parent.deleted) return errors(listOf("DELETED_COMMENT", "that comment has been deleted", "parent"))
        val post = if (parent is Comment) parent.post else parent as Post
        if (post.src.b("locked")) return errors(listOf("THREAD_LOCKED", "comments are locked", "parent"))
        val c = Comment(d.nextId("m"), post, parent as? Comment, user, text, now(), 0, 0)
        d.comments += c
        d.vote(user, c.fullname, 1)
        return thingsReply(child("t1", d.commentJson(c, user, d.depthOf(c), r.p("profile_img") == "true")))
    }

    private fun edit(user: String, r: Req): JsonObject {
        val t = existing(r.p("thing_id"))
        if (t.author != user || t.deleted || (t is Post && !t.src.b("is_self"))) throw Fail(403)
        val text = r.p("text").orEmpty()
        t.edited = now()
        return if (t is Comment) {
            t.body = text
            thingsReply(child("t1", d.commentJson(t, user, d.depthOf(t), r.p("profile_img") == "true")))
        } else {
            (t as Post).src.put("selftext", text)
            t.src.put("selftext_html", md(text))
            thingsReply(child("t3", d.postJson(t, user, false)))
        }
    }

    private fun submitGallery(user: String, r: Req): JsonObject {
        val o = try { JsonParser.parseString(String(r.body, Charsets.UTF_8)).asJsonObject } catch (e: Exception) { throw Fail(400) }
        val key = { k: String -> k.lowercase().replace("_", "") }
        val fields = o.entrySet().filter { it.value.isJsonPrimitive }.associate { key(it.key) to it.value.asString }
        val items = o.entrySet().firstOrNull { key(it.key) in setOf("items", "itemdtos") }?.value?.takeIf { it.isJsonArray }?.asJsonArray
            ?.map { e -> e.asJsonObject.entrySet().firstOrNull { key(it.key) == "mediaid" }?.value?.asString.orEmpty() }
        return submit(user, fields, items)
    }

    /** Text, link, image and video posts (form fields), or a gallery when [items] holds media ids. */
    private fun submit(user: String, form: Map<String, String>, items: List<String>?): JsonObject {
        val f = form.mapKeys { it.key.lowercase().replace("_", "") }
        val sub = d.findSub(f["sr"])
        val kind = if (items != null) "gallery" else f["kind"] ?: "self"
        val title = f["title"].orEmpty().trim()
        val url = f["url"]?.takeIf { it.isNotBlank() }
        val media = items?.map { id -> d.assets[id]?.takeIf { it.bytes != null } }
        val problems = listOfNotNull(
            listOf("SUBREDDIT_NOEXIST", "that community doesn't exist", "sr").takeIf { sub == null },
            listOf("SUBREDDIT_NOTALLOWED", "you aren't allowed to post there.", "sr").takeIf { sub?.owner != null && sub.owner.name != user },
            listOf("NO_TEXT", "we need something here", "title").takeIf { title.isEmpty() },
            listOf("TOO_LONG", "this is too long (max: 300)", "title").takeIf { title.length > 300 },
            listOf("INVALID_OPTION", "that option is not valid", "kind").takeIf { kind !in setOf("self", "link", "image", "video", "gallery") },
            listOf("NO_URL", "a url is required", "url").takeIf { url == null && kind in setOf("link", "image", "video") },
            listOf("MEDIA_UPLOAD_FAILED", "the media was not uploaded", "items").takeIf { media != null && (media.isEmpty() || null in media) }
        )
        if (problems.isNotEmpty()) return errors(*problems.toTypedArray())
        val id = d.nextId("n")
        val o = obj("title" to title)
        fun preview(u: String) = obj("enabled" to true, "images" to listOf(obj("id" to id, "source" to obj("url" to u), "resolutions" to JsonArray(), "variants" to obj())))
        when (kind) {
            "self" -> o.put("selftext", f["text"].orEmpty())
            "link" -> { o.put("url", url); o.put("post_hint", "link") }
            "image" -> { o.put("url", url); o.put("post_hint", "image"); o.add("preview", preview(url!!)) }
            "video" -> {
                o.put("url", url); o.put("post_hint", "hosted:video"); o.put("is_video", true)
                o.put("media", obj("reddit_video" to obj(
                    "bitrate_kbps" to 0, "dash_url" to null, "duration" to 0, "fallback_url" to url, "height" to 0, "hls_url" to null,
                    "is_gif" to false, "scrubber_media_url" to url, "transcoding_status" to "completed", "width" to 0
                )))
                f["videoposterurl"]?.takeIf { it.isNotBlank() }?.let { o.add("preview", preview(it)) }
            }
            "gallery" -> {
                o.put("url", d.base + "gallery/$id"); o.put("is_gallery", true)
                val meta = JsonObject()
                media!!.forEach { a ->
                    val loc = d.location(a!!)
                    val image = obj("u" to loc)
                    meta.add(a.id, obj("id" to a.id, "status" to "valid", "e" to "Image", "m" to a.mimetype.replace("jpeg", "jpg"),
                        "s" to image, "p" to listOf(image, image), "o" to listOf(image)))
                }
                o.add("media_metadata", meta)
                o.put("gallery_data", obj("items" to media.mapIndexed { i, a -> obj("id" to i + 1, "media_id" to a!!.id) }))
            }
        }
        if (f["nsfw"] == "true") o.put("over_18", true)
        if (f["spoiler"] == "true") o.put("spoiler", true)
        (sub!!.flairs.map { it.asJsonObject }.firstOrNull { it.s("id") == f["flairid"] }?.s("text") ?: f["flairtext"])?.let { o.put("link_flair_text", it) }
        val p = d.addPost(o, id, sub!!, user, now(), 0, 0)
        d.vote(user, p.fullname, 1)
        return obj("json" to obj("errors" to JsonArray(), "data" to obj(
            "url" to d.base.trimEnd('/') + p.permalink, "drafts_count" to 0, "id" to id, "name" to p.fullname
        )))
    }

    // ---- media

    private fun lease(r: Req): JsonObject {
        val mime = r.p("mimetype")?.takeIf { it.startsWith("image/") || it.startsWith("video/") } ?: throw Fail(400)
        val a = Asset(newToken().take(13), mime, r.p("filepath") ?: throw Fail(400))
        d.assets[a.id] = a
        // Only these four fields go back, without the policy and signature fields of a real S3
        // presigned POST. The upload handler checks just the key against a leased asset.
        val fields = listOf("acl" to "private", "key" to "rte_images/${a.id}", "Content-Type" to mime, "success_action_status" to "201")
        return obj(
            "args" to obj("action" to d.base.removePrefix("http:").trimEnd('/'), "fields" to fields.map { (k, v) -> obj("name" to k, "value" to v) }),
            "asset" to obj("asset_id" to a.id, "payload" to obj("filepath" to a.filepath), "processing_state" to "incomplete")
        )
    }

    private fun upload(r: Req, type: String): Res {
        val boundary = type.substringAfter("boundary=").substringBefore(';').trim('"')
        val parts = String(r.body, Charsets.ISO_8859_1).split("--$boundary").mapNotNull { part ->
            val p = part.removePrefix("\r\n")
            val i = p.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
            val name = Regex("[; ]name=\"([^\"]*)\"").find(p.substring(0, i))?.groupValues?.get(1) ?: return@mapNotNull null
            name to p.substring(i + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }.toMap()
        val key = parts["key"]?.toString(Charsets.UTF_8).orEmpty()
        val asset = d.assets[key.removePrefix("rte_images/")]?.takeIf { key.startsWith("rte_images/") }
        val file = parts["file"]
        if (asset == null || file == null) {
            return Res(403, "<Error><Code>AccessDenied</Code><Message>Invalid according to Policy</Message></Error>", "application/xml")
        }
        asset.bytes = file
        if (parts["success_action_status"]?.toString(Charsets.UTF_8) != "201") return Res(204, null)
        val etag = MessageDigest.getInstance("MD5").digest(file).joinToString("") { "%02x".format(it) }
        return Res(201, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<PostResponse><Location>${d.location(asset)}</Location>" +
            "<Bucket>stand-in-media</Bucket><Key>$key</Key><ETag>\"$etag\"</ETag></PostResponse>", "application/xml")
    }

    private fun media(file: String): Res {
        val a = d.assets[file.substringBefore('.')]?.takeIf { it.bytes != null } ?: throw Fail(404)
        return Res(200, a.bytes, a.mimetype)
    }

    // ---- search

    private fun searchPosts(r: Req, viewer: String?): JsonObject {
        val w = words(r.p("q"))
        // Every query word must appear as a substring of the title, body text or community name.
        // subreddit: and author: are the only search operators honoured, unlike Reddit's fuller
        // search syntax.
        val found = d.posts.filter { p ->
            !p.deleted && (nsfwOk(r) || !p.over18) && w.isNotEmpty() && w.all { word ->
                when {
                    word.startsWith("subreddit:") -> p.sub.key == word.removePrefix("subreddit:")
                    word.startsWith("author:") -> p.author.lowercase() == word.removePrefix("author:")
                    else -> "${p.src.s("title")} ${p.src.s("selftext")} ${p.sub.name}".lowercase().contains(word)
                }
            }
        }
        val sort = r.p("sort")?.takeIf { it != "relevance" && it != "best" }
        val timed = d.within(found, r.p("t") ?: "all")
        // With no sort, or with relevance or best, posts are ranked by how many query words their
        // title contains. This is a plain word count, not Reddit's search ranking.
        val ordered = if (sort == null) timed.sortedByDescending { p -> w.count { p.src.s("title")!!.lowercase().contains(it) } } else d.sorted(timed, sort)
        return things(ordered, r, viewer)
    }

    private fun subSearchJson(s: Sub, viewer: String?) = d.subJson(s, viewer).apply {
        put("subreddit", obj("display_name" to s.name, "display_name_prefixed" to s.src.s("display_name_prefixed"), "over_18" to s.over18,
            "subscribers" to get("subscribers")))
    }

    private fun userSearchJson(u: User, viewer: String?) = d.userJson(u, viewer).apply {
        put("description", u.profile.src.s("public_description"))
        put("title", u.profile.src.s("title"))
    }

    private fun searchSubs(r: Req, viewer: String?): JsonObject {
        val w = words(r.p("q"))
        val found = d.subs.values.filter { s ->
            s.owner == null && (nsfwOk(r) || !s.over18) && w.isNotEmpty() &&
                w.all { "${s.name} ${s.src.s("title")} ${s.src.s("public_description")}".lowercase().contains(it) }
        }.sortedWith(compareByDescending<Sub> { it.key == w.joinToString("") }.thenByDescending { d.subJson(it, null).get("subscribers").asInt })
        return pageOf(found, r, 100, { it.fullname }) { child("t5", subSearchJson(it, viewer)) }
    }

    private fun searchUsers(r: Req, viewer: String?): JsonObject {
        val w = words(r.p("q"))
        val found = d.users.values.filter { u ->
            (nsfwOk(r) || !u.profile.over18) && w.isNotEmpty() && w.all { "${u.name} ${u.profile.src.s("public_description")}".lowercase().contains(it) }
        }
        return pageOf(found, r, 100, { "t2_" + it.id }) { child("t2", userSearchJson(it, viewer)) }
    }

    private fun autocomplete(r: Req, viewer: String?): JsonObject {
        val q = r.p("query").orEmpty().trim().lowercase()
        val subs = d.subs.values.filter { it.owner == null && q.isNotEmpty() && it.key.startsWith(q) && (nsfwOk(r) || !it.over18) }
            .sortedByDescending { d.subJson(it, null).get("subscribers").asInt }
            .map { child("t5", subSearchJson(it, viewer)) }
        val users = if (r.p("include_users") != "true" && r.p("include_profiles") != "true") emptyList() else
            d.users.values.filter { q.isNotEmpty() && it.name.lowercase().startsWith(q) && (nsfwOk(r) || !it.profile.over18) }
                .map { child("t2", userSearchJson(it, viewer)) }
        val limit = (r.p("limit")?.toIntOrNull() ?: 5).coerceIn(1, 10)
        return listing(JsonArray().also { a -> (subs + users).take(limit).forEach { a.add(it) } })
    }

    companion object {
        /** Starts a stand-in and prints its base URL; it runs until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            println(RedditStandIn().start())
        }
    }
}
