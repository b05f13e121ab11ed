/*
 * Connects the view's submit taps to the controller and closes the screen after the confirmation
 * dialog. Each submitted address becomes a recovery request in the mode fixed at construction. A
 * failed request shows an error dialog and leaves the screen open for another try.
 */
package com.raldafen.mdlcore.activity.forgotcredentials;

import com.google.common.base.Optional;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Sends the recovery request for the entered address, confirms, and closes.
 */
public class MdlForgotCredentialsMediator extends MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlForgotCredentialsView, MdlForgotCredentialsController> {

    /**
     * Holds the same IS_USERNAME value the view uses, so the request type and the screen texts
     * always agree.
     */
    private final boolean mIsUsername;

    @Inject
    MdlForgotCredentialsMediator(MdlRodeoLaunchDelegate launchDelegate, MdlForgotCredentialsView viewLayer, MdlForgotCredentialsController controller, RxSubscriptionManager subscriptionManager, AnalyticsEventTracker analyticsEventTracker, @Named("IS_USERNAME") boolean isUsername) {
        super(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker);
        mIsUsername = isUsername;
    }

    @Override
    protected void startSubscriptionsFunctional() {
        startSubscriptionSubmit();
    }

    @Override
    protected void startSubscriptionsAnimation() {
        //do nothing
    }

    private void startSubscriptionSubmit() {
        // doOnError shows the failure, and onErrorReturnItem then turns it into an absent value
        // that the filter drops. Without that step, one failed request would end the tap stream
        // and later taps would do nothing. Any value emitted by the dialog's Single finishes the
        // activity.
        bind(getViewLayer().getSubmitObservable()
                .flatMapSingle(email -> getController().recoverCredentials(mIsUsername, email)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(getViewLayer()::showErrorDialogAndReportCrash)
                        .map(Optional::of)
                        .onErrorReturnItem(Optional.absent()))
                .filter(Optional::isPresent)
                .flatMapSingle(response -> getViewLayer().showRecoverySent(response.get()))
                .subscribe(dismissed -> getLaunchDelegate().finishActivity(),
                        getViewLayer()::showErrorDialogAndReportCrash));
    }
}
