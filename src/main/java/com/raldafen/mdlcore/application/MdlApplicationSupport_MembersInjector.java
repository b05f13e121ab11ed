/*
 * Fills the thirteen injectable fields of an MdlApplicationSupport instance from Dagger Providers.
 * The constructor, or the static create factory that wraps it, stores one Provider per field.
 * injectMembers then calls get() on each Provider in a fixed order and passes the result to the
 * matching static inject method, which assigns the field directly. Those static methods can also
 * be called on their own to set a single field. Because they write the fields without accessors,
 * the target fields must be visible from this package.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.abtest.IABTestManager;
import com.raldafen.mdlcore.application.service.apienvironment.MdlApiEnvironmentService;
import com.raldafen.mdlcore.application.service.firebase.FirebaseService;
import com.raldafen.mdlcore.center.authentication.AuthenticationCenter;
import com.raldafen.mdlcore.center.preference.MdlApplicationPreferenceCenter;
import com.raldafen.mdlcore.center.registration.RegistrationCenter;
import com.raldafen.mdlcore.rx.android.bus.AndroidRxBus;
import com.raldafen.mdlcore.rx.java.RxPermissionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.tracker.crashreportingtools.CrashReportingEngine;
import com.raldafen.mdlcore.tracker.performancemonitoring.PerformanceReportingEngine;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds Providers only and never keeps what they return. Each injectMembers call asks every
 * Provider again, so whether two instances receive the same object depends on how each Provider is
 * scoped.
 */
public final class MdlApplicationSupport_MembersInjector implements MembersInjector<MdlApplicationSupport> {
  /**
   * Every Provider field is final and is set once in the constructor. Nothing checks them for
   * null, so a null Provider only fails with a NullPointerException when injectMembers calls get()
   * on it.
   */
  private final Provider<AndroidRxBus> mAndroidRxBusProvider;

  private final Provider<MdlSessionTimerManager> mSessionTimerManagerProvider;

  private final Provider<MdlSessionCenter> mSessionCenterProvider;

  private final Provider<AuthenticationCenter> mAuthenticationCenterProvider;

  private final Provider<MdlApplicationPreferenceCenter> mApplicationPreferenceCenterProvider;

  private final Provider<RegistrationCenter> mRegistrationCenterProvider;

  private final Provider<FirebaseService> mFirebaseServiceProvider;

  private final Provider<MdlApiEnvironmentService> mApiEnvironmentServiceProvider;

  private final Provider<AnalyticsEventTracker> mAnalyticsEventTrackerProvider;

  private final Provider<RxPermissionManager> mRxPermissionManagerProvider;

  private final Provider<CrashReportingEngine> mCrashReportingEngineProvider;

  private final Provider<PerformanceReportingEngine> mPerformanceReportingEngineProvider;

  private final Provider<IABTestManager> mABTestManagerProvider;

