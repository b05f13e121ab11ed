/*
 * Drives the call-support screen once functional subscriptions start. It fills in the dialog title
 * and message, then subscribes to the call-request stream and to the cancel-button stream. Each
 * subscription is handed to bind, and errors from either stream go to the view's error dialog.
 * Animation subscriptions are left empty.
 */
package com.raldafen.mdlcore.activity.callsupport;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import io.reactivex.internal.functions.Functions;

import javax.inject.Inject;
import javax.inject.Named;

class MdlCallSupportMediator extends SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlCallSupportView, MdlCallSupportController> {

    private final String mSupportTitle;
    private final String mSupportMessage;

    @Inject
    MdlCallSupportMediator(final MdlRodeoLaunchDelegate launchDelegate,
                           final MdlCallSupportView viewLayer,
                           final MdlCallSupportController controller,
                           final RxSubscriptionManager subscriptionManager,
                           @Named("EXTRA__ACTIVITY_CALL_SUPPORT_DIALOG_TITLE") final String supportTitle,
                           @Named("EXTRA__ACTIVITY_CALL_SUPPORT_DIALOG_MESSAGE") final String supportMessage,
                           final AnalyticsEventTracker analyticsEventTracker) {
        super(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker);
        mSupportTitle = supportTitle;
        mSupportMessage = supportMessage;
    }

    /**
     * Overrides the parent hook with nothing, so this screen starts no animation subscriptions.
     */
    @Override
    protected void startSubscriptionsAnimation() {
        // no-op
    }

    @Override
    protected void startSubscriptionsFunctional() {
        // The parent's subscriptions start first; the text is set before the call stream is
        // subscribed.
        super.startSubscriptionsFunctional();
        startSubscriptionFab();
        startSubscriptionCancelButton();
    }

    private void startSubscriptionFab() {
        // Writes into the bound TextViews each time functional subscriptions start; a null title
        // or message shows as empty text.
        getViewLayer().setSupportDialogTitleMessage(mSupportTitle, mSupportMessage);
        // An empty consumer is enough because the call itself is made in the view's doOnNext; this
        // subscription keeps that stream running.
        bind(getViewLayer().getSupportCallRequestObservable()
                .subscribe(Functions.emptyConsumer(), getViewLayer()::showErrorDialogAndReportCrash));
    }

    private void startSubscriptionCancelButton() {
        // Every cancel click finishes the activity through the launch delegate.
        bind(getViewLayer().getCancelButtonClickObservable()
                .subscribe(o -> getLaunchDelegate().finishActivity(),
                           getViewLayer()::showErrorDialogAndReportCrash));
    }
}
