/*
 * Supplies an AllergyCenter by passing an allergy-service subcomponent to AllergyCenterModule's
 * provideAllergyCenter. Each get() asks the provider for the subcomponent, then the static
 * provideAllergyCenter calls the module and throws if it returned null.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.AllergyServiceDependencyFactory;
import com.raldafen.mdlcore.center.allergy.AllergyCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_AllergyCenterModule_ProvideAllergyCenterFactory implements Factory<AllergyCenter> {
  private final MdlSessionDependencyFactory.AllergyCenterModule module;

  /**
   * Queried once per get(), so every AllergyCenter requested makes its own request to this
   * provider.
   */
  private final Provider<AllergyServiceDependencyFactory.Subcomponent> allergyServiceSubcomponentProvider;

  public MdlSessionDependencyFactory_AllergyCenterModule_ProvideAllergyCenterFactory(MdlSessionDependencyFactory.AllergyCenterModule module, Provider<AllergyServiceDependencyFactory.Subcomponent> allergyServiceSubcomponentProvider) {
    this.module = module;
    this.allergyServiceSubcomponentProvider = allergyServiceSubcomponentProvider;
  }

  @Override
  public AllergyCenter get() {
    // The subcomponent is obtained before the module runs, so a failure while building it surfaces
    // before provideAllergyCenter is reached.
    return provideAllergyCenter(module, allergyServiceSubcomponentProvider.get());
  }

  public static MdlSessionDependencyFactory_AllergyCenterModule_ProvideAllergyCenterFactory create(MdlSessionDependencyFactory.AllergyCenterModule module, Provider<AllergyServiceDependencyFactory.Subcomponent> allergyServiceSubcomponentProvider) {
    return new MdlSessionDependencyFactory_AllergyCenterModule_ProvideAllergyCenterFactory(module, allergyServiceSubcomponentProvider);
  }

  public static AllergyCenter provideAllergyCenter(MdlSessionDependencyFactory.AllergyCenterModule instance, AllergyServiceDependencyFactory.Subcomponent allergyServiceSubcomponent) {
    // A null from the module becomes a NullPointerException with the quoted message rather than a
    // null AllergyCenter reaching callers.
    return Preconditions.checkNotNull(instance.provideAllergyCenter(allergyServiceSubcomponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
