/*
 * Supplies a Picasso.Builder to the dependency graph by calling
 * PicassoDependencyFactory.Module.providePicassoBuilder with an OkHttpClient taken from its
 * provider. The static providePicassoBuilder checks the module's result, so a module method that
 * returns null fails at once with the quoted message and never hands null on.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PicassoDependencyFactory_Module_ProvidePicassoBuilderFactory
    implements Factory<Picasso.Builder> {
  private final PicassoDependencyFactory.Module module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public PicassoDependencyFactory_Module_ProvidePicassoBuilderFactory(
      PicassoDependencyFactory.Module module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Picasso.Builder get() {
    // The client is fetched here, not in the constructor, so each get() asks the provider again;
    // whether that returns a shared client depends on how the provider is scoped.
    return providePicassoBuilder(module, okHttpClientProvider.get());
  }

  public static PicassoDependencyFactory_Module_ProvidePicassoBuilderFactory create(
      PicassoDependencyFactory.Module module, Provider<OkHttpClient> okHttpClientProvider) {
    return new PicassoDependencyFactory_Module_ProvidePicassoBuilderFactory(module, okHttpClientProvider);
  }

  public static Picasso.Builder providePicassoBuilder(
      PicassoDependencyFactory.Module instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.providePicassoBuilder(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
