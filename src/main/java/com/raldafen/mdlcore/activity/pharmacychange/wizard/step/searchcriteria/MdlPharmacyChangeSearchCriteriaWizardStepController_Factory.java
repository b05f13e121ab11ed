/*
 * Dagger factory for the dependency-free controller. One shared INSTANCE answers every create
 * call, while get and newInstance each return a new controller.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard.step.searchcriteria;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MdlPharmacyChangeSearchCriteriaWizardStepController_Factory implements Factory<MdlPharmacyChangeSearchCriteriaWizardStepController> {
  // Safe to share because the factory holds no fields.
  private static final MdlPharmacyChangeSearchCriteriaWizardStepController_Factory INSTANCE = new MdlPharmacyChangeSearchCriteriaWizardStepController_Factory();

  @Override
  public MdlPharmacyChangeSearchCriteriaWizardStepController get() {
    return newInstance();
  }

  public static MdlPharmacyChangeSearchCriteriaWizardStepController_Factory create() {
    return INSTANCE;
  }

  public static MdlPharmacyChangeSearchCriteriaWizardStepController newInstance() {
    return new MdlPharmacyChangeSearchCriteriaWizardStepController();
  }
}
