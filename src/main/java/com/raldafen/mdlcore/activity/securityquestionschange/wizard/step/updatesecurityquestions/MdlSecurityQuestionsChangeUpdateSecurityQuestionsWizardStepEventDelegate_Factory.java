/*
 * Supplies MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepEventDelegate instances to
 * Dagger. Each one wraps a mediator fetched from an injected provider at get time. newInstance
 * instead accepts the mediator typed as Object and casts it before construction.
 */
package com.raldafen.mdlcore.activity.securityquestionschange.wizard.step.updatesecurityquestions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepEventDelegate_Factory implements Factory<MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepEventDelegate> {
  private final Provider<MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepMediator> pMediatorProvider;

  public MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepEventDelegate_Factory(
      Provider<MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepEventDelegate get() {
    // A mediator is fetched on every get, so with an unscoped provider each event delegate gets
    // its own mediator.
    return new MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepEventDelegate(pMediatorProvider.get());
  }

  public static MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepEventDelegate_Factory create(
      Provider<MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepMediator> pMediatorProvider) {
    return new MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepEventDelegate_Factory(pMediatorProvider);
  }

  public static MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepEventDelegate newInstance(
      Object pMediator) {
    // The cast throws ClassCastException when the argument is not a mediator, while null passes
    // through the cast unchanged.
    return new MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepEventDelegate((MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepMediator) pMediator);
  }
}
