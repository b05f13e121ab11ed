/*
 * Carries out AccountServiceV2 over AccountApiV2, adding response unwrapping and photo handling to
 * the details read and wrapping ids into requests for the access calls.
 */
package com.raldafen.services.account

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.api.MdlGrantAuthorizationRequest
import com.raldafen.models.enumz.MdlPhotoSizeQueryParam
import com.raldafen.models.model.MdlPatient
import com.raldafen.services.util.PhotoUrlHelper
import io.reactivex.Completable
import io.reactivex.Maybe

class AccountServiceV2Impl(private val api: AccountApiV2,
                           private val photoUrlHelper: PhotoUrlHelper) : AccountServiceV2 {

    override fun getPatientAccountDetail(pPatientId: Int, pPhotoSizeQueryParam: MdlPhotoSizeQueryParam, pIsImpersonating: Boolean): Maybe<MdlPatient> {
        // flatMapOptional pulls patientDetails out as a Maybe, then PhotoUrlHelper's patient
        // transformer runs on it with the same patient id and the chosen size.
        return api.getPatientAccountDetail(pPatientId, pIsImpersonating)
                .flatMapOptional { it.patientDetails }
                .compose(photoUrlHelper.patientPhotoUrlTransformer(pPatientId, pPhotoSizeQueryParam))
    }

    /**
     * The id to grant is sent in an MdlGrantAuthorizationRequest body.
     */
    override fun grantAccessAuthorization(pPatientId: Int, pIdToGrantAccessTo: Int): Completable =
            api.grantAccessAuthorization(pPatientId, MdlGrantAuthorizationRequest(pIdToGrantAccessTo))

    override fun removeAccessAuthorization(pPatientId: Int, pIdToRemoveAccess: Int): Completable =
            api.removeAccessAuthorization(pPatientId, pIdToRemoveAccess)
}
