/*
 * Declares the Dagger module and singleton-scoped component for the family history page, and the
 * static entry point that builds one component from a page and a session. The module binds the
 * shared page module's type parameters to this page's activity, launch delegate, event delegate,
 * view, mediator and controller types.
 */
package com.raldafen.mdlcore.page.familyhistory;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory;

import javax.inject.Singleton;

final class MdlFamilyHistoryDependencyFactory {
    private MdlFamilyHistoryDependencyFactory()
    {
        // Throws even when reached by reflection, so the class serves only as a holder for its
        // static method and nested types.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    public static Component buildDaggerComponent(MdlFamilyHistoryPage pAppointmentDetailPage, MdlSession pSession)
    {
        // A new component on every call, so nothing held by the component, such as the memoized
        // launch delegate, is shared between builds.
        return DaggerMdlFamilyHistoryDependencyFactory_Component.builder().module(new Module(pAppointmentDetailPage, pSession)).build();
    }

    @dagger.Module
    static class Module extends MdlRodeoSessionPageDependencyFactory.Module<MdlRodeoActivity<?>, MdlRodeoLaunchDelegate, MdlFamilyHistoryEventDelegate, MdlFamilyHistoryView, MdlFamilyHistoryMediator, MdlFamilyHistoryController>
    {
        /**
         * Passes the page and session to the shared base module, which provides the activity,
         * session and the other bindings the component uses.
         */
        public Module(MdlFamilyHistoryPage pPage, MdlSession pSession)
        {
            super(pPage, pSession);
        }
    }

    /**
     * This scope matches the memoized launch delegate in the component, which is held once per
     * component instance.
     */
    @Singleton
    @dagger.Component(modules = {Module.class})
    interface Component extends MdlRodeoDependencyFactory.Component<MdlFamilyHistoryPage>
    {
    }
}
