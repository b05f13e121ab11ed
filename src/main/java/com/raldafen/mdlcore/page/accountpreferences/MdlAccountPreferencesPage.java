/*
 * Defines the account preferences page on the shared page base. It gets its dependency component
 * from the preferences factory, reports the ACCOUNT_PREFERENCE analytics screen and gives its
 * class name as the screen class name.
 */
package com.raldafen.mdlcore.page.accountpreferences;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

public class MdlAccountPreferencesPage
        extends MdlRodeoPage<MdlAccountPreferencesPage, MdlAccountPreferencesEventDelegate> {

    @Override
    protected RodeoDependencyFactory.Component<MdlAccountPreferencesPage> buildDaggerComponent(MdlSession session) {
        return MdlAccountPreferencesDependencyFactory.buildDaggerComponent(this, session);
    }

    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.ACCOUNT_PREFERENCE;
    }

    @Override
    protected String getScreenClassName() {
        // Reads the runtime class, so a subclass would report its own simple name rather than
        // MdlAccountPreferencesPage.
        return getClass().getSimpleName();
    }
}
