/*
 * Contract for changing a patient's password from the current, new and confirmation values.
 */
package com.raldafen.services.authentication

import io.reactivex.Completable

interface PasswordService {

    fun updatePassword(pPatientId: Int, pCurrentPassword: String, pNewPassword: String, pNewPasswordConfirmation: String): Completable
}
