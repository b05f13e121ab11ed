/*
 * Provides the base URL string from the generic web-service module, calling the module on every
 * get(). A null URL is rejected with a NullPointerException, while an empty or malformed string
 * passes through unchecked.
 */
package com.raldafen.mdlcore.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceDependencyFactory_Module_ProvideBaseUrlFactory implements Factory<String> {
  private final WebServiceDependencyFactory.Module module;

  public WebServiceDependencyFactory_Module_ProvideBaseUrlFactory(
      WebServiceDependencyFactory.Module module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrl(module);
  }

  public static WebServiceDependencyFactory_Module_ProvideBaseUrlFactory create(
      WebServiceDependencyFactory.Module module) {
    return new WebServiceDependencyFactory_Module_ProvideBaseUrlFactory(module);
  }

  public static String provideBaseUrl(WebServiceDependencyFactory.Module module) {
    return Preconditions.checkNotNull(
        module.provideBaseUrl(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
