package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.SortThreadDiscussion
import lorvano.threaddit.domainlayer.usercase.settings.FetchSortDiscussionConfigUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only the input is star-projected; the result is declared as SortThreadDiscussion.
 */
internal object FetchSortDiscussionConfigUCDefinition : Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<*, SortThreadDiscussion>> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): DomainLayerContract.PresentationLayer.UseCase<*, SortThreadDiscussion> {
        return FetchSortDiscussionConfigUC()
    }
}
