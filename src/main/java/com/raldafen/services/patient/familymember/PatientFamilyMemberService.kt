/*
 * Family member operations for a patient: adding a member, registering a dependent tied to an
 * eligible member id, and reading that eligible member. Both add paths take a photo size parameter
 * and return Maybe.
 */
package com.raldafen.services.patient.familymember

import com.raldafen.models.enumz.MdlPhotoSizeQueryParam
import com.raldafen.models.model.MdlEligibleMember
import com.raldafen.models.model.MdlFamilyMember
import com.raldafen.models.model.MdlNewFamilyMemberInfo
import io.reactivex.Maybe
import io.reactivex.Single

interface PatientFamilyMemberService {

    fun addFamilyMember(pPatientId: Int, pNewFamilyMemberInfo: MdlNewFamilyMemberInfo, pPhotoSizeQueryParam: MdlPhotoSizeQueryParam): Maybe<MdlFamilyMember>

    fun registerDependent(pPatientId: Int, pNewFamilyMemberInfo: MdlNewFamilyMemberInfo, pEligibleMemberId: Int,
                          pPhotoSizeQueryParam: MdlPhotoSizeQueryParam): Maybe<MdlFamilyMember>

    fun getEligibleMemberInfo(pPatientId: Int, pEligibleMemberId: Int): Single<MdlEligibleMember>
}
