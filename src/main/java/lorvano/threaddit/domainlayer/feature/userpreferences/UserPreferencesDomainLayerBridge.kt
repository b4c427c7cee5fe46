/*
 * Declares the domain-layer contract for account preferences: list the stored accounts, log one
 * out, mark one active and read the active one, each returning either a FailureBo or the result.
 */
package lorvano.threaddit.domainlayer.feature.userpreferences

import lorvano.threaddit.domainlayer.base.BaseDomainLayerBridge
import lorvano.threaddit.domainlayer.domain.AccountBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo

import arrow.core.Either

const val USER_DOMAIN_BRIDGE_TAG = "user_domain_bridge_tag"

interface UserPreferencesDomainLayerBridge<T, S> : BaseDomainLayerBridge {
    fun fetchUserList(): Either<FailureBo, List<AccountBo>>

    fun accountLogout(paramsBo: RequestDataAccountBo): Either<FailureBo, AccountBo>

    fun setUserActive(paramsBo: RequestDataAccountBo): Either<FailureBo, AccountBo>

    fun fetchAccountActive(): Either<FailureBo, AccountBo>
}
