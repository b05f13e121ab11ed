package com.raldafen.mdlcore.page.dashboard

import io.reactivex.functions.Function

// The dialog result is discarded so that the click is filtered out downstream.
internal object MdlDashboardViewGetStartedButtonClickObservable211 : Function<Boolean, Boolean> {
    override fun apply(pDialogResult: Boolean): Boolean {
        // Passing the dialog result through could reach the later !! and cast with no member
        // selected.
        return false
    }
}
