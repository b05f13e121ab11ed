/*
 * Builds an AccountCenter from a user id, an impersonation flag and twelve service subcomponents,
 * all taken from injected providers, and hands them to AccountCenterModule.provideAccountCenter.
 * The constructor and the equivalent static create only store the module and the fourteen
 * providers, and nothing is resolved at that point. Each get() call asks every provider for a
 * value, in the order the parameters are declared. It then sends those values through the static
 * provideAccountCenter, which calls the module and rejects a null result. No AccountCenter is kept
 * between calls, so any sharing of instances depends on the providers passed in or on whatever
 * wraps this factory.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.AccountServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.AccountServiceV2DependencyFactory;
import com.raldafen.mdlcore.application.service.secure.AffiliationSecureServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.CreditCardServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.DependentAuthenticationServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.FcmDeviceTokenServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PasswordServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PatientFamilyMemberServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.PinServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.RefreshTokenServiceDependencyFactory;
import com.raldafen.mdlcore.application.service.secure.SessionResumeServiceDependencyFactory;
import com.raldafen.mdlcore.center.account.AccountCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementing Factory lets the dependency graph use this class as a Provider<AccountCenter>. All
 * of its fields are final and set once in the constructor, so a single instance can serve any
 * number of get() calls.
 */
