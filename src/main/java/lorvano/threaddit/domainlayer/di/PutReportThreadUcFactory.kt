package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.RequestThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.usercase.thread.PutReportThreadUC
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Typed as UseCase<RequestThreadParamsBo, ThreadBo>; the concrete PutReportThreadUC stays hidden
 * behind that interface.
 */
internal val PutReportThreadUcFactory:
        Scope.(ParametersHolder) ->
            DomainLayerContract.PresentationLayer.UseCase<RequestThreadParamsBo, ThreadBo> = {
                PutReportThreadUC()
            }
