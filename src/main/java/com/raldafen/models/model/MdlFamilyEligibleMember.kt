package com.raldafen.models.model

/**
 * One entry of the family list: an eligible member not yet registered, a registered family member
 * or the patient itself. Each shows through the wrapped model.
 */
sealed class MdlFamilyEligibleMember(displayable: MdlFamilyMemberDisplayable) : MdlFamilyMemberDisplayable by displayable {

    data class EligibleMember(val eligibleMember: MdlEligibleMember) : MdlFamilyEligibleMember(eligibleMember)

    data class FamilyMember(val familyMember: MdlFamilyMember) : MdlFamilyEligibleMember(familyMember)

    data class Patient(val patient: MdlPatient) : MdlFamilyEligibleMember(patient)
}
