/*
 * Ignores the incoming string and returns the view's mdl__need_help string resource, so every
 * emission becomes that same text.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.R

import io.reactivex.functions.Function

internal class MdlDashboardViewDashboardAppointmentNeedHelpClickObservable21(private val parent: MdlDashboardViewDashboardAppointmentNeedHelpClickObservable2) : Function<String, String> {
    override fun apply(it: String): String {
        return parent.view.getStringResource(R.string.mdl__need_help)
    }
}
