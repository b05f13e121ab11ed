/*
 * Builds MdlPharmacyChangeCoordinator instances for Dagger. Each get call pulls a navigator and a
 * wizard payload from two providers and passes them to the coordinator's constructor. The static
 * create and newInstance helpers let a component either wrap providers in this factory or build
 * the coordinator directly from values it already holds.
 */
package com.raldafen.mdlcore.activity.pharmacychange.coordinator;

import com.raldafen.mdlcore.activity.pharmacychange.wizard.MdlPharmacyChangeWizardPayload;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MdlPharmacyChangeCoordinator_Factory implements Factory<MdlPharmacyChangeCoordinator> {
  private final Provider<MdlPharmacyChangeNavigator> navigatorProvider;

  private final Provider<MdlPharmacyChangeWizardPayload> payloadProvider;

  public MdlPharmacyChangeCoordinator_Factory(
      Provider<MdlPharmacyChangeNavigator> navigatorProvider,
      Provider<MdlPharmacyChangeWizardPayload> payloadProvider) {
    this.navigatorProvider = navigatorProvider;
    this.payloadProvider = payloadProvider;
  }

  @Override
  public MdlPharmacyChangeCoordinator get() {
    // Providers are read in argument order, navigator first. The factory itself caches nothing, so
    // each get builds a new coordinator.
    return newInstance(navigatorProvider.get(), payloadProvider.get());
  }

  public static MdlPharmacyChangeCoordinator_Factory create(
      Provider<MdlPharmacyChangeNavigator> navigatorProvider,
      Provider<MdlPharmacyChangeWizardPayload> payloadProvider) {
    return new MdlPharmacyChangeCoordinator_Factory(navigatorProvider, payloadProvider);
  }

  public static MdlPharmacyChangeCoordinator newInstance(MdlPharmacyChangeNavigator navigator,
      MdlPharmacyChangeWizardPayload payload) {
    return new MdlPharmacyChangeCoordinator(navigator, payload);
  }
}
