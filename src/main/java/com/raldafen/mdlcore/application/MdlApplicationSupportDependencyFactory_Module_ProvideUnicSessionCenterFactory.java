/*
 * Supplies an MdlSessionCenter built from the app version name. get() reads the String provider,
 * and the static proxy calls Module.provideUnicSessionCenter with that value, throwing
 * NullPointerException on a null result.
 */
package com.raldafen.mdlcore.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlApplicationSupportDependencyFactory_Module_ProvideUnicSessionCenterFactory
    implements Factory<MdlSessionCenter> {
  private final MdlApplicationSupportDependencyFactory.Module module;

  private final Provider<String> pAppVersionNameProvider;

  public MdlApplicationSupportDependencyFactory_Module_ProvideUnicSessionCenterFactory(
      MdlApplicationSupportDependencyFactory.Module module, Provider<String> pAppVersionNameProvider) {
    this.module = module;
    this.pAppVersionNameProvider = pAppVersionNameProvider;
  }

  @Override
  public MdlSessionCenter get() {
    // Unlike the Long inputs of the timer factories, the String is passed as is, so a null version
    // name reaches the module method unchecked.
    return provideUnicSessionCenter(module, pAppVersionNameProvider.get());
  }

  public static MdlApplicationSupportDependencyFactory_Module_ProvideUnicSessionCenterFactory create(
      MdlApplicationSupportDependencyFactory.Module module, Provider<String> pAppVersionNameProvider) {
    return new MdlApplicationSupportDependencyFactory_Module_ProvideUnicSessionCenterFactory(
        module, pAppVersionNameProvider);
  }

  /** Proxies {@link MdlApplicationSupportDependencyFactory.Module#provideUnicSessionCenter(String)}. */
  public static MdlSessionCenter provideUnicSessionCenter(MdlApplicationSupportDependencyFactory.Module instance,
      String appVersionName) {
    // Only the returned center is null-checked; the appVersionName argument is forwarded
    // untouched.
    return Preconditions.checkNotNull(
        instance.provideUnicSessionCenter(appVersionName),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
