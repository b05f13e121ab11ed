/*
 * Passes only patients whose isPrimary resolves to true, with false as the fallback.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.model.MdlPatient
import io.reactivex.functions.Predicate

object PrimaryPatientFilter : Predicate<MdlPatient> {
    override fun test(patient: MdlPatient) =
        patient.isPrimary.or(false)
}
