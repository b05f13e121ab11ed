/*
 * Supplies the session-resume service subcomponent by handing a subcomponent builder, the API
 * environment and an authentication token provider to AccountCenterModule. Each get() pulls a
 * value from all three providers and routes them, with the held module, through the static
 * provideSessionResumeServiceSubcomponent, which calls the module and rejects a null result. The
 * factory caches nothing, so whether callers share one subcomponent depends on the providers and
 * the module, not on this class.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.SessionResumeServiceDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_AccountCenterModule_ProvideSessionResumeServiceSubcomponentFactory implements Factory<SessionResumeServiceDependencyFactory.Subcomponent> {
  /**
   * Held for the factory's lifetime; every get() calls back into this same module instance.
   */
  private final MdlSessionDependencyFactory.AccountCenterModule module;

  private final Provider<SessionResumeServiceDependencyFactory.Subcomponent.Builder> sessionResumeServiceSubcomponentBuilderProvider;

  private final Provider<MdlApiEnvironment> apiEnvironmentProvider;

  private final Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider;

  /**
   * No argument is null-checked here, so a null provider fails with a NullPointerException only
   * when get() first dereferences it.
   */
  public MdlSessionDependencyFactory_AccountCenterModule_ProvideSessionResumeServiceSubcomponentFactory(MdlSessionDependencyFactory.AccountCenterModule module, Provider<SessionResumeServiceDependencyFactory.Subcomponent.Builder> sessionResumeServiceSubcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    this.module = module;
    this.sessionResumeServiceSubcomponentBuilderProvider = sessionResumeServiceSubcomponentBuilderProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.authenticationTokenProviderProvider = authenticationTokenProviderProvider;
  }

  @Override
  public SessionResumeServiceDependencyFactory.Subcomponent get() {
    // Arguments evaluate left to right: builder, then environment, then token provider; if one of
    // them throws, the later providers are never asked.
    return provideSessionResumeServiceSubcomponent(module, sessionResumeServiceSubcomponentBuilderProvider.get(), apiEnvironmentProvider.get(), authenticationTokenProviderProvider.get());
  }

  /**
   * Static entry point for wiring code; it only wraps the constructor and adds no checks.
   */
  public static MdlSessionDependencyFactory_AccountCenterModule_ProvideSessionResumeServiceSubcomponentFactory create(MdlSessionDependencyFactory.AccountCenterModule module, Provider<SessionResumeServiceDependencyFactory.Subcomponent.Builder> sessionResumeServiceSubcomponentBuilderProvider, Provider<MdlApiEnvironment> apiEnvironmentProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    return new MdlSessionDependencyFactory_AccountCenterModule_ProvideSessionResumeServiceSubcomponentFactory(module, sessionResumeServiceSubcomponentBuilderProvider, apiEnvironmentProvider, authenticationTokenProviderProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException carrying the quoted message when the
   * module returns null, so this binding never hands out null.
   */
  public static SessionResumeServiceDependencyFactory.Subcomponent provideSessionResumeServiceSubcomponent(MdlSessionDependencyFactory.AccountCenterModule instance, SessionResumeServiceDependencyFactory.Subcomponent.Builder sessionResumeServiceSubcomponentBuilder, MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider) {
    return Preconditions.checkNotNull(instance.provideSessionResumeServiceSubcomponent(sessionResumeServiceSubcomponentBuilder, apiEnvironment, authenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
