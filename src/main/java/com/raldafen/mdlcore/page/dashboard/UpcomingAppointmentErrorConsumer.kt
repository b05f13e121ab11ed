/*
 * Error side effect for the upcoming-appointment stream, forwarding the throwable to the
 * transformer's view layer.
 */
package com.raldafen.mdlcore.page.dashboard

import io.reactivex.functions.Consumer

class UpcomingAppointmentErrorConsumer(private val transformer: UpcomingAppointmentViewTransformer): Consumer<Throwable> {
    override fun accept(error: Throwable) {
        transformer.viewLayer.showErrorDialogAndReportCrash(error)
    }
}
