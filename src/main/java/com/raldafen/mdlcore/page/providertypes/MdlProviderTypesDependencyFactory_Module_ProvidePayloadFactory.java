/*
 * Obtains the find-provider wizard payload from the module, given an Intent. As a Factory it pulls
 * a fresh Intent from its provider on each get(). The static providePayload lets a component pass
 * an Intent it already holds, as the provider-types component does with the activity's intent.
 */
package com.raldafen.mdlcore.page.providertypes;

import android.content.Intent;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlProviderTypesDependencyFactory_Module_ProvidePayloadFactory implements Factory<MdlFindProviderWizardPayload> {
    private final MdlProviderTypesDependencyFactory.Module module;

    private final Provider<Intent> intentProvider;

    public MdlProviderTypesDependencyFactory_Module_ProvidePayloadFactory(
            MdlProviderTypesDependencyFactory.Module module, Provider<Intent> intentProvider) {
        this.module = module;
        this.intentProvider = intentProvider;
    }

    @Override
    public MdlFindProviderWizardPayload get() {
        // The intent is fetched before the module is called, once per get().
        return providePayload(module, intentProvider.get());
    }

    public static MdlProviderTypesDependencyFactory_Module_ProvidePayloadFactory create(
            MdlProviderTypesDependencyFactory.Module module, Provider<Intent> intentProvider) {
        return new MdlProviderTypesDependencyFactory_Module_ProvidePayloadFactory(module, intentProvider);
    }

    public static MdlFindProviderWizardPayload providePayload(
            MdlProviderTypesDependencyFactory.Module instance, Intent intent) {
        // A null payload from the module throws NullPointerException, so consumers can rely on a
        // non-null payload.
        return Preconditions.checkNotNull(instance.providePayload(intent), "Cannot return null from a non-@Nullable @Provides method");
    }
}
