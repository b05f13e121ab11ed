/*
 * Coordinates patient sign-in, single sign-on, PIN and password checks, sign-out and the choice of
 * first screen. Password sign-in calls the authentication service, rejects non-patient users,
 * merges the active API environment into the session, then runs the shared post-sign-in steps that
 * clear caches, reset the push token and refresh the saved API environment from server system
 * settings. Preferences are written only after all of that succeeds. Two fields hold shared state:
 * the launch target, and the session-restore type set when a resume starts and cleared on a
 * successful check or sign-out.
 */
package com.raldafen.mdlcore.center.authentication;

import android.app.Activity;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.application.configuration.MdlLaunchTarget;
import com.raldafen.mdlcore.application.service.apienvironment.MdlApiEnvironmentService;
import com.raldafen.mdlcore.center.preference.MdlApplicationPreferenceService;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.android.bus.event.SessionTimeoutEvent;
import com.raldafen.mdlcore.util.AuthenticationUtil;
import com.raldafen.mdlcore.util.ImageUtil;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.enumz.MdlSessionRestoreType;
import com.raldafen.models.model.MdlCheckAppVersionCompatibilityResponse;
import com.raldafen.models.model.MdlPinSignIn;
import com.raldafen.models.model.MdlSSODetail;
import com.raldafen.models.model.MdlSignIn;
import com.raldafen.models.model.MdlSignInAttempt;
import com.raldafen.models.model.MdlSystemSettings;
import com.raldafen.models.model.MdlUserSession;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.authentication.AuthenticationService;
import com.raldafen.services.authentication.CheckAppVersionService;
import com.raldafen.services.exception.model.MdlInvalidPasswordException;
import com.raldafen.services.exception.model.MdlSignInNoPatientException;
import com.raldafen.services.serversystemsettings.SystemSettingsService;

import io.reactivex.Maybe;
import io.reactivex.MaybeTransformer;
import io.reactivex.Single;

import java.io.IOException;

public class AuthenticationCenter {

  private final MdlApiEnvironmentService mApiEnvironmentService;

  private final AuthenticationService mAuthenticationService;

  private final AuthenticationPreferenceService mPreferenceService;

  /**
   * Read once at construction; later changes to the stored install flag are not seen by this
   * instance.
   */
  private final boolean mIsNewInstall;

  private final CheckAppVersionService mCheckAppVersionService;

  private final SystemSettingsService mSystemSettingsService;

  private final String mAppVersionName;

  private MdlLaunchTarget mLaunchTarget = MdlLaunchTarget.RaldaFenDashboard;

  /**
   * Null means no session resume is in progress; startActivityResumeSession sets it, and
   * successful password or PIN checks and both sign-out paths clear it.
   */
  private MdlSessionRestoreType mSessionRestorePreference = null;

  public AuthenticationCenter(MdlApiEnvironmentService apiEnvironmentService,
                              AuthenticationService authenticationService,
                              AuthenticationPreferenceService preferenceService,
                              MdlApplicationPreferenceService applicationPreferenceService,
                              CheckAppVersionService checkAppVersionService,
                              SystemSettingsService systemSettingsService,
                              String appVersionName) {
    mApiEnvironmentService = apiEnvironmentService;
    mAuthenticationService = authenticationService;
    mPreferenceService = preferenceService;
    mIsNewInstall = applicationPreferenceService.isNewInstall();
    mCheckAppVersionService = checkAppVersionService;
    mSystemSettingsService = systemSettingsService;
    mAppVersionName = appVersionName;
  }

  public Single<MdlCheckAppVersionCompatibilityResponse> checkAppVersionCompatibility(int versionCode) {
    return mCheckAppVersionService.checkAppVersionCompatibility(versionCode, "android");
  }

  public void lockScreen() {
    // Re-initializes the session timer before posting the timeout event, so listeners react to a
    // freshly started timer.
    MdlApplicationSupport.getSessionTimerManager().initialize();
    MdlApplicationSupport.getAndroidRxBus().post(SessionTimeoutEvent.INSTANCE);
  }

