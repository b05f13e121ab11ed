package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.model.MdlFamilyEligibleMember
import com.raldafen.models.model.MdlPatient
import io.reactivex.functions.BiFunction

/**
 * Pairs the patient list with whether both patients share the same id (a missing id counts as -1).
 */
class PatientIdMatchZip(private val patientList: List<MdlFamilyEligibleMember>) : BiFunction<MdlPatient, MdlPatient, Pair<List<MdlFamilyEligibleMember>, Boolean>> {
    /**
     * Because -1 replaces a missing id, two patients that both lack an id count as a match.
     */
    override fun apply(patient: MdlPatient, otherPatient: MdlPatient) = Pair(patientList,
            patient.id.or(-1) == otherPatient.id.or(-1))

}
