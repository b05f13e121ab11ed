/*
 * Supplies the patient health-condition service subcomponent by delegating to PatientCenterModule.
 * Each get() reads the subcomponent builder, the API environment and the authentication token
 * provider from their Providers, in that order. It then hands all three to the module's provide
 * method through the static helper. The helper rejects a null result with a NullPointerException,
 * so the module method must return a value. This class caches nothing, so every get() goes back to
 * the providers and the module.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.PatientHealthConditionServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientHealthConditionServiceSubcomponentFactory implements Factory<PatientHealthConditionServiceDependencyFactory.Subcomponent> {
  /**
   * Module whose provide method builds the result; the same instance serves every get().
   */
  private final MdlSessionDependencyFactory.PatientCenterModule module;

  /**
   * Queried on each get(); the builder it yields is the first argument passed to the module
   * method.
   */
  private final Provider<PatientHealthConditionServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider;

  private final Provider<MdlApiEnvironment> apiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider;

  /**
   * Stores the four collaborators without checking them, so a null argument only fails later, as a
   * NullPointerException when get() dereferences it.
   */
  public MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientHealthConditionServiceSubcomponentFactory(MdlSessionDependencyFactory.PatientCenterModule module, Provider<PatientHealthConditionServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    this.module = module;
    this.subcomponentBuilderProvider = subcomponentBuilderProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.authenticationTokenProviderProvider = authenticationTokenProviderProvider;
  }

  /**
   * Java evaluates the arguments left to right, so if one provider throws, the later ones are not
   * queried and the module is never called.
   */
  @Override
  public PatientHealthConditionServiceDependencyFactory.Subcomponent get() {
    return providePatientHealthConditionServiceSubcomponent(module, subcomponentBuilderProvider.get(), apiEnvironmentProvider.get(), authenticationTokenProviderProvider.get());
  }

  /**
   * Same as calling the constructor; each call returns a new factory over the given collaborators.
   */
  public static MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientHealthConditionServiceSubcomponentFactory create(MdlSessionDependencyFactory.PatientCenterModule module, Provider<PatientHealthConditionServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    return new MdlSessionDependencyFactory_PatientCenterModule_ProvidePatientHealthConditionServiceSubcomponentFactory(module, subcomponentBuilderProvider, apiEnvironmentProvider, authenticationTokenProviderProvider);
  }

  /**
   * Lets a caller that already holds concrete values skip the Provider lookups; checkNotNull turns
   * a null from the module into a NullPointerException carrying the message below.
   */
  public static PatientHealthConditionServiceDependencyFactory.Subcomponent providePatientHealthConditionServiceSubcomponent(MdlSessionDependencyFactory.PatientCenterModule instance, PatientHealthConditionServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder, MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
    return Preconditions.checkNotNull(instance.providePatientHealthConditionServiceSubcomponent(subcomponentBuilder, apiEnvironment, authenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
