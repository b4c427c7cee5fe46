/*
 * Implements the bridge as a singleton that forwards each call unchanged to a use case resolved
 * from Koin by a string qualifier. All six operations share the RequestThreadParamsBo? input and
 * the ThreadBo output, so the use cases differ only in their qualifier. Koin's inject resolves
 * each use case lazily on first access. A missing or misnamed definition therefore fails at the
 * first call of that operation, not when the object is created.
 */
package lorvano.threaddit.domainlayer.feature.main

import lorvano.threaddit.domainlayer.DomainLayerContract.PresentationLayer.UseCase
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import arrow.core.Either
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

object MainDomainLayerBridgeImpl : MainDomainLayerBridge<RequestThreadParamsBo?, ThreadBo>, KoinComponent {

    /**
     * Each qualifier string must match the name under which its use case is registered in a Koin
     * module.
     */
    private val fetchThreadListUc: UseCase<RequestThreadParamsBo, ThreadBo> by inject(
        named("fetch_thread_uc_tag")
    )

    private val fetchSearchThreadListUc: UseCase<RequestThreadParamsBo, ThreadBo> by inject(
        named("fetch_search_thread_uc_tag")
    )

    private val fetchRulesThreadUc: UseCase<RequestThreadParamsBo, ThreadBo> by inject(
        named("fetch_rules_thread_uc_tag")
    )

    private val saveThreadUC: UseCase<RequestThreadParamsBo, ThreadBo> by inject(
            named("save_thread_uc_tag")
    )

    private val putReportUC: UseCase<RequestThreadParamsBo, ThreadBo> by inject(
            named("put_report_thread_uc_tag")
    )

    private val removeThreadUC: UseCase<RequestThreadParamsBo, ThreadBo> by inject(
            named("remove_thread_uc_tag")
    )

    override fun fetchRedditThread(
        scope: CoroutineScope,
        params: RequestThreadParamsBo?,
        onResult: (Either<FailureBo, ThreadBo>) -> Unit
    ) {
        // Calls the use case as a function and passes the nullable params through without checking
        // them, so the use case decides what a null request means.
        fetchThreadListUc(
            scope,
            params,
            onResult = onResult
        )
    }

    override fun fetchSearchRedditThread(
        scope: CoroutineScope,
        params: RequestThreadParamsBo?,
        onResult: (Either<FailureBo, ThreadBo>) -> Unit
    ) {
        fetchSearchThreadListUc(
            scope,
            params,
            onResult = onResult
        )
    }

    /**
     * Favoriting goes to the use case registered as save_thread_uc_tag.
     */
    override fun favoriteThread(
            scope: CoroutineScope,
            params: RequestThreadParamsBo?,
            onResult: (Either<FailureBo, ThreadBo>) -> Unit
    ) {
        saveThreadUC(scope, params, onResult)
    }

    /**
     * Rules come from the fetch_rules_thread_uc_tag use case, which is still typed to return
     * ThreadBo.
     */
    override fun fetchSubRedditRules(
            scope: CoroutineScope,
            params: RequestThreadParamsBo?,
            onResult: (Either<FailureBo, ThreadBo>) -> Unit
    ) {
        fetchRulesThreadUc(scope, params, onResult)
    }

    override fun putReport(
            scope: CoroutineScope,
            params: RequestThreadParamsBo?,
            onResult: (Either<FailureBo, ThreadBo>) -> Unit
    ) {
        putReportUC(scope, params, onResult)
    }

    override fun removeThread(
            scope: CoroutineScope,
            params: RequestThreadParamsBo?,
            onResult: (Either<FailureBo, ThreadBo>) -> Unit
    ) {
        removeThreadUC(scope, params, onResult)
    }
}
