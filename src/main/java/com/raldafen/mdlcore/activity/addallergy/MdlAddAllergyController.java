/*
 * Data layer that the add-allergy mediator calls, returning each result as a Single. Search goes
 * to the allergy center, while saving, deleting and listing go to the patient center.
 * deleteAllergy carries an allergy that is already saved through a delete, so it can be chained
 * after addAllergy.
 */
package com.raldafen.mdlcore.activity.addallergy;

import androidx.annotation.NonNull;

import com.raldafen.mdlcore.center.allergy.AllergyCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlAllergy;
import com.raldafen.models.model.MdlPatientAllergy;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * Data access for the add-allergy screen: allergy search, and the patient's allergy list.
 */
class MdlAddAllergyController extends MdlRodeoController
{
    private final PatientCenter mPatientCenter;
    private final AllergyCenter mAllergyCenter;

    @Inject
    MdlAddAllergyController(@NonNull final PatientCenter patientCenter,
                            @NonNull final AllergyCenter allergyCenter)
    {
        mPatientCenter = patientCenter;
        mAllergyCenter = allergyCenter;
    }

    @NonNull
    Single<List<MdlAllergy>> searchAllergies(@NonNull final String query)
    {
        return mAllergyCenter.searchAllergies(query);
    }

    @NonNull
    Single<MdlPatientAllergy> addAllergy(@NonNull final MdlPatientAllergy patientAllergy)
    {
        // Returns the record as the patient center's save emits it.
        return mPatientCenter.save(patientAllergy);
    }

    /**
     * Deletes the patient allergy with the given id (the one being edited) and passes on the
     * allergy just added.
     */
    @NonNull
    Single<MdlPatientAllergy> deleteAllergy(@NonNull final MdlPatientAllergy addedAllergy, final int patientAllergyId)
    {
        // The delete request carries only the id, and map drops the delete's own result. If the
        // delete fails, the Single fails and addedAllergy is not emitted.
        return mPatientCenter.delete(MdlPatientAllergy.builder().id(patientAllergyId).build())
                .map(deleted -> addedAllergy);
    }

    @NonNull
    Single<List<MdlPatientAllergy>> getPatientAllergies()
    {
        return mPatientCenter.getAllergies();
    }
}
