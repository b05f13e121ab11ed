/*
 * Supplies an AuthenticationCenter by reading seven inputs from their providers and passing them,
 * with the held AuthenticationCenterModule, to that module's provideAuthenticationCenter method.
 * The constructor or create stores the module and the providers once. Each get() then resolves
 * every provider again and routes the call through the static provideAuthenticationCenter, which
 * rejects a null result. Nothing is cached here, so every get() runs the module method anew, and
 * any sharing of one center has to come from whatever holds this factory.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.AuthenticationServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.CheckAppVersionServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.SystemSettingsServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.apienvironment.MdlApiEnvironmentService;
import com.raldafen.mdlcore.center.authentication.AuthenticationCenter;
import com.raldafen.mdlcore.center.authentication.AuthenticationPreferenceService;
import com.raldafen.mdlcore.center.preference.MdlApplicationPreferenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlApplicationSupportDependencyFactory_AuthenticationCenterModule_ProvideAuthenticationCenterFactory
    implements Factory<AuthenticationCenter> {
  /**
   * Module whose provideAuthenticationCenter builds the center; it is stored as given, so the same
   * module object serves every get() call.
   */
  private final MdlApplicationSupportDependencyFactory.AuthenticationCenterModule module;

  /**
   * Its provider is called first in get(), so a failure here stops construction before any other
   * provider is touched.
   */
  private final Provider<MdlApiEnvironmentService> pApiEnvironmentServiceProvider;

  /**
   * The inputs typed as Builder are subcomponent builders rather than finished services, so the
   * module method receives the means to build those services.
   */
  private final Provider<AuthenticationServiceDependencyFactory.AuthenticationServiceSubcomponent.Builder> pAuthenticationServiceSubcomponentBuilderProvider;

  private final Provider<AuthenticationPreferenceService> pAuthenticationPreferenceServiceProvider;

  private final Provider<MdlApplicationPreferenceService> pApplicationPreferenceProvider;

  private final Provider<CheckAppVersionServiceDependencyFactory.Subcomponent.Builder> pCheckAppVersionServiceBuilderProvider;

  private final Provider<SystemSettingsServiceDependencyFactory.Subcomponent.Builder> pSystemSettingServiceBuilderProvider;

  /**
   * Supplies the application's version name; it is passed last, matching the module method's
   * parameter order.
   */
  private final Provider<String> pAppVersionNameProvider;

  public MdlApplicationSupportDependencyFactory_AuthenticationCenterModule_ProvideAuthenticationCenterFactory(
      MdlApplicationSupportDependencyFactory.AuthenticationCenterModule module,
      Provider<MdlApiEnvironmentService> pApiEnvironmentServiceProvider,
      Provider<AuthenticationServiceDependencyFactory.AuthenticationServiceSubcomponent.Builder> pAuthenticationServiceSubcomponentBuilderProvider,
      Provider<AuthenticationPreferenceService> pAuthenticationPreferenceServiceProvider,
      Provider<MdlApplicationPreferenceService> pApplicationPreferenceProvider,
      Provider<CheckAppVersionServiceDependencyFactory.Subcomponent.Builder> pCheckAppVersionServiceBuilderProvider,
      Provider<SystemSettingsServiceDependencyFactory.Subcomponent.Builder> pSystemSettingServiceBuilderProvider,
      Provider<String> pAppVersionNameProvider) {
    // Stores the providers without calling them or checking them for null; a null provider only
    // surfaces as a NullPointerException when get() dereferences it.
    this.module = module;
    this.pApiEnvironmentServiceProvider = pApiEnvironmentServiceProvider;
    this.pAuthenticationServiceSubcomponentBuilderProvider =
        pAuthenticationServiceSubcomponentBuilderProvider;
    this.pAuthenticationPreferenceServiceProvider = pAuthenticationPreferenceServiceProvider;
    this.pApplicationPreferenceProvider = pApplicationPreferenceProvider;
    this.pCheckAppVersionServiceBuilderProvider = pCheckAppVersionServiceBuilderProvider;
    this.pSystemSettingServiceBuilderProvider = pSystemSettingServiceBuilderProvider;
    this.pAppVersionNameProvider = pAppVersionNameProvider;
  }

  @Override
  public AuthenticationCenter get() {
    // Java evaluates these arguments left to right, so the providers are resolved in this order;
    // if one throws, the later ones are never called and the module method is not reached. For
    // example, if the check-app-version builder provider throws, the system settings and version
    // name providers stay untouched.
    return provideAuthenticationCenter(
        module,
        pApiEnvironmentServiceProvider.get(),
        pAuthenticationServiceSubcomponentBuilderProvider.get(),
        pAuthenticationPreferenceServiceProvider.get(),
        pApplicationPreferenceProvider.get(),
        pCheckAppVersionServiceBuilderProvider.get(),
        pSystemSettingServiceBuilderProvider.get(),
        pAppVersionNameProvider.get());
  }

  public static MdlApplicationSupportDependencyFactory_AuthenticationCenterModule_ProvideAuthenticationCenterFactory
      create(
          MdlApplicationSupportDependencyFactory.AuthenticationCenterModule module,
          Provider<MdlApiEnvironmentService> pApiEnvironmentServiceProvider,
          Provider<AuthenticationServiceDependencyFactory.AuthenticationServiceSubcomponent.Builder>
              pAuthenticationServiceSubcomponentBuilderProvider,
          Provider<AuthenticationPreferenceService> pAuthenticationPreferenceServiceProvider,
          Provider<MdlApplicationPreferenceService> pApplicationPreferenceProvider,
          Provider<CheckAppVersionServiceDependencyFactory.Subcomponent.Builder> pCheckAppVersionServiceBuilderProvider,
          Provider<SystemSettingsServiceDependencyFactory.Subcomponent.Builder> pSystemSettingServiceBuilderProvider,
          Provider<String> pAppVersionNameProvider) {
    // Static counterpart of the constructor, taking the same arguments in the same order; it adds
    // no checks or caching.
    return new MdlApplicationSupportDependencyFactory_AuthenticationCenterModule_ProvideAuthenticationCenterFactory(
        module,
        pApiEnvironmentServiceProvider,
        pAuthenticationServiceSubcomponentBuilderProvider,
        pAuthenticationPreferenceServiceProvider,
        pApplicationPreferenceProvider,
        pCheckAppVersionServiceBuilderProvider,
        pSystemSettingServiceBuilderProvider,
        pAppVersionNameProvider);
  }

  /**
   * Proxies {@link MdlApplicationSupportDependencyFactory.AuthenticationCenterModule#provideAuthenticationCenter(MdlApiEnvironmentService, AuthenticationServiceDependencyFactory.AuthenticationServiceSubcomponent.Builder, AuthenticationPreferenceService, MdlApplicationPreferenceService, CheckAppVersionServiceDependencyFactory.Subcomponent.Builder, SystemSettingsServiceDependencyFactory.Subcomponent.Builder, String)}
   * .
   */
  public static AuthenticationCenter provideAuthenticationCenter(MdlApplicationSupportDependencyFactory.AuthenticationCenterModule instance,
      MdlApiEnvironmentService apiEnvironmentService,
      AuthenticationServiceDependencyFactory.AuthenticationServiceSubcomponent.Builder authenticationServiceBuilder,
      AuthenticationPreferenceService authenticationPreferenceService,
      MdlApplicationPreferenceService applicationPreference,
      CheckAppVersionServiceDependencyFactory.Subcomponent.Builder checkAppVersionServiceBuilder,
      SystemSettingsServiceDependencyFactory.Subcomponent.Builder systemSettingServiceBuilder, String appVersionName) {
    // Preconditions.checkNotNull throws a NullPointerException carrying the message below if the
    // module returns null, so get() never hands back null; only the returned value is checked, not
    // the arguments passed in.
    return Preconditions.checkNotNull(
        instance.provideAuthenticationCenter(
            apiEnvironmentService,
            authenticationServiceBuilder,
            authenticationPreferenceService,
            applicationPreference,
            checkAppVersionServiceBuilder,
            systemSettingServiceBuilder,
            appVersionName),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
