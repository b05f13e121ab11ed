/*
 * The single action the thank-you step fires after a successful sign-in.
 */
package com.raldafen.mdlcore.activity.registration.wizard.thankyou

import io.reactivex.Completable

interface MdlThankYouActions {
    fun onSubmitThankYou(): Completable
}
