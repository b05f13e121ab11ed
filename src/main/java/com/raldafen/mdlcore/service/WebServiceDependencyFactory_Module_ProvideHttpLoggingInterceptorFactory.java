/*
 * Provides the HTTP logging interceptor by calling the module's provideHttpLoggingInterceptor each
 * time get() or the static method runs. A null interceptor becomes a NullPointerException with a
 * fixed message.
 */
package com.raldafen.mdlcore.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final WebServiceDependencyFactory.Module module;

  public WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory(
      WebServiceDependencyFactory.Module module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  public static WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory create(
      WebServiceDependencyFactory.Module module) {
    return new WebServiceDependencyFactory_Module_ProvideHttpLoggingInterceptorFactory(module);
  }

  /**
   * Because nothing is stored, two calls can yield two distinct interceptors if the module builds
   * a new one each time.
   */
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(
      WebServiceDependencyFactory.Module module) {
    return Preconditions.checkNotNull(
        module.provideHttpLoggingInterceptor(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
