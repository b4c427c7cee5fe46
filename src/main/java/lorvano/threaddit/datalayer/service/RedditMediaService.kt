/*
 * Multipart POST to the client's base URL itself, because the path is ".", sending the params
 * fields before the file part and reading the reply as a string.
 */
package lorvano.threaddit.datalayer.service

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface RedditMediaService {


    @Multipart
    @POST(".")
    fun uploadMediaToAWS(
        @PartMap
        params: HashMap<String, RequestBody>,
        @Part
        file: MultipartBody.Part
    ): Call<String>




}
