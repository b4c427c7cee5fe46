/*
 * Dialog requests; the only one carries a report to send.
 */
package lorvano.threaddit.presentationlayer.util

import lorvano.threaddit.presentationlayer.domain.ReportVo

sealed class DialogState {
    data class SendReport(val reportVo: ReportVo) : DialogState()
}
