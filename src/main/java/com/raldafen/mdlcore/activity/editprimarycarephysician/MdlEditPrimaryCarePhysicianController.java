/*
 * Thin data layer for the screen: each method forwards directly to the patient center and returns
 * its Rx type unchanged, so threading and errors come from the center. The mediator uses it to
 * load and save the current physician, search physicians by text and fetch one physician's detail
 * by id.
 */
package com.raldafen.mdlcore.activity.editprimarycarephysician;

import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlPatientPcp;
import com.raldafen.models.model.MdlPatientPcpDetail;
import com.raldafen.models.model.MdlPatientPrimaryCarePhysician;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

class MdlEditPrimaryCarePhysicianController extends MdlRodeoController
{
    private final PatientCenter mPatientCenter;

    @Inject
    MdlEditPrimaryCarePhysicianController(final PatientCenter patientCenter)
    {
        mPatientCenter = patientCenter;
    }

    Maybe<MdlPatientPrimaryCarePhysician> savePrimaryCarePhysician(MdlPatientPrimaryCarePhysician primaryCarePhysician)
    {
        return mPatientCenter.save(primaryCarePhysician);
    }

    /**
     * The mediator treats an empty result as no physician yet and sets the form up for adding.
     */
    Maybe<MdlPatientPrimaryCarePhysician> getCurrentPrimaryCarePhysician()
    {
        return mPatientCenter.getPrimaryCarePhysician();
    }

    Single<List<MdlPatientPcp>> searchPcp(final String query)
    {
        return mPatientCenter.searchPcp(query);
    }

    Single<MdlPatientPcpDetail> getPcpDetail(final String pcpId)
    {
        return mPatientCenter.getPcpDetail(pcpId);
    }
}
