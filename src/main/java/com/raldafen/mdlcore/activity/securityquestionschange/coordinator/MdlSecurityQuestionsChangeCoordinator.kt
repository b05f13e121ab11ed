/*
 * Runs the security questions change flow in three steps: start shows current password
 * verification, onCurrentPasswordVerified moves to the update screen, and
 * onSecurityQuestionsUpdated finishes the activity. Each step returns the Completable that
 * completeOnMainThread builds around a single navigator call.
 */
package com.raldafen.mdlcore.activity.securityquestionschange.coordinator

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MdlSecurityQuestionsChangeCoordinator @Inject
constructor(
        override val navigator: MdlSecurityQuestionsChangeNavigator,
        override var payload: Any?
) : FwfCoordinator<Any>, MdlSecurityQuestionsChangeActions {

    override fun start(): Completable {
        return completeOnMainThread {
            navigator.showVerifyCurrentPassword()
        }
    }

    override fun onCurrentPasswordVerified(validatedPassword: String): Completable {
        return completeOnMainThread {
            navigator.showUpdateSecurityQuestions()
        }
    }

    override fun onSecurityQuestionsUpdated(): Completable {
        return completeOnMainThread {
            navigator.finishActivity()
        }
    }
}
