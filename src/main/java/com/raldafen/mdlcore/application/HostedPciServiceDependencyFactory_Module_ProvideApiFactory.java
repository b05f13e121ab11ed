/*
 * Dagger Factory that yields a HostedPciApi on demand. Each get() pulls a Retrofit from its
 * provider and hands it to the module's provideApi. The static provideApi can also be called
 * directly with a module and a Retrofit, and it rejects a null result with a NullPointerException
 * carrying a fixed message.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.services.account.HostedPciApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HostedPciServiceDependencyFactory_Module_ProvideApiFactory implements Factory<HostedPciApi> {
    private final HostedPciServiceDependencyFactory.Module module;

    private final Provider<Retrofit> pRetrofitProvider;

    public HostedPciServiceDependencyFactory_Module_ProvideApiFactory(HostedPciServiceDependencyFactory.Module module, Provider<Retrofit> pRetrofitProvider) {
        this.module = module;
        this.pRetrofitProvider = pRetrofitProvider;
    }

    @Override
    public HostedPciApi get() {
        // Nothing is cached: each call asks the provider for a Retrofit and builds a new API proxy
        // from it.
        return provideApi(module, pRetrofitProvider.get());
    }

    public static HostedPciServiceDependencyFactory_Module_ProvideApiFactory create(HostedPciServiceDependencyFactory.Module module, Provider<Retrofit> pRetrofitProvider) {
        return new HostedPciServiceDependencyFactory_Module_ProvideApiFactory(module, pRetrofitProvider);
    }

    public static HostedPciApi provideApi(HostedPciServiceDependencyFactory.Module instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(
                instance.provideApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
