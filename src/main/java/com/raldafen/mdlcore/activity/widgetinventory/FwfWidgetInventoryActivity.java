/*
 * Hosts the widget inventory screen on the Rodeo activity base, typed to its event delegate. It
 * fills its dependencies through the screen's own factory and reports a fixed analytics screen
 * along with its simple class name.
 */
package com.raldafen.mdlcore.activity.widgetinventory;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

/**
 * Developer screen, opened from the debug menu, that shows every Fwf widget with sample values.
 */
public class FwfWidgetInventoryActivity extends MdlRodeoActivity<FwfWidgetInventoryEventDelegate> {

    @Override
    public void injectDependencies(MdlSession session) {
        // The session argument is not used; the component is built from the activity alone.
        FwfWidgetInventoryDependencyFactory.inject(this);
    }

    @Override
    @Nonnull
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.WIDGET_INVENTORY;
    }

    @Override
    protected String getScreenClassName() {
        return getClass().getSimpleName();
    }
}
