/*
 * Supplies the API object of type A to the graph: get() takes a fresh Retrofit from its provider
 * on every call and hands it to the module's provideApi. Nothing is cached here, so two get()
 * calls ask the Retrofit provider twice and call the module twice. The static provideApi also
 * serves callers that already hold a module and a Retrofit, and turns a null result into a
 * NullPointerException carrying the message shown.
 */
package com.raldafen.mdlcore.application.service.secure;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory<S, A>
    implements Factory<A> {
  private final MdlSecureWebServiceDependencyFactory.Module<S, A> module;

  private final Provider<Retrofit> retrofitProvider;

  public MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory(
      MdlSecureWebServiceDependencyFactory.Module<S, A> module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public A get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static <S, A> MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory<S, A> create(
      MdlSecureWebServiceDependencyFactory.Module<S, A> module,
      Provider<Retrofit> retrofitProvider) {
    return new MdlSecureWebServiceDependencyFactory_Module_ProvideApiFactory<S, A>(
        module, retrofitProvider);
  }

  public static <S, A> A provideApi(
      MdlSecureWebServiceDependencyFactory.Module<S, A> instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
