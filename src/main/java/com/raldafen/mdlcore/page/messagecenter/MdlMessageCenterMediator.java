/*
 * Drives the message center screen by joining controller data streams to view click streams. The
 * functional subscriptions cache the patient account, load the system message summary and react to
 * three kinds of tap. The animation subscription loads provider conversations while the progress
 * bar is shown. Taps that open a provider thread or the send screen first check whether the
 * patient's email is confirmed. When it is not, a dialog appears that can resend the confirmation
 * email, followed by a dialog naming the address. Every subscription is handed to bind, and most
 * results are moved to the Android main thread before they reach the view.
 */
package com.raldafen.mdlcore.page.messagecenter;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.models.model.MdlPatient;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import javax.inject.Inject;

public class MdlMessageCenterMediator extends MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlMessageCenterView, MdlMessageCenterController> {

    /**
     * Latest account detail, set by the account-detail subscription and refreshed by the send
     * flow. It stays null until the first result arrives, and provider taps do nothing while it is
     * null.
     */
    private MdlPatient mPatient;
    private final AnalyticsEventTracker mAnalyticsEventTracker;

    @Inject
    public MdlMessageCenterMediator(MdlRodeoLaunchDelegate launchDelegate,
                                    MdlMessageCenterView rodeoView,
                                    MdlMessageCenterController rodeoController,
                                    RxSubscriptionManager subscriptionManager,
                                    AnalyticsEventTracker analyticsEventTracker) {
        super(launchDelegate, rodeoView, rodeoController, subscriptionManager, analyticsEventTracker);
        // Kept in a field of its own so this class can record tap, alert and screen events; the
        // same tracker is also passed to the base class.
        mAnalyticsEventTracker = analyticsEventTracker;
    }

    @Override
    protected void startSubscriptionsFunctional() {
        startSubscriptionGetAccountDetail();
        startSubscriptionGetSystemMessagesSummary();
        startSubscriptionProviderListClick();
        startSubscriptionSendMessageClick();
        startSubscriptionSystemMessagesClick();
    }

    private void startSubscriptionGetAccountDetail() {
        bind(getController().getAccountDetailObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(patient -> {
                            mPatient = patient;
                        },
                        throwable -> getViewLayer().handleError(throwable)
                ));
    }

