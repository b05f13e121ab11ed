/*
 * Provides the module's production-environment Single, either through a Factory instance or
 * through the static method that a component can call directly. The static method rejects a null
 * result from the module with a NullPointerException carrying the message shown.
 */
package com.raldafen.mdlcore.page.providertypes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

public final class MdlProviderTypesDependencyFactory_Module_ProvideIsProductionEnvironmentObservableFactory implements Factory<Single<Boolean>> {
    private final MdlProviderTypesDependencyFactory.Module module;

    public MdlProviderTypesDependencyFactory_Module_ProvideIsProductionEnvironmentObservableFactory(
            MdlProviderTypesDependencyFactory.Module module) {
        this.module = module;
    }

    @Override
    public Single<Boolean> get() {
        // Calls the module on every get(); nothing is cached.
        return provideIsProductionEnvironmentObservable(module);
    }

    public static MdlProviderTypesDependencyFactory_Module_ProvideIsProductionEnvironmentObservableFactory create(
            MdlProviderTypesDependencyFactory.Module module) {
        return new MdlProviderTypesDependencyFactory_Module_ProvideIsProductionEnvironmentObservableFactory(module);
    }

    public static Single<Boolean> provideIsProductionEnvironmentObservable(
            MdlProviderTypesDependencyFactory.Module instance) {
        return Preconditions.checkNotNull(instance.provideIsProductionEnvironmentObservable(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
