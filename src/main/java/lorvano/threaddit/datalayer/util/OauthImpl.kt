/*
 * Runs Retrofit calls and, on a 401 response, refreshes the selected account's token through the
 * user data source. It then stores the new token in the preference data source and replays the
 * call once. The in-memory token is shared through the token property.
 */
package lorvano.threaddit.datalayer.util

import lorvano.threaddit.datalayer.DataLayerContract
import lorvano.threaddit.datalayer.domain.dtoToBo
import lorvano.threaddit.domainlayer.domain.AccountBo
import org.koin.core.component.KoinComponent
import retrofit2.Call
import retrofit2.Response

class OauthImpl(
    private val userDataSource: DataLayerContract.UserDataSource,
    private val userPreferenceDataSource: DataLayerContract.UserPreferenceDataSource
) : Oauth, KoinComponent {

    companion object {
        const val UN_AUTHORIZED_CODE = 401
    }

    override var token: String? = null

    /**
     * Seeds the token from the stored selected account, so it stays null if that account has no
     * token.
     */
    init {
        val accountBo = userPreferenceDataSource.fetchAccountSelected()
        token = accountBo.tokenAccountBo?.accessToken
    }

    override fun <T> executeCall(call: Call<T>): Response<T> {
        val execute = call.execute()
        // Only a 401 triggers a refresh; any other code returns the first response unchanged.
        if (execute.code() == UN_AUTHORIZED_CODE) {
            /* Calling to Refresh Token */
            val accountBo = userPreferenceDataSource.fetchAccountSelected()
            val refreshResponse = userDataSource.refreshToken(accountBo)

            // A failed refresh returns the original 401. On success the call is cloned because a
            // Retrofit call can execute only once.
            return if (refreshResponse.isSuccessful) {
                val newAccountBo = accountBo.apply {
                    // Keeps the previous refresh token when the refresh reply omits one, so later
                    // refreshes still have a value.
                    tokenAccountBo = refreshResponse.body().dtoToBo()
                        .run { copy(refreshToken = refreshToken ?: tokenAccountBo?.refreshToken) }
                }
                refreshToken(newAccountBo)
                userPreferenceDataSource.updateToken(newAccountBo)
                /* Repeat call */
                call.clone().execute()
            } else {
                execute
            }
        }
        return execute
    }

    override fun refreshToken(accountBo: AccountBo) {
        token = accountBo.tokenAccountBo?.accessToken
    }
}
