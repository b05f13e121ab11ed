/*
 * Gives the lifestyle page read and save access to the patient's lifestyle condition by forwarding
 * both to the patient center.
 */
package com.raldafen.mdlcore.page.lifestyle

import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.model.MdlPatientLifestyleCondition
import io.reactivex.Maybe
import javax.inject.Inject

class MdlLifestyleController @Inject constructor(private val patientCenter: PatientCenter) : MdlRodeoController() {

    /**
     * A getter, so each read asks the patient center again instead of keeping a Maybe.
     */
    val lifestyle: Maybe<MdlPatientLifestyleCondition>
        get() = patientCenter.lifestyle

    fun saveLifestyle(pLifestyleCondition: MdlPatientLifestyleCondition): Maybe<MdlPatientLifestyleCondition> =
            patientCenter.updateLifestyle(pLifestyleCondition)
}
