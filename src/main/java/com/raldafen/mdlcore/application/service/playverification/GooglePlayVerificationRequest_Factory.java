/*
 * Supplies GooglePlayVerificationRequest instances for injection; get builds a new request on each
 * call from the Application that the provider returns at that moment.
 */
package com.raldafen.mdlcore.application.service.playverification;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePlayVerificationRequest_Factory implements Factory<GooglePlayVerificationRequest> {
  private final Provider<Application> contextProvider;

  public GooglePlayVerificationRequest_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GooglePlayVerificationRequest get() {
    return new GooglePlayVerificationRequest(contextProvider.get());
  }

  public static GooglePlayVerificationRequest_Factory create(Provider<Application> contextProvider) {
    return new GooglePlayVerificationRequest_Factory(contextProvider);
  }

  /**
   * Builds directly from a given Application, with no Provider.
   */
  public static GooglePlayVerificationRequest newInstance(Application context) {
    return new GooglePlayVerificationRequest(context);
  }
}
