/*
 * Runs the email confirmation dialog. When functional subscriptions start, it fetches the account
 * detail; if the email is not confirmed, it shows the dialog and waits for ok or resend. After the
 * activity finishes, the outcome picks the next screen: the target Intent when the email is
 * already confirmed, otherwise the optional fallback. Network errors on the fetch and on the
 * resend are retried up to the injected count, and any other failure goes to the view's error
 * handler. A separate subscription finishes the activity on a close click.
 */
package com.raldafen.mdlcore.activity.sendemailconfirmation;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.model.MdlPatient;
import com.raldafen.services.exception.MdlNetworkException;

import io.reactivex.Flowable;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Named;

public class MdlSendEmailConfirmationDialogMediator extends SecureShallowMdlRodeoMediator<
        MdlRodeoLaunchDelegate,
        MdlSendEmailConfirmationDialogView,
        MdlSendEmailConfirmationDialogController>
{
    private final AnalyticsEventTracker mAnalyticsEventTracker;
    /**
     * Retries allowed for network errors; with 2, a request is tried at most three times.
     */
    private final int mNetworkTimeoutRetryCount;
    private final Intent mTargetIntent;
    /**
     * May be null; an unconfirmed email then ends by only finishing the activity.
     */
    private final Intent mFallbackIntent;


    @Inject
    public MdlSendEmailConfirmationDialogMediator(
            MdlRodeoLaunchDelegate launchDelegate,
            MdlSendEmailConfirmationDialogView viewLayer,
            MdlSendEmailConfirmationDialogController controller,
            RxSubscriptionManager subscriptionManager,
            AnalyticsEventTracker analyticsEventTracker,
            @Named("NetworkTimeoutRetryCount") int networkTimeoutRetryCount,
            @Named("EXTRA__TARGET_INTENT") Intent targetIntent,
            @Nullable @Named("EXTRA__FALLBACK_INTENT") Intent fallbackIntent
    )
    {
        super(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker);
        mAnalyticsEventTracker = analyticsEventTracker;
        mNetworkTimeoutRetryCount = networkTimeoutRetryCount;
        mTargetIntent = targetIntent;
        mFallbackIntent = fallbackIntent;

    }

    /**
     * Empty because this dialog has no animation subscriptions.
     */
    @Override
    protected void startSubscriptionsAnimation()
    {

    }

    @Override
    protected void startSubscriptionsFunctional()
    {
        super.startSubscriptionsFunctional();

        verifyEmailConfirmation();
        closeButtonSubscription();
    }

    private void closeButtonSubscription()
    {
        bind(getViewLayer().getCloseButtonSubscription()
                .subscribe(
                        o -> getLaunchDelegate().finishActivity(),
                        e -> LogUtil.d(this, "onError", e)));
    }

    private void verifyEmailConfirmation()
    {
        // Network errors trigger resubscription up to mNetworkTimeoutRetryCount times; any other
        // error, or a network error past that count, is passed on.
        bind(getController().getUpdatedAccountDetail()
                .retryWhen(flowable -> flowable.zipWith(Flowable.range(1, mNetworkTimeoutRetryCount + 1),
                        (e, attempt) -> e instanceof MdlNetworkException && attempt <= mNetworkTimeoutRetryCount
                                ? Flowable.just(attempt) : Flowable.<Integer>error(e))
                        .flatMap(f -> f))
                .filter(mdlPatient -> !mdlPatient.isEmailConfirmed().or(false))
                .compose(confirmEmailDialog())
                .defaultIfEmpty(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(showConfirmationButtons -> {
                    // The dialog finishes first in every outcome; after that, at most one other
                    // activity starts.
                    getLaunchDelegate().finishActivity();

                    // true can only come from defaultIfEmpty, because every dialog path below maps
                    // to false.
                    if (showConfirmationButtons)
                    {
                        getLaunchDelegate().startSpecificActivityWithIntent(mTargetIntent);
                    }
                    else if (mFallbackIntent != null)
                    {
                        getLaunchDelegate().startSpecificActivityWithIntent(mFallbackIntent);
                    }
                }, getViewLayer()::handleError)
        );
    }

    /**
     * For an unconfirmed patient, shows the first dialog and yields false once the user's path
     * ends. Ok gives false at once. Resend sends the email with the same network retry, then gives
     * false on the ok click in the sent message. firstElement keeps only the first result and
     * disposes the click streams.
     */
    private MaybeTransformer<MdlPatient, Boolean> confirmEmailDialog()
    {
        return upstream -> upstream
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapObservable(mdlPatient -> getViewLayer().getFirstConfirmEmailDialogObservable()
                .doOnNext(resend -> getViewLayer().hideButtons())
                     .doOnNext(o -> mAnalyticsEventTracker.trackAlertEvent("EmailConfirm", "EmailConfirmationDialog"))
                     .flatMap(resend -> {
                         if (resend) {
                             // Applies the same count-limited network retry as the account fetch.
                             return getController().getResendConfirmationEmailObservable()
                                     .retryWhen(flowable -> flowable.zipWith(Flowable.range(1, mNetworkTimeoutRetryCount + 1),
                                             (e, attempt) -> e instanceof MdlNetworkException && attempt <= mNetworkTimeoutRetryCount
                                                     ? Flowable.just(attempt) : Flowable.<Integer>error(e))
                                             .flatMap(f -> f))
                                     .observeOn(AndroidSchedulers.mainThread())
                                     .andThen(getViewLayer().getConfirmationEmailSentDialogObservable(mdlPatient.getEmail().or("")))
                                     .map((finish) -> false);
                         } else {
                             return Observable.just(false);
                         }
                     })
        ).firstElement();
    }
}
