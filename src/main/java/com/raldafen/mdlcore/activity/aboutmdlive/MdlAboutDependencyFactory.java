/*
 * Builds a new component for every inject call and injects the activity through it. Module binds
 * the about screen's six concrete types into the generic base module.
 */
package com.raldafen.mdlcore.activity.aboutmdlive;

import androidx.annotation.NonNull;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;

import javax.inject.Singleton;

/**
 * Static entry point that wires the about screen.
 */
final class MdlAboutDependencyFactory {
    private MdlAboutDependencyFactory()
    {
        // Throws even if reached by reflection, so no instance can exist.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    static void inject(@NonNull final MdlAboutActivity activity)
    {
        // A second call on the same activity builds a second graph and overwrites the injected
        // members.
        DaggerMdlAboutDependencyFactory_Component
                .builder()
                .module(new Module(activity))
                .build()
                .inject(activity);
    }

    @dagger.Module
    static class Module extends MdlRodeoDependencyFactory.Module<MdlAboutActivity,
                                                MdlRodeoLaunchDelegate,
                                                MdlAboutEventDelegate,
                                                MdlAboutView,
                                                MdlAboutMediator,
                                                MdlAboutController>
    {
        public Module(@NonNull final MdlAboutActivity activity)
        {
            super(activity);
        }
    }

    /**
     * The Singleton scope lasts as long as one component, which means one inject call.
     */
    @Singleton
    @dagger.Component(modules = Module.class)
    interface Component extends MdlRodeoDependencyFactory.Component<MdlAboutActivity>
    {

    }
}
