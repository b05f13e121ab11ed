/*
 * Declares the pharmacy page and supplies the rodeo page base with its injection component,
 * analytics screen and screen class name.
 */
package com.raldafen.mdlcore.page.pharmacy;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

public class MdlPharmacyPage
        extends MdlRodeoPage<MdlPharmacyPage, MdlPharmacyEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlPharmacyPage> buildDaggerComponent(MdlSession session) {
        return MdlPharmacyDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.PHARMACY;
    }

    @Override
    protected String getScreenClassName() {
        // Reads the runtime class, so this page yields "MdlPharmacyPage" while a subclass would
        // yield its own name.
        return getClass().getSimpleName();
    }
}
