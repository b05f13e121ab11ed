/*
 * Supplies the support phone number String under its qualifier. Each get() delegates to the
 * module, which reads the number from the application constants, so nothing is cached here. A null
 * number fails with a NullPointerException instead of reaching the injection site.
 */
package com.raldafen.mdlcore.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MdlApplicationConstantsDependencyFactory_Module_ProvideSupportNumberFactory implements Factory<String> {
    private final MdlApplicationConstantsDependencyFactory.Module module;

    public MdlApplicationConstantsDependencyFactory_Module_ProvideSupportNumberFactory(MdlApplicationConstantsDependencyFactory.Module module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideSupportNumber(module);
    }

    public static MdlApplicationConstantsDependencyFactory_Module_ProvideSupportNumberFactory create(MdlApplicationConstantsDependencyFactory.Module module) {
        return new MdlApplicationConstantsDependencyFactory_Module_ProvideSupportNumberFactory(module);
    }

    /**
     * Static form of get() for direct callers that already hold a module; it uses the same null
     * check.
     */
    public static String provideSupportNumber(MdlApplicationConstantsDependencyFactory.Module instance) {
        return Preconditions.checkNotNull(
                instance.provideSupportNumber(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
