/*
 * Unwraps the vitals containers the api returns. Lists fall back to an empty mutable list, and an
 * update falls back to the vitals that were sent.
 */
package com.raldafen.services.patient.vitals

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.model.MdlPatientVitalContainer
import com.raldafen.models.model.MdlPatientVitalsResponse
import com.raldafen.models.model.MdlVitalsCatalog
import io.reactivex.Single

class PatientVitalsServiceImpl(private val api: PatientVitalsApi) : PatientVitalsService {

    /**
     * Yields a new empty mutable list when the container holds no vitals.
     */
    override fun get(pPatientId: Int, pSav: Boolean?): Single<List<MdlPatientVitalsResponse>> =
            api.get(pPatientId, pSav)
                    .flatMapOptional { it.vitals }
                    .toSingle(mutableListOf())

    /**
     * The catalog container is unwrapped the same way, through its vitals field.
     */
    override fun getCatalog(pSav: Boolean?): Single<List<MdlVitalsCatalog>> =
            api.getCatalog(pSav)
                    .flatMapOptional { it.vitals }
                    .toSingle(mutableListOf())

    /**
     * pVitals.vitals.get() runs when update is called, before any request, so pVitals must hold
     * vitals. If the reply holds none, those sent vitals are emitted.
     */
    override fun update(pPatientId: Int, pVitals: MdlPatientVitalContainer): Single<MdlPatientVitalsResponse> =
            api.update(pPatientId, pVitals)
                    .flatMapOptional { it.vitals }
                    .toSingle(pVitals.vitals.get())
}
