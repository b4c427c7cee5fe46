/*
 * Sends compose-post requests through an injected data source and turns each HTTP response into an
 * Arrow Either of FailureBo or ComposePostBo. Request BOs are converted with boToDto before
 * sending, and response bodies come back through dtoToBo. Non-success responses go through
 * errorResponse, and thrown exceptions go through errorException. The one exception is fetchFlair,
 * which treats a non-success response as an empty result. putMediaToAws takes a KeyMediaPostBo
 * whose name/value fields become the form parts of the media upload.
 */
package lorvano.threaddit.datalayer.repository

import lorvano.threaddit.datalayer.DataLayerContract
import lorvano.threaddit.datalayer.domain.FailureDto
import lorvano.threaddit.datalayer.domain.boToDto
import lorvano.threaddit.datalayer.domain.dtoToBo
import lorvano.threaddit.datalayer.util.errorException
import lorvano.threaddit.datalayer.util.errorResponse
import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.ComposePostBo
import lorvano.threaddit.domainlayer.domain.ComposePostRequestBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.KeyMediaPostBo
import lorvano.threaddit.domainlayer.domain.UploadMediaBo

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class ComposeRepositoryImpl : DomainLayerContract.Datalayer.ComposeRepository<ComposePostRequestBo, ComposePostBo>, KoinComponent {

    /**
     * Koin resolves this lazily by the "composePostDataSource" qualifier, so the lookup, and any
     * failure from a missing binding, happens on first use inside a method's try block.
     */
    private val composePostDataSource: DataLayerContract.ComposePostDataSource by inject(named("composePostDataSource"))

    override suspend fun fetchFlair(
        params: ComposePostRequestBo?
    ): Either<FailureBo, ComposePostBo> =
        try {
            composePostDataSource.fetchFlair(params).let { response ->
                if (response.isSuccessful) {
                    // A null body gives a null flair list rather than an empty one; otherwise the
                    // mapped list is copied into a mutable list.
                    ComposePostBo(newPostBo = null, listFlairItemBo = response.body()?.let { dto -> dto.dtoToBo()?.toMutableList() }).right()
                } else {
                    // A failed flair request is not reported as an error: callers get Right with
                    // an empty list.
                    ComposePostBo(newPostBo = null, listFlairItemBo = mutableListOf()).right()
                }
            }
        } catch (e: Exception) {
            // errorException turns the caught exception into the failure side of the Either.
            e.errorException()
        }

    override suspend fun fetchKeyMediaAWS(
        params: UploadMediaBo
    ): Either<FailureBo, ComposePostBo> =
        try {
            composePostDataSource.fetchKeyMediaAWS(params).let { response ->
                if (response.isSuccessful) {
                    ComposePostBo(
                        newPostBo = null,
                        keyMediaAWS = response.body()?.let { dto -> dto.dtoToBo() }
                    ).right()
                } else {
                    // Without a successful response no key is produced; errorResponse builds the
                    // failure from the response.
                    response.errorResponse()
                }
            }
        } catch (e: Exception) {
            e.errorException()
        }

    override suspend fun putMediaToAws(
        keyMediaAWS: KeyMediaPostBo?,
        mediaBo: UploadMediaBo?
    ) =
        try {
            // Form fields are built before any request is made, so a field with a null name or
            // value throws here and is caught below.
            val keysMedia = parseJSONResponseFromAWS(keyMediaAWS)
            // Stays null when mediaBo or its media is null, in which case no upload request is
            // sent.
            val coreResult =
                mediaBo?.media?.let { media ->
                    composePostDataSource.fetchMedia(
                        keysMedia = keysMedia,
                        media = media,
                        isImage = mediaBo.isImage
                    ).let { response ->
                        if (response.isSuccessful) {
                            ComposePostBo(newPostBo = null, urlMedia = response.body()).right()
                        } else {
                            response.errorResponse()
                        }
                    }
                }

            // A missing media upload becomes Left with code -1000 and "Unknown error".
            coreResult ?: FailureDto.Error(-1000, "Unknown error").dtoToBo().left()
        } catch (e: Exception) {
            e.errorException()
        }

    override suspend fun putComposeThread(
        params: ComposePostRequestBo?
    ): Either<FailureBo, ComposePostBo> =
        try {
            // If params or its request is null, the data source receives a null DTO.
            val dto = params?.request?.let { request -> request.boToDto() }

            composePostDataSource.putThreadPost(params = dto).let { response ->
                if (response.isSuccessful) {
                    val result = response.body()

                    // Only a present, empty errors list counts as success. A null body, a missing
                    // dataPostDto or a null errors list all take the failure branch.
                    if (result?.dataPostDto?.errors?.isEmpty() == true) {
                        ComposePostBo(
                            newPostBo = result.let { dataNew -> dataNew.dtoToBo() }
                        ).right()
                    } else {
                        // Each inner error list is flattened with a newline after every entry, and
                        // null inner lists add nothing. For example, [["A","B"],null] gives
                        // "A\nB\n".
                        val message = response
                            .body()
                            ?.dataPostDto
                            ?.errors?.map { list ->
                                list?.joinToString("") { m -> "$m\n" }.orEmpty()
                            }?.toList()?.joinToString("") ?: ""
                        // The same message is passed both to the DTO and to its conversion, with
                        // fixed code -999.
                        FailureDto.MessageError(
                            -999,
                            message
                        ).dtoToBo(
                            message
                        ).left()
                    }
                } else {
                    response.errorResponse()
                }
            }
        } catch (e: Exception) {
            e.errorException()
        }

    override suspend fun putPostGallery(
        params: ComposePostRequestBo?
    ): Either<FailureBo, ComposePostBo> =
        try {
            composePostDataSource.putGalleryPost(
                params = params?.request?.let { request -> request.boToDto() }
            ).let { response ->
                if (response.isSuccessful) {
                    // The body may be null; dtoToBo is called on it directly.
                    ComposePostBo(
                        newPostBo = response.body().dtoToBo()
                    ).right()
                } else {
                    response.errorResponse()
                }
            }
        } catch (e: Exception) {
            e.errorException()
        }

    override suspend fun putPostVideo(
        params: ComposePostRequestBo?
    ): Either<FailureBo, ComposePostBo> =
        try {
            composePostDataSource.putVideoPost(
                params = params?.request?.let { request -> request.boToDto() }
            ).let { response ->
                if (response.isSuccessful) {
                    // As for galleries, a null body is handed straight to dtoToBo.
                    ComposePostBo(
                        newPostBo = response.body().dtoToBo()
                    ).right()
                } else {
                    response.errorResponse()
                }
            }
        } catch (e: Exception) {
            e.errorException()
        }

    /**
     * Each non-null field maps its name to a text/plain body of its value. A duplicate name keeps
     * the last value, and a null response or field list yields an empty map.
     */
    @Throws(JSONException::class)
    fun parseJSONResponseFromAWS(response: KeyMediaPostBo?): Map<String, RequestBody> =
        hashMapOf<String, RequestBody>().apply {
            response?.argsBo?.fieldBos?.forEach { fields ->
                fields?.let { field ->
                    put(field.name!!, field.value!!.toRequestBody("text/plain".toMediaTypeOrNull()))
                }
            }
        }
}
