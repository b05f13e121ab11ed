package com.raldafen.mdlcore.fwfrodeo.rodeo.fwf;

import androidx.annotation.NonNull;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoNavigationEvent;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;

/**
 * Mediator of one wizard step. The coordinator (the wizard delegate) holds the payload the steps
 * fill in and moves between the steps.
 *
 * @param <P> the wizard payload type.
 */
public abstract class FwfRodeoWizardStepMediator<L extends FwfRodeoLaunchDelegate, V extends FwfRodeoWizardStepView, C extends FwfRodeoController, P> extends FwfRodeoMediator<L, V, C> {

    private final FwfCoordinator<P> mWizardDelegate;

    public FwfRodeoWizardStepMediator(L launchDelegate, V viewLayer, C controller, RxSubscriptionManager subscriptionManager, FwfCoordinator<P> wizardDelegate) {
        super(launchDelegate, viewLayer, controller, subscriptionManager);
        mWizardDelegate = wizardDelegate;
    }

    public FwfCoordinator<P> getWizardDelegate() {
        return mWizardDelegate;
    }

    /**
     * Back goes to the previous step; on the first step it leaves the wizard through
     * showExitWizardDialog().
     */
    @Override
    public boolean handleNavigationEvent(@NonNull final RodeoNavigationEvent navigationEvent) {
        if (navigationEvent.getDirection().isBack()) {
            if (mWizardDelegate.isStart()) {
                showExitWizardDialog();
            } else {
                mWizardDelegate.goBack();
            }
            return true;
        }
        return super.handleNavigationEvent(navigationEvent);
    }

    /**
     * Leaves the wizard. Steps whose answers would be lost ask the user first.
     */
    public void showExitWizardDialog() {
        getViewLayer().getActivity().finish();
    }
}
