/*
 * Supplies a ProviderCenter on demand by asking a Provider for a
 * ProviderServiceDependencyFactory.Subcomponent and passing it to
 * ProviderCenterModule.provideProviderCenter. The get method and the static provideProviderCenter
 * share one null check, so a module method that returns null fails here and null is never passed
 * on. Build the factory through create or the constructor, then call get each time a
 * ProviderCenter is wanted.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.MdlSessionDependencyFactory.ProviderCenterModule;
import com.raldafen.mdlcore.application.service.secure.ProviderServiceDependencyFactory;
import com.raldafen.mdlcore.center.provider.ProviderCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_ProviderCenterModule_ProvideProviderCenterFactory
    implements Factory<ProviderCenter> {
  /**
   * Module that builds the result; stored as given and not checked for null, so a null module only
   * fails once get runs.
   */
  private final ProviderCenterModule module;

  /**
   * Asked again on every get call rather than once at construction, so whether each ProviderCenter
   * shares a subcomponent depends on what this Provider returns.
   */
  private final Provider<ProviderServiceDependencyFactory.Subcomponent>
      pProviderServiceSubcomponentProvider;

  public MdlSessionDependencyFactory_ProviderCenterModule_ProvideProviderCenterFactory(
      ProviderCenterModule module,
      Provider<ProviderServiceDependencyFactory.Subcomponent> pProviderServiceSubcomponentProvider) {
    this.module = module;
    this.pProviderServiceSubcomponentProvider = pProviderServiceSubcomponentProvider;
  }

  @Override
  public ProviderCenter get() {
    // The subcomponent is fetched first; if that Provider throws, the module is never called.
    return provideProviderCenter(module, pProviderServiceSubcomponentProvider.get());
  }

  /**
   * Same as the constructor, for callers that prefer a static entry point.
   */
  public static MdlSessionDependencyFactory_ProviderCenterModule_ProvideProviderCenterFactory create(
      ProviderCenterModule module,
      Provider<ProviderServiceDependencyFactory.Subcomponent> pProviderServiceSubcomponentProvider) {
    return new MdlSessionDependencyFactory_ProviderCenterModule_ProvideProviderCenterFactory(
        module, pProviderServiceSubcomponentProvider);
  }

  /**
   * Static form for callers that already hold a subcomponent and need no Provider.
   */
  public static ProviderCenter provideProviderCenter(
      ProviderCenterModule instance,
      ProviderServiceDependencyFactory.Subcomponent pProviderServiceSubcomponent) {
    // Dagger's checkNotNull throws a NullPointerException carrying this message when the module
    // returns null, and otherwise returns the value unchanged.
    return Preconditions.checkNotNull(
        instance.provideProviderCenter(pProviderServiceSubcomponent),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
