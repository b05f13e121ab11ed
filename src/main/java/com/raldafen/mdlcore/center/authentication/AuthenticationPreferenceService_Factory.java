/*
 * Creates AuthenticationPreferenceService through its no-argument constructor; create() always
 * returns one shared stateless factory, while get() and newInstance() build a new service on each
 * call.
 */
package com.raldafen.mdlcore.center.authentication;

import dagger.internal.Factory;

public final class AuthenticationPreferenceService_Factory implements Factory<AuthenticationPreferenceService> {
  private static final AuthenticationPreferenceService_Factory INSTANCE = new AuthenticationPreferenceService_Factory();

  @Override
  public AuthenticationPreferenceService get() {
    return new AuthenticationPreferenceService();
  }

  public static AuthenticationPreferenceService_Factory create() {
    return INSTANCE;
  }

  public static AuthenticationPreferenceService newInstance() {
    return new AuthenticationPreferenceService();
  }
}
