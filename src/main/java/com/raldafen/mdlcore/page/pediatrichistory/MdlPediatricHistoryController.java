/*
 * Connects the pediatric history page to account and patient data. It reads the account's patient
 * record, the pediatric profile and the stored height/weight condition. It saves a submitted form
 * by updating the profile and the height/weight measurement together.
 */
package com.raldafen.mdlcore.page.pediatrichistory;

import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfNotification;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlPatient;
import com.raldafen.models.model.MdlPatientLifestyleCondition;
import com.raldafen.models.model.MdlPatientLifestyleMeasurement;
import com.raldafen.models.model.MdlPediatricHistoryFormData;
import com.raldafen.models.model.MdlPediatricProfile;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import javax.inject.Inject;

public class MdlPediatricHistoryController extends MdlRodeoController {
    private final AccountCenter                 mAccountCenter;
    private final PatientCenter                 mPatientCenter;

    @Inject
    MdlPediatricHistoryController(final AccountCenter accountCenter,
                                  final PatientCenter patientCenter) {
        mAccountCenter = accountCenter;
        mPatientCenter = patientCenter;
    }

    /**
     * Passes the account center's Maybe through unchanged, so a missing account detail completes
     * without a value.
     */
    Maybe<MdlPatient> getPatientInformation() {
        return mAccountCenter.getAccountDetail();
    }

    Maybe<MdlPediatricProfile> getPediatricInformation() {
        return mPatientCenter.getPediatricProfile();
    }

    /**
     * Despite its name, this returns the full height/weight lifestyle condition; the mediator
     * pulls the measurement out of it.
     */
    public Maybe<MdlPatientLifestyleCondition> getPediatricHeight() {
        return mPatientCenter.getPediatricHeightWeight();
    }


    private Single<MdlPediatricProfile> savePediatricInfo(final MdlPediatricProfile pediatricProfile) {
        return mPatientCenter.updatePediatricProfile(pediatricProfile);
    }

    private Maybe<MdlPatientLifestyleCondition> savePediatricHeightWeight(final MdlPatientLifestyleMeasurement lifestyleMeasurement) {
        return mPatientCenter.savePediatricHeightWeight(lifestyleMeasurement);
    }

    /**
     * Zips the profile update, turned from a Single into a Maybe, with the height/weight save,
     * then drops both results, so the Completable only reports completion or the first error. If
     * the height/weight save completes without a value, the zip emits nothing and the Completable
     * still completes. For example, a saved profile plus a returned measurement yields one
     * FwfNotification.INSTANCE, which ignoreElement discards.
     */
    public Completable savePediatricHistory(final MdlPediatricHistoryFormData formData) {
        return
                Maybe.zip(savePediatricInfo(formData.getPediatricProfile()).toMaybe(),
                        savePediatricHeightWeight(formData.getPatientLifestyleCondition()),
                        (pediatricProfile, measurement) -> FwfNotification.INSTANCE
                ).ignoreElement();
    }



}
