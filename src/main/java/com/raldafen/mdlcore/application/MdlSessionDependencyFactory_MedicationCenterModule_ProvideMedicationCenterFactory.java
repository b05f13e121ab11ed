/*
 * Supplies a MedicationCenter by handing a medication-service subcomponent to the medication
 * center module. get() resolves the subcomponent from its provider on each call and passes it to
 * the static provideMedicationCenter. That method calls the module and turns a null result into a
 * NullPointerException.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.MedicationServiceDependencyFactory;
import com.raldafen.mdlcore.center.medication.MedicationCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_MedicationCenterModule_ProvideMedicationCenterFactory implements Factory<MedicationCenter> {
  private final MdlSessionDependencyFactory.MedicationCenterModule module;

  /**
   * This provider is only stored here; the subcomponent is first resolved inside get().
   */
  private final Provider<MedicationServiceDependencyFactory.Subcomponent> pMedicationServiceSubcomponentProvider;

  public MdlSessionDependencyFactory_MedicationCenterModule_ProvideMedicationCenterFactory(MdlSessionDependencyFactory.MedicationCenterModule module, Provider<MedicationServiceDependencyFactory.Subcomponent> pMedicationServiceSubcomponentProvider) {
    this.module = module;
    this.pMedicationServiceSubcomponentProvider = pMedicationServiceSubcomponentProvider;
  }

  @Override
  public MedicationCenter get() {
    return provideMedicationCenter(module, pMedicationServiceSubcomponentProvider.get());
  }

  public static MdlSessionDependencyFactory_MedicationCenterModule_ProvideMedicationCenterFactory create(MdlSessionDependencyFactory.MedicationCenterModule module, Provider<MedicationServiceDependencyFactory.Subcomponent> pMedicationServiceSubcomponentProvider) {
    // Builds the same object as the public constructor, with the arguments in the same order.
    return new MdlSessionDependencyFactory_MedicationCenterModule_ProvideMedicationCenterFactory(module, pMedicationServiceSubcomponentProvider);
  }

  public static MedicationCenter provideMedicationCenter(MdlSessionDependencyFactory.MedicationCenterModule instance, MedicationServiceDependencyFactory.Subcomponent medicationServiceSubcomponent) {
    // Callers that already hold a subcomponent can call this static form and skip the provider;
    // the null check applies on both paths.
    return Preconditions.checkNotNull(instance.provideMedicationCenter(medicationServiceSubcomponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
