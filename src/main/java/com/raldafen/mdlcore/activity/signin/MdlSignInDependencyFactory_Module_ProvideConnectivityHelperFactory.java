/*
 * Adapts the sign-in module's provideConnectivityHelper to a Factory. get resolves the Application
 * from its provider on each call and delegates to the static helper, which rejects a null result.
 * The component calls that static helper directly with the module's Application.
 */
package com.raldafen.mdlcore.activity.signin;

import android.app.Application;

import com.raldafen.mdlcore.util.ConnectivityHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSignInDependencyFactory_Module_ProvideConnectivityHelperFactory
    implements Factory<ConnectivityHelper> {
  private final MdlSignInDependencyFactory.Module module;

  private final Provider<Application> pApplicationProvider;

  public MdlSignInDependencyFactory_Module_ProvideConnectivityHelperFactory(
      MdlSignInDependencyFactory.Module module, Provider<Application> pApplicationProvider) {
    this.module = module;
    this.pApplicationProvider = pApplicationProvider;
  }

  @Override
  public ConnectivityHelper get() {
    // The Application is fetched anew on every get, not cached.
    return provideConnectivityHelper(module, pApplicationProvider.get());
  }

  public static MdlSignInDependencyFactory_Module_ProvideConnectivityHelperFactory create(
      MdlSignInDependencyFactory.Module module, Provider<Application> pApplicationProvider) {
    return new MdlSignInDependencyFactory_Module_ProvideConnectivityHelperFactory(
        module, pApplicationProvider);
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException with the given message
   * instead of passing null on to the mediator.
   */
  public static ConnectivityHelper provideConnectivityHelper(
      MdlSignInDependencyFactory.Module instance, Application pApplication) {
    return Preconditions.checkNotNull(
        instance.provideConnectivityHelper(pApplication),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
