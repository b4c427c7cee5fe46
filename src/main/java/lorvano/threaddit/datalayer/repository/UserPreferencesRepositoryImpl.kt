/*
 * Implements the user preference repository by forwarding account and subscription calls to an
 * injected preference data source and wrapping each result in DataAccountBo. Calls that add,
 * remove or select an account then pass the resulting account to Oauth.refreshToken, so the token
 * follows the account now in effect. Both dependencies are resolved lazily from Koin by qualifier
 * name on first use.
 */
package lorvano.threaddit.datalayer.repository

import lorvano.threaddit.datalayer.DataLayerContract
import lorvano.threaddit.datalayer.util.Oauth
import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.DataAccountBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RedditBo
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo

import arrow.core.Either

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class UserPreferencesRepositoryImpl :
    DomainLayerContract.Datalayer.UserPreferenceRepository<RequestDataAccountBo, DataAccountBo> , KoinComponent{

    private val userProfileDataSource: DataLayerContract.UserPreferenceDataSource by inject(named("userPreferenceDataSource"))
    private val oauth: Oauth by inject(named("oauth2"))

    override fun fetchLoginList(): List<DataAccountBo> =
        userProfileDataSource.fetchAccountList().map { DataAccountBo(it) }


    /**
     * A Left from the data source is passed on unchanged and no token refresh happens. On Right,
     * the refresh runs only when the stored account is non-null.
     */
    override fun putLogin(params: RequestDataAccountBo?): Either<FailureBo, DataAccountBo> {
        return when (val account = userProfileDataSource.putAccount(params?.accountBo)) {
            is Either.Right -> {
                val result = DataAccountBo(account.value)
                result.accountBo?.let {
                    oauth.refreshToken(it)
                }
                Either.Right(result)
            }
            is Either.Left -> Either.Left(account.value)
        }
    }

    override fun removeLogin(params: RequestDataAccountBo?): DataAccountBo =
        DataAccountBo(
            userProfileDataSource.removeUser(params?.accountBo).let {
            // The token is refreshed for the account the data source returns after removal, but
            // subscriptions are removed for the account that was passed in. The subscription
            // removal runs even when no account comes back.
            it?.let { it1 -> oauth.refreshToken(it1) }
            userProfileDataSource.removeUserSubscription(params?.accountBo)
            it
        })

    override fun fetchUserSelected(): DataAccountBo {
        return DataAccountBo(userProfileDataSource.fetchAccountSelected())
    }

    override fun setUserSelected(params: RequestDataAccountBo?): DataAccountBo =
        DataAccountBo(userProfileDataSource.fetchSelectedAccount(params?.accountBo).let {
            it?.let { it1 -> oauth.refreshToken(it1) }
            it
        })

    /**
     * The data source's outcome is discarded, and callers always get a DataAccountBo built with
     * its default constructor.
     */
    override fun putSubscriptionList(params: RequestDataAccountBo?): DataAccountBo {
        userProfileDataSource.putSubscriptionList(params)
        return DataAccountBo()
    }

    override fun patchSubscriptionList(params: RedditBo) {
        userProfileDataSource.patchSubscriptionList(params)
    }

}
