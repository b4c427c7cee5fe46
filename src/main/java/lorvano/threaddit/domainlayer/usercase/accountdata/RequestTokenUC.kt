/*
 * Requests a token for the account in the request and returns that account with the token
 * attached, plus a copy of its subscription list. Repository failures are passed through
 * unchanged.
 */
package lorvano.threaddit.domainlayer.usercase.accountdata

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.AccountBo
import lorvano.threaddit.domainlayer.domain.DataAccountBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import lorvano.threaddit.domainlayer.domain.TokenAccountBo
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class RequestTokenUC :  DomainLayerContract.PresentationLayer.UseCase<RequestDataAccountBo, DataAccountBo>, KoinComponent {
    private val accountDataRepository by inject<DomainLayerContract.Datalayer.UserDataRepository<AccountBo, TokenAccountBo>>(
        named(
            "UserDataRepository"
        )
    )

    override suspend fun async(params: RequestDataAccountBo?): Either<FailureBo, DataAccountBo> {
        val requestDataAccount = params
        return when (val requestResponse = accountDataRepository.requestToken(requestDataAccount?.accountBo)) {
            is Either.Right -> {
                // The success value is cast to TokenAccountBo, so any other type throws
                // ClassCastException.
                val tokenAccount = (requestResponse.value as TokenAccountBo)
                // Null params or a missing accountBo give a null accountBo, yet the result is
                // still Right.
                val account = if (requestDataAccount != null) {
                    requestDataAccount.accountBo?.copy(tokenAccountBo = tokenAccount)
                } else null
                // toMutableList builds a new list, so edits to the result's list do not reach the
                // request's list.
                DataAccountBo(
                    accountBo = account,
                    listRedditSubscription = requestDataAccount?.listRedditSubscription?.toMutableList()
                ).right()
            }
            is Either.Left ->
                requestResponse.value.left()
        }
    }
}
