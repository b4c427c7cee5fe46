/*
 * Delegates a thread-list request to the repository and returns its Either as is. The repository
 * is injected from Koin under the "threadRepository" qualifier, so the result depends wholly on
 * that binding's fetchThreadList.
 */
package lorvano.threaddit.domainlayer.usercase.thread

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import arrow.core.Either
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class FetchThreadListUc: DomainLayerContract.PresentationLayer.UseCase<RequestThreadParamsBo, ThreadBo>, KoinComponent{

    /**
     * Lazy Koin delegate: the lookup happens on first access, and a missing binding fails at that
     * point.
     */
    private val threadRepositoryDto: DomainLayerContract.Datalayer.ThreadRepository<RequestThreadParamsBo, ThreadBo>
        by inject(named("threadRepository"))

    /**
     * Params may be null and are forwarded without checks or transformation.
     */
    override suspend fun async(params: RequestThreadParamsBo?): Either<FailureBo, ThreadBo> =
        threadRepositoryDto.fetchThreadList(params)

}
