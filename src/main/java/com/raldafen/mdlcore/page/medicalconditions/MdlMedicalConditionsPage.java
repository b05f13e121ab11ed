/*
 * Declares the medical conditions screen. It hands itself and the session to its dependency
 * factory to build its component, reports MEDICAL_CONDITIONS as its analytics screen, and uses its
 * runtime simple class name as its screen class name.
 */
package com.raldafen.mdlcore.page.medicalconditions;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

public class MdlMedicalConditionsPage
        extends MdlRodeoPage<MdlMedicalConditionsPage, MdlMedicalConditionsEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlMedicalConditionsPage> buildDaggerComponent(MdlSession session) {
        return MdlMedicalConditionsDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.MEDICAL_CONDITIONS;
    }

    @Override
    protected String getScreenClassName() {
        return getClass().getSimpleName();
    }
}
