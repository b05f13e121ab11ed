/*
 * Drives the support send-message page. It reacts to the view's submit stream and asks the
 * controller whether the patient's email is confirmed. If not, it offers to resend the
 * confirmation email; if so, it sends the message and closes the page once the user accepts the
 * confirmation dialog. It also tracks unsaved edits and asks for confirmation before leaving a
 * dirty form, and startSubscriptionsFunctional starts both subscriptions through bind.
 */
package com.raldafen.mdlcore.page.supportsendmessage;

import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoNavigationEvent;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfDirtyFormCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import javax.inject.Inject;

class MdlSupportSendMessageMediator extends MdlRodeoMediator<MdlRodeoLaunchDelegate,
    MdlSupportSendMessageView, MdlSupportSendMessageController>
{
    private final AnalyticsEventTracker mAnalyticsEventTracker;
    /**
     * Created lazily on the first start and then reused, so a later start rebinds the same
     * coordinator's disposable instead of building a new one.
     */
    private FwfDirtyFormCoordinator mDirtyFormCoordinator;


    @Inject
    MdlSupportSendMessageMediator(final MdlRodeoLaunchDelegate launchDelegate,
        final MdlSupportSendMessageView viewLayer, final MdlSupportSendMessageController controller,
        final RxSubscriptionManager rxSubscriptionManager, final AnalyticsEventTracker analyticsEventTracker)
    {
        super(launchDelegate, viewLayer, controller, rxSubscriptionManager, analyticsEventTracker);
        mAnalyticsEventTracker = analyticsEventTracker;
    }

    @Override
    protected void startSubscriptionsFunctional()
    {
        startSubscriptionSendMessage();
        startSubscriptionFormDirty();
    }

    @Override
    protected void startSubscriptionsAnimation()
    {
        // Nothing to do for now
    }

    private void startSubscriptionSendMessage()
    {
        // Every submit is logged as a tap before the account lookup; flatMapMaybe gives each
        // submit its own lookup, and a submit whose inner Maybe ends empty emits nothing
        // downstream.
        bind(getViewLayer().getSubmitButtonObservable()
            .doOnNext(contactUsMessage -> mAnalyticsEventTracker.trackTapEvent("Send", "HelpSendMessage"))
            .flatMapMaybe(contactUsMessage -> getController().getAccountDetailObservable()
                .flatMap(patient -> {
                    // An unconfirmed email must be confirmed before a message can be sent.
                    if (patient.isEmailConfirmed().isPresent() && !patient.isEmailConfirmed().get()) {
                        // The resend runs only on a true answer from the confirm dialog; once it
                        // completes, the sent dialog shows the patient's email, or an empty string
                        // when there is none.
                        return getViewLayer().getConfirmEmailDialogForSendObservable()
                            .filter(Boolean::booleanValue)
                            .flatMapSingleElement(resendConfirmationMessage -> getController().getResendConfirmationEmailObservable()
                                .observeOn(AndroidSchedulers.mainThread())
                                .andThen(getViewLayer().getConfirmationEmailSentDialogObservable(patient.getEmail().or(""))));
                    } else {
                        // Reached when the email is confirmed or the confirmation flag is absent;
                        // the page finishes only when the confirmation dialog returns true.
                        return getController().sendCustomerSupportMessage(contactUsMessage)
                            .observeOn(AndroidSchedulers.mainThread())
                            .flatMapSingle(contactUsMessageInfo -> getViewLayer().showConfirmationDialog())
                            .filter(Boolean::booleanValue)
                            .doOnSuccess(confirmation -> {
                                FwfGuiHelper.hideSoftKeyboard(getViewLayer().getActivity());
                                getLaunchDelegate().finishActivity();
                            });
                    }
                }))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(errorThrowable -> {
                // Runs before retry, so the view is told of every failure; retry then resubscribes
                // to the submit stream, so later taps are still handled.
                getViewLayer().onSubmissionFailure();
            })
            .retry()
            .subscribe(Functions.emptyConsumer(), getViewLayer()::showErrorDialogAndReportCrash)
        );
    }

    private void startSubscriptionFormDirty()
    {
        // Let the mediator manage the dirty form coordinator's subscriptions.
        if (mDirtyFormCoordinator == null)
        {
            mDirtyFormCoordinator = new FwfDirtyFormCoordinator(getViewLayer().getFormDirtyObservable());
        }
        bind(mDirtyFormCoordinator.getFormDirtyDisposable());
    }

    @Override
    public boolean handleNavigationEvent(final RodeoNavigationEvent event)
    {
        // With no unsaved edits nothing is shown. With edits, the dialog action restores the
        // editable fields on a forward move and finishes the activity otherwise.
        if (getViewLayer().isFormDirty())
        {
            showConfirmationExitDialog(() -> {
                if (event.getDirection().isForward())
                {
                    getViewLayer().restoreEditableFields();
                }
                else
                {
                    getLaunchDelegate().finishActivity();
                }
            });
        }

        return getViewLayer().isFormDirty();
    }
}
