/*
 * Debug animation screen whose injectDependencies ignores the session and passes only the activity
 * to its own factory; the overrides supply the analytics screen name and the simple class name.
 */
package com.raldafen.mdlcore.activity.animationinventory;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

/**
 * Developer screen, opened from the debug menu, that plays each widget animation on tap.
 */
public class FwfAnimationInventoryActivity extends MdlRodeoActivity<FwflAnimationInventoryEventDelegate> {

    @Override
    public void injectDependencies(MdlSession session) {
        FwfAnimationInventoryDependencyFactory.inject(this);
    }

    @Override
    @Nonnull
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.ANIMATION_INVENTORY;
    }

    @Override
    protected String getScreenClassName() {
        return getClass().getSimpleName();
    }
}
