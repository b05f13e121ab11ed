/*
 * Supplies MdlSignInController instances from three providers: authentication center, Firebase
 * service and Play verification request. Each get call asks every provider once, in that order,
 * and passes the results to a new controller. create wraps providers into a factory, and
 * newInstance builds a controller directly from dependencies that already exist.
 */
package com.raldafen.mdlcore.activity.signin;

import com.raldafen.mdlcore.application.service.firebase.FirebaseService;
import com.raldafen.mdlcore.application.service.playverification.GooglePlayVerificationRequest;
import com.raldafen.mdlcore.center.authentication.AuthenticationCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlSignInController_Factory implements Factory<MdlSignInController> {
  private final Provider<AuthenticationCenter> mAuthenticationCenterProvider;

  private final Provider<FirebaseService> mFirebaseServiceProvider;

  private final Provider<GooglePlayVerificationRequest> mGooglePlayVerificationRequestProvider;

  public MdlSignInController_Factory(
      Provider<AuthenticationCenter> mAuthenticationCenterProvider,
      Provider<FirebaseService> mFirebaseServiceProvider,
      Provider<GooglePlayVerificationRequest> mGooglePlayVerificationRequestProvider) {
    this.mAuthenticationCenterProvider = mAuthenticationCenterProvider;
    this.mFirebaseServiceProvider = mFirebaseServiceProvider;
    this.mGooglePlayVerificationRequestProvider = mGooglePlayVerificationRequestProvider;
  }

  /**
   * Every call returns a new controller; whether its dependencies are shared depends only on what
   * the three providers return.
   */
  @Override
  public MdlSignInController get() {
    return new MdlSignInController(
        mAuthenticationCenterProvider.get(),
        mFirebaseServiceProvider.get(),
        mGooglePlayVerificationRequestProvider.get());
  }

  public static MdlSignInController_Factory create(
      Provider<AuthenticationCenter> mAuthenticationCenterProvider,
      Provider<FirebaseService> mFirebaseServiceProvider,
      Provider<GooglePlayVerificationRequest> mGooglePlayVerificationRequestProvider) {
    return new MdlSignInController_Factory(
        mAuthenticationCenterProvider,
        mFirebaseServiceProvider,
        mGooglePlayVerificationRequestProvider);
  }

  /**
   * Skips the providers and forwards the three dependencies straight to the constructor, in the
   * same order.
   */
  public static MdlSignInController newInstance(
      AuthenticationCenter authenticationCenter,
      FirebaseService firebaseService,
      GooglePlayVerificationRequest googlePlayVerificationRequest) {
    return new MdlSignInController(
        authenticationCenter, firebaseService, googlePlayVerificationRequest);
  }
}
