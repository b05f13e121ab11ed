/*
 * Medical records page: it creates its Dagger component by handing itself and the session to its
 * dependency factory, tags analytics with the medical records screen, and reports its runtime
 * simple class name as the screen class.
 */
package com.raldafen.mdlcore.page.medicalrecords;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

public class MdlMedicalRecordsPage
        extends MdlRodeoPage<MdlMedicalRecordsPage, MdlMedicalRecordsEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlMedicalRecordsPage> buildDaggerComponent(MdlSession session) {
        return MdlMedicalRecordsDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.MEDICAL_RECORDS;
    }

    @Override
    protected String getScreenClassName() {
        // Reads the runtime class, so a subclass would report its own name.
        return getClass().getSimpleName();
    }
}
