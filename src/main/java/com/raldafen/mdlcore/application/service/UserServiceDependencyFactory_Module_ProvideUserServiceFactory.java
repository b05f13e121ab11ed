/*
 * Supplies a UserService by passing the Single<UserApi> from its provider to
 * UserServiceDependencyFactory.Module. Every get() asks the provider again and returns the
 * module's result without storing it.
 */
package com.raldafen.mdlcore.application.service;

import com.raldafen.services.registration.UserApi;
import com.raldafen.services.registration.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

public final class UserServiceDependencyFactory_Module_ProvideUserServiceFactory implements Factory<UserService> {
  private final UserServiceDependencyFactory.Module module;

  /**
   * Resolved on each get() call rather than once at construction.
   */
  private final Provider<Single<UserApi>> pUserApiSingleProvider;

  public UserServiceDependencyFactory_Module_ProvideUserServiceFactory(
      UserServiceDependencyFactory.Module module,
      Provider<Single<UserApi>> pUserApiSingleProvider) {
    this.module = module;
    this.pUserApiSingleProvider = pUserApiSingleProvider;
  }

  @Override
  public UserService get() {
    return provideUserService(module, pUserApiSingleProvider.get());
  }

  public static UserServiceDependencyFactory_Module_ProvideUserServiceFactory create(
      UserServiceDependencyFactory.Module module,
      Provider<Single<UserApi>> pUserApiSingleProvider) {
    return new UserServiceDependencyFactory_Module_ProvideUserServiceFactory(module, pUserApiSingleProvider);
  }

  public static UserService provideUserService(UserServiceDependencyFactory.Module module,
      Single<UserApi> pUserApiSingle) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideUserService(pUserApiSingle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
