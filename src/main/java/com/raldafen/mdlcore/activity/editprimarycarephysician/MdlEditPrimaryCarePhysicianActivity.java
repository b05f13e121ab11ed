/*
 * Screen for editing the patient's primary care physician. When the secure base activity supplies
 * a session, the screen passes itself and that session to the dependency factory for injection,
 * and it reports a fixed analytics screen and its own simple class name.
 */
package com.raldafen.mdlcore.activity.editprimarycarephysician;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

public class MdlEditPrimaryCarePhysicianActivity extends SecureMdlRodeoActivity<MdlEditPrimaryCarePhysicianEventDelegate>
{
    @Override
    public void injectDependencies(final MdlSession session)
    {
        MdlEditPrimaryCarePhysicianDependencyFactory.inject(this, session);
    }

    @Nonnull
    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName()
    {
        return MdlAnalyticScreen.EDIT_PRIMARY_CARE_PHYSICIAN;
    }

    @Override
    protected String getScreenClassName()
    {
        // Uses the runtime class, so a subclass reports its own name.
        return this.getClass().getSimpleName();
    }
}
