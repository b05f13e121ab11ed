/*
 * Produces the HostedPciService. get() resolves a HostedPciApi from its provider and passes it to
 * the module, which combines it with the stored server id. The API provider is consulted on every
 * call and nothing is cached here, so each get() returns a separate service unless the provider or
 * an outer scope reuses instances.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.services.account.HostedPciApi;
import com.raldafen.services.account.HostedPciService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HostedPciServiceDependencyFactory_Module_ProvideServiceFactory implements Factory<HostedPciService> {
    private final HostedPciServiceDependencyFactory.Module module;

    private final Provider<HostedPciApi> pApiProvider;

    public HostedPciServiceDependencyFactory_Module_ProvideServiceFactory(HostedPciServiceDependencyFactory.Module module, Provider<HostedPciApi> pApiProvider) {
        this.module = module;
        this.pApiProvider = pApiProvider;
    }

    @Override
    public HostedPciService get() {
        return provideService(module, pApiProvider.get());
    }

    public static HostedPciServiceDependencyFactory_Module_ProvideServiceFactory create(HostedPciServiceDependencyFactory.Module module, Provider<HostedPciApi> pApiProvider) {
        return new HostedPciServiceDependencyFactory_Module_ProvideServiceFactory(module, pApiProvider);
    }

    /**
     * Null-checks the module's result; the message names the non-nullable provider contract that
     * was broken.
     */
    public static HostedPciService provideService(HostedPciServiceDependencyFactory.Module instance, HostedPciApi api) {
        return Preconditions.checkNotNull(
                instance.provideService(api),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
