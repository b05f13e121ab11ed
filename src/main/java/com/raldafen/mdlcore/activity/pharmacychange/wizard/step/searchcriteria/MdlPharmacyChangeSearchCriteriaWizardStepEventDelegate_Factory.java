/*
 * Dagger factory for the step's event delegate. get pulls a mediator from the stored provider and
 * wraps it in a new delegate each time.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard.step.searchcriteria;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MdlPharmacyChangeSearchCriteriaWizardStepEventDelegate_Factory implements Factory<MdlPharmacyChangeSearchCriteriaWizardStepEventDelegate> {
  // Read once per get. Each delegate gets a new mediator unless the provider caches.
  private final Provider<MdlPharmacyChangeSearchCriteriaWizardStepMediator> pMediatorProvider;

  public MdlPharmacyChangeSearchCriteriaWizardStepEventDelegate_Factory(
      Provider<MdlPharmacyChangeSearchCriteriaWizardStepMediator> pMediatorProvider) {
    this.pMediatorProvider = pMediatorProvider;
  }

  @Override
  public MdlPharmacyChangeSearchCriteriaWizardStepEventDelegate get() {
    return newInstance(pMediatorProvider.get());
  }

  public static MdlPharmacyChangeSearchCriteriaWizardStepEventDelegate_Factory create(
      Provider<MdlPharmacyChangeSearchCriteriaWizardStepMediator> pMediatorProvider) {
    return new MdlPharmacyChangeSearchCriteriaWizardStepEventDelegate_Factory(pMediatorProvider);
  }

  public static MdlPharmacyChangeSearchCriteriaWizardStepEventDelegate newInstance(Object mediator) {
    // The parameter is declared Object, so passing anything other than the mediator type fails
    // here with ClassCastException.
    return new MdlPharmacyChangeSearchCriteriaWizardStepEventDelegate((MdlPharmacyChangeSearchCriteriaWizardStepMediator) mediator);
  }
}
