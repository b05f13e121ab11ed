/*
 * Send-message screen activity. It hands its session to the dependency factory for field
 * injection. After creation it turns the action bar's home button into an up control with a cancel
 * icon. It also reports its analytics screen and its simple class name.
 */
package com.raldafen.mdlcore.activity.sendmessage;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

public class MdlSendMessageActivity extends SecureMdlRodeoActivity<MdlSendMessageEventDelegate> {

    @Override
    public void injectDependencies(@Nonnull MdlSession pSession) {
        MdlSendMessageDependencyFactory.inject(this, pSession);
    }

    @Override
    public void onPostCreate(final Bundle pSavedInstanceState) {
        super.onPostCreate(pSavedInstanceState);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.drawable.rodeo__activity_cancel_icon);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Nonnull
    @Override
    protected MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.SEND_MESSAGE;
    }

    @Override
    protected String getScreenClassName() {
        return getClass().getSimpleName();
    }
}
