/*
 * Adds screen-view analytics to a rodeo activity. Each time the activity resumes, it logs the
 * screen through the application's analytics tracker, unless the subclass opts out. Subclasses
 * supply the screen value and the class name used in that log.
 */
package com.raldafen.mdlcore.mdlrodeo;

import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

public abstract class MdlRodeoActivity<D extends MdlRodeoEventDelegate>
    extends FwfRodeoActivity<D>
{
    @Override //Resumable
    public void onResume() {
        super.onResume();
        trackPage();
    }

    //region //Analytics
    private void trackPage() {
        // DO_NOT_TRACK is the opt-out value. Any other screen is logged with its screen name and
        // the class name the subclass returns.
        if (getAnalyticsScreenName() != MdlAnalyticScreen.DO_NOT_TRACK) {
            MdlApplicationSupport.getAnalyticsEventTracker().logScreenInit(this,
                                                                           getAnalyticsScreenName().getScreenName(),
                                                                           getScreenClassName());
        }
    }


    @Nonnull
    protected abstract MdlAnalyticScreen getAnalyticsScreenName();


    protected abstract String getScreenClassName();
    //endregion

}
