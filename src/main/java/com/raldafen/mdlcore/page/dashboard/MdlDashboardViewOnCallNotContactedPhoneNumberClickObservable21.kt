/*
 * Returns the view's mdl__need_help string resource for every input, ignoring the phone-number
 * string it receives.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.R

import io.reactivex.functions.Function

internal class MdlDashboardViewOnCallNotContactedPhoneNumberClickObservable21(private val parent: MdlDashboardViewOnCallNotContactedPhoneNumberClickObservable2) : Function<String, String> {
    override fun apply(it: String): String {
        return parent.view.getStringResource(R.string.mdl__need_help)
    }
}
