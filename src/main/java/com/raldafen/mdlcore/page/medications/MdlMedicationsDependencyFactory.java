/*
 * Holds the Dagger wiring for the medications page and cannot be instantiated.
 * buildDaggerComponent puts the page and session into a Module and builds the component from it.
 * The Module's type arguments choose the activity, launch delegate, event delegate, view, mediator
 * and controller types that the base module provides.
 */
package com.raldafen.mdlcore.page.medications;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory;

import javax.inject.Singleton;

final class MdlMedicationsDependencyFactory {

    private MdlMedicationsDependencyFactory() {
        // Throws even when the constructor is reached through reflection.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    public static MdlMedicationsDependencyFactory.Component buildDaggerComponent(MdlMedicationsPage pPage, MdlSession pSession) {
        // Each call builds a separate component, so nothing is shared between pages built this
        // way.
        return DaggerMdlMedicationsDependencyFactory_Component.builder()
                .module(new MdlMedicationsDependencyFactory.Module(pPage, pSession))
                .build();
    }

    @dagger.Module
    static class Module extends MdlRodeoSessionPageDependencyFactory.Module<MdlRodeoActivity<?>,MdlRodeoLaunchDelegate, MdlMedicationsEventDelegate, MdlMedicationsView, MdlMedicationsMediator, MdlMedicationsController> {

        public Module(MdlMedicationsPage pPage, MdlSession pSession) {
            super(pPage, pSession);
        }
    }

    @dagger.Component(modules = Module.class)
    @Singleton
    interface Component extends MdlRodeoDependencyFactory.Component<MdlMedicationsPage> {


    }
}
