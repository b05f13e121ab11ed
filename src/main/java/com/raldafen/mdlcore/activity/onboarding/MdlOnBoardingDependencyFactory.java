/*
 * Static entry point that builds a Dagger component for one onboarding activity and injects that
 * activity. The activity is captured in a new Module, whose generic parameters fix the launch
 * delegate, event delegate, view, mediator and controller types the component puts together.
 */
package com.raldafen.mdlcore.activity.onboarding;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;

import javax.inject.Singleton;

final class MdlOnBoardingDependencyFactory {

    private MdlOnBoardingDependencyFactory() {
        // Throws even when reached through reflection, so the class is only ever used through its
        // static methods.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    static void inject(MdlOnBoardingActivity activity) {
        // A new component is built on every call, so its single launch delegate is never shared
        // between two injections.
        buildDaggerComponent(activity).inject(activity);
    }

    private static Component buildDaggerComponent(MdlOnBoardingActivity activity) {
        return DaggerMdlOnBoardingDependencyFactory_Component.builder().module(new Module(activity)).build();
    }

    @dagger.Module
    static class Module extends MdlRodeoDependencyFactory.Module<MdlOnBoardingActivity,
                                                                 MdlRodeoLaunchDelegate,
                                                                 MdlOnBoardingEventDelegate,
                                                                 MdlOnBoardingView,
                                                                 MdlOnBoardingMediator,
                                                                 MdlOnBoardingController> {

        public Module(MdlOnBoardingActivity activity) {
            super(activity);
        }
    }

    @Singleton
    @dagger.Component(modules = Module.class)
    interface Component extends MdlRodeoDependencyFactory.Component<MdlOnBoardingActivity> {}
}
