/*
 * Starts three subscriptions once functional subscriptions begin. The first loads the card on file
 * into the form. The second answers each same-address toggle with the patient's address or an
 * empty one. The third saves each submitted card. Controller results move to the main thread
 * before the view is touched. A successful save goes through a confirmation dialog before the
 * activity finishes with an OK result.
 */
package com.raldafen.mdlcore.activity.editcreditcard;

import androidx.core.util.Pair;

import com.google.common.base.Optional;
import com.raldafen.mdlcore.fwfrodeo.fwf.model.FwfAddress;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.models.model.MdlPatient;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Fills the form from the card on file (add mode when there is none), copies the patient's
 * address as billing address while "same address" is checked, saves the card, confirms and
 * returns RESULT_OK.
 */
public class MdlEditCreditCardMediator extends SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlEditCreditCardView, MdlEditCreditCardController> {

    @Inject
    MdlEditCreditCardMediator(MdlRodeoLaunchDelegate launchDelegate, MdlEditCreditCardView viewLayer, MdlEditCreditCardController controller, RxSubscriptionManager subscriptionManager, AnalyticsEventTracker analyticsEventTracker) {
        super(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker);
    }

    @Override
    protected void startSubscriptionsFunctional() {
        // Keeps the base class's subscriptions running before this screen's own are added.
        super.startSubscriptionsFunctional();
        // Wrapping the card in Optional with an absent default means an empty result still reaches
        // the view as null; an error opens the error dialog.
        bind(getController().getCreditCard()
                .map(Optional::of)
                .defaultIfEmpty(Optional.absent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(card -> getViewLayer().updateCreditCardDetailsNoAddress(card.orNull()),
                        getViewLayer()::showErrorDialogAndReportCrash));
        // Each toggle fetches the account detail. True with a patient gives (true, patient
        // address), false gives (false, empty address), and no patient gives (toggle, empty
        // address).
        bind(getViewLayer().getCheckboxToggleObservable()
                .flatMapSingle(sameAddress -> getController().getAccountDetail()
                        .map(patient -> Pair.<Boolean, FwfAddress>create(sameAddress, sameAddress ? toAddress(patient) : FwfAddress.builder().build()))
                        .toSingle(Pair.<Boolean, FwfAddress>create(sameAddress, FwfAddress.builder().build())))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewLayer()::configureAddressData, getViewLayer()::showErrorDialogAndReportCrash));
        // Save errors go to onSubmissionFailure and become completion, so the submit stream stays
        // alive for another try; a save that completes empty shows no dialog.
        bind(getViewLayer().getSubmitButtonObservable()
                .flatMapMaybe(card -> getController().saveCreditCard(card)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(getViewLayer()::onSubmissionFailure)
                        .onErrorComplete())
                .flatMapSingle(saved -> getViewLayer().showConfirmationDialog())
                .subscribe(ok -> getLaunchDelegate().finishActivityWithResultOk(),
                        getViewLayer()::showErrorDialogAndReportCrash));
    }

    /**
     * Absent patient fields become null fields in the address.
     */
    private static FwfAddress toAddress(final MdlPatient patient) {
        return FwfAddress.builder()
                .addressLine1(patient.getAddress1().orNull())
                .addressLine2(patient.getAddress2().orNull())
                .city(patient.getCity().orNull())
                .state(patient.getState().orNull())
                .zipCode(patient.getZip().orNull())
                .build();
    }

    @Override
    protected void startSubscriptionsAnimation() {
        //do nothing
    }
}
