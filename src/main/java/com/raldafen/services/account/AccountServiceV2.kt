/*
 * Names the version 2 account operations: reading the patient with photo size and impersonation
 * choices, and granting or removing access for another user id.
 */
package com.raldafen.services.account

import com.raldafen.models.enumz.MdlPhotoSizeQueryParam
import com.raldafen.models.model.MdlPatient
import io.reactivex.Completable
import io.reactivex.Maybe

interface AccountServiceV2 {

    fun getPatientAccountDetail(pPatientId: Int, pPhotoSizeQueryParam: MdlPhotoSizeQueryParam, pIsImpersonating: Boolean): Maybe<MdlPatient>

    fun grantAccessAuthorization(pPatientId: Int, pIdToGrantAccessTo: Int): Completable

    fun removeAccessAuthorization(pPatientId: Int, pIdToRemoveAccess: Int): Completable
}
