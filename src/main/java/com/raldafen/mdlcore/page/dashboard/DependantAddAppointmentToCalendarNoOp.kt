/*
 * Rx consumer that accepts any value, including null, and ignores it.
 */
package com.raldafen.mdlcore.page.dashboard

import io.reactivex.functions.Consumer

object DependantAddAppointmentToCalendarNoOp: Consumer<Any> {
    override fun accept(empty: Any?) {
        // no op
    }
}
