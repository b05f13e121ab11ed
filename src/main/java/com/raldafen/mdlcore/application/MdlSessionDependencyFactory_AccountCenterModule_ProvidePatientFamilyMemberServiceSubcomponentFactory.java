/*
 * Supplies the patient family-member service subcomponent from the account-center module. It has
 * the most inputs of these factories: a subcomponent builder, the API environment, the
 * authentication token provider and a photo URL helper. Each get pulls all four from their
 * providers in that order and passes them with the module to the static helper. The helper calls
 * the module method and throws when it returns null. Results are not cached, so each call goes
 * through the whole chain again.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.PatientFamilyMemberServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.util.PhotoUrlHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_AccountCenterModule_ProvidePatientFamilyMemberServiceSubcomponentFactory implements Factory<PatientFamilyMemberServiceDependencyFactory.Subcomponent> {
  private final MdlSessionDependencyFactory.AccountCenterModule module;

  /**
   * Provider of the builder, asked on each get so every call can start from a separate builder.
   */
  private final Provider<PatientFamilyMemberServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider;

  private final Provider<MdlApiEnvironment> apiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider;

  /**
   * The one input the sibling factories lack; it is pulled on every get like the others.
   */
  private final Provider<PhotoUrlHelper> photoUrlHelperProvider;

  public MdlSessionDependencyFactory_AccountCenterModule_ProvidePatientFamilyMemberServiceSubcomponentFactory(MdlSessionDependencyFactory.AccountCenterModule module, Provider<PatientFamilyMemberServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider, Provider<PhotoUrlHelper> photoUrlHelperProvider) {
    this.module = module;
    this.subcomponentBuilderProvider = subcomponentBuilderProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.authenticationTokenProviderProvider = authenticationTokenProviderProvider;
    this.photoUrlHelperProvider = photoUrlHelperProvider;
  }

  @Override
  public PatientFamilyMemberServiceDependencyFactory.Subcomponent get() {
    // Four provider calls run left to right: builder, environment, token provider, then photo
    // helper. If one throws, the later ones and the module call are skipped.
    return providePatientFamilyMemberServiceSubcomponent(module, subcomponentBuilderProvider.get(), apiEnvironmentProvider.get(), authenticationTokenProviderProvider.get(), photoUrlHelperProvider.get());
  }

  /**
   * Same result as the constructor; none of the four providers is called here.
   */
  public static MdlSessionDependencyFactory_AccountCenterModule_ProvidePatientFamilyMemberServiceSubcomponentFactory create(MdlSessionDependencyFactory.AccountCenterModule module, Provider<PatientFamilyMemberServiceDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider, Provider<PhotoUrlHelper> photoUrlHelperProvider) {
    return new MdlSessionDependencyFactory_AccountCenterModule_ProvidePatientFamilyMemberServiceSubcomponentFactory(module, subcomponentBuilderProvider, apiEnvironmentProvider, authenticationTokenProviderProvider, photoUrlHelperProvider);
  }

  public static PatientFamilyMemberServiceDependencyFactory.Subcomponent providePatientFamilyMemberServiceSubcomponent(MdlSessionDependencyFactory.AccountCenterModule instance, PatientFamilyMemberServiceDependencyFactory.Subcomponent.Builder subcomponentBuilder, MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider, PhotoUrlHelper photoUrlHelper) {
    // Because the module method is not @Nullable, a null return causes an exception here instead
    // of a null subcomponent.
    return Preconditions.checkNotNull(instance.providePatientFamilyMemberServiceSubcomponent(subcomponentBuilder, apiEnvironment, authenticationTokenProvider, photoUrlHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
