/*
 * Supplies event-delegate instances to Dagger's object graph. get() pulls a mediator from the
 * stored provider and wraps it in a new delegate, create() wraps a provider in a factory, and
 * newInstance() builds a delegate from a mediator already in hand.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.behavioralhistory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlFindProviderBehavioralHistoryWizardStepEventDelegate_Factory implements Factory<MdlFindProviderBehavioralHistoryWizardStepEventDelegate> {
  private final Provider<MdlFindProviderBehavioralHistoryWizardStepMediator> pMediatorProvider;

  public MdlFindProviderBehavioralHistoryWizardStepEventDelegate_Factory(Provider<MdlFindProviderBehavioralHistoryWizardStepMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlFindProviderBehavioralHistoryWizardStepEventDelegate get() {
    // Nothing is cached here, so each call asks the provider again and returns a fresh delegate;
    // any sharing of the mediator depends on how that provider is scoped.
    return new MdlFindProviderBehavioralHistoryWizardStepEventDelegate(pMediatorProvider.get());
  }

  public static MdlFindProviderBehavioralHistoryWizardStepEventDelegate_Factory create(Provider<MdlFindProviderBehavioralHistoryWizardStepMediator> pMediatorProvider) {
    return new MdlFindProviderBehavioralHistoryWizardStepEventDelegate_Factory(pMediatorProvider);
  }

  /**
   * Bypasses the provider and builds the delegate from an already resolved mediator.
   */
  public static MdlFindProviderBehavioralHistoryWizardStepEventDelegate newInstance(MdlFindProviderBehavioralHistoryWizardStepMediator pMediator) {
    return new MdlFindProviderBehavioralHistoryWizardStepEventDelegate(pMediator);
  }
}
