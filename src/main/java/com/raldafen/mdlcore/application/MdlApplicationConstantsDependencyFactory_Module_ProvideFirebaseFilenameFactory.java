/*
 * Yields the default Firebase filename String from the constants module on demand, reading it
 * again on each get(). A null from the module throws a NullPointerException whose message says the
 * provider may not return null.
 */
package com.raldafen.mdlcore.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MdlApplicationConstantsDependencyFactory_Module_ProvideFirebaseFilenameFactory implements Factory<String> {
    private final MdlApplicationConstantsDependencyFactory.Module module;

    public MdlApplicationConstantsDependencyFactory_Module_ProvideFirebaseFilenameFactory(MdlApplicationConstantsDependencyFactory.Module module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideFirebaseFilename(module);
    }

    public static MdlApplicationConstantsDependencyFactory_Module_ProvideFirebaseFilenameFactory create(MdlApplicationConstantsDependencyFactory.Module module) {
        return new MdlApplicationConstantsDependencyFactory_Module_ProvideFirebaseFilenameFactory(module);
    }

    /**
     * Static form used when a module is already at hand; both paths go through this single null
     * check.
     */
    public static String provideFirebaseFilename(MdlApplicationConstantsDependencyFactory.Module instance) {
        return Preconditions.checkNotNull(
                instance.provideFirebaseFilename(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
