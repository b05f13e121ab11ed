/*
 * Dagger factory for the step's event delegate. get() resolves a mediator from its provider and
 * builds a new delegate each call. newInstance accepts a plain Object and casts it, so a wrong
 * type fails at runtime instead of at compile time.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard.step.selectpharmacy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlPharmacyChangeSelectPharmacyWizardStepEventDelegate_Factory implements Factory<MdlPharmacyChangeSelectPharmacyWizardStepEventDelegate> {
  private final Provider<MdlPharmacyChangeSelectPharmacyWizardStepMediator> mediatorProvider;

  public MdlPharmacyChangeSelectPharmacyWizardStepEventDelegate_Factory(
      Provider<MdlPharmacyChangeSelectPharmacyWizardStepMediator> mediatorProvider) {
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public MdlPharmacyChangeSelectPharmacyWizardStepEventDelegate get() {
    return newInstance(mediatorProvider.get());
  }

  public static MdlPharmacyChangeSelectPharmacyWizardStepEventDelegate_Factory create(
      Provider<MdlPharmacyChangeSelectPharmacyWizardStepMediator> mediatorProvider) {
    return new MdlPharmacyChangeSelectPharmacyWizardStepEventDelegate_Factory(mediatorProvider);
  }

  public static MdlPharmacyChangeSelectPharmacyWizardStepEventDelegate newInstance(
      Object mediator) {
    // A non-mediator argument throws ClassCastException here, before the delegate is constructed.
    return new MdlPharmacyChangeSelectPharmacyWizardStepEventDelegate((MdlPharmacyChangeSelectPharmacyWizardStepMediator) mediator);
  }
}
