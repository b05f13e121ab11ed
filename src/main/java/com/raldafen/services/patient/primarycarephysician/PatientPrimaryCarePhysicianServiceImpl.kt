/*
 * Wraps the primary care physician api for patients and users, turning each response wrapper into
 * the physician or question list it carries. Each method builds a request where needed, calls the
 * matching api method once and maps the reply, so no state is kept between calls. Physician
 * lookups, adds and updates return a Maybe, while the question list calls fall back to an empty
 * list.
 */
package com.raldafen.services.patient.primarycarephysician

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.models.api.MdlPrimaryCarePhysicianRequest
import com.raldafen.models.api.MdlPutPrimaryCarePhysicianQuestionRequest
import com.raldafen.models.model.MdlPatientPrimaryCarePhysician
import com.raldafen.models.model.MdlPatientPrimaryCarePhysicianQuestion
import com.raldafen.models.model.MdlPrimaryCarePhysicianQuestionUpdate
import com.raldafen.models.model.MdlPrimaryCarePhysicianQuestionnaire

import io.reactivex.Maybe
import io.reactivex.Single

class PatientPrimaryCarePhysicianServiceImpl(private val api: PatientPrimaryCarePhysicianApi) : PatientPrimaryCarePhysicianService {

    /**
     * The result is a Maybe, so a response that holds no physician can end in completion with no
     * item rather than in an error.
     */
    override fun getCurrentPrimaryCarePhysician(pPatientId: Int): Maybe<MdlPatientPrimaryCarePhysician> {
        return api.getPrimaryCarePhysician(pPatientId)
                .flatMapOptional { response -> response.primaryCarePhysician }
    }

    /**
     * The patient id is passed as its own argument, while the new physician goes inside the
     * request body built here.
     */
    override fun add(pPatientId: Int, pNewPrimaryCarePhysicianInfo: MdlPatientPrimaryCarePhysician): Maybe<MdlPatientPrimaryCarePhysician> {
        val request = MdlPrimaryCarePhysicianRequest.builder()
                .primaryCarePhysician(pNewPrimaryCarePhysicianInfo)
                .build()
        return api.addPrimaryCarePhysician(pPatientId, request)
                .flatMapOptional { it.primaryCarePhysician }
    }

    override fun update(pPatientId: Int, pPrimaryCarePhysicianInfo: MdlPatientPrimaryCarePhysician): Maybe<MdlPatientPrimaryCarePhysician> {
        val request = MdlPrimaryCarePhysicianRequest.builder()
                .primaryCarePhysician(pPrimaryCarePhysicianInfo)
                .build()
        // This check runs as soon as update is called, before anyone subscribes, so a missing id
        // throws straight to the caller instead of arriving as an Rx error.
        val intValue: Int = pPrimaryCarePhysicianInfo.id.orNull()
            ?: throw IllegalStateException("Id must not be null")
        return api.updatePrimaryCarePhysician(pPatientId, intValue, request)
                .flatMapOptional { it.primaryCarePhysician }
    }

    override fun delete(pPatientId: Int, pPrimaryCarePhysician: MdlPatientPrimaryCarePhysician): Single<MdlPatientPrimaryCarePhysician> {
        // Same early id check as update. After the api call completes, toSingleDefault emits the
        // argument itself, so the caller gets back the entry it passed in, not data from the
        // server.
        val intValue = pPrimaryCarePhysician.id.orNull() ?: throw IllegalStateException("Id must not be null")
        return api.deletePrimaryCarePhysician(pPatientId, intValue)
                .toSingleDefault(pPrimaryCarePhysician)
    }

    /**
     * Passed through unchanged: unlike the other calls, no unwrapping is applied.
     */
    override fun getPrimaryCarePhysicianQuestionnaire(pUserId: Int): Single<MdlPrimaryCarePhysicianQuestionnaire> {
        return api.getPrimaryCarePhysicianQuestionnaire(pUserId)

    }

    /**
     * If the unwrapped Maybe completes empty, toSingle emits a new empty mutable list, so
     * subscribers get an empty list instead of a NoSuchElementException.
     */
    override fun getPrimaryCarePhysicianQuestionList(pUserId: Int): Single<List<MdlPatientPrimaryCarePhysicianQuestion>> {
        return api.getPrimaryCarePhysicianQuestions(pUserId)
                .flatMapOptional {
                    it.primaryCarePhysicianQuestionList
                }
                .toSingle(mutableListOf<MdlPatientPrimaryCarePhysicianQuestion>())

    }

    /**
     * pPrimaryCarePhysicianId may be null and is handed unchanged to the request converter. The
     * reply's question list is unwrapped with the same empty-list fallback as the getter.
     */
    override fun updatePrimaryCarePhysicianQuestions(pUserId: Int, pPrimaryCarePhysicianId: Int?,
                                                     pPrimaryCarePhysicianQuestionUpdate: MdlPrimaryCarePhysicianQuestionUpdate)
            : Single<List<MdlPatientPrimaryCarePhysicianQuestion>> {
        val request = MdlPutPrimaryCarePhysicianQuestionRequest.toPutPrimaryCarePhysicianQuestionRequest(
                pPrimaryCarePhysicianQuestionUpdate, pPrimaryCarePhysicianId)
        return api.updatePrimaryCarePhysicianQuestions(pUserId, request)
                .flatMapOptional {
                    it.primaryCarePhysicianQuestionList
                }
                .toSingle(mutableListOf<MdlPatientPrimaryCarePhysicianQuestion>())
    }
}
