/*
 * Declares the symptom-checker page, reporting SYMPTOM_CHECKER for analytics and its runtime
 * simple class name.
 */
package com.raldafen.mdlcore.page.symptomchecker;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

public class MdlSymptomCheckerPage
        extends MdlRodeoPage<MdlSymptomCheckerPage, MdlSymptomCheckerEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlSymptomCheckerPage> buildDaggerComponent(MdlSession session) {
        // The session argument is not passed on; the factory builds this page's graph from the
        // page alone.
        return MdlSymptomCheckerDependencyFactory.buildDaggerComponent(this);
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.SYMPTOM_CHECKER;
    }

    @Override
    protected String getScreenClassName() {
        return getClass().getSimpleName();
    }
}