  /**
   * The parameter order matches the field order and the order of the create arguments. Passing two
   * Providers of the same type in swapped positions would still compile but would fill the wrong
   * fields.
   */
  public MdlApplicationSupport_MembersInjector(Provider<AndroidRxBus> mAndroidRxBusProvider,
      Provider<MdlSessionTimerManager> mSessionTimerManagerProvider,
      Provider<MdlSessionCenter> mSessionCenterProvider,
      Provider<AuthenticationCenter> mAuthenticationCenterProvider,
      Provider<MdlApplicationPreferenceCenter> mApplicationPreferenceCenterProvider,
      Provider<RegistrationCenter> mRegistrationCenterProvider,
      Provider<FirebaseService> mFirebaseServiceProvider,
      Provider<MdlApiEnvironmentService> mApiEnvironmentServiceProvider,
      Provider<AnalyticsEventTracker> mAnalyticsEventTrackerProvider,
      Provider<RxPermissionManager> mRxPermissionManagerProvider,
      Provider<CrashReportingEngine> mCrashReportingEngineProvider,
      Provider<PerformanceReportingEngine> mPerformanceReportingEngineProvider,
      Provider<IABTestManager> mABTestManagerProvider) {
    // Stores each Provider as given, without calling it. Nothing is resolved until injectMembers
    // runs.
    this.mAndroidRxBusProvider = mAndroidRxBusProvider;
    this.mSessionTimerManagerProvider = mSessionTimerManagerProvider;
    this.mSessionCenterProvider = mSessionCenterProvider;
    this.mAuthenticationCenterProvider = mAuthenticationCenterProvider;
    this.mApplicationPreferenceCenterProvider = mApplicationPreferenceCenterProvider;
    this.mRegistrationCenterProvider = mRegistrationCenterProvider;
    this.mFirebaseServiceProvider = mFirebaseServiceProvider;
    this.mApiEnvironmentServiceProvider = mApiEnvironmentServiceProvider;
    this.mAnalyticsEventTrackerProvider = mAnalyticsEventTrackerProvider;
    this.mRxPermissionManagerProvider = mRxPermissionManagerProvider;
    this.mCrashReportingEngineProvider = mCrashReportingEngineProvider;
    this.mPerformanceReportingEngineProvider = mPerformanceReportingEngineProvider;
    this.mABTestManagerProvider = mABTestManagerProvider;
  }

  /**
   * Static factory with the same parameters as the constructor. It returns the object as the
   * MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<MdlApplicationSupport> create(
      Provider<AndroidRxBus> mAndroidRxBusProvider,
      Provider<MdlSessionTimerManager> mSessionTimerManagerProvider,
      Provider<MdlSessionCenter> mSessionCenterProvider,
      Provider<AuthenticationCenter> mAuthenticationCenterProvider,
      Provider<MdlApplicationPreferenceCenter> mApplicationPreferenceCenterProvider,
      Provider<RegistrationCenter> mRegistrationCenterProvider,
      Provider<FirebaseService> mFirebaseServiceProvider,
      Provider<MdlApiEnvironmentService> mApiEnvironmentServiceProvider,
      Provider<AnalyticsEventTracker> mAnalyticsEventTrackerProvider,
      Provider<RxPermissionManager> mRxPermissionManagerProvider,
      Provider<CrashReportingEngine> mCrashReportingEngineProvider,
      Provider<PerformanceReportingEngine> mPerformanceReportingEngineProvider,
      Provider<IABTestManager> mABTestManagerProvider) {
    // Forwards the arguments unchanged and in the same order, so the same ordering rule applies to
    // callers of create.
    return new MdlApplicationSupport_MembersInjector(
        mAndroidRxBusProvider,
        mSessionTimerManagerProvider,
        mSessionCenterProvider,
        mAuthenticationCenterProvider,
        mApplicationPreferenceCenterProvider,
        mRegistrationCenterProvider,
        mFirebaseServiceProvider,
        mApiEnvironmentServiceProvider,
        mAnalyticsEventTrackerProvider,
        mRxPermissionManagerProvider,
        mCrashReportingEngineProvider,
        mPerformanceReportingEngineProvider,
        mABTestManagerProvider);
  }

  /**
   * Resolves and assigns one field at a time, in the sequence below. If one Provider's get()
   * throws, the fields earlier in the sequence are already set and the later ones keep whatever
   * values they had before the call.
   */
  @Override
  public void injectMembers(MdlApplicationSupport instance) {
    // The bus is the first field assigned. The AB test manager, at the end, is the last.
    injectMAndroidRxBus(instance, mAndroidRxBusProvider.get());
    injectMSessionTimerManager(instance, mSessionTimerManagerProvider.get());
    injectMSessionCenter(instance, mSessionCenterProvider.get());
    injectMAuthenticationCenter(instance, mAuthenticationCenterProvider.get());
    injectMApplicationPreferenceCenter(instance, mApplicationPreferenceCenterProvider.get());
    injectMRegistrationCenter(instance, mRegistrationCenterProvider.get());
    injectMFirebaseService(instance, mFirebaseServiceProvider.get());
    injectMApiEnvironmentService(instance, mApiEnvironmentServiceProvider.get());
    injectMAnalyticsEventTracker(instance, mAnalyticsEventTrackerProvider.get());
    injectMRxPermissionManager(instance, mRxPermissionManagerProvider.get());
    injectMCrashReportingEngine(instance, mCrashReportingEngineProvider.get());
    injectMPerformanceReportingEngine(instance, mPerformanceReportingEngineProvider.get());
    injectMABTestManager(instance, mABTestManagerProvider.get());
  }

