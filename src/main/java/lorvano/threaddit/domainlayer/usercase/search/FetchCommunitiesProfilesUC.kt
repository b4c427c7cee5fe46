package lorvano.threaddit.domainlayer.usercase.search

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestSearchBo
import lorvano.threaddit.domainlayer.domain.ResponseSearchBo

import arrow.core.Either

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

/**
 * Forwards params straight to fetchCommunities with no checks of its own.
 */
internal class FetchCommunitiesProfilesUC: DomainLayerContract.PresentationLayer.UseCase<RequestSearchBo, ResponseSearchBo>, KoinComponent {
    /***********************************************************************************************
     * Inject region
     **********************************************************************************************/
    /**
     * Repositorio
     */
    private val requestReddit: DomainLayerContract.Datalayer.SearchRepository<RequestSearchBo, ResponseSearchBo> by inject(
        named("SearchRepository")
    )

    /***********************************************************************************************
     * Action method presentation region
     **********************************************************************************************/
    override suspend fun async(params: RequestSearchBo?): Either<FailureBo, ResponseSearchBo> =
        requestReddit.fetchCommunities(params!!) as Either<FailureBo, ResponseSearchBo>
}
