/*
 * Builds a Dagger component for one add-procedure activity and injects that activity's fields from
 * it. inject is the entry point: it wraps the activity and session in a Module, passes it to the
 * generated builder, builds the component and injects. The Module adds no bindings of its own. Its
 * type arguments tell the session-based parent module which concrete activity, launch delegate,
 * event delegate, view, mediator and controller types to use. The component is @Singleton-scoped,
 * so singletons are shared only within one built component.
 */
package com.raldafen.mdlcore.activity.addprocedure;

import androidx.annotation.NonNull;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory;

import javax.inject.Singleton;

/**
 * Static entry point that wires the add-procedure activity.
 */
final class MdlAddProcedureDependencyFactory {
    private MdlAddProcedureDependencyFactory()
    {
        // Throws even when reached by reflection, so the class is only used through its static
        // methods.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    static void inject(@NonNull final MdlAddProcedureActivity activity, @NonNull final MdlSession session)
    {
        // Each call builds a new component, so calling it twice creates a second set of scoped
        // objects.
        buildDaggerComponent(activity, session).inject(activity);
    }

    @NonNull
    private static Component buildDaggerComponent(@NonNull final MdlAddProcedureActivity activity, @NonNull final MdlSession session)
    {
        return DaggerMdlAddProcedureDependencyFactory_Component
                .builder()
                .module(new Module(activity, session))
                .build();
    }

    @dagger.Module
    static class Module extends MdlRodeoSessionDependencyFactory.Module<MdlAddProcedureActivity,
                                                                       MdlRodeoLaunchDelegate,
                                                                       MdlAddProcedureEventDelegate,
                                                                       MdlAddProcedureView,
                                                                       MdlAddProcedureMediator,
                                                                       MdlAddProcedureController>
    {
        public Module(@NonNull final MdlAddProcedureActivity rodeoActivity, @NonNull final MdlSession session)
        {
            super(rodeoActivity, session);
        }
    }

    @Singleton
    @dagger.Component(modules = Module.class)
    interface Component extends MdlRodeoSessionDependencyFactory.Component<MdlAddProcedureActivity>
    {

    }
}
