/*
 * Supplies a Single of SecurityQuestionApi by passing the Single of Retrofit from its provider to
 * provideSecurityQuestionApiFlowable on SecurityQuestionServiceDependencyFactory.Module. Despite
 * the Flowable in its name, both the factory type and the method return a Single. It takes the
 * same kind of Retrofit Single as the registration API factory.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.services.securityquestion.SecurityQuestionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SecurityQuestionServiceDependencyFactory_Module_ProvideSecurityQuestionApiFlowableFactory
    implements Factory<Single<SecurityQuestionApi>> {
  private final SecurityQuestionServiceDependencyFactory.Module module;

  /**
   * Provider of the Retrofit Single passed into the module method.
   */
  private final Provider<Single<Retrofit>> pRetrofitSingleProvider;

  public SecurityQuestionServiceDependencyFactory_Module_ProvideSecurityQuestionApiFlowableFactory(
      SecurityQuestionServiceDependencyFactory.Module module,
      Provider<Single<Retrofit>> pRetrofitSingleProvider) {
    this.module = module;
    this.pRetrofitSingleProvider = pRetrofitSingleProvider;
  }

  @Override
  public Single<SecurityQuestionApi> get() {
    // The Retrofit provider is asked anew on every call.
    return provideSecurityQuestionApiFlowable(module, pRetrofitSingleProvider.get());
  }

  public static SecurityQuestionServiceDependencyFactory_Module_ProvideSecurityQuestionApiFlowableFactory
      create(SecurityQuestionServiceDependencyFactory.Module module,
          Provider<Single<Retrofit>> pRetrofitSingleProvider) {
    return new SecurityQuestionServiceDependencyFactory_Module_ProvideSecurityQuestionApiFlowableFactory(
        module, pRetrofitSingleProvider);
  }

  public static Single<SecurityQuestionApi> provideSecurityQuestionApiFlowable(
      SecurityQuestionServiceDependencyFactory.Module module, Single<Retrofit> pRetrofitSingle) {
    // If the module returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        module.provideSecurityQuestionApiFlowable(pRetrofitSingle),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
