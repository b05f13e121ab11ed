/*
 * Supplies the HttpLoggingInterceptor from RetrofitSingleModule. Having no inputs, get() simply
 * calls the static provideHttpLoggingInterceptor with the held module, and the OkHttp client
 * factory takes this interceptor as one of its two inputs.
 */
package com.raldafen.mdlcore.application.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitSingleModule_ProvideHttpLoggingInterceptorFactory
    implements Factory<HttpLoggingInterceptor> {
  private final RetrofitSingleModule module;

  public RetrofitSingleModule_ProvideHttpLoggingInterceptorFactory(RetrofitSingleModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  public static RetrofitSingleModule_ProvideHttpLoggingInterceptorFactory create(
      RetrofitSingleModule module) {
    return new RetrofitSingleModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(RetrofitSingleModule module) {
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideHttpLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
