/*
 * When run, pushes true into the shared dialog-answer subject, so its subscribers receive a
 * confirming answer.
 */
package com.raldafen.mdlcore.page.dashboard

import io.reactivex.functions.Action
import io.reactivex.subjects.Subject

internal class SwitchToPhoneConfirmationAction(
    private val dialogAnswerObservable: Subject<Any>
) : Action {

    override fun run() {
        dialogAnswerObservable.onNext(true)
    }
}
