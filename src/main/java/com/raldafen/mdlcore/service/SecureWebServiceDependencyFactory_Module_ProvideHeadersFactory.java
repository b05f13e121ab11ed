/*
 * Supplies the OkHttp Headers for the secure web-service graph by calling the module's
 * provideHeaders. A null result fails fast with a NullPointerException instead of reaching
 * whatever injects the Headers.
 */
package com.raldafen.mdlcore.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Headers;

public final class SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory implements Factory<Headers> {
  private final SecureWebServiceDependencyFactory.Module module;

  public SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory(
      SecureWebServiceDependencyFactory.Module module) {
    this.module = module;
  }

  @Override
  public Headers get() {
    return provideHeaders(module);
  }

  public static SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory create(
      SecureWebServiceDependencyFactory.Module module) {
    return new SecureWebServiceDependencyFactory_Module_ProvideHeadersFactory(module);
  }

  public static Headers provideHeaders(SecureWebServiceDependencyFactory.Module module) {
    return Preconditions.checkNotNull(
        module.provideHeaders(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
