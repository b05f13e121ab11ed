/*
 * Supplies a service of type S by calling the module's provideService with two callables, an
 * override and a default, each taken from its own Provider at request time. Because get() reads
 * both providers on every call, nothing is cached here, so any scoping must come from the
 * surrounding component. A null result from the module is rejected with a NullPointerException
 * carrying a fixed message.
 */
package com.raldafen.mdlcore.application.service.secure;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Callable;

import javax.inject.Provider;

public final class MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory<S, A>
    implements Factory<S> {
  private final MdlSecureWebServiceDependencyFactory.Module<S, A> module;

  private final Provider<Callable<S>> pOverrideFactoryProvider;

  private final Provider<Callable<S>> pDefaultFactoryProvider;

  public MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory(
      MdlSecureWebServiceDependencyFactory.Module<S, A> module,
      Provider<Callable<S>> pOverrideFactoryProvider,
      Provider<Callable<S>> pDefaultFactoryProvider) {
    this.module = module;
    this.pOverrideFactoryProvider = pOverrideFactoryProvider;
    this.pDefaultFactoryProvider = pDefaultFactoryProvider;
  }

  @Override
  public S get() {
    // Both providers are resolved before the module method runs, so an exception from either
    // propagates out of get() before the module is consulted.
    return provideService(module, pOverrideFactoryProvider.get(), pDefaultFactoryProvider.get());
  }

  public static <S, A> MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory<S, A> create(
      MdlSecureWebServiceDependencyFactory.Module<S, A> module,
      Provider<Callable<S>> pOverrideFactoryProvider,
      Provider<Callable<S>> pDefaultFactoryProvider) {
    return new MdlSecureWebServiceDependencyFactory_Module_ProvideServiceFactory<S, A>(
        module, pOverrideFactoryProvider, pDefaultFactoryProvider);
  }

  public static <S, A> S provideService(
      MdlSecureWebServiceDependencyFactory.Module<S, A> instance,
      Callable<S> pOverrideFactory,
      Callable<S> pDefaultFactory) {
    return Preconditions.checkNotNull(
        instance.provideService(pOverrideFactory, pDefaultFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
