/*
 * Gets and refreshes user tokens by calling OathService directly with a Basic authorization
 * header, not through the oauth wrapper used by the other data sources. Each call rebuilds the
 * injected Retrofit with a base URL taken from the threaddit.api.url system property, or from the
 * built-in default when that property is unset. Calls run synchronously with execute() and block
 * the calling thread. Non-success HTTP answers come back inside the Response, while network
 * failures surface as IOException.
 */
package lorvano.threaddit.datalayer.datasource

import lorvano.threaddit.datalayer.DataLayerContract
import lorvano.threaddit.datalayer.domain.TokenUserDto
import lorvano.threaddit.datalayer.service.OathService
import lorvano.threaddit.domainlayer.domain.AccountBo
import lorvano.threaddit.domainlayer.domain.TypeUserList
import android.util.Base64
import java.io.IOException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response
import retrofit2.Retrofit

class UserDataSourceImpl : KoinComponent, DataLayerContract.UserDataSource {

    private val retrofit: Retrofit by inject()

    /**
     * Exchanges the login code in params.loginData for a token. A null params, or missing login
     * data, sends a null code.
     */
    override fun getToken(params: AccountBo?): Response<TokenUserDto> {
        val retrofitService = retrofit
            .newBuilder().baseUrl(System.getProperty("threaddit.api.url", "https://www.reddit.com/")).build()
            .create(OathService::class.java)

        return retrofitService.checkToken(
            code = params?.loginData?.code,
            authorization = getAuth(),
        ).execute()
    }

    @Throws(IOException::class)
    override fun refreshToken(params: AccountBo?): Response<TokenUserDto>{
        // Only GUEST goes through checkOathToken, which sends no user data. Every other case,
        // including a null params or a null typeUserList, uses the stored refresh token from
        // tokenAccountBo.
        return when (params?.typeUserList) {
            TypeUserList.GUEST -> {
                val retrofitService = retrofit
                    .newBuilder().baseUrl(System.getProperty("threaddit.api.url", "https://www.reddit.com/")).build()
                    .create(OathService::class.java)
                retrofitService.checkOathToken(
                    authorization = getAuth(),
                ).execute()
            }
            else -> {
                val retrofitService = retrofit
                    .newBuilder().baseUrl(System.getProperty("threaddit.api.url", "https://www.reddit.com/")).build()
                    .create(OathService::class.java)
                retrofitService.refreshToken(
                    refreshToken = params?.tokenAccountBo?.refreshToken,
                    authorization = getAuth(),
                ).execute()
            }
        }
    }

    /**
     * Joins the client id and secret with a colon, Base64-encodes the bytes and prefixes "Basic ".
     * NO_WRAP keeps the encoded value free of line breaks, which a header value cannot contain.
     */
    private fun getAuth(): String {
        val userCredentials = String.format("%s:%s", "YOUR_CLIENT_ID", "")
        val basicAuth =
            "Basic " + Base64.encodeToString(userCredentials.toByteArray(), Base64.NO_WRAP)

        return basicAuth
    }
}
