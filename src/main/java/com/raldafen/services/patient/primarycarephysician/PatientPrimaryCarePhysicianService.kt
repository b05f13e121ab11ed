/*
 * Declares the primary care physician operations: the current physician, add, update, delete, the
 * questionnaire, and the question list with its update.
 */
package com.raldafen.services.patient.primarycarephysician

import com.raldafen.models.model.MdlPatientPrimaryCarePhysician
import com.raldafen.models.model.MdlPatientPrimaryCarePhysicianQuestion
import com.raldafen.models.model.MdlPrimaryCarePhysicianQuestionUpdate
import com.raldafen.models.model.MdlPrimaryCarePhysicianQuestionnaire
import io.reactivex.Maybe
import io.reactivex.Single

interface PatientPrimaryCarePhysicianService {

    /**
     * A Maybe, so a caller must handle completion with no physician as well as a value.
     */
    fun getCurrentPrimaryCarePhysician(pPatientId: Int): Maybe<MdlPatientPrimaryCarePhysician>

    fun add(pPatientId: Int, pNewPrimaryCarePhysicianInfo: MdlPatientPrimaryCarePhysician): Maybe<MdlPatientPrimaryCarePhysician>

    fun update(pPatientId: Int, pPrimaryCarePhysicianInfo: MdlPatientPrimaryCarePhysician): Maybe<MdlPatientPrimaryCarePhysician>

    /**
     * Unlike add and update, delete yields a Single and therefore always emits a physician or
     * fails.
     */
    fun delete(pPatientId: Int, pPrimaryCarePhysician: MdlPatientPrimaryCarePhysician): Single<MdlPatientPrimaryCarePhysician>

    fun getPrimaryCarePhysicianQuestionnaire(pUserId: Int): Single<MdlPrimaryCarePhysicianQuestionnaire>

    fun getPrimaryCarePhysicianQuestionList(pUserId: Int): Single<List<MdlPatientPrimaryCarePhysicianQuestion>>

    /**
     * pPrimaryCarePhysicianId is nullable, so questions can be updated with no physician id. The
     * result is the whole question list, not just one answer.
     */
    fun updatePrimaryCarePhysicianQuestions(pUserId: Int, pPrimaryCarePhysicianId: Int?,
                                            pPrimaryCarePhysicianQuestionUpdate: MdlPrimaryCarePhysicianQuestionUpdate): Single<List<MdlPatientPrimaryCarePhysicianQuestion>>
}
