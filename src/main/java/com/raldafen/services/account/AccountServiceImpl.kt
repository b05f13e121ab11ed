/*
 * Carries out AccountService over the Retrofit AccountApi, building each request body from plain
 * arguments and reducing replies to what callers need. Save and photo calls drop the server's
 * reply with ignoreElement, so callers see only completion or error. Previous providers are
 * unwrapped from their response, each one is passed through PhotoUrlHelper's provider transformer,
 * and all are gathered back into a list.
 */
package com.raldafen.services.account

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.api.MdlGetCancelReasonsResponse
import com.raldafen.models.api.MdlPatientAccountDetailsRequest
import com.raldafen.models.api.MdlProfilePictureInfo
import com.raldafen.models.api.MdlProfilePictureRequest
import com.raldafen.models.enumz.MdlPhotoSizeQueryParam
import com.raldafen.models.model.MdlPatient
import com.raldafen.models.model.MdlProvider
import com.raldafen.services.util.PhotoUrlHelper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class AccountServiceImpl(private val api: AccountApi,
                         private val photoUrlHelper: PhotoUrlHelper) : AccountService {

    override fun getPatientCancelReason(pPatientId: Int): Single<MdlGetCancelReasonsResponse> =
            api.getPatientCancelReason(pPatientId)

    override fun savePatientAccountDetail(pPatientId: Int, pPatient: MdlPatient): Completable {
        // The patient id goes both into the path and into the body.
        val request = MdlPatientAccountDetailsRequest.builder()
                .patientDetails(pPatient)
                .patientId(pPatientId)
                .build()
        return api.savePatientAccountDetail(pPatientId, request).ignoreElement()
    }

    /**
     * pImage is sent as the file data as given; for the extension png the filename becomes
     * profile_picture.png.
     */
    override fun updateProfilePicture(pPatientId: Int, pMimeType: String, pImage: String, pExtension: String): Completable {
        val request = MdlProfilePictureRequest.builder()
                .patientId(pPatientId.toString())
                .profilePictureRequest(MdlProfilePictureInfo.builder()
                        .fileData(pImage)
                        .filename("profile_picture.$pExtension")
                        .contentType(pMimeType)
                        .build())
                .build()
        // ignoreElement drops the response body; a failed request still fails the Completable.
        return api.updateProfilePicture(pPatientId, request).ignoreElement()
    }

    override fun resendConfirmationEmail(pPatientId: Int): Completable = api.resendConfirmationEmail(pPatientId)

    override fun getPreviousProviders(pPatientId: Int, pPhotoSizeQueryParam: MdlPhotoSizeQueryParam, pPage: Int, pPageSize: Int): Single<List<MdlProvider>> {
        // If the Maybe from flatMapOptional completes empty, toSingle supplies an empty list, so
        // the result is an empty page rather than an error.
        return api.getPreviousProviders(pPatientId, pPage, pPageSize)
                .flatMapOptional { it.providers }
                .toSingle(mutableListOf())
                .flatMap { providers ->
                    Observable.fromIterable(providers)
                            .compose(photoUrlHelper.providerPhotoUrlTransformer(pPhotoSizeQueryParam))
                            .toList()
                }
    }
}
