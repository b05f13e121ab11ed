/*
 * Connects the consultation-type view to the wizard. On start it fills the phone widget from the
 * payload. It then turns each floating-button event, which carries a chosen type and an optional
 * phone number, into an updated copy of the payload and passes that copy to the navigation
 * actions. The payload is read at the moment of each click, so changes made by earlier steps are
 * seen. Errors from either view stream go to the view's error dialog, and becoming visible records
 * an analytics screen event.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.consultationtype;

import com.google.common.collect.ImmutableSet;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import javax.inject.Inject;

/**
 * Keeps the chosen consultation type and the call-back number in the wizard payload and hands it
 * on to the coordinator.
 */
public class MdlFindProviderConsultationTypeWizardStepMediator extends FwfRodeoWizardStepMediator<MdlRodeoLaunchDelegate,
        MdlFindProviderConsultationTypeWizardStepView,
        MdlFindProviderConsultationTypeWizardStepController,
        MdlFindProviderWizardPayload> {

    private final AnalyticsEventTracker mAnalyticsEventTracker;
    private final MdlFindProviderConsultationTypeNavigationActions mActions;

    @Inject
    public MdlFindProviderConsultationTypeWizardStepMediator(MdlRodeoLaunchDelegate pLaunchDelegate,
                                                             MdlFindProviderConsultationTypeWizardStepView pViewLayer,
                                                             MdlFindProviderConsultationTypeWizardStepController pController,
                                                             RxSubscriptionManager pSubscriptionManager,
                                                             FwfCoordinator<MdlFindProviderWizardPayload> pWizardDelegate,
                                                             AnalyticsEventTracker pAnalyticsEventTracker,
                                                             MdlFindProviderConsultationTypeNavigationActions pActions) {
        super(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pWizardDelegate);
        mAnalyticsEventTracker = pAnalyticsEventTracker;
        mActions = pActions;
    }

    @Override
    protected void startSubscriptionsFunctional() {
        // Shows the payload's current phone number in the widget before the click stream is bound.
        getViewLayer().populatePhoneWidget(getWizardDelegate().getPayload().getPhoneNumber());
        // Selection values are discarded; this subscription exists only so that an error on the
        // radio-group stream reaches the error dialog.
        bind(getViewLayer().getRadioGroupSelectionEventObservable()
                .subscribe(Functions.emptyConsumer(), getViewLayer()::showErrorDialogAndReportCrash));
        bind(getViewLayer().getFabEventObservable()
                .map(typeAndPhone -> {
                    // The payload is fetched per click. Availability is copied with its
                    // consultation types replaced by a one-element set of the chosen type. A null
                    // availability stays null, so in that case the choice is not stored. A null
                    // phone keeps the payload's number: with payload number P and event (type,
                    // null), the result still has number P. An error from the actions ends this
                    // subscription, since there is no retry here.
                    final MdlFindProviderWizardPayload payload = getWizardDelegate().getPayload();
                    return payload.toBuilder()
                            .availability(payload.getAvailability() == null ? null : payload.getAvailability()
                                    .toBuilder()
                                    .consultationTypes(ImmutableSet.of(typeAndPhone.first))
                                    .build())
                            .phoneNumber(typeAndPhone.second == null ? payload.getPhoneNumber() : typeAndPhone.second)
                            .build();
                })
                .flatMapCompletable(mActions::onSubmitConsultationType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Functions.EMPTY_ACTION, getViewLayer()::showErrorDialogAndReportCrash));
    }

    @Override
    protected void startSubscriptionsAnimation() {
    }

    @Override
    public void onVisibilityStateChanged(boolean pVisible) {
        if (pVisible) {
            // Fires on every change to visible, not once per step; hiding records nothing.
            mAnalyticsEventTracker.trackScreenEvent("ConsultationType", "ConsultationType");
        }
    }
}
