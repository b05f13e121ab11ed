/*
 * Gives Dagger the named app version name as a String. get() asks the module on every call, and
 * the module reads the name from MdlApplicationSupport, so the value is not fixed when the factory
 * is created. A null version name fails with a NullPointerException instead of being injected.
 */
package com.raldafen.mdlcore.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory implements Factory<String> {
    private final MdlApplicationConstantsDependencyFactory.Module module;

    public MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory(MdlApplicationConstantsDependencyFactory.Module module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideAppVersionName(module);
    }

    public static MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory create(MdlApplicationConstantsDependencyFactory.Module module) {
        return new MdlApplicationConstantsDependencyFactory_Module_ProvideAppVersionNameFactory(module);
    }

    /**
     * Static entry point for callers that already hold a module instance; it applies the same null
     * check as get().
     */
    public static String provideAppVersionName(MdlApplicationConstantsDependencyFactory.Module instance) {
        return Preconditions.checkNotNull(
                instance.provideAppVersionName(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
