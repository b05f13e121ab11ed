/*
 * Dagger factory for ProviderModule's FirebaseService binding: get() obtains a subcomponent
 * builder from its provider and passes it to the module, which builds the subcomponent, runs the
 * service Callable and returns the instance. The @Singleton caching lives outside this factory, so
 * each direct get() here repeats the full construction.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.mdlcore.application.service.firebase.FirebaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseServiceDependencyFactory_ProviderModule_ProvideFirebaseServiceFactory
    implements Factory<FirebaseService> {
  private final FirebaseServiceDependencyFactory.ProviderModule module;

  /**
   * Yields a builder for FirebaseServiceDependencyFactory.Subcomponent; it is read fresh on each
   * get() and used once.
   */
  private final Provider<FirebaseServiceDependencyFactory.Subcomponent.Builder> pSubcomponentBuilderProvider;

  public FirebaseServiceDependencyFactory_ProviderModule_ProvideFirebaseServiceFactory(
      FirebaseServiceDependencyFactory.ProviderModule module,
      Provider<FirebaseServiceDependencyFactory.Subcomponent.Builder> pSubcomponentBuilderProvider) {
    this.module = module;
    this.pSubcomponentBuilderProvider = pSubcomponentBuilderProvider;
  }

  @Override
  public FirebaseService get() {
    // The builder is fetched before the module runs, so if the provider fails, no construction is
    // attempted.
    return provideFirebaseService(module, pSubcomponentBuilderProvider.get());
  }

  public static FirebaseServiceDependencyFactory_ProviderModule_ProvideFirebaseServiceFactory create(
      FirebaseServiceDependencyFactory.ProviderModule module,
      Provider<FirebaseServiceDependencyFactory.Subcomponent.Builder> pSubcomponentBuilderProvider) {
    return new FirebaseServiceDependencyFactory_ProviderModule_ProvideFirebaseServiceFactory(
        module, pSubcomponentBuilderProvider);
  }

  public static FirebaseService provideFirebaseService(
      FirebaseServiceDependencyFactory.ProviderModule module,
      FirebaseServiceDependencyFactory.Subcomponent.Builder firebaseSubcomponentBuilder) {
    // The module rethrows a construction failure as an IllegalStateException with its cause, at
    // the point where FirebaseService is requested; the null check below is Dagger's own.
    return Preconditions.checkNotNull(
        module.provideFirebaseService(firebaseSubcomponentBuilder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
