/*
 * Drops the family member whose id equals the given patient's id, so the patient is never counted
 * as their own dependant.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.model.MdlPatient
import com.raldafen.models.model.MdlPatientWrapperFamilyMember
import io.reactivex.functions.Predicate

class NotSamePatientPredicate(private val patient: MdlPatient) : Predicate<MdlPatientWrapperFamilyMember> {
    /**
     * Both ids must be present, because get() throws on an absent Optional.
     */
    override fun test(it: MdlPatientWrapperFamilyMember) = it.id.get() != patient.id.get()
}
