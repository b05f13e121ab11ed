/*
 * Names the account operations callers use, with domain types in place of request and response
 * wrappers.
 */
package com.raldafen.services.account

import com.raldafen.models.api.MdlGetCancelReasonsResponse
import com.raldafen.models.enumz.MdlPhotoSizeQueryParam
import com.raldafen.models.model.MdlPatient
import com.raldafen.models.model.MdlProvider
import io.reactivex.Completable
import io.reactivex.Single

interface AccountService {

    fun getPatientCancelReason(pPatientId: Int): Single<MdlGetCancelReasonsResponse>

    /**
     * Completes without a value: the caller learns only success or failure.
     */
    fun savePatientAccountDetail(pPatientId: Int, pPatient: MdlPatient): Completable

    fun updateProfilePicture(pPatientId: Int, pMimeType: String, pImage: String, pExtension: String): Completable

    fun resendConfirmationEmail(pPatientId: Int): Completable

    /**
     * Returns one page of previous providers; pPage and pPageSize pick the slice.
     */
    fun getPreviousProviders(pPatientId: Int, pPhotoSizeQueryParam: MdlPhotoSizeQueryParam, pPage: Int, pPageSize: Int): Single<List<MdlProvider>>
}
