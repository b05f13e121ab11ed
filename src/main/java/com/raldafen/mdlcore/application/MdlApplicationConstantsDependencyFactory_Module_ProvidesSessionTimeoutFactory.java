/*
 * Exposes the module's session-timeout method as a provider of boxed Long values. get delegates to
 * the static helper, which calls the module, so the instance path and the static path return the
 * same value.
 */
package com.raldafen.mdlcore.application;

import dagger.internal.Factory;

/**
 * Dagger factory holding only the module. Each get() reads the session timeout afresh from the
 * application constants.
 */
public final class MdlApplicationConstantsDependencyFactory_Module_ProvidesSessionTimeoutFactory implements Factory<Long> {
    private final MdlApplicationConstantsDependencyFactory.Module module;

    public MdlApplicationConstantsDependencyFactory_Module_ProvidesSessionTimeoutFactory(MdlApplicationConstantsDependencyFactory.Module module) {
        this.module = module;
    }

    @Override
    public Long get() {
        return providesSessionTimeout(module);
    }

    public static MdlApplicationConstantsDependencyFactory_Module_ProvidesSessionTimeoutFactory create(MdlApplicationConstantsDependencyFactory.Module module) {
        return new MdlApplicationConstantsDependencyFactory_Module_ProvidesSessionTimeoutFactory(module);
    }

    /**
     * Returns a primitive long that get autoboxes, so get never hands out null.
     */
    public static long providesSessionTimeout(MdlApplicationConstantsDependencyFactory.Module instance) {
        return instance.providesSessionTimeout();
    }
}