  /**
   * Clears the current username and cached environment before signOut, which also finishes
   * activities and resets application support, then the delegate quits the process.
   */
  public void quitApplication(MdlRodeoLaunchDelegate delegate) {
    MdlApplicationSupport.getSessionTimerManager().stop();
    delegate.finishActivityAffinity();
    mPreferenceService.setCurrentUsername(null);
    mApiEnvironmentService.clearCachedApiEnvironment();
    signOut(delegate);
    delegate.quitApplication();
  }

  public void setLaunchTarget(String name) {

    // Only an empty name during a resume is special: with PASSWORD the target becomes the
    // password-resume screen; with any other restore type it falls back to parsing the empty name,
    // as in the general case.
    if (Strings.isNullOrEmpty(name) && mSessionRestorePreference != null) {

      mLaunchTarget = mSessionRestorePreference.equals(MdlSessionRestoreType.PASSWORD)
          ? MdlLaunchTarget.RaldaFenSessionResumePassword
          : MdlLaunchTarget.parseLaunchTarget(name);
      return;
    }

    mLaunchTarget = MdlLaunchTarget.parseLaunchTarget(name);
  }

  public Maybe<Boolean> verifyPassword(String username, String password) {
    return verifyPassword(username, password, true);
  }

  public Maybe<Boolean> verifyPassword(String username, String password, boolean isUsernameRemembered) {

    // The sign-in receives the stored remembered flag from preferences, not the parameter; the
    // restore preference is cleared only when sign-in succeeds.
    Maybe<Boolean> singleVerifyPassword = signIn(username, password, mPreferenceService.getIsUsernameRemembered()).map(mdlUserSession -> true)
        .doOnSuccess(aBoolean -> mSessionRestorePreference = null);

    // With true, the result is either true or an MdlInvalidPasswordException, because an empty
    // result or any sign-in error first becomes false; with false, the original errors pass
    // through unchanged.
    return isUsernameRemembered
        ? singleVerifyPassword.toSingle(false).onErrorReturnItem(false).flatMap(aBoolean -> aBoolean ? Single.just(true) : Single.error(new MdlInvalidPasswordException())).toMaybe()
        : singleVerifyPassword;

  }

  public Maybe<MdlUserSession> singleSignOn(MdlSSODetail mdlSSODetail) {
    // Same merge and post-sign-in steps as password sign-in, but there is no patient check and no
    // preference writes.
    return mAuthenticationService.singleSignOn(mdlSSODetail, mApiEnvironmentService.getActive())
        .zipWith(mApiEnvironmentService.getActive()
                .toMaybe(),
            AuthenticationUtil.updateUserSession(mAppVersionName))
        .compose(doAfterSignIn());
  }

  public Maybe<MdlUserSession> signIn(String username, String password, boolean isUsernameRemembered) {

    // Throws NullPointerException at call time, before any request, when the attempt yields no
    // sign-in object; the error does not travel through the returned Maybe.
    final MdlSignIn signInRequest = Preconditions.checkNotNull(
        MdlSignInAttempt.with(username,
            password,
            isUsernameRemembered,
            mAppVersionName).getSignIn().orNull(),
        "SignIn must not be Null!!!");

    return mAuthenticationService.signIn(signInRequest, mApiEnvironmentService.getActive())
        .flatMap(mdlUserSession -> mdlUserSession.isPatientUser()
            ? Single.just(mdlUserSession)
            : Single.error(new MdlSignInNoPatientException("This app is for patients only")))
        .toMaybe()
        .zipWith(mApiEnvironmentService.getActive()
                .toMaybe(),
            AuthenticationUtil.updateUserSession(mAppVersionName))
        .compose(doAfterSignIn())
        .doOnSuccess(session -> {
          mPreferenceService.setIsUsernameRemembered(isUsernameRemembered);
          mPreferenceService.setCurrentUsername(username);
          mPreferenceService.setRememberedUsername(isUsernameRemembered ? username : "");
        });
  }

