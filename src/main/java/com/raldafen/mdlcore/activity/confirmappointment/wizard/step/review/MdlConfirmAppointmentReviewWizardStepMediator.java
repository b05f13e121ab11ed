/*
 * Mediates the review step of the appointment-confirmation wizard by binding view events to
 * controller calls and routing the outcomes to view feedback, analytics and activity launches. On
 * functional start it loads the patient's primary care physician into a field that the add, change
 * and remove streams filter on, and it fills a survey spinner from setup data keyed by provider
 * type. Tapping the action button copies the view's event payload back into the shared wizard
 * payload, then submits the appointment while also saving the PCP answer. The resulting UI models
 * drive the progress bar, navigation that depends on the appointment kind, or an error message
 * chosen by exception type.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.review;

import com.google.i18n.phonenumbers.NumberParseException;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayloadAvailability;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayloadReason;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.service.upload.MdlUploadService;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.enumz.MdlProviderAvailabilityType;
import com.raldafen.models.model.MdlPatientPrimaryCarePhysician;
import com.raldafen.models.model.MdlPerson;
import com.raldafen.models.model.MdlPrimaryCarePhysicianQuestionUpdate;
import com.raldafen.models.model.MdlProviderProfile;
import com.raldafen.services.exception.http.MdlHttpConflictException;
import com.raldafen.services.exception.model.Mdl24HoursRuleAppointmentException;
import com.raldafen.services.exception.model.MdlAppointmentAlreadyInProgressException;
import com.raldafen.services.exception.model.MdlAppointmentPaymentException;
import com.raldafen.services.exception.model.MdlCreditCardException;
import com.raldafen.services.exception.model.MdlFillInsuranceFirstException;
import com.raldafen.services.exception.model.MdlGeneralException;
import com.raldafen.services.exception.model.MdlOnGoingAppointmentException;
import com.raldafen.services.exception.model.MdlPendingAppointmentException;
import com.raldafen.services.exception.model.MdlProviderAlreadyTakenException;
import com.raldafen.services.exception.model.MdlTheCreditCardHasExpired;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

class MdlConfirmAppointmentReviewWizardStepMediator

        extends FwfRodeoWizardStepMediator<
        MdlRodeoLaunchDelegate,
        MdlConfirmAppointmentReviewWizardStepView,
        MdlConfirmAppointmentReviewWizardStepController,
        MdlFindProviderWizardPayload> {

    private final RodeoPermissionedActionDelegate mPermissionedActionDelegate;
    /**
     * Receives the service-confirmed events sent at the attempt, success and error points of an
     * appointment submission.
     */
    private final AnalyticsEventTracker mAnalyticsEventTracker;
    /**
     * The last physician loaded for the patient, or null after a removal; the add stream only
     * passes while it is null and the change and remove streams only while it is set, so this
     * field decides which PCP action a tap triggers.
     */
    private MdlPatientPrimaryCarePhysician mPatientPrimaryCarePhysician;

    @Inject
    MdlConfirmAppointmentReviewWizardStepMediator(
            MdlRodeoLaunchDelegate launchDelegate,
            MdlConfirmAppointmentReviewWizardStepView viewLayer,
            MdlConfirmAppointmentReviewWizardStepController controller,
            RxSubscriptionManager subscriptionManager,
            FwfCoordinator<MdlFindProviderWizardPayload> wizardDelegate,
            RodeoPermissionedActionDelegate permissionedActionDelegate,
            AnalyticsEventTracker analyticsEventTracker) {

        super(launchDelegate, viewLayer, controller, subscriptionManager, wizardDelegate);

        mPermissionedActionDelegate = permissionedActionDelegate;
        mAnalyticsEventTracker = analyticsEventTracker;
    }

    /**
     * Fills the view from the current wizard payload; in a single-sign-on session it also hides
     * the PCP question card and its progress bar, so that section never shows a spinner there.
     */
    @Override
    protected void onPostInflateView() {
        super.onPostInflateView();

        getViewLayer().updateText(getWizardDelegate().getPayload());

        if (MdlApplicationSupport.getApplicationConstants().isSSOsession()) {
            getViewLayer().hidePcpQuestionCard();
            getViewLayer().hidePcpProgressBar();
        }
    }

    /**
     * Left empty because this step starts no animation subscriptions.
     */
    @Override
    protected void startSubscriptionsAnimation() {}

    /**
     * The initial PCP load is started before the add, change and remove streams that read the
     * field it fills.
     */
    @Override
    protected void startSubscriptionsFunctional() {
        startSubscriptionUpdatePrimaryCarePhysician();
        startSubscriptionShowNotAvailableQuestionSpinner();
        startSubscriptionFinishAction();
        startSubscriptionChangePhoneNumber();
        startSubscriptionAddPcp();
        startSubscriptionChangePcp();
        startSubscriptionRemovePcp();

    }

    /**
     * Each phone-number change signal makes the phone widget editable; a stream error shows an
     * error dialog and reports a crash rather than showing a snackbar.
     */
    private void startSubscriptionChangePhoneNumber()    {
        bind(getViewLayer()
                .getPhoneNumberChangeObservable()
                .subscribe(
                        (Object value) -> getViewLayer().setPhoneNumberWidgetEditable(),
                        getViewLayer()::showErrorDialogAndReportCrash
                )
        );
    }

    private void startSubscriptionShowNotAvailableQuestionSpinner() {

        // Uses 0 as the provider type id when the type has none. Absent answers become an empty
        // list and an absent question or prompt becomes null, and the spinner is preselected with
        // the answer already stored in the payload.
        bind(
                getController().getNotAvailableSetupInformation(getWizardDelegate().getPayload().getProviderType().getId().or(0))

                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        mdlAppointmentConfirmationSetup -> getViewLayer().showRaldafenNotAvailableQuestionSpinner(
                                mdlAppointmentConfirmationSetup.getSurveyAnswers().or(Collections.emptyList()),
                                getWizardDelegate().getPayload().getRaldafenSurveyQuestionAnswer(),
                                mdlAppointmentConfirmationSetup.getSurveyQuestion().orNull(),
                                mdlAppointmentConfirmationSetup.getSurveyPrompt().orNull()),
                        getViewLayer()::showErrorDialogAndReportCrash
                    )
        );
    }

    private void startSubscriptionUpdatePrimaryCarePhysician() {
        // Skips the reload while the form has unsaved edits, so a fetch cannot overwrite the
        // user's input. Otherwise a found physician is stored and shown, an empty result shows the
        // no-PCP state, an error shows a snackbar, and the progress bar is hidden on every
        // outcome.
        if (!getViewLayer().isFormDirty()) {
                    bind(getController().getCurrentPrimaryCarePhysician()

                            .observeOn(AndroidSchedulers.mainThread())

                            .doOnSuccess(mdlPrimaryCarePhysician -> mPatientPrimaryCarePhysician = mdlPrimaryCarePhysician)

                            .doFinally(getViewLayer()::hidePcpProgressBar)
                            .subscribe(
                                    getViewLayer()::updatePcp,
                                    getViewLayer()::showErrorSnackbar,
                                    getViewLayer()::showHasNoPcp
                            )
            );

        }
    }

    private void startSubscriptionAddPcp() {
        // Reacts only when no physician is loaded: it opens the edit-physician screen and
        // immediately starts a new load subscription, which is skipped if the form is dirty.
        bind(getViewLayer()
                .getAddPcpObservable()
                .filter(value -> mPatientPrimaryCarePhysician == null)

                .doOnNext((Object o) -> getLaunchDelegate().startActivityEditPrimaryCarePhysician())
                .subscribe(
                        (Object o) -> startSubscriptionUpdatePrimaryCarePhysician(),
                        getViewLayer()::showErrorSnackbar
                ));
    }

    private void startSubscriptionChangePcp() {
        // The mirror of the add stream: it reacts only when a physician is loaded, then opens the
        // same edit screen and reloads.
        bind(getViewLayer()
                .getChangePcpObservable()
                .filter(value -> mPatientPrimaryCarePhysician != null)

                .doOnNext((Object o) -> getLaunchDelegate().startActivityEditPrimaryCarePhysician())
                .subscribe(
                        (Object o) -> startSubscriptionUpdatePrimaryCarePhysician(),
                        getViewLayer()::showErrorSnackbar
                ));
    }

    private void startSubscriptionRemovePcp() {
        // Reacts only when a physician is loaded. A false confirmation is dropped; on true the
        // stored physician is deleted through the controller, the field is cleared and the
        // physician is reloaded on the main thread. Any error from the confirmation or the delete
        // ends this subscription after the snackbar, and later remove taps are then no longer
        // handled.
        bind(getViewLayer()
                .getRemovePcpObservable()
                .filter(value -> mPatientPrimaryCarePhysician != null)
                .flatMapSingle(o -> getViewLayer().askForConfirmation())
                .filter(value -> value == true)
                .flatMapSingle((Boolean b) -> getController().deletePrimaryCarePhysician(mPatientPrimaryCarePhysician))
                .doOnNext(physician -> mPatientPrimaryCarePhysician = null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (MdlPatientPrimaryCarePhysician physician) -> startSubscriptionUpdatePrimaryCarePhysician(),
                        getViewLayer()::showErrorSnackbar));
    }

    private void startSubscriptionFinishAction() {
        // The view builds a review event from the payload supplier on each tap. The attempt
        // analytics event is sent first, then the event's payload replaces the wizard payload so
        // that later readers such as the 24-hour dialog see the updated values, and finally the
        // request is submitted in its own subscription.
        bind(
                getViewLayer()

                    .getFloatingActionButtonClickObservable(() -> getWizardDelegate().getPayload())
                    .doOnNext(mdlConfirmAppointmentReviewEvent -> sendAnalyticsEventServiceConfirmed(
                            mdlConfirmAppointmentReviewEvent, AnalyticsEvent.ActionState.ATTEMPT
                    ))

                    .doOnNext(mdlConfirmAppointmentReviewEvent -> getWizardDelegate().setPayload(mdlConfirmAppointmentReviewEvent.getFindProviderWizardPayload()))
                    .subscribe(
                            mdlConfirmAppointmentReviewEvent -> startSubscriptionRequestVideoPermission(mdlConfirmAppointmentReviewEvent),
                            getViewLayer()::showErrorSnackbar
                    )
        );
    }

    private void startSubscriptionRequestVideoPermission(MdlConfirmAppointmentReviewEvent event) {
        // Each tap binds a separate request stream, so two taps start two submissions.
        bind(processAppointmentRequest(event).subscribe(

                model -> handleAppointmentRequestResult(model),
                getViewLayer()::showErrorSnackbar));
    }

    /**
     * Emits an in-progress model first, then one result model built from the appointment result,
     * all on the main thread. zipWith waits for both the request and the save of the payload's
     * has-PCP value. If either source fails, the error skips the result model and goes to the
     * subscriber's snackbar handler.
     */
    private Observable<MdlConfirmAppointmentReviewUiModel> processAppointmentRequest(MdlConfirmAppointmentReviewEvent event) {
        // The PCP answer is saved alongside the appointment request; only the appointment result is kept
        return getController()
                .processAppointmentRequest(event)

                .zipWith(
                        getController().savePcpAnswer(MdlPrimaryCarePhysicianQuestionUpdate.withPcpAnswer(event.getFindProviderWizardPayload().getHasPcp())).toMaybe(),
                        (appointmentIdUiModel, mdlPatientPrimaryCarePhysician) -> appointmentIdUiModel)
                .map(appointmentIdUiModel -> MdlConfirmAppointmentReviewUiModel.with(event, appointmentIdUiModel))
                .toObservable()
                .startWith(MdlConfirmAppointmentReviewUiModel.inProgress()
                )
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * An in-progress model only shows the progress bar. Every finished model hides the bar at the
     * end, after navigation or the error message has been started.
     */
    private void handleAppointmentRequestResult(MdlConfirmAppointmentReviewUiModel model) {
        MdlConfirmAppointmentReviewEvent event = model.getConfirmAppointmentReviewEvent();
        if (model.isInProgress()) {
            getViewLayer().showProgressBar(true);
        } else {
            if (model.isSuccess()) {
                sendAnalyticsEventServiceConfirmed(event, AnalyticsEvent.ActionState.SUCCESS);

                MdlFindProviderWizardPayload payload = event.getFindProviderWizardPayload();
                // Switches the active session to the payload's patient, using 0 when the patient
                // has no id.
                int patientId = payload.getPatient().getId().or(0);
                getLaunchDelegate().switchActiveSessionTo(patientId);

                // Speak-now requests upload reason attachments at once. First-available requests
                // and video consultations go straight to the home dashboard and call
                // finishActivityAffinity. A selected-provider request that is not a video
                // consultation shows the phone alert first. Scheduled requests show a confirmation
                // alert with the new appointment id, and any other event kind only hides the
                // progress bar.
                if (event.isSpeakNowByFirstAvailable() || event.isSpeakNowBySelectedProvider()) {
                    if (payload.hasReasonAttachment()) {
                        startUploadService(payload);
                    }

                    if (event.isSpeakNowByFirstAvailable() || payload.isConsultationVideo())
                    {
                        getLaunchDelegate().startActivityHomeDashboard();
                        getLaunchDelegate().finishActivityAffinity();
                    } else
                    {
                        startSubscriptionStartSpeakNowPhone();
                    }
                } else if (event.isSchedule()) {
                    startSubscriptionScheduleCompleted(model.getAppointmentIdUiModel().getSuccess(), payload);
                }


            } else {
                sendAnalyticsEventServiceConfirmed(event, AnalyticsEvent.ActionState.ERROR);

                // The checks run in order and the first matching type wins, so a subtype must stay
                // above any of its supertypes, for example above the MdlGeneralException branch if
                // it extends that type. An unmatched throwable falls through to the snackbar
                // overload that takes the throwable itself.
                Throwable throwable = model.throwable();

                if (throwable instanceof MdlPendingAppointmentException) {
                    getViewLayer().showPendingAppointmentErrorSnackbar();
                } else if (throwable instanceof MdlAppointmentAlreadyInProgressException) {
                    getViewLayer().showAppointmentAlreadyInProgressErrorSnackbar();
                } else if (throwable instanceof MdlCreditCardException) {
                    getViewLayer().showCreditCardErrorSnackbar();
                } else if (throwable instanceof MdlAppointmentPaymentException) {
                    getViewLayer().showPaymentErrorSnackbar(throwable.getMessage());
                } else if (throwable instanceof MdlProviderAlreadyTakenException) {
                    startSubscriptionShowProviderAlreadyTakenErrorDialog();
                } else if (throwable instanceof MdlOnGoingAppointmentException) {
                    getViewLayer().showOnGoingAppointmentErrorSnackbar();
                } else if (throwable instanceof Mdl24HoursRuleAppointmentException) {
                    startSubscriptionShow24HoursRuleErrorDialog();
                } else if (throwable instanceof MdlTheCreditCardHasExpired) {
                    getViewLayer().showErrorSnackbar(throwable.getMessage());
                } else if (throwable instanceof MdlHttpConflictException) {
                    startSubscriptionShowConflictErrorDialog();
                } else if (throwable instanceof MdlGeneralException) {
                    getViewLayer().showErrorSnackbar(throwable.getMessage());
                } else {
                    getViewLayer().showErrorSnackbar(throwable);
                }
            }

            getViewLayer().showProgressBar(false);
        }
    }

    /**
     * Builds one service-confirmed event from the review payload, with the survey answer as the
     * alternative service plus the payment's promotion code and cost; the action state tells
     * attempt, success and error apart.
     */
    private void sendAnalyticsEventServiceConfirmed(MdlConfirmAppointmentReviewEvent event,
                                                    AnalyticsEvent.ActionState actionState) {

        mAnalyticsEventTracker.trackEvent(
                new AnalyticsEvent.Service.Builder(
                        AnalyticsEvent.Service.Action.CONFIRMED, actionState)
                        .alternativeService(event.getFindProviderWizardPayload().getRaldafenSurveyQuestionAnswer())
                        .promoCode(event.getFindProviderWizardPayload().getPayment().getPromotionCode())
                        .price(event.getFindProviderWizardPayload().getPayment().getCost())
                        .build());
    }

    private void startSubscriptionShow24HoursRuleErrorDialog() {
        // The first name falls back to an empty string. The account's assist phone number, or an
        // empty string when absent, is shown in the snackbar and is used by its action to open the
        // external phone; an unparseable number is only logged. When the snackbar completes, the
        // home dashboard opens on the main thread.
        MdlPerson patient = getWizardDelegate().getPayload().getPatient();
        String patientFirstName = patient.getFirstName().isPresent() ? patient.getFirstName().get() : "";
        bind(getController().getAccountDetail()
                .flatMapCompletable(accountDetail -> getViewLayer().showConflict24HoursErrorSnackbar(
                        patientFirstName, accountDetail.getAssistPhoneNumber().or(""),
                        () -> {
                            try {
                                getLaunchDelegate().startActivityExternalPhone(accountDetail.getAssistPhoneNumber().or(""));
                            } catch (NumberParseException e) {
                                LogUtil.d(this, e.getMessage(), e);
                            }
                        }
                )
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> getLaunchDelegate().startActivityHomeDashboard())
                )
                .subscribe(Functions.EMPTY_ACTION, getViewLayer()::showErrorSnackbar)
        );
    }

    /**
     * Any dialog result finishes this activity with a cancelled result through
     * redirectToFindProvider.
     */
    private void startSubscriptionShowProviderAlreadyTakenErrorDialog() {
        bind(
                getViewLayer()
                        .showProviderAlreadyTakenErrorDialog()
                        .subscribe(b -> redirectToFindProvider(), getViewLayer()::showErrorSnackbar));
    }

    /**
     * Any dialog result ends the same way as the provider-taken dialog.
     */
    private void startSubscriptionShowConflictErrorDialog() {
        bind(
                getViewLayer()

                        .showConflictErrorDialog()
                        .subscribe(b -> redirectToFindProvider(), getViewLayer()::showErrorSnackbar)
        );
    }

    /**
     * The alert text depends on whether the reason has attachments. On acknowledgement the
     * attachments are uploaded, the home screen opens on the upcoming appointment with this id,
     * and finishActivityAffinity is called. Unlike speak-now requests, this path uploads only
     * after the alert is acknowledged.
     */
    private void startSubscriptionScheduleCompleted(Integer appointmentId,
                                                    MdlFindProviderWizardPayload payload) {
        bind(
                (payload.hasReasonAttachment()
                        ? getViewLayer().showAlertScheduledAppointmentWithAttachments()
                        : getViewLayer().showAlertScheduledAppointment())
                        .subscribe(b -> {
                            if (payload.hasReasonAttachment()) {
                                startUploadService(payload);
                            }
                            getLaunchDelegate()
                                    .startHomeActivityUpcomingAppointmentFromSchedule(appointmentId);
                            getLaunchDelegate().finishActivityAffinity();
                        },
                        getViewLayer()::showErrorSnackbar
                )
        );
    }

    /**
     * Starts an upload only when a reason exists and lists at least one file name. For example,
     * two names become a two-element array that is passed with the patient id, which is 0 when
     * absent. A null reason or an empty list starts nothing.
     */
    private void startUploadService(MdlFindProviderWizardPayload payload) {
        MdlFindProviderWizardPayloadReason reason = payload.getReason();
        List<String> fileNames = reason != null ? reason.getAttachments() : null;

        if (fileNames != null && !fileNames.isEmpty()) {
            Integer patientId = payload.getPatient().getId().or(0);

            MdlUploadService.startUploadService(
                    getViewLayer().getActivity(),
                    patientId,
                    fileNames.toArray(new String[fileNames.size()])
            );
        }
    }

    /**
     * Gathers the launch arguments for a video call. The provider name is "-" when there is no
     * profile or no full name. First-available is true only when the availability type says so,
     * and video-only is true only when an availability exists and reports it, so a null
     * availability makes both flags false.
     */
    private void startSpeakNowVideo(MdlConfirmAppointmentReviewUiModel model)
    {
        Integer appointmentId = model.getAppointmentIdUiModel().getSuccess();

        MdlProviderProfile selectedProviderProfile = getWizardDelegate().getPayload().getSelectedProviderProfile();
        String providerName = selectedProviderProfile != null
                ? selectedProviderProfile.getFullName().or("-")
                : "-";

        MdlFindProviderWizardPayloadAvailability availability = getWizardDelegate().getPayload().getAvailability();
        MdlProviderAvailabilityType providerAvailabilityType = availability != null
                ? availability.getProviderAvailabilityType()
                : null;

        boolean isFirstAval = providerAvailabilityType != null && providerAvailabilityType.isFirstAvailable();
        boolean isByVideoOnly = availability != null && availability.isAvailableByVideoOnly();
        String phoneNumber =  getWizardDelegate().getPayload().getPhoneNumber();

        getLaunchDelegate()
                .startActivityFrozenMountain(appointmentId, providerName, isFirstAval, isByVideoOnly, phoneNumber);
    }

    /**
     * After the phone-appointment alert is acknowledged, the home dashboard opens and
     * finishActivityAffinity is called, which is the same ending as a first-available request.
     */
    private void startSubscriptionStartSpeakNowPhone() {
        bind(
                getViewLayer()
                        .showAlertSpeakNowPhoneAppointment()
                        .subscribe(b -> {
                                    getLaunchDelegate().startActivityHomeDashboard();
                                    getLaunchDelegate().finishActivityAffinity();
                                },
                                getViewLayer()::showErrorSnackbar
                        )
        );
    }

    private void redirectToFindProvider() {
        getLaunchDelegate().finishActivityWithResultCancel();
    }

    /**
     * Logs the throwable, then opens the call-support dialog with the view's error title and a
     * message, and finishes this activity. The message is the fill-insurance text for an
     * MdlFillInsuranceFirstException and the view's generic message otherwise. The activity is
     * cast to MdlRodeoActivity to read that string resource.
     */
    private void handleError(Throwable throwable) {
        LogUtil.d(this, throwable.getMessage(), throwable);
        String genericErrorMessage = getViewLayer().getGenericErrorMessage();

        String message = (throwable instanceof MdlFillInsuranceFirstException)
                ? ((MdlRodeoActivity) getViewLayer().getActivity()).getString(R.string.error__please_fill_your_insurance_details_first)
                : genericErrorMessage;

        getLaunchDelegate().startActivityCallSupportDialog(getViewLayer().getErrorTitle(), message);
        getLaunchDelegate().finishActivity();
    }
}
