/*
 * Declares reading and updating a patient's pediatric profile. get may complete without a profile;
 * update always emits one or fails.
 */
package com.raldafen.services.patient.pediatricprofile

import com.raldafen.models.model.MdlPediatricProfile
import io.reactivex.Maybe
import io.reactivex.Single

interface PatientPediatricProfileService {

    fun get(pPatientId: Int): Maybe<MdlPediatricProfile>

    fun update(pPatientId: Int, pPediatricProfile: MdlPediatricProfile): Single<MdlPediatricProfile>
}