  /**
   * Same flow as the three-argument signIn; the pin is not part of the request and is only stored
   * as the remembered password when isPasswordRemembered is true, otherwise an empty string is
   * stored.
   */
  public Maybe<MdlUserSession> signIn(String username, String password, String pin, boolean isUsernameRemembered, boolean isPasswordRemembered) {

    final MdlSignIn signInRequest = Preconditions.checkNotNull(
        MdlSignInAttempt.with(username,
            password,
            isUsernameRemembered,
            mAppVersionName).getSignIn().orNull(),
        "SignIn must not be Null!!!");

    return mAuthenticationService.signIn(signInRequest, mApiEnvironmentService.getActive())
        .flatMap(mdlUserSession -> mdlUserSession.isPatientUser()
            ? Single.just(mdlUserSession)
            : Single.error(new MdlSignInNoPatientException("This app is for patients only")))
        .toMaybe()
        .zipWith(mApiEnvironmentService.getActive()
                .toMaybe(),
            AuthenticationUtil.updateUserSession(mAppVersionName))
        .compose(doAfterSignIn())
        .doOnSuccess(session -> {
          mPreferenceService.setIsUsernameRemembered(isUsernameRemembered);
          mPreferenceService.setCurrentUsername(username);
          mPreferenceService.setRememberedUsername(isUsernameRemembered ? username : "");
          mPreferenceService.setRememberedPassword(isPasswordRemembered ? pin : "");
        });
  }

  /**
   * Side effects run in order: image cache cleanup, FCM token reset, assessment responses cleared,
   * then settings fetch. If the fetch fails, the whole sign-in errors, but the earlier steps have
   * already run.
   */
  private MaybeTransformer<MdlUserSession, MdlUserSession> doAfterSignIn() {
    return maybeSession -> maybeSession.doOnSuccess(mdlUserSession -> ImageUtil.cleanCacheDir())
        .doOnSuccess(this::resetFcmDeviceToken)
        .doOnSuccess(mdlUserSession -> mPreferenceService.clearAssessmentUserResponse())
        .flatMap(this::updateApiEnvironment);
  }

  private void resetFcmDeviceToken(MdlUserSession mdlUserSession) {
    // Retries the reset once on IOException; a second failure is only logged, so sign-in continues
    // without a fresh token.
    try {
      MdlApplicationSupport.getFirebaseService()
          .resetFcmDeviceToken();
    } catch (IOException e) {
      try {
        MdlApplicationSupport.getFirebaseService().resetFcmDeviceToken();
      } catch (IOException subE) {
        LogUtil.e(this, subE.getMessage(), subE);
      }
    }
  }

  private MdlSystemSettings updateApiEnvironment(
      MdlSystemSettings systemSettings, MdlApiEnvironment eachApiEnvironment) {

    // Copies the websync URL, the first STUN and TURN addresses, TURN credentials and the patient
    // portal URL from server settings onto a copy of the active environment.
    MdlApiEnvironment apiEnvironment = eachApiEnvironment
        .toBuilder()
        .frozenMountainWebsyncUrl(systemSettings.getSimpleValue("websync_url"))
        .frozenMountainStunServerUrl(systemSettings.getFirstElementOfArrayValue("stun_addresses"))
        .frozenMountainTurnServerUrl(systemSettings.getFirstElementOfArrayValue("turn_addresses"))
        .frozenMountainTurnServerUser(systemSettings.getSimpleValue("turn_username"))
        .frozenMountainTurnServerPassword(systemSettings.getSimpleValue("turn_password"))
        .patientPortalUrl(systemSettings.getSimpleValue("patient_portal_url"))
        .build();

    mApiEnvironmentService.saveActive(apiEnvironment);
    return systemSettings;
  }

  private Maybe<MdlUserSession> updateApiEnvironment(MdlUserSession userSession) {
    // Both sources must emit; the zipper saves the merged environment and passes the original
    // session on unchanged.
    return mSystemSettingsService.get().toMaybe().zipWith(mApiEnvironmentService.getActive().toMaybe(),
        (systemSettings, eachApiEnvironment) -> {
          updateApiEnvironment(systemSettings, eachApiEnvironment);
          return userSession;
        });
  }

