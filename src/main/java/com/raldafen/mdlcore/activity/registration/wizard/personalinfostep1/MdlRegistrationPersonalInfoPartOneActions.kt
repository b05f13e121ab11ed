/*
 * Host callback the first personal-info step invokes with the updated wizard payload after a
 * successful submit.
 */
package com.raldafen.mdlcore.activity.registration.wizard.personalinfostep1

import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlRegistrationV2WizardPayload

import io.reactivex.Completable

interface MdlRegistrationPersonalInfoPartOneActions {
    fun onSubmitPartOne(payload: MdlRegistrationV2WizardPayload): Completable
}
