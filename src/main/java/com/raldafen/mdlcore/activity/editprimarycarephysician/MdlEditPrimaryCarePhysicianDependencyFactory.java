/*
 * Wires one screen instance: inject builds a fresh component from the activity and session, then
 * injects the activity's fields. Component and Module add nothing of their own. They bind the
 * generic session-aware base types to this screen's activity, launch delegate, event delegate,
 * view, mediator and controller, which lets the component assemble those classes.
 */
package com.raldafen.mdlcore.activity.editprimarycarephysician;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory;

import javax.inject.Singleton;

class MdlEditPrimaryCarePhysicianDependencyFactory
{
    private MdlEditPrimaryCarePhysicianDependencyFactory()
    {
        // Throws even when reached through reflection, so the class stays a holder of static
        // methods.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    static void inject(final MdlEditPrimaryCarePhysicianActivity activity, final MdlSession session)
    {
        // A new component is built on every call, so its singleton-scoped objects live only as
        // long as this one injection.
        final Component component = buildDaggerComponent(activity, session);

        component.inject(activity);
    }

    private static Component buildDaggerComponent(final MdlEditPrimaryCarePhysicianActivity activity,
                                                  final MdlSession session)
    {
        return DaggerMdlEditPrimaryCarePhysicianDependencyFactory_Component.builder()
                .module(new Module(activity, session))
                .build();
    }

    @dagger.Component(
            modules = Module.class)
    @Singleton
    interface Component extends MdlRodeoSessionDependencyFactory.Component<MdlEditPrimaryCarePhysicianActivity>
    {
    }

    @dagger.Module
    static class Module extends MdlRodeoSessionDependencyFactory.Module<MdlEditPrimaryCarePhysicianActivity,
            MdlRodeoLaunchDelegate, MdlEditPrimaryCarePhysicianEventDelegate, MdlEditPrimaryCarePhysicianView,
            MdlEditPrimaryCarePhysicianMediator, MdlEditPrimaryCarePhysicianController>
    {
        public Module(final MdlEditPrimaryCarePhysicianActivity mdlEditPrimaryCarePhysicianActivity, final MdlSession
                session)
        {
            super(mdlEditPrimaryCarePhysicianActivity, session);
        }
    }
}
