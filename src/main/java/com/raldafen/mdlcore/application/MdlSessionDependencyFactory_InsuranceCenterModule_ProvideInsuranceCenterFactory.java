/*
 * Supplies an InsuranceCenter by passing an insurance service subcomponent to
 * InsuranceCenterModule's provideInsuranceCenter. Each get() requests the subcomponent from its
 * provider anew, then the static provideInsuranceCenter calls the module and rejects a null
 * result.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.InsuranceServiceDependencyFactory;
import com.raldafen.mdlcore.center.insurance.InsuranceCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_InsuranceCenterModule_ProvideInsuranceCenterFactory implements Factory<InsuranceCenter> {
  private final MdlSessionDependencyFactory.InsuranceCenterModule module;

  /**
   * Asked once per get(); its type matches what the sibling provideSubcomponent factory produces.
   */
  private final Provider<InsuranceServiceDependencyFactory.Subcomponent> insuranceServiceSubcomponentProvider;

  public MdlSessionDependencyFactory_InsuranceCenterModule_ProvideInsuranceCenterFactory(MdlSessionDependencyFactory.InsuranceCenterModule module, Provider<InsuranceServiceDependencyFactory.Subcomponent> insuranceServiceSubcomponentProvider) {
    this.module = module;
    this.insuranceServiceSubcomponentProvider = insuranceServiceSubcomponentProvider;
  }

  @Override
  public InsuranceCenter get() {
    // The subcomponent is resolved first, so a failure building it prevents the module call.
    return provideInsuranceCenter(module, insuranceServiceSubcomponentProvider.get());
  }

  /**
   * Creator for wiring code; it only wraps the constructor.
   */
  public static MdlSessionDependencyFactory_InsuranceCenterModule_ProvideInsuranceCenterFactory create(MdlSessionDependencyFactory.InsuranceCenterModule module, Provider<InsuranceServiceDependencyFactory.Subcomponent> insuranceServiceSubcomponentProvider) {
    return new MdlSessionDependencyFactory_InsuranceCenterModule_ProvideInsuranceCenterFactory(module, insuranceServiceSubcomponentProvider);
  }

  public static InsuranceCenter provideInsuranceCenter(MdlSessionDependencyFactory.InsuranceCenterModule instance, InsuranceServiceDependencyFactory.Subcomponent insuranceServiceSubcomponent) {
    // checkNotNull throws a NullPointerException with the quoted message rather than handing out a
    // null InsuranceCenter.
    return Preconditions.checkNotNull(instance.provideInsuranceCenter(insuranceServiceSubcomponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