    @Override
    protected void startSubscriptionsAnimation() {
        // Shown before the request starts. The view's showProviderConversationSummaries and
        // handleError both hide it again, so either outcome clears the spinner.
        getViewLayer().showProgressBar(true);
        bind(getController().getMessageConversations()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewLayer()::showProviderConversationSummaries,
                        e -> getViewLayer().handleError(e)));
    }

    private void startSubscriptionGetSystemMessagesSummary() {
        // Errors here go to the crash-reporting dialog rather than to handleError, so the progress
        // bar is not touched.
        bind(getController().getSystemMessageListSummary()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewLayer()::setSystemMessagesSummary,
                        getViewLayer()::showErrorDialogAndReportCrash));
    }

    private void startSubscriptionProviderListClick() {
        // The tap is tracked before the filter, so taps on rows without a provider id are still
        // counted but open nothing. An absent provider name is passed on as "-".
        bind(getViewLayer().getProviderListClickObservable()
                .doOnNext((click) -> mAnalyticsEventTracker.trackTapEvent("ProviderMessages", "MessageCenter"))
                .filter((click) -> click.providerId.isPresent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((click) ->
                                startMessagesActivity(click.providerName.or("-"), click.providerId.get().intValue()),
                        getViewLayer()::showErrorDialogAndReportCrash));
    }

    private void startSubscriptionSendMessageClick() {
        // There is no thread switch here; startSendMessageActivity switches to the main thread
        // itself before any view or launch call.
        bind(getViewLayer().getSendMessageObservable()
                .doOnNext((o) -> mAnalyticsEventTracker.trackTapEvent("PlusNewMsg", "MessageCenter"))
                .subscribe((o) -> startSendMessageActivity(),
                  getViewLayer()::showErrorDialogAndReportCrash));
    }

    private void startSubscriptionSystemMessagesClick() {
        // Each tap emits the system notifications title string from the view, and that string is
        // passed to the launch delegate's startActivityMessages.
        bind(getViewLayer().getSystemMessagesClickObservable()
                .doOnNext((o) -> mAnalyticsEventTracker.trackTapEvent("SystemNotification", "MessageCenter"))
                .subscribe(getLaunchDelegate()::startActivityMessages,
                        getViewLayer()::showErrorDialogAndReportCrash));
    }

    private void showConfirmationEmailSentDialog(String confirmationEmail) {
        // The dialog's result is ignored: subscribing is what shows the dialog, and only an error
        // reaches the view.
        bind(getViewLayer().getConfirmationEmailSentDialogObservable(confirmationEmail)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Functions.emptyConsumer(),
                        throwable -> getViewLayer().handleError(throwable)
                ));
    }

    private void resendConfirmationEmailAndShowDialog(String confirmationEmail) {
        // The resend call completes without a value. The dialog naming the address is shown only
        // after it completes, so a failed resend shows the error instead.
        bind(getController().getResendConfirmationEmailObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> showConfirmationEmailSentDialog(confirmationEmail),
                        throwable -> getViewLayer().handleError(throwable)
                ));
    }

    private void startMessagesActivity(String providerName, int providerId) {
        // A tap that arrives before the account detail has loaded is dropped without any feedback.
        if (mPatient != null) {
            // An absent confirmation flag counts as unconfirmed.
            if (mPatient.isEmailConfirmed().or(false)) {
                getLaunchDelegate().startActivityMessages(providerName, providerId);
            } else {
                // Unconfirmed case: show the read-confirmation dialog and track the alert when it
                // emits. Then resend to the cached email, or to an empty string if none is stored.
                bind(getViewLayer().getConfirmEmailDialogForReadObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(b -> mAnalyticsEventTracker.trackAlertEvent("EmailVerification", "MessageCenter"))
                        .subscribe(b -> resendConfirmationEmailAndShowDialog(mPatient.getEmail().or("")), throwable -> getViewLayer().handleError(throwable)));
            }
        }
    }

    private void startSendMessageActivity() {
        // Reads the account detail again. If it is not confirmed, the controller is asked for
        // updated detail, so a confirmation made since the last read is seen; the result replaces
        // mPatient.
        bind(getController().getAccountDetailObservable()
                .flatMap((mdlPatient) -> {
                    if (mdlPatient.isEmailConfirmed().or(false)) {
                        return Maybe.just(mdlPatient);
                    } else {
                        return getController().getUpdatedAccountDetail();
                    }
                }).doOnSuccess((mdlPatient) -> mPatient = mdlPatient)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((mdlPatient) -> {
                    // Confirmed case: open the send screen and return an empty Maybe, so the
                    // filter, the tracking and the resend below never run.
                    if (mdlPatient.isEmailConfirmed().or(false)) {
                        getLaunchDelegate().startActivitySendMessage();
                        return Maybe.empty();
                    } else {
                        // Unconfirmed case: the dialog's Boolean flows on, and the filter below
                        // keeps only true. Only that value leads to the alert being tracked and
                        // the email being resent.
                        return getViewLayer().getConfirmEmailDialogForSendObservable().toMaybe();
                    }
                })
                .filter(Boolean::booleanValue)
                .doOnSuccess(b -> mAnalyticsEventTracker.trackAlertEvent("EmailVerification", "MessageCenter"))
                .subscribe(b -> resendConfirmationEmailAndShowDialog(mPatient.getEmail().or("")),
                        throwable -> getViewLayer().handleError(throwable)));
    }

    @Override
    protected Integer getMenuResourceId() {
        // This screen supplies no menu resource.
        return null;
    }

    @Override
    protected void onVisibilityStateChanged(boolean visibilityState) {
       // Only a change to visible is tracked, so one screen event is recorded each time the screen
       // is shown.
       if(visibilityState) {
           mAnalyticsEventTracker.trackScreenEvent("Messages", "MessageCenter");
       }
    }
}
