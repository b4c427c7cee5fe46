/*
 * Contract for holding an access token, replacing it from an account, and running Retrofit calls.
 */
package lorvano.threaddit.datalayer.util

import lorvano.threaddit.domainlayer.domain.AccountBo
import retrofit2.Call
import retrofit2.Response

interface Oauth {

    fun refreshToken(accountBo: AccountBo)

    val token: String?

    fun <T> executeCall(call: Call<T>): Response<T>
}
