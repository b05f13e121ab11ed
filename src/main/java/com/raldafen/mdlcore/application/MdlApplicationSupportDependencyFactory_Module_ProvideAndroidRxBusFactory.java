/*
 * Supplies an AndroidRxBus by resolving the Application from its provider on each get() and
 * handing it to Module.provideAndroidRxBus through the static proxy, which turns a null result
 * into a NullPointerException.
 */
package com.raldafen.mdlcore.application;

import android.app.Application;

import com.raldafen.mdlcore.rx.android.bus.AndroidRxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlApplicationSupportDependencyFactory_Module_ProvideAndroidRxBusFactory
    implements Factory<AndroidRxBus> {
  private final MdlApplicationSupportDependencyFactory.Module module;

  private final Provider<Application> pApplicationProvider;

  public MdlApplicationSupportDependencyFactory_Module_ProvideAndroidRxBusFactory(
      MdlApplicationSupportDependencyFactory.Module module, Provider<Application> pApplicationProvider) {
    this.module = module;
    this.pApplicationProvider = pApplicationProvider;
  }

  @Override
  public AndroidRxBus get() {
    // The Application provider and the module method both run again on every get(); no bus
    // instance is kept here.
    return provideAndroidRxBus(module, pApplicationProvider.get());
  }

  public static MdlApplicationSupportDependencyFactory_Module_ProvideAndroidRxBusFactory create(
      MdlApplicationSupportDependencyFactory.Module module, Provider<Application> pApplicationProvider) {
    return new MdlApplicationSupportDependencyFactory_Module_ProvideAndroidRxBusFactory(
        module, pApplicationProvider);
  }

  /** Proxies {@link MdlApplicationSupportDependencyFactory.Module#provideAndroidRxBus(Application)}. */
  public static AndroidRxBus provideAndroidRxBus(MdlApplicationSupportDependencyFactory.Module instance,
      Application application) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // callers of get() never see null.
    return Preconditions.checkNotNull(
        instance.provideAndroidRxBus(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
