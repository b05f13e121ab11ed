/*
 * Builds a new component from a Module holding the activity and session, then injects the activity
 * through it. The Module declares no provides methods of its own, so every binding the component
 * reads, including the clinical-concept center, comes from the inherited session module. The type
 * arguments tie those bindings to this screen's classes.
 */
package com.raldafen.mdlcore.activity.addmedicalcondition;

import androidx.annotation.NonNull;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory;

import javax.inject.Singleton;

/**
 * Static entry point that wires the add-medical-condition activity.
 */
final class MdlAddMedicalConditionDependencyFactory {
    private MdlAddMedicalConditionDependencyFactory()
    {
        // Throws even when the constructor is reached by reflection, so the class is only ever
        // used through its static methods.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    static void inject(@NonNull final MdlAddMedicalConditionActivity activity, @NonNull final MdlSession session)
    {
        // Each call builds a new component, so its @Singleton scope covers this one injection
        // only.
        buildDaggerComponent(activity, session).inject(activity);
    }

    @NonNull
    private static Component buildDaggerComponent(@NonNull final MdlAddMedicalConditionActivity activity, @NonNull final MdlSession session)
    {
        // build() throws if the module is missing, and module(...) rejects null.
        return DaggerMdlAddMedicalConditionDependencyFactory_Component
                .builder()
                .module(new Module(activity, session))
                .build();
    }

    /**
     * The type arguments fix the launch delegate, event delegate, view, mediator and controller
     * types that the inherited bindings create.
     */
    @dagger.Module
    static class Module extends MdlRodeoSessionDependencyFactory.Module<MdlAddMedicalConditionActivity,
                                                                       MdlRodeoLaunchDelegate,
                                                                       MdlAddMedicalConditionEventDelegate,
                                                                       MdlAddMedicalConditionView,
                                                                       MdlAddMedicalConditionMediator,
                                                                       MdlAddMedicalConditionController>
    {
        public Module(@NonNull final MdlAddMedicalConditionActivity rodeoActivity, @NonNull final MdlSession session)
        {
            super(rodeoActivity, session);
        }
    }

    /**
     * Declares no members of its own; inject and provideLayoutResourceId come from the inherited
     * interface.
     */
    @Singleton
    @dagger.Component(modules = Module.class)
    interface Component extends MdlRodeoSessionDependencyFactory.Component<MdlAddMedicalConditionActivity>
    {

    }
}
