/*
 * Connects the payment step's view events to the controller, the launch delegate and the wizard
 * payload that the steps share. startSubscriptionsFunctional starts six independent streams, and
 * each one is handed to bind. The cost stream first shows the cost result already held in the
 * payload, then checks the cost again through the controller for each non-empty promo code.
 * Through processValidation, each checked result updates the payload or, if the code is invalid,
 * shows a snackbar before any display happens. An error in the cost stream ends the activity
 * through handleError; errors in the other streams show an error dialog and end only that stream.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.payment;

import android.text.TextUtils;

import com.google.common.base.Optional;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayloadPayment;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.enumz.MdlProviderAvailabilityType;
import com.raldafen.models.model.MdlCheckPromoCodeCostResult;
import com.raldafen.models.model.MdlPerson;
import com.raldafen.models.model.MdlProviderProfile;
import com.raldafen.services.exception.MdlRunTimeException;
import com.raldafen.services.exception.model.MdlFillInsuranceFirstException;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import javax.inject.Inject;

class MdlConfirmAppointmentPaymentWizardStepMediator extends FwfRodeoWizardStepMediator<MdlRodeoLaunchDelegate, MdlConfirmAppointmentPaymentWizardStepView, MdlConfirmAppointmentPaymentWizardStepController, MdlFindProviderWizardPayload> {

    /**
     * Subscribed again on every edit-billing request, and its value is passed as the isProduction
     * argument of startActivityEditBilling.
     */
    private final Single<Boolean> mIsProductionObservable;

    private final AnalyticsEventTracker mAnalyticsEventTracker;

    private final MdlConfirmAppointmentPaymentNavigationActions mActions;

    @Inject
    MdlConfirmAppointmentPaymentWizardStepMediator(MdlRodeoLaunchDelegate pLaunchDelegate,
                                                   MdlConfirmAppointmentPaymentWizardStepView pViewLayer,
                                                   MdlConfirmAppointmentPaymentWizardStepController pController,
                                                   RxSubscriptionManager pSubscriptionManager,
                                                   FwfCoordinator<MdlFindProviderWizardPayload> pWizardDelegate,
                                                   Single<Boolean> pBooleanObservable,
                                                   AnalyticsEventTracker pAnalyticsEventTracker,
                                                   MdlConfirmAppointmentPaymentNavigationActions pActions) {
        super(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pWizardDelegate);
        mIsProductionObservable = pBooleanObservable;
        mAnalyticsEventTracker = pAnalyticsEventTracker;
        mActions = pActions;
    }

    @Override
    protected void startSubscriptionsAnimation() {

    }

    @Override
    protected void startSubscriptionsFunctional() {
        startSubscriptionFloatingActionButton();
        startSubscriptionCreditCard();
        startSubscriptionInitialCost();
        startSubscriptionCreditCardEditRequest();
        startSubscriptionBreakdownButton();
        startSubscriptionRemoveCreditCardDialog();
    }

    /**
     * The payload is read at click time, so the submitted payment always joins the latest payload.
     * Any error ends this stream, so later taps on the floating action button are no longer
     * handled.
     */
    private void startSubscriptionFloatingActionButton() {

        bind(getViewLayer().getFloatingActionButtonObservable()
                .map(payment -> getWizardDelegate().getPayload().withPayment(payment))
                .flatMapCompletable(mActions::onSubmitPayment)
                .subscribe(Functions.EMPTY_ACTION, getViewLayer()::showErrorDialogAndReportCrash));
    }

    /**
     * Tapping the card row and tapping the add-card button lead to the same launch; the third
     * argument tells the billing screen whether a card is shown right now.
     */
    private void startSubscriptionCreditCardEditRequest() {

        bind(getViewLayer().getCreditCardActivityLaunchObservable()
                .mergeWith(getViewLayer().getAddCreditCardButtonObservable())
                .flatMapSingle(unused -> mIsProductionObservable)
                .subscribe(isProduction -> getLaunchDelegate().startActivityEditBilling(isProduction, getWizardDelegate().getPayload(), getViewLayer().isCreditCardAvailable()),
                        getViewLayer()::showErrorDialogAndReportCrash));
    }

    /**
     * Card data shows on the main thread; the completion callback shows the add-card button
     * instead.
     */
    private void startSubscriptionCreditCard() {

        bind(getController().getCreditCard()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewLayer()::showCreditCardInfo,
                        getViewLayer()::showErrorDialogAndReportCrash,
                        getViewLayer()::showAddCreditCardButton));
    }

    /**
     * Passes whatever insurance error message the cost stream last stored, which may be null if
     * none has been set yet.
     */
    private void startSubscriptionBreakdownButton() {
        bind(getViewLayer().getBreakdownButtonObservable()
                .subscribe(unused -> getLaunchDelegate().startActivityBreakdownModal(getViewLayer().getInsuranceErrorMessage()),
                        getViewLayer()::showErrorDialogAndReportCrash));
    }

    /**
     * Precondition: the payload must already hold a cost result, because toBuilder is called on it
     * while this stream is built. That seed is forced to valid so it passes the validity filter
     * below. doOnNext runs before the empty filter, so the apply button is disabled on an empty
     * code while no service call is made. Checked results that are invalid are dropped here after
     * processValidation has already reacted to them.
     */
    private void startSubscriptionInitialCost() {

        bind(getViewLayer().getApplyPromoCodeClickObservable()
                .doOnNext(promoCodeString -> getViewLayer().setApplyPromoCodeButtonEnabled(isNotEmpty(promoCodeString)))
                .filter(this::isNotEmpty) // Filtered to prevent extra service calls
                .flatMapSingle(promoCodeString -> checkCostWithPromoCode(promoCodeString))
                .map(Optional::of)
                .startWith(Optional.fromNullable(getWizardDelegate().getPayload().getCheckPromoCodeCostResult().toBuilder()
                        .isPromoCodeValid(true)
                        .build()))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(checkPromoCodeCostResult -> checkPromoCodeCostResult.isPromoCodeValid().or(false))
                .subscribe(pCheckPromoCodeCostResult -> {
                    getViewLayer().hideWarningMessage();
                    if (pCheckPromoCodeCostResult.getFinalCost().isPresent()) {
                        // Stays 0.0 when the provider type or its price is missing; a price of
                        // "$75.00" gives 75.0.
                        double providerPrice = 0.00d;
                        if (getWizardDelegate().getPayload().getProviderType() != null
                                && (getWizardDelegate().getPayload().getProviderType().getProviderTypePrice().orNull() != null)) {
                            providerPrice = getNumberFromString(getWizardDelegate().getPayload().getProviderType().getProviderTypePrice().get().getPrice().orNull());
                        }

                        // Pending balance is read only when the patient reports one, otherwise it
                        // stays 0.0.
                        double pendingBalance = 0.00d;
                        if (getWizardDelegate().getPayload().getPatient().isTherePendingBalance()) {
                            pendingBalance = getWizardDelegate().getPayload().getPatient().getPendingBalance().get();
                        }

                        // For example, a price of 75.0 and a final cost of 60.0 give a discount of
                        // 15.0; with no price found, the discount becomes the negative of the
                        // final cost.
                        Double discount = getDifferenceFromOriginalValueAndTotal(providerPrice, pCheckPromoCodeCostResult.getFinalCost().get());

                        getViewLayer().setCost(providerPrice, pendingBalance, discount, pCheckPromoCodeCostResult.getFinalCost().get(), pCheckPromoCodeCostResult.isCopayment().orNull());
                    }

                    // An absent coinsurance flag counts as false.
                    if (pCheckPromoCodeCostResult.isCoinsurance().or(false)) {
                        getViewLayer().setCoPaymentMessage(pCheckPromoCodeCostResult);
                    }

                    // The insurance error message is stored so that the breakdown button can show
                    // it later.
                    if (pCheckPromoCodeCostResult.getWarningMessage().isPresent()) {
                        getViewLayer().showWarningIfAny(pCheckPromoCodeCostResult.getWarningMessage().get());
                        getViewLayer().setInsuranceErrorMessage(pCheckPromoCodeCostResult.getInsuranceErrorMessage().orNull());
                    }

                    // Psychiatrist types always get a fixed warning from string resources, shown
                    // after any warning from the server.
                    if (getWizardDelegate().getPayload().getProviderType().isPsychiatrist()) {
                        getViewLayer().showWarningIfAny(((MdlRodeoActivity) getViewLayer().getActivity()).getString(R.string.confirm_appointment_copayment_incorrect_amount_warning));
                        getViewLayer().setInsuranceErrorMessage(pCheckPromoCodeCostResult.getInsuranceErrorMessage().orNull());
                    }
                }, this::handleError));
    }

    /**
     * Text is parsed only when it contains "$", and the first character is dropped: "$75.00" gives
     * 75.0, while "75.00" and null give 0.0. Text after the first character that is not a number
     * throws NumberFormatException inside the subscriber, which leads to handleError.
     */
    private Double getNumberFromString(final String pAmount){
        return pAmount != null && pAmount.contains("$") ? Double.parseDouble(pAmount.substring(1)) : 0.00d;
    }

    /**
     * The result is positive when the new amount is lower than the original.
     */
    private Double getDifferenceFromOriginalValueAndTotal(final Double pOriginalAmount, final Double pNewAmount){
        return pOriginalAmount - pNewAmount;
    }


    /**
     * Failed checks come back as an error Single, not a thrown exception, so they flow through
     * flatMapSingle to handleError. The patient id is checked before the provider type id. staffId
     * is null when no provider profile is selected.
     */
    private Single<MdlCheckPromoCodeCostResult> checkCostWithPromoCode(final String promoCode) {

        final MdlPerson patient = getWizardDelegate().getPayload().getPatient();
        final MdlProviderAvailabilityType providerAvailabilityType = getWizardDelegate().getPayload().getAvailability().getProviderAvailabilityType();
        final Integer providerTypeId = getWizardDelegate().getPayload().getProviderType().getId().orNull();
        final MdlProviderProfile selectedProviderProfile = getWizardDelegate().getPayload().getSelectedProviderProfile();
        final Integer staffId = selectedProviderProfile != null ? selectedProviderProfile.getId().orNull() : null;

        String message = null;

        if (!patient.getId().isPresent()) {
            message = "Person.getId() must be present.";
        } else if (providerTypeId == null) {
            message = "ProviderTypeId must be not null.";
        }

        if (message != null) {
            return Single.error(new MdlRunTimeException(message));
        }

        // Any insurance provider payload marks the search as made by insurance.
        final boolean searchByInsuranceSelected = (getWizardDelegate().getPayload().getInsuranceProviderPayload() != null);

        // doOnSuccess runs processValidation before the result reaches the display filters in the
        // cost stream.
        return getController().checkCost(patient.getId().get(),
                providerTypeId,
                promoCode,
                getWizardDelegate().getPayload().getState(),
                providerAvailabilityType.isFirstAvailable(),
                searchByInsuranceSelected,
                staffId)
                .doOnSuccess(checkPromoCodeCostResult -> processValidation(promoCode, checkPromoCodeCostResult));
    }

    /**
     * From the cost stream, promoCode is never empty, so the else branch handles valid results.
     * Each invalid result binds a new snackbar subscription, which clears the code when it
     * completes. A valid result replaces the payload's payment with the final cost and the code,
     * and stores the full result.
     */
    private void processValidation(final String promoCode, MdlCheckPromoCodeCostResult checkPromoCodeCostResult) {
        if (!checkPromoCodeCostResult.isPromoCodeValid().or(false) && !TextUtils.isEmpty(promoCode)) {

            bind(getViewLayer().getInvalidPromoCodeErrorSnackbarObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        getViewLayer().clearPromoCode();
                    }, (pThrowable) -> {
                        LogUtil.d(this, "MdlError", pThrowable);
                    }));

        } else {
            getWizardDelegate().setPayload(getWizardDelegate().getPayload().toBuilder()
                    .payment(MdlFindProviderWizardPayloadPayment.builder()
                            .cost(checkPromoCodeCostResult.getFinalCost().orNull())
                            .promotionCode(promoCode)
                            .build())
                    .checkPromoCodeCostResult(checkPromoCodeCostResult)
                    .build());
        }
    }

    private boolean isNotEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }

    /**
     * MdlFillInsuranceFirstException gets its own message from string resources; every other error
     * uses the generic one. The support dialog is started before the activity is finished.
     */
    private void handleError(Throwable pThrowable) {
        LogUtil.d(this, pThrowable.getMessage(), pThrowable);
        final String genericErrorMessage = getViewLayer().getGenericErrorMessage();
        String errorMessage = genericErrorMessage;
        if (pThrowable instanceof MdlFillInsuranceFirstException) {
            errorMessage = ((MdlRodeoActivity) getViewLayer().getActivity()).getString(R.string.error__please_fill_your_insurance_details_first);
        }
        getLaunchDelegate().startActivityCallSupportDialog(getViewLayer().getErrorTitle(), errorMessage);
        getLaunchDelegate().finishActivity();
    }

    /**
     * Each tap waits on the delete dialog's Single. A "no" answer re-enables the floating action
     * button and is dropped. A "yes" answer deletes the card through the controller and, when that
     * completes, shows the add-card button. Any error shows a dialog and ends the stream.
     */
    private void startSubscriptionRemoveCreditCardDialog() {

        bind(getViewLayer().getRemoveCreditCardClickObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapSingle(unused -> getViewLayer().showDeleteCreditCardDialog())
                .doOnNext(shouldRemove -> {
                    if (!shouldRemove) {
                        getViewLayer().enableFab();
                    }
                })
                .filter(shouldRemove -> shouldRemove)
                .flatMapCompletable(shouldRemove -> getController().deleteCreditCard()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> getViewLayer().showAddCreditCardButton()))
                .subscribe(() -> {
                }, getViewLayer()::showErrorDialogAndReportCrash));
    }
}