  /**
   * The sign-in screen opens only outside SSO sessions; the current activity is finished in every
   * case, and application support is reset last.
   */
  public void signOut(MdlRodeoLaunchDelegate delegate) {
    mPreferenceService.setCurrentUsername(null);
    mSessionRestorePreference = null;
    ImageUtil.cleanCacheDir();

    if (!MdlApplicationSupport.getApplicationConstants().isSSOsession()) {
      delegate.startActivitySignIn();
    }
    delegate.finishActivity();

    MdlApplicationSupport.reset();
  }

  /**
   * Clears the same state as signOut but finishes the given activity and never opens the sign-in
   * screen.
   */
  public void ssoSignOut(Activity activity) {
    mPreferenceService.setCurrentUsername(null);
    mSessionRestorePreference = null;
    ImageUtil.cleanCacheDir();
    activity.finish();

    MdlApplicationSupport.reset();
  }

  public Maybe<String> retrieveDefaultUsername() {
    String username = mPreferenceService.getRememberedUsername();
    // Empty only when nothing is stored; an empty string saved by a non-remembering sign-in is
    // emitted as a value.
    return username != null ? Maybe.just(username) : Maybe.empty();
  }

  public Maybe<String> retrieveSavedPassword() {
    String password = mPreferenceService.getSavedPassword();
    return password != null ? Maybe.just(password) : Maybe.empty();
  }

  public Maybe<String> retrieveCurrentUsername() {
    String username = mPreferenceService.getCurrentUsername();
    return username != null ? Maybe.just(username) : Maybe.empty();
  }

  public void startActivityLaunchActivity(MdlRodeoLaunchDelegate delegate) {
    MdlSession authenticatedSession = MdlApplicationSupport.getSessionCenter().getAuthenticatedSession();

    // A live, unexpired session goes to the launch target. Otherwise, outside SSO, a new install
    // sees onboarding and others see sign-in; the activity is finished either way.
    if (authenticatedSession != null && !authenticatedSession.isExpired()) {

      mLaunchTarget.launch(delegate);
    } else {
      if (!MdlApplicationSupport.getApplicationConstants().isSSOsession()) {
        if (mIsNewInstall) {
          delegate.startActivityOnBoarding();
        } else {
          delegate.startActivitySignIn();
        }
      }
      delegate.finishActivity();
    }
  }

  public void startActivityLaunchTarget(MdlRodeoLaunchDelegate delegate) {
    mLaunchTarget.launch(delegate);
  }

  public void startActivityResumeSession(MdlRodeoLaunchDelegate delegate, MdlSessionRestoreType sessionRestoreType) {

    MdlApplicationSupport.getSessionTimerManager()
        .initialize();

    // Must be set before the delegate starts the resume, so that a later setLaunchTarget with an
    // empty name can pick the password-resume screen.
    mSessionRestorePreference = sessionRestoreType;

    delegate.startResumeSession(sessionRestoreType);
  }

  public Single<Boolean> isPinValid(String username, String pin) {

    // Any failure yields false instead of an error; doOnSuccess sits before onErrorReturn, so the
    // restore preference is cleared only on a real success. No post-sign-in steps or preference
    // writes happen here.
    return signInByPin(MdlPinSignIn.buildWithCredential(username, pin, mAppVersionName))
        .zipWith(mApiEnvironmentService.getActive(),
            AuthenticationUtil.updateUserSession(mAppVersionName))
        .map(mdlUserSession -> true)
        .doOnSuccess(aBoolean -> mSessionRestorePreference = null)
        .onErrorReturn(throwable -> false);
  }

  public Single<String> recoverPassword(String email) {
    return mAuthenticationService.recoverPassword(email);
  }

  public Single<String> recoverUsername(String email) {
    return mAuthenticationService.recoverUsername(email);
  }

  private Single<MdlUserSession> signInByPin(MdlPinSignIn pinSignIn) {
    return mAuthenticationService.signInByPin(pinSignIn, mApiEnvironmentService.getActive());
  }

  public void setCurrentUsername(String currentUserName) {
    mPreferenceService.setCurrentUsername(currentUserName);
  }
}
