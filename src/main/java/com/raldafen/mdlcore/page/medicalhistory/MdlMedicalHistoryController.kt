/*
 * Serves a medical-history page by passing each read and update to PatientCenter, and takes the
 * patient record from AccountCenter. The RxJava Single and Maybe streams come back unchanged, so
 * callers handle subscribing, threading and errors. Four list properties turn the center's
 * medications, allergies, procedures and conditions into plain string lists and drop entries whose
 * field is absent. Each property getter calls the center again every time it is read.
 */
package com.raldafen.mdlcore.page.medicalhistory

import com.google.common.base.Optional
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayloadMedicalHistory
import com.raldafen.mdlcore.center.account.AccountCenter
import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.model.MdlMedicalHistory
import com.raldafen.models.model.MdlPatient
import com.raldafen.models.model.MdlPatientLifestyleCondition
import com.raldafen.models.model.MdlPediatricProfile
import com.raldafen.models.model.MdlPersonalInfo

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class MdlMedicalHistoryController @Inject
constructor(private val mPatientCenter: PatientCenter, private val mAccountCenter: AccountCenter) : MdlRodeoController() {

    //patient api

    fun getMedicalHistory(): Single<MdlMedicalHistory> {
        return mPatientCenter.medicalHistory
    }

    fun getPediatricInformation(): Maybe<MdlPediatricProfile> {
        return mPatientCenter.pediatricProfile
    }

    fun updateHealthConditionPersonalInfo(pWizardPayload: MdlFindProviderWizardPayloadMedicalHistory): Maybe<MdlPersonalInfo> {
        // The payload is turned into a request by buildRequestFemaleQuestions first, so the center
        // receives only what that builder puts in the request.
        return mPatientCenter.updateHealthConditionPersonalInfo(pWizardPayload.buildRequestFemaleQuestions())
    }

    fun getPatient(): Maybe<MdlPatient> {
        return mAccountCenter.accountDetail
    }

    fun updateMedicalHistory(pMedicalHistory: MdlMedicalHistory?): Single<MdlMedicalHistory> {
        // The argument may be null and is passed on as is, unlike the lifestyle and pediatric
        // updates below.
        return mPatientCenter.updateMedicalHistory(pMedicalHistory)
    }

    // Unwraps each medication's optional description. For example, three medications where one has
    // no description give a two-item list in the original order. An empty medication list gives an
    // empty list, and the Single still emits.
    val patientHasMedications: Single<List<String>>
        get() = mPatientCenter.medications
                .flatMap { medications ->
                    Observable.fromIterable(medications)
                            .map<Optional<String>> { it.description }
                            .filter { it.isPresent }
                            .map { it.get() }
                            .toList()
                }


    // Uses the same unwrapping as medications, applied to each allergy's optional name.
    val patientHasAllergies: Single<List<String>>
        get() = mPatientCenter.allergies
                .flatMap { allergies ->
                    Observable.fromIterable(allergies)
                            .map<Optional<String>> { it.name }
                            .filter { it.isPresent }
                            .map { it.get() }
                            .toList()
                }

    // Keeps only present procedure names. The value comes back typed as nullable and is asserted
    // non-null after the presence check.
    val patientHasProcedures: Single<List<String>>
        get() = mPatientCenter.procedures
                .flatMap { procedures ->
                    Observable.fromIterable(procedures)
                            .map<Optional<String?>> { it.name }
                            .filter { it.isPresent }
                            .map { it.get()!! }
                            .toList()
                }

    val patientHasPreexistingConditions: Single<List<String>>
        get() = mPatientCenter.medicalCondition
                .flatMap { medicalConditions ->
                    Observable.fromIterable(medicalConditions)
                            .map<Optional<String>> { it.condition }
                            .filter { it.isPresent }
                            .map { it.get() }
                            .toList()
                }

    val lifeStyle: Maybe<MdlPatientLifestyleCondition>
        get() = mPatientCenter.lifestyle

    fun updateLifeStyle(pPatientLifStyleCondition: MdlPatientLifestyleCondition?): Maybe<MdlPatientLifestyleCondition> {
        // A null argument throws NullPointerException here, before any stream is returned.
        return mPatientCenter.updateLifestyle(pPatientLifStyleCondition!!)
    }

    fun savePediatricInfo(pProfile: MdlPediatricProfile?): Single<MdlPediatricProfile> {
        // As with the lifestyle update, a null profile fails right away and no error is delivered
        // through the Single.
        return mPatientCenter.updatePediatricProfile(pProfile!!)
    }

}
