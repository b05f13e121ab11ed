/*
 * Supplies the step's event delegate. get asks the mediator provider for a mediator and wraps it
 * in a new event delegate, newInstance does the same with a mediator passed in, and create binds a
 * provider. Each get builds a new delegate; whether the mediator is new depends on the provider
 * given.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.learnmoreannualwellness;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlFindProviderLearnMoreAnnualWellnessWizardStepEventDelegate_Factory implements Factory<MdlFindProviderLearnMoreAnnualWellnessWizardStepEventDelegate> {
  private final Provider<MdlFindProviderLearnMoreAnnualWellnessWizardStepMediator> pMediatorProvider;

  public MdlFindProviderLearnMoreAnnualWellnessWizardStepEventDelegate_Factory(
      Provider<MdlFindProviderLearnMoreAnnualWellnessWizardStepMediator> pMediatorProvider) {
    // Kept unresolved so that each get pulls its own mediator.
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlFindProviderLearnMoreAnnualWellnessWizardStepEventDelegate get() {
    return new MdlFindProviderLearnMoreAnnualWellnessWizardStepEventDelegate(pMediatorProvider.get());
  }

  public static MdlFindProviderLearnMoreAnnualWellnessWizardStepEventDelegate_Factory create(
      Provider<MdlFindProviderLearnMoreAnnualWellnessWizardStepMediator> pMediatorProvider) {
    return new MdlFindProviderLearnMoreAnnualWellnessWizardStepEventDelegate_Factory(pMediatorProvider);
  }

  public static MdlFindProviderLearnMoreAnnualWellnessWizardStepEventDelegate newInstance(
      MdlFindProviderLearnMoreAnnualWellnessWizardStepMediator pMediator) {
    return new MdlFindProviderLearnMoreAnnualWellnessWizardStepEventDelegate(pMediator);
  }
}
