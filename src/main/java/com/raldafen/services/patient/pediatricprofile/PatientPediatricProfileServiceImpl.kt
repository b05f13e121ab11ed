/*
 * Unwraps the pediatric profile from the api responses. Reading yields a Maybe taken straight from
 * flatMapOptional. Updating wraps the profile in a request and falls back to the sent profile when
 * the reply lacks one.
 */
package com.raldafen.services.patient.pediatricprofile

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.api.MdlUpdatePediatricProfileRequest
import com.raldafen.models.model.MdlPediatricProfile
import io.reactivex.Maybe
import io.reactivex.Single

class PatientPediatricProfileServiceImpl(private val api: PatientPediatricProfileApi) : PatientPediatricProfileService {

    override fun get(pPatientId: Int): Maybe<MdlPediatricProfile> =
            api.get(pPatientId).flatMapOptional { it.pediatricProfile }

    /**
     * If the reply carries no profile, toSingle emits pPediatricProfile, the profile that was
     * sent.
     */
    override fun update(pPatientId: Int, pPediatricProfile: MdlPediatricProfile): Single<MdlPediatricProfile> =
            api.update(pPatientId, MdlUpdatePediatricProfileRequest.builder().pediatricProfile(pPediatricProfile).build())
                    .flatMapOptional { it.pediatricProfile }
                    .toSingle(pPediatricProfile)
}
