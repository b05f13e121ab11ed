/*
 * Runs after a successful grant: it opens the success modal for primaryName, then hides the
 * authorize banner, reaching both through the mapper's mediator.
 */
package com.raldafen.mdlcore.page.dashboard

import io.reactivex.functions.Action

internal class GrantAuthorizationSuccessAction(private val mapper: GrantAuthorizationCompletableMapper,
                                               private val primaryName: String)
    : Action {

    override fun run() {
        mapper.mediator.launchDelegate.startActivitySuccessModal(primaryName)
        mapper.mediator.viewLayer.hideAuthorizeBanner()
    }
}
