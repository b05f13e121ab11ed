/*
 * Logs a screen-init analytics event each time the page resumes, using the screen name and class
 * name that subclasses provide. Pages that return DO_NOT_TRACK are skipped.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo.fwf;

import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPage;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

public abstract class FwfRodeoPage<P extends FwfRodeoPage<?, D>, D extends FwfRodeoEventDelegate<?>> extends RodeoPage<P, D> {

    private void trackPage() {

        // Screens marked DO_NOT_TRACK send nothing. getAnalyticsScreenName is called twice, so it
        // should return the same value both times.
        if (getAnalyticsScreenName() != MdlAnalyticScreen.DO_NOT_TRACK) {
            MdlApplicationSupport.getAnalyticsEventTracker().logScreenInit(getActivity(), getAnalyticsScreenName().getScreenName(), getScreenClassName());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume on every resume, so returning to the page logs another screen
        // init.
        trackPage();
    }


    @Nonnull
    protected abstract MdlAnalyticScreen getAnalyticsScreenName();

    protected abstract String getScreenClassName();

}
