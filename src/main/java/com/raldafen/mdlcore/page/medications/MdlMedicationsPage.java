/*
 * Medications page: it creates its Dagger component by passing itself and the session to the
 * medications dependency factory, tags analytics with the medications screen, and uses its runtime
 * simple class name as the screen class name, so a subclass would report its own.
 */
package com.raldafen.mdlcore.page.medications;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

public class MdlMedicationsPage
        extends MdlRodeoPage<MdlMedicationsPage, MdlMedicationsEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlMedicationsPage> buildDaggerComponent(MdlSession session) {
        return MdlMedicationsDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.MEDICATIONS;
    }

    @Override
    protected String getScreenClassName() {
        return getClass().getSimpleName();
    }
}
