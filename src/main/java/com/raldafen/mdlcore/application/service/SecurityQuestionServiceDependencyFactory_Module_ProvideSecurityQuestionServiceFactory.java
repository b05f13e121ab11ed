/*
 * Supplies a SecurityQuestionService by delegating to
 * SecurityQuestionServiceDependencyFactory.Module. Each get() asks the stored provider for a
 * Single<SecurityQuestionApi>, passes it to the module and returns the result without keeping it,
 * so any reuse of the service must come from the provider or the module.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.services.securityquestion.SecurityQuestionApi;
import com.raldafen.services.securityquestion.SecurityQuestionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

public final class SecurityQuestionServiceDependencyFactory_Module_ProvideSecurityQuestionServiceFactory implements Factory<SecurityQuestionService> {
  private final SecurityQuestionServiceDependencyFactory.Module module;

  /**
   * Queried on every get() call, not in the constructor, so the API Single is looked up only when
   * a service is requested.
   */
  private final Provider<Single<SecurityQuestionApi>> pSecurityQuestionApiSingleProvider;

  public SecurityQuestionServiceDependencyFactory_Module_ProvideSecurityQuestionServiceFactory(
      SecurityQuestionServiceDependencyFactory.Module module,
      Provider<Single<SecurityQuestionApi>> pSecurityQuestionApiSingleProvider) {
    this.module = module;
    this.pSecurityQuestionApiSingleProvider = pSecurityQuestionApiSingleProvider;
  }

  @Override
  public SecurityQuestionService get() {
    return provideSecurityQuestionService(module, pSecurityQuestionApiSingleProvider.get());
  }

  public static SecurityQuestionServiceDependencyFactory_Module_ProvideSecurityQuestionServiceFactory create(
      SecurityQuestionServiceDependencyFactory.Module module,
      Provider<Single<SecurityQuestionApi>> pSecurityQuestionApiSingleProvider) {
    // Equivalent to calling the constructor; the injection graph uses this static entry point to
    // wire the factory.
    return new SecurityQuestionServiceDependencyFactory_Module_ProvideSecurityQuestionServiceFactory(module, pSecurityQuestionApiSingleProvider);
  }

  public static SecurityQuestionService provideSecurityQuestionService(
      SecurityQuestionServiceDependencyFactory.Module module,
      Single<SecurityQuestionApi> pSecurityQuestionApiSingle) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so a caller never receives a null service.
    return Preconditions.checkNotNull(module.provideSecurityQuestionService(pSecurityQuestionApiSingle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
