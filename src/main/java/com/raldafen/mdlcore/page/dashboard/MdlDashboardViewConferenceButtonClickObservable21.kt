/*
 * Runs when the invite-button click stream fails and hides the view's small progress bar, reached
 * through the parent.
 */
package com.raldafen.mdlcore.page.dashboard

import io.reactivex.functions.Consumer

internal class MdlDashboardViewConferenceButtonClickObservable21(private val parent: MdlDashboardViewConferenceButtonClickObservable2) : Consumer<Throwable> {
    override fun accept(pErrorThrowable: Throwable) {
        parent.view.hideSmallProgressBar()
    }
}
