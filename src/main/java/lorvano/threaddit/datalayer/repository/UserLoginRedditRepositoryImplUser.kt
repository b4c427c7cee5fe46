/*
 * Requests an access token for an account through the injected user data source and converts it to
 * a TokenAccountBo. A successful response with a body yields Right of the converted token. A null
 * body or an unsuccessful response both become FailureBo.Unknown, so HTTP error detail is not
 * carried forward.
 */
package lorvano.threaddit.datalayer.repository

import lorvano.threaddit.datalayer.DataLayerContract
import lorvano.threaddit.datalayer.domain.dtoToBo
import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.AccountBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.TokenAccountBo
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class UserLoginRedditRepositoryImplUser :
        DomainLayerContract.Datalayer.UserDataRepository<AccountBo, TokenAccountBo>,
        KoinComponent
{

    private val profileRedditDataSource: DataLayerContract.UserDataSource by inject(named("userDataSource"))

    // No try/catch surrounds getToken here, so exceptions it throws reach the caller instead of
    // becoming a FailureBo.
    override suspend fun requestToken(params: AccountBo?): Either<FailureBo, TokenAccountBo> =
            profileRedditDataSource
                    .getToken(params)
                    .run {
                        if (isSuccessful)
                            body().let {
                                if (it != null)
                                    it.dtoToBo().right()
                                else
                                    FailureBo.Unknown.left()
                            }
                        else
                            FailureBo.Unknown.left()
                    }
}
