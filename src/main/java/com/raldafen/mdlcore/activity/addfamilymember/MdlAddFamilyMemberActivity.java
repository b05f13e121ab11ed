/*
 * Add-family-member screen: it passes dependency injection to MdlAddFamilyMemberDependencyFactory
 * along with the current session, and reports itself to analytics as ADD_FAMILY.
 */
package com.raldafen.mdlcore.activity.addfamilymember;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

public class MdlAddFamilyMemberActivity extends SecureMdlRodeoActivity<MdlAddFamilyMemberEventDelegate> {

    @Override
    public void injectDependencies(MdlSession mdlSession) {
        MdlAddFamilyMemberDependencyFactory.inject(this, mdlSession);
    }

    @Override
    @Nonnull
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.ADD_FAMILY;
    }

    /**
     * Uses the runtime class's simple name, so a subclass reports its own name.
     */
    @Override
    protected String getScreenClassName() {
        return this.getClass().getSimpleName();
    }
}
