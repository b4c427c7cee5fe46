/*
 * Retrofit declarations for three ways of posting to the same access token endpoint: an
 * installed-client grant tied to a device id, an authorization code exchange, and a refresh token
 * exchange. Each sends form fields marked as already encoded, so Retrofit passes their values
 * through without URL-encoding them, and each returns a token DTO.
 */
package lorvano.threaddit.datalayer.service

import lorvano.threaddit.datalayer.domain.TokenUserDto

import java.util.UUID

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface OathService {

    /**
     * When deviceId is omitted, a fresh random UUID is generated on every call, so repeated calls
     * present different device ids.
     */
    @FormUrlEncoded
    @POST("/api/v1/access_token")
    fun checkOathToken(
        @Field(
            value = "grant_type",
            encoded = true
        )grantType: String = "https://oauth.reddit.com/grants/installed_client",
        @Field(
            value = "device_id",
            encoded = true
        ) deviceId: String = UUID.randomUUID().toString(),
        @Header(
            value = "Authorization"
        ) authorization: String = ""
    ): Call<TokenUserDto>


    @FormUrlEncoded
    @POST("/api/v1/access_token")
    fun checkToken(
        @Field(
            value = "code",
            encoded = true
        )code: String?,
        @Field(
            value = "grant_type",
            encoded = true
        )grantType: String = "authorization_code",
        @Field(
            value = "redirect_uri",
            encoded = true
        )redirectUri: String = "http://localhost:5000/callback",
        @Header(
            value = "Authorization"
        ) authorization: String = ""
    ): Call<TokenUserDto>

    @FormUrlEncoded
    @POST("/api/v1/access_token")
    fun refreshToken(
        @Field(
            value = "grant_type",
            encoded = true
        ) grantType: String = "refresh_token",
        @Field(
            value = "refresh_token",
            encoded = true
        ) refreshToken: String?,
        @Header(
            value = "Authorization"
        ) authorization : String= ""): Call<TokenUserDto>



}
