/*
 * Routes profile detail requests from the presentation side to five use cases, which Koin resolves
 * by string qualifier. Each method passes its scope, params and callback unchanged to one use
 * case. The bridge adds no mapping, validation or error handling of its own.
 */
package lorvano.threaddit.domainlayer.feature.profile.userDetailData

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestUserDetailBo
import lorvano.threaddit.domainlayer.domain.ResponseUserDetailBo

import arrow.core.Either

import kotlinx.coroutines.CoroutineScope

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

/**
 * As an object, every caller shares one instance and the same injected use cases.
 */
object UserDetailDomainLayerBridgeImpl : UserDetailDomainLayerBridge<RequestUserDetailBo?, ResponseUserDetailBo>, KoinComponent {
    /**
     * Koin's inject is lazy, so a missing definition for this qualifier only fails on the first
     * call that touches the field, not at startup.
     */
    private val fetchAboutUserUc
            by inject<DomainLayerContract.PresentationLayer.UseCase<RequestUserDetailBo, ResponseUserDetailBo>>(qualifier = named("fetch_about_user_uc_tag"))

    /**
     * The qualifier string must match the module registration exactly, even though it differs from
     * the field name.
     */
    private val fetchThreadUserUc
            by inject<DomainLayerContract.PresentationLayer.UseCase<RequestUserDetailBo, ResponseUserDetailBo>>(qualifier = named("fetch_thread_overview_uc_tag"))

    private val fetchUserPostUc
            by inject<DomainLayerContract.PresentationLayer.UseCase<RequestUserDetailBo, ResponseUserDetailBo>>(qualifier = named("fetch_thread_user_post_uc_tag"))

    private val fetchUserCommentsUc
            by inject<DomainLayerContract.PresentationLayer.UseCase<RequestUserDetailBo, ResponseUserDetailBo>>(qualifier = named("fetch_thread_user_comments_uc_tag"))

    /**
     * This qualifier does not follow the snake_case "_tag" form used by the other four, so it must
     * be matched verbatim.
     */
    private val patchFollowUserUc
            by inject<DomainLayerContract.PresentationLayer.UseCase<RequestUserDetailBo, ResponseUserDetailBo>>(qualifier = named("patchFollowUserUc"))


    /**
     * The result comes back through onResult as the use case produced it: a Left holds a FailureBo
     * and a Right holds a ResponseUserDetailBo.
     */
    override fun fetchAboutOverView(
        scope: CoroutineScope,
        params: RequestUserDetailBo?,
        onResult: (Either<FailureBo, ResponseUserDetailBo>) -> Unit
    ) {
        fetchAboutUserUc.invoke(scope, params, onResult)
    }

    override fun fetchThreadUserOverView(
        scope: CoroutineScope,
        params: RequestUserDetailBo?,
        onResult: (Either<FailureBo, ResponseUserDetailBo>) -> Unit
    ) {
        fetchThreadUserUc.invoke(scope, params, onResult)
    }

    override fun fetchUserPost(
        scope: CoroutineScope,
        params: RequestUserDetailBo?,
        onResult: (Either<FailureBo, ResponseUserDetailBo>) -> Unit
    ) {
        fetchUserPostUc.invoke(scope, params, onResult)
    }

    override fun fetchUserComments(
        scope: CoroutineScope,
        params: RequestUserDetailBo?,
        onResult: (Either<FailureBo, ResponseUserDetailBo>) -> Unit
    ) {
        fetchUserCommentsUc.invoke(scope, params, onResult)
    }

    /**
     * A null params value is passed through unchanged.
     */
    override fun patchFollow(
        scope: CoroutineScope,
        params: RequestUserDetailBo?,
        onResult: (Either<FailureBo, ResponseUserDetailBo>) -> Unit
    ) {
        patchFollowUserUc.invoke(scope, params, onResult)
    }

}
