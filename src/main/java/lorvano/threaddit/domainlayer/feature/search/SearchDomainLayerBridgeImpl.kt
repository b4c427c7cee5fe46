/*
 * Implements the search contract as a singleton that forwards each call unchanged to a use case
 * resolved from Koin by a named qualifier. The use case receives the scope, the nullable request
 * and the callback, and decides when the callback fires.
 */
package lorvano.threaddit.domainlayer.feature.search

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestSearchBo
import lorvano.threaddit.domainlayer.domain.ResponseSearchBo
import arrow.core.Either
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

object SearchDomainLayerBridgeImpl : SearchDomainLayerBridge<RequestSearchBo?, ResponseSearchBo>,
    KoinComponent {

    /**
     * Resolved lazily on first access, so a missing binding for this qualifier fails at the first
     * fetchSearch call rather than at startup.
     */
    private val FETCH_SEARCH_BO_AUTO_COMPLETE_UC: DomainLayerContract.PresentationLayer.UseCase<RequestSearchBo, ResponseSearchBo>
            by inject(named("fetch_search_reddit_uc_tag"))
    private val FETCH_PROFILES_UC: DomainLayerContract.PresentationLayer.UseCase<RequestSearchBo, ResponseSearchBo>
            by inject(named("fetch_search_profiles_uc_tag"))
    private val FETCH_COMMUNITIES_UC: DomainLayerContract.PresentationLayer.UseCase<RequestSearchBo, ResponseSearchBo>
            by inject(named("fetch_search_communities_uc_tag"))

    /**
     * Overrides keep the interface's empty default callback, since Kotlin forbids restating
     * defaults here.
     */
    override fun fetchSearch(
        scope: CoroutineScope, params: RequestSearchBo?,
        onResult: (Either<FailureBo, ResponseSearchBo>) -> Unit
    ) {
        FETCH_SEARCH_BO_AUTO_COMPLETE_UC.invoke(scope, params, onResult)
    }

    override fun fetchProfiles(
        scope: CoroutineScope, params: RequestSearchBo?,
        onResult: (Either<FailureBo, ResponseSearchBo>) -> Unit
    ) {
        FETCH_PROFILES_UC.invoke(scope, params, onResult)
    }

    override fun fetchCommunities(
        scope: CoroutineScope, params: RequestSearchBo?,
        onResult: (Either<FailureBo, ResponseSearchBo>) -> Unit
    ) {
        FETCH_COMMUNITIES_UC.invoke(scope, params, onResult)
    }
}
