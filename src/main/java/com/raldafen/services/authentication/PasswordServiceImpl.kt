/*
 * Changes a patient's password by building an update request from the three strings and sending it
 * through PasswordApi. Unprocessable-entity error messages are interpreted into
 * MdlPasswordChangeError.
 */
package com.raldafen.services.authentication

import com.raldafen.models.api.MdlUpdatePasswordRequest
import com.raldafen.services.error.ErrorTransformer
import com.raldafen.services.error.MdlPasswordChangeError
import io.reactivex.Completable

class PasswordServiceImpl(private val api: PasswordApi) : PasswordService {

    override fun updatePassword(pPatientId: Int, pCurrentPassword: String, pNewPassword: String, pNewPasswordConfirmation: String): Completable {
        // The confirmation is sent alongside the new password; the two are not compared here.
        val request = MdlUpdatePasswordRequest.builder()
                .currentPassword(pCurrentPassword)
                .newPassword(pNewPassword)
                .passwordConfirmation(pNewPasswordConfirmation)
                .build()
        return api.updatePassword(pPatientId, request)
                .compose(ErrorTransformer.interpretCompletableUnprocessableEntityErrorMessage(MdlPasswordChangeError::class.java))
    }
}
