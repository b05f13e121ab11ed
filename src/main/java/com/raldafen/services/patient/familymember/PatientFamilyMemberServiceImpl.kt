/*
 * Builds family member requests and funnels both add paths through one private pipeline.
 * addFamilyMember sends only the new member info. registerDependent also sets eligibleMemberId,
 * converted to a String, so 42 becomes "42".
 */
package com.raldafen.services.patient.familymember

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.api.MdlFamilyMemberRequest
import com.raldafen.models.enumz.MdlPhotoSizeQueryParam
import com.raldafen.models.model.MdlEligibleMember
import com.raldafen.models.model.MdlFamilyMember
import com.raldafen.models.model.MdlNewFamilyMemberInfo
import com.raldafen.services.error.ErrorTransformer
import com.raldafen.services.error.MdlAddFamilyMemberError
import com.raldafen.services.util.PhotoUrlHelper
import io.reactivex.Maybe
import io.reactivex.Single

class PatientFamilyMemberServiceImpl(private val api: PatientFamilyMemberApi,
                                     private val photoUrlHelper: PhotoUrlHelper) : PatientFamilyMemberService {

    override fun addFamilyMember(pPatientId: Int, pNewFamilyMemberInfo: MdlNewFamilyMemberInfo, pPhotoSizeQueryParam: MdlPhotoSizeQueryParam): Maybe<MdlFamilyMember> =
            add(pPatientId, MdlFamilyMemberRequest.builder().newFamilyMemberInfo(pNewFamilyMemberInfo).build(), pPhotoSizeQueryParam)

    override fun registerDependent(pPatientId: Int, pNewFamilyMemberInfo: MdlNewFamilyMemberInfo, pEligibleMemberId: Int,
                                   pPhotoSizeQueryParam: MdlPhotoSizeQueryParam): Maybe<MdlFamilyMember> =
            add(pPatientId, MdlFamilyMemberRequest.builder()
                    .newFamilyMemberInfo(pNewFamilyMemberInfo)
                    .eligibleMemberId(pEligibleMemberId.toString())
                    .build(), pPhotoSizeQueryParam)

    /**
     * Posts the request, hands failures to the error transformer with MdlAddFamilyMemberError,
     * then unwraps familyMember into a Maybe. The photo URL transformer runs last, so it works on
     * the unwrapped family member for the requested size rather than on the raw response.
     */
    private fun add(pPatientId: Int, pRequest: MdlFamilyMemberRequest, pPhotoSizeQueryParam: MdlPhotoSizeQueryParam): Maybe<MdlFamilyMember> =
            api.addFamilyMember(pPatientId, pRequest)
                    .compose(ErrorTransformer.interpretUnprocessableEntityErrorMessage(MdlAddFamilyMemberError::class.java))
                    .flatMapOptional { it.familyMember }
                    .compose(photoUrlHelper.familyMemberPhotoUrlTransformerMaybe(pPhotoSizeQueryParam))

    /**
     * Passes straight through, with no error interpretation or photo handling.
     */
    override fun getEligibleMemberInfo(pPatientId: Int, pEligibleMemberId: Int): Single<MdlEligibleMember> =
            api.getEligibleMemberInfo(pPatientId, pEligibleMemberId)
}
