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
 * Forwards params to fetchProfiles on the same "SearchRepository" binding as
 * FetchCommunitiesProfilesUC.
 */
internal class FetchSearchProfilesUC: DomainLayerContract.PresentationLayer.UseCase<RequestSearchBo, ResponseSearchBo>, KoinComponent {
    /***********************************************************************************************
     * Inject region
     **********************************************************************************************/
    /**
     * Request repository
     */
    private val requestReddit: DomainLayerContract.Datalayer.SearchRepository<RequestSearchBo, ResponseSearchBo> by inject(
        named("SearchRepository")
    )

    /***********************************************************************************************
     * Action method presentation region
     **********************************************************************************************/
    override suspend fun async(params: RequestSearchBo?): Either<FailureBo, ResponseSearchBo> =
        requestReddit.fetchProfiles(params!!) as Either<FailureBo, ResponseSearchBo>
}
