/*
 * Registers a patient. The api itself arrives as a Single and is held in a DynamicCachedSingle.
 * Each call wraps the patient in a request, obtains the api from that holder, and sends the
 * request.
 */
package com.raldafen.services.registration

import com.raldafen.mdlcore.rx.java.DynamicCachedSingle
import com.raldafen.models.api.MdlPatientRegistrationRequest
import com.raldafen.models.model.MdlPatientRegistration
import com.raldafen.services.error.ErrorTransformer
import com.raldafen.services.error.MdlRegistrationError
import io.reactivex.Completable
import io.reactivex.Single

class PatientRegistrationServiceImpl(patientRegistrationApiSingle: Single<PatientRegistrationApi>) : PatientRegistrationService {

    /**
     * Built once per instance from the api Single passed to the constructor; register reads the
     * api through it.
     */
    private val mDynamicCachedApi: DynamicCachedSingle<PatientRegistrationApi> = DynamicCachedSingle.builder(patientRegistrationApiSingle).build()

    override fun register(pPatientRegistration: MdlPatientRegistration): Completable {
        // The request is built at call time, before the returned Completable is subscribed.
        val request = MdlPatientRegistrationRequest.builder()
                .patient(pPatientRegistration)
                .build()
        // Errors from the request go through ErrorTransformer's Completable transformer for
        // MdlRegistrationError.
        return mDynamicCachedApi.value
                .flatMapCompletable { it.register(request) }
                .compose(ErrorTransformer.interpretCompletableUnprocessableEntityErrorMessage(MdlRegistrationError::class.java))
    }
}
