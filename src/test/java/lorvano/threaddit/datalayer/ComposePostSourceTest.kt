/*
 * Posts through the compose repository as the signed-in user and reads the results back from the
 * feed that the thread repository returns for a kotlin search. post builds a request to r/kotlin
 * with the body text Body and an optional item list. kotlinFeed unwraps every level with !!, so a
 * missing part fails the test at once.
 */
package lorvano.threaddit.datalayer

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.ComposePostBo
import lorvano.threaddit.domainlayer.domain.ComposePostRequestBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestComposePostBo
import lorvano.threaddit.domainlayer.domain.RequestThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadParamsBo
import lorvano.threaddit.domainlayer.domain.UploadMediaBo
import lorvano.threaddit.domainlayer.usercase.compose.ComposePutImageUC
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ComposePostSourceTest : StandInTest() {
    /**
     * A getter, so the repository is looked up again at each use.
     */
    private val compose get() = bean<DomainLayerContract.Datalayer.ComposeRepository<ComposePostRequestBo, ComposePostBo>>("ComposeRepository")

    private fun post(title: String, kind: String = "self", items: List<RequestComposePostBo.ItemBo>? = null) = ComposePostRequestBo(
        request = RequestComposePostBo(apiType = "json", extension = "json", itemVos = items, kind = kind, nsfw = false, spoiler = false,
            sr = "r/kotlin", title = title, text = "Body"))

    private fun kotlinFeed() = runBlocking {
        bean<DomainLayerContract.Datalayer.ThreadRepository<RequestThreadParamsBo, ThreadBo>>("threadRepository")
            .fetchThreadList(RequestThreadParamsBo(ThreadParamsBo(search = "kotlin"))).orNull()!!.dataBo!!.children!!.map { it.dataBo!! }
    }

    @Test
    fun flairsAndATextPost() = runBlocking {
        signIn()
        // Flairs for r/kotlin, each paired with whether its text is light.
        val flairs = compose.fetchFlair(ComposePostRequestBo(nameSubreddit = "r/kotlin")).orNull()?.listFlairItemBo
        assertEquals(listOf("Discussion" to true, "Question" to false), flairs?.map { it.text to it.isLightTextColor })

        // The new post's id is used to find it in the feed, which shows that its body was stored.
        val id = compose.putComposeThread(post("Hello from a test")).orNull()?.newPostBo?.id
        assertEquals("Body", kotlinFeed().first { it.id == id }.selftext)
        // An empty title is refused, and the message joins the error's parts with a newline after
        // each one.
        val refused = compose.putComposeThread(post("")).swap().orNull() as FailureBo.Message
        assertEquals("NO_TEXT\nwe need something here\ntitle\n", refused.msg)
    }

    @Test
    fun uploadedImagesMakeAGalleryPost() = runBlocking {
        signIn()
        // Two small payloads that differ only in their last byte.
        val images = List(2) { UploadMediaBo(byteArrayOf(1, 2, it.toByte()), true) }
        // The use case is built directly, and it returns one uploaded item for each image.
        val uploaded = ComposePutImageUC().async(ComposePostRequestBo(bitMapList = images.toMutableList())).orNull()?.listImages
        assertEquals(2, uploaded?.size)
        val id = compose.putPostGallery(post("Two photos", items = uploaded)).orNull()?.newPostBo?.id
        val gallery = kotlinFeed().first { it.id == id }
        // The gallery's metadata ids match the uploaded media ids in upload order.
        assertEquals(uploaded?.map { it.mediaId }, gallery.mediaGalleryMetadataBo.map { it.id })
    }
}
