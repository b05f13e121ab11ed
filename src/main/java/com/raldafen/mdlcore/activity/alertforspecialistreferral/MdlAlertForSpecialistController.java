/*
 * Passes the referral screen's two data calls to the patient center. getSpecialtyReferral converts
 * the center's result with toObservable so it can be used in Observable chains, and
 * savePatientAnswer returns the center's Completable unchanged.
 */
package com.raldafen.mdlcore.activity.alertforspecialistreferral;

import androidx.annotation.NonNull;

import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlPatientSpecialtyReferral;

import io.reactivex.Completable;
import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Reads the patient's specialty referral and saves the patient's answer to it.
 */
class MdlAlertForSpecialistController extends MdlRodeoController
{
    private final PatientCenter mPatientCenter;

    @Inject
    MdlAlertForSpecialistController(@NonNull final PatientCenter patientCenter)
    {
        mPatientCenter = patientCenter;
    }

    @NonNull
    Observable<MdlPatientSpecialtyReferral> getSpecialtyReferral()
    {
        return mPatientCenter.getSpecialtyReferral().toObservable();
    }

    @NonNull
    Completable savePatientAnswer(@NonNull final Boolean patientAnswer)
    {
        // The answer is true when the yes button was checked, as the view's button observable maps
        // it.
        return mPatientCenter.savePatientAnswerToSpecialtyReferral(patientAnswer);
    }
}
