/*
 * Sends a search request to a repository that Koin resolves under the "SearchRepository"
 * qualifier. The caller's RequestSearchBo goes straight to the repository's autocomplete fetch,
 * and the Either that comes back is returned unchanged.
 */
package lorvano.threaddit.domainlayer.usercase.search

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestSearchBo
import lorvano.threaddit.domainlayer.domain.ResponseSearchBo
import arrow.core.Either
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class FetchSearchRedditUC : DomainLayerContract.PresentationLayer.UseCase<RequestSearchBo, ResponseSearchBo>, KoinComponent {
    /**
     * Koin resolves this lazily on first access, so a missing "SearchRepository" definition fails
     * at the first search, not when the class is built.
     */
    private val requestReddit: DomainLayerContract.Datalayer.SearchRepository<RequestSearchBo, ResponseSearchBo>
            by inject(named("SearchRepository"))

    /**
     * The !! throws NullPointerException before the repository is called if params is null. The
     * cast checks only that the result is an Either, not its type arguments.
     */
    override suspend fun async(params: RequestSearchBo?): Either<FailureBo, ResponseSearchBo> =
        requestReddit.fetchSearchAutcomplete(params!!) as Either<FailureBo, ResponseSearchBo>

}
