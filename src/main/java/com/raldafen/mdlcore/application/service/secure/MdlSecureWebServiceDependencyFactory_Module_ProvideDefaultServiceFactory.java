/*
 * Supplies a Callable of the service type S: get() resolves the API, the app version name and the
 * token timeout from their three providers, left to right, and passes them to the module's
 * provideDefaultService. Nothing is cached, so every get() resolves all three again and asks the
 * module for a new Callable. The static method null-checks the module's result and throws
 * NullPointerException with the message shown when it is null.
 */
package com.raldafen.mdlcore.application.service.secure;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Callable;

import javax.inject.Provider;

public final class MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory<S, A>
    implements Factory<Callable<S>> {
  private final MdlSecureWebServiceDependencyFactory.Module<S, A> module;

  private final Provider<A> apiProvider;

  private final Provider<String> appVersionNameProvider;

  private final Provider<Long> authenticationTokenTimeoutProvider;

  public MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory(
      MdlSecureWebServiceDependencyFactory.Module<S, A> module,
      Provider<A> apiProvider,
      Provider<String> appVersionNameProvider,
      Provider<Long> authenticationTokenTimeoutProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.appVersionNameProvider = appVersionNameProvider;
    this.authenticationTokenTimeoutProvider = authenticationTokenTimeoutProvider;
  }

  @Override
  public Callable<S> get() {
    // The Long from the timeout provider is unboxed into the long parameter, so a null from that
    // provider throws NullPointerException before the module is ever called.
    return provideDefaultService(
        module, apiProvider.get(), appVersionNameProvider.get(), authenticationTokenTimeoutProvider.get());
  }

  public static <S, A> MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory<S, A> create(
      MdlSecureWebServiceDependencyFactory.Module<S, A> module,
      Provider<A> apiProvider,
      Provider<String> appVersionNameProvider,
      Provider<Long> authenticationTokenTimeoutProvider) {
    return new MdlSecureWebServiceDependencyFactory_Module_ProvideDefaultServiceFactory<S, A>(
        module, apiProvider, appVersionNameProvider, authenticationTokenTimeoutProvider);
  }

  /**
   * Callers that already hold the three values can use this directly; the timeout arrives here as
   * a primitive long.
   */
  public static <S, A> Callable<S> provideDefaultService(
      MdlSecureWebServiceDependencyFactory.Module<S, A> instance,
      A api,
      String appVersionName,
      long authenticationTokenTimeout) {
    return Preconditions.checkNotNull(
        instance.provideDefaultService(api, appVersionName, authenticationTokenTimeout),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
