/*
 * Creates MdlProviderTypesEventDelegate objects that wrap a mediator, taken either from a mediator
 * provider on each get() or passed directly to newInstance.
 */
package com.raldafen.mdlcore.page.providertypes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlProviderTypesEventDelegate_Factory implements Factory<MdlProviderTypesEventDelegate> {
    private final Provider<MdlProviderTypesMediator> mediatorProvider;

    public MdlProviderTypesEventDelegate_Factory(Provider<MdlProviderTypesMediator> mediatorProvider) {
        this.mediatorProvider = mediatorProvider;
    }

    @Override
    public MdlProviderTypesEventDelegate get() {
        // Each call requests a mediator from the provider, so whether mediators are shared depends
        // on how that provider is scoped.
        return new MdlProviderTypesEventDelegate(mediatorProvider.get());
    }

    public static MdlProviderTypesEventDelegate_Factory create(
            Provider<MdlProviderTypesMediator> mediatorProvider) {
        return new MdlProviderTypesEventDelegate_Factory(mediatorProvider);
    }

    public static MdlProviderTypesEventDelegate newInstance(MdlProviderTypesMediator mediator) {
        return new MdlProviderTypesEventDelegate(mediator);
    }
}
