/*
 * Supplies OkHttpClient.Builder instances by delegating to the module on each get(). It has no
 * inputs of its own and caches nothing, so every request receives a new builder with the
 * sixty-second timeouts. A null from the module becomes a NullPointerException instead of being
 * passed on.
 */
package com.raldafen.mdlcore.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class HostedPciServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
    private final HostedPciServiceDependencyFactory.Module module;

    public HostedPciServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory(HostedPciServiceDependencyFactory.Module module) {
        this.module = module;
    }

    @Override
    public OkHttpClient.Builder get() {
        return provideOkHttpClientBuilder(module);
    }

    public static HostedPciServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory create(HostedPciServiceDependencyFactory.Module module) {
        return new HostedPciServiceDependencyFactory_Module_ProvideOkHttpClientBuilderFactory(module);
    }

    /**
     * Static, so code that already holds a Module can get a null-checked builder without creating
     * a factory.
     */
    public static OkHttpClient.Builder provideOkHttpClientBuilder(HostedPciServiceDependencyFactory.Module instance) {
        return Preconditions.checkNotNull(
                instance.provideOkHttpClientBuilder(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
