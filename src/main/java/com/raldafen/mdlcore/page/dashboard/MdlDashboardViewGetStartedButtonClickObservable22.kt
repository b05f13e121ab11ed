/*
 * Identity filter for the get-started stream: a click survives only when the previous step emitted
 * true.
 */
package com.raldafen.mdlcore.page.dashboard

import io.reactivex.functions.Predicate

internal object MdlDashboardViewGetStartedButtonClickObservable22 : Predicate<Boolean> {
    override fun test(didItPassesTheFilter: Boolean): Boolean {
        return didItPassesTheFilter
    }
}