  /**
   * Assigns the field with no null check and no copying. Any value, including null, is stored as
   * passed. injectMembers uses this method, and other code may call it to replace just this one
   * field.
   */
  public static void injectMAndroidRxBus(
      MdlApplicationSupport instance, AndroidRxBus mAndroidRxBus) {
    instance.mAndroidRxBus = mAndroidRxBus;
  }

  /**
   * Same direct assignment, used for the session timer manager.
   */
  public static void injectMSessionTimerManager(
      MdlApplicationSupport instance, MdlSessionTimerManager mSessionTimerManager) {
    instance.mSessionTimerManager = mSessionTimerManager;
  }

  /**
   * The session center set here is the MdlSessionCenter instance the application object will read
   * from this field.
   */
  public static void injectMSessionCenter(
      MdlApplicationSupport instance, MdlSessionCenter mSessionCenter) {
    instance.mSessionCenter = mSessionCenter;
  }

  public static void injectMAuthenticationCenter(
      MdlApplicationSupport instance, AuthenticationCenter mAuthenticationCenter) {
    instance.mAuthenticationCenter = mAuthenticationCenter;
  }

  public static void injectMApplicationPreferenceCenter(
      MdlApplicationSupport instance, MdlApplicationPreferenceCenter mApplicationPreferenceCenter) {
    instance.mApplicationPreferenceCenter = mApplicationPreferenceCenter;
  }

  public static void injectMRegistrationCenter(
      MdlApplicationSupport instance, RegistrationCenter mRegistrationCenter) {
    instance.mRegistrationCenter = mRegistrationCenter;
  }

  /**
   * Stores whatever FirebaseService the Provider returned. This method does not start or configure
   * it.
   */
  public static void injectMFirebaseService(
      MdlApplicationSupport instance, FirebaseService mFirebaseService) {
    instance.mFirebaseService = mFirebaseService;
  }

  public static void injectMApiEnvironmentService(
      MdlApplicationSupport instance, MdlApiEnvironmentService mApiEnvironmentService) {
    instance.mApiEnvironmentService = mApiEnvironmentService;
  }

  public static void injectMAnalyticsEventTracker(
      MdlApplicationSupport instance, AnalyticsEventTracker mAnalyticsEventTracker) {
    instance.mAnalyticsEventTracker = mAnalyticsEventTracker;
  }

  /**
   * Direct assignment of the permission manager. Calling it again overwrites the previous value.
   */
  public static void injectMRxPermissionManager(
      MdlApplicationSupport instance, RxPermissionManager mRxPermissionManager) {
    instance.mRxPermissionManager = mRxPermissionManager;
  }

  /**
   * Crash and performance engines are assigned near the end of the sequence, after the tracker and
   * permission manager.
   */
  public static void injectMCrashReportingEngine(
      MdlApplicationSupport instance, CrashReportingEngine mCrashReportingEngine) {
    instance.mCrashReportingEngine = mCrashReportingEngine;
  }

  public static void injectMPerformanceReportingEngine(
      MdlApplicationSupport instance, PerformanceReportingEngine mPerformanceReportingEngine) {
    instance.mPerformanceReportingEngine = mPerformanceReportingEngine;
  }

  /**
   * Last assignment in injectMembers. After it returns, all thirteen fields have been set from
   * their Providers.
   */
  public static void injectMABTestManager(
      MdlApplicationSupport instance, IABTestManager mABTestManager) {
    instance.mABTestManager = mABTestManager;
  }
}
