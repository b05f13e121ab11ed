/*
 * Supplies the pharmacy page's data: the patient's current pharmacy comes from the patient center,
 * and the operation hours are always the default ones.
 */
package com.raldafen.mdlcore.page.pharmacy;

import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlPharmacy;

import io.reactivex.Maybe;
import io.reactivex.Single;

import javax.inject.Inject;

public class MdlPharmacyController extends MdlRodeoController
{

    private final PatientCenter mPatientCenter;

    @Inject
    public MdlPharmacyController(PatientCenter patientCenter )
    {
        mPatientCenter = patientCenter;
    }

    Maybe<MdlPharmacy> getCurrentPharmacy()
    {
        return mPatientCenter.getCurrentPharmacy();
    }

    Single<OperationHours> getOperationHours()
    {
        // withDefaultTime runs when this method is called, not when the Single is subscribed.
        return Single.just( OperationHours.withDefaultTime() );
    }
}
