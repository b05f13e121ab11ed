/*
 * Builds MdlProviderListEventDelegate objects for Dagger. Each get() call asks the held provider
 * for a mediator and passes it to the constructor. The static create wraps a provider, and
 * newInstance builds a delegate directly from a mediator value.
 */
package com.raldafen.mdlcore.activity.providerlist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MdlProviderListEventDelegate_Factory implements Factory<MdlProviderListEventDelegate> {
    /**
     * Only read inside get(), so resolving the mediator waits until a delegate is requested.
     */
    private final Provider<MdlProviderListMediator> pMediatorProvider;

    public MdlProviderListEventDelegate_Factory(Provider<MdlProviderListMediator> pMediatorProvider) {
        this.pMediatorProvider = pMediatorProvider;
    }

    @Override
    public MdlProviderListEventDelegate get() {
        return new MdlProviderListEventDelegate(pMediatorProvider.get());
    }

    public static MdlProviderListEventDelegate_Factory create(Provider<MdlProviderListMediator> pMediatorProvider) {
        return new MdlProviderListEventDelegate_Factory(pMediatorProvider);
    }

    public static MdlProviderListEventDelegate newInstance(Object pMediator) {
        // The argument is typed Object and cast here, so passing anything other than an
        // MdlProviderListMediator throws ClassCastException.
        return new MdlProviderListEventDelegate((MdlProviderListMediator) pMediator);
    }
}