public final class MdlSessionDependencyFactory_AccountCenterModule_ProvideAccountCenterFactory
    implements Factory<AccountCenter> {
  /**
   * The module whose instance method provideAccountCenter builds the object. It is held as a field
   * because that method is not static and needs a receiver.
   */
  private final MdlSessionDependencyFactory.AccountCenterModule module;

  /**
   * Supplies the user id as a boxed Integer. get() passes it to an int parameter, so Java unboxes
   * it there. A null from this provider throws a NullPointerException before the module is
   * reached.
   */
  private final Provider<Integer> pUserIdProvider;

  /**
   * The twelve subcomponent providers from here down are each queried once per get() call. This
   * factory never reuses a value obtained by an earlier call.
   */
  private final Provider<PatientFamilyMemberServiceDependencyFactory.Subcomponent>
      pPatientFamilyMemberServiceSubcomponentProvider;

  private final Provider<AccountServiceDependencyFactory.Subcomponent>
      pAccountServiceSubcomponentProvider;

  private final Provider<AccountServiceV2DependencyFactory.Subcomponent>
      pAccountServiceV2SubcomponentProvider;

  private final Provider<HostedPciServiceDependencyFactory.Subcomponent>
      pHostedPciSubcomponentProvider;

  private final Provider<CreditCardServiceDependencyFactory.Subcomponent>
      pCreditCardServiceSubcomponentProvider;

  private final Provider<PinServiceDependencyFactory.Subcomponent> pPinServiceSubcomponentProvider;

  private final Provider<SessionResumeServiceDependencyFactory.Subcomponent>
      pSessionResumeServiceSubcomponentProvider;

  private final Provider<PasswordServiceDependencyFactory.Subcomponent>
      pPasswordServiceSubcomponentProvider;

  private final Provider<FcmDeviceTokenServiceDependencyFactory.Subcomponent>
      pFcmDeviceTokenServiceSubcomponentProvider;

  private final Provider<DependentAuthenticationServiceDependencyFactory.Subcomponent>
      pDependentAuthenticationServiceSubcomponentProvider;

  private final Provider<AffiliationSecureServiceDependencyFactory.Subcomponent>
      pAffiliationSecureServiceSubcomponentProvider;

  private final Provider<RefreshTokenServiceDependencyFactory.Subcomponent>
      pRefreshTokenServiceSubcomponentProvider;

  /**
   * Supplies the impersonation flag as a boxed Boolean, which get() unboxes to boolean. As with
   * the user id, a null value throws a NullPointerException before the module runs.
   */
  private final Provider<Boolean> pIsImpersonatingProvider;

  /**
   * Only stores references and checks none of them. A null provider passed here is accepted
   * silently and fails with a NullPointerException on the first get(), when its get() is called.
   */
  public MdlSessionDependencyFactory_AccountCenterModule_ProvideAccountCenterFactory(
      MdlSessionDependencyFactory.AccountCenterModule module,
      Provider<Integer> pUserIdProvider,
      Provider<PatientFamilyMemberServiceDependencyFactory.Subcomponent>
          pPatientFamilyMemberServiceSubcomponentProvider,
      Provider<AccountServiceDependencyFactory.Subcomponent> pAccountServiceSubcomponentProvider,
      Provider<AccountServiceV2DependencyFactory.Subcomponent>
          pAccountServiceV2SubcomponentProvider,
      Provider<HostedPciServiceDependencyFactory.Subcomponent> pHostedPciSubcomponentProvider,
      Provider<CreditCardServiceDependencyFactory.Subcomponent>
          pCreditCardServiceSubcomponentProvider,
      Provider<PinServiceDependencyFactory.Subcomponent> pPinServiceSubcomponentProvider,
      Provider<SessionResumeServiceDependencyFactory.Subcomponent>
          pSessionResumeServiceSubcomponentProvider,
      Provider<PasswordServiceDependencyFactory.Subcomponent>
          pPasswordServiceSubcomponentProvider,
      Provider<FcmDeviceTokenServiceDependencyFactory.Subcomponent>
          pFcmDeviceTokenServiceSubcomponentProvider,
      Provider<DependentAuthenticationServiceDependencyFactory.Subcomponent>
          pDependentAuthenticationServiceSubcomponentProvider,
      Provider<AffiliationSecureServiceDependencyFactory.Subcomponent>
          pAffiliationSecureServiceSubcomponentProvider,
      Provider<RefreshTokenServiceDependencyFactory.Subcomponent>
          pRefreshTokenServiceSubcomponentProvider,
      Provider<Boolean> pIsImpersonatingProvider) {
    this.module = module;
    this.pUserIdProvider = pUserIdProvider;
    this.pPatientFamilyMemberServiceSubcomponentProvider = pPatientFamilyMemberServiceSubcomponentProvider;
    this.pAccountServiceSubcomponentProvider = pAccountServiceSubcomponentProvider;
    this.pAccountServiceV2SubcomponentProvider = pAccountServiceV2SubcomponentProvider;
    this.pHostedPciSubcomponentProvider = pHostedPciSubcomponentProvider;
    this.pCreditCardServiceSubcomponentProvider = pCreditCardServiceSubcomponentProvider;
    this.pPinServiceSubcomponentProvider = pPinServiceSubcomponentProvider;
    this.pSessionResumeServiceSubcomponentProvider = pSessionResumeServiceSubcomponentProvider;
    this.pPasswordServiceSubcomponentProvider = pPasswordServiceSubcomponentProvider;
    this.pFcmDeviceTokenServiceSubcomponentProvider = pFcmDeviceTokenServiceSubcomponentProvider;
    this.pDependentAuthenticationServiceSubcomponentProvider = pDependentAuthenticationServiceSubcomponentProvider;
    this.pAffiliationSecureServiceSubcomponentProvider = pAffiliationSecureServiceSubcomponentProvider;
    this.pRefreshTokenServiceSubcomponentProvider = pRefreshTokenServiceSubcomponentProvider;
    this.pIsImpersonatingProvider = pIsImpersonatingProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in the order listed, user
   * id first and impersonation flag last. If one of them throws, the later providers are not asked
   * and the module method never runs.
   */
  @Override
  public AccountCenter get() {
    // Arguments are matched by position. Swapping two subcomponents of different types will not
    // compile, but the int and boolean slots and the overall order must still mirror
    // provideAccountCenter's parameters exactly.
    return provideAccountCenter(
        module,
        pUserIdProvider.get(),
        pPatientFamilyMemberServiceSubcomponentProvider.get(),
        pAccountServiceSubcomponentProvider.get(),
        pAccountServiceV2SubcomponentProvider.get(),
        pHostedPciSubcomponentProvider.get(),
        pCreditCardServiceSubcomponentProvider.get(),
        pPinServiceSubcomponentProvider.get(),
        pSessionResumeServiceSubcomponentProvider.get(),
        pPasswordServiceSubcomponentProvider.get(),
        pFcmDeviceTokenServiceSubcomponentProvider.get(),
        pDependentAuthenticationServiceSubcomponentProvider.get(),
        pAffiliationSecureServiceSubcomponentProvider.get(),
        pRefreshTokenServiceSubcomponentProvider.get(),
        pIsImpersonatingProvider.get());
  }

  /**
   * Static counterpart of the constructor that forwards the module and the fourteen providers
   * unchanged. Wiring code can build this factory without calling new, and the result behaves the
   * same as a constructed one.
   */
  public static MdlSessionDependencyFactory_AccountCenterModule_ProvideAccountCenterFactory create(
      MdlSessionDependencyFactory.AccountCenterModule module,
      Provider<Integer> pUserIdProvider,
      Provider<PatientFamilyMemberServiceDependencyFactory.Subcomponent>
          pPatientFamilyMemberServiceSubcomponentProvider,
      Provider<AccountServiceDependencyFactory.Subcomponent> pAccountServiceSubcomponentProvider,
      Provider<AccountServiceV2DependencyFactory.Subcomponent>
          pAccountServiceV2SubcomponentProvider,
      Provider<HostedPciServiceDependencyFactory.Subcomponent> pHostedPciSubcomponentProvider,
      Provider<CreditCardServiceDependencyFactory.Subcomponent>
          pCreditCardServiceSubcomponentProvider,
      Provider<PinServiceDependencyFactory.Subcomponent> pPinServiceSubcomponentProvider,
      Provider<SessionResumeServiceDependencyFactory.Subcomponent>
          pSessionResumeServiceSubcomponentProvider,
      Provider<PasswordServiceDependencyFactory.Subcomponent> pPasswordServiceSubcomponentProvider,
      Provider<FcmDeviceTokenServiceDependencyFactory.Subcomponent>
          pFcmDeviceTokenServiceSubcomponentProvider,
      Provider<DependentAuthenticationServiceDependencyFactory.Subcomponent>
          pDependentAuthenticationServiceSubcomponentProvider,
      Provider<AffiliationSecureServiceDependencyFactory.Subcomponent>
          pAffiliationSecureServiceSubcomponentProvider,
      Provider<RefreshTokenServiceDependencyFactory.Subcomponent>
          pRefreshTokenServiceSubcomponentProvider,
      Provider<Boolean> pIsImpersonatingProvider) {
    return new MdlSessionDependencyFactory_AccountCenterModule_ProvideAccountCenterFactory(
        module,
        pUserIdProvider,
        pPatientFamilyMemberServiceSubcomponentProvider,
        pAccountServiceSubcomponentProvider,
        pAccountServiceV2SubcomponentProvider,
        pHostedPciSubcomponentProvider,
        pCreditCardServiceSubcomponentProvider,
        pPinServiceSubcomponentProvider,
        pSessionResumeServiceSubcomponentProvider,
        pPasswordServiceSubcomponentProvider,
        pFcmDeviceTokenServiceSubcomponentProvider,
        pDependentAuthenticationServiceSubcomponentProvider,
        pAffiliationSecureServiceSubcomponentProvider,
        pRefreshTokenServiceSubcomponentProvider,
        pIsImpersonatingProvider);
  }

  /**
   * Takes already resolved values rather than providers. A caller holding concrete objects can
   * build an AccountCenter through the same module call and null check without going through
   * get(). Its int and boolean parameters are why the boxed values from get() are unboxed at the
   * call site.
   */
  public static AccountCenter provideAccountCenter(
      MdlSessionDependencyFactory.AccountCenterModule instance,
      int userId,
      PatientFamilyMemberServiceDependencyFactory.Subcomponent patientFamilyMemberServiceSubcomponent,
      AccountServiceDependencyFactory.Subcomponent accountServiceSubcomponent,
      AccountServiceV2DependencyFactory.Subcomponent accountServiceV2Subcomponent,
      HostedPciServiceDependencyFactory.Subcomponent hostedPciSubcomponent,
      CreditCardServiceDependencyFactory.Subcomponent creditCardServiceSubcomponent,
      PinServiceDependencyFactory.Subcomponent pinServiceSubcomponent,
      SessionResumeServiceDependencyFactory.Subcomponent sessionResumeServiceSubcomponent,
      PasswordServiceDependencyFactory.Subcomponent passwordServiceSubcomponent,
      FcmDeviceTokenServiceDependencyFactory.Subcomponent fcmDeviceTokenServiceSubcomponent,
      DependentAuthenticationServiceDependencyFactory.Subcomponent dependentAuthenticationServiceSubcomponent,
      AffiliationSecureServiceDependencyFactory.Subcomponent affiliationSecureServiceSubcomponent,
      RefreshTokenServiceDependencyFactory.Subcomponent refreshTokenServiceSubcomponent,
      boolean isImpersonating) {
    // checkNotNull throws a NullPointerException with the given message when the module returns
    // null. A non-null AccountCenter is returned unchanged, so callers of get() never receive
    // null.
    return Preconditions.checkNotNull(
        instance.provideAccountCenter(
            userId,
            patientFamilyMemberServiceSubcomponent,
            accountServiceSubcomponent,
            accountServiceV2Subcomponent,
            hostedPciSubcomponent,
            creditCardServiceSubcomponent,
            pinServiceSubcomponent,
            sessionResumeServiceSubcomponent,
            passwordServiceSubcomponent,
            fcmDeviceTokenServiceSubcomponent,
            dependentAuthenticationServiceSubcomponent,
            affiliationSecureServiceSubcomponent,
            refreshTokenServiceSubcomponent,
            isImpersonating),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
