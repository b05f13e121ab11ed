/*
 * Page for the medical history screen that gives the base page its dependency component, its
 * analytics screen constant and its screen class name.
 */
package com.raldafen.mdlcore.page.medicalhistory;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

public class MdlMedicalHistoryPage
        extends MdlRodeoPage<MdlMedicalHistoryPage, MdlMedicalHistoryEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlMedicalHistoryPage> buildDaggerComponent(MdlSession session) {
        // Hands this page and the session to MdlMedicalHistoryDependencyFactory, which builds the
        // component.
        return MdlMedicalHistoryDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.MEDICAL_HISTORY;
    }

    @Override
    protected String getScreenClassName() {
        // Uses the runtime class, so a subclass reports its own simple name.
        return getClass().getSimpleName();
    }

}
