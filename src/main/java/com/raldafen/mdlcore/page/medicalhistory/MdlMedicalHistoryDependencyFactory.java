/*
 * Holds the dependency wiring for the medical history page and cannot be instantiated.
 * buildDaggerComponent wraps the page and session in a Module and passes it to the component
 * builder. Module inherits all of its provider methods from the session page module, fixing its
 * type arguments to this page's activity, launch delegate, event delegate, view, mediator and
 * controller.
 */
package com.raldafen.mdlcore.page.medicalhistory;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory;

import javax.inject.Singleton;

final class MdlMedicalHistoryDependencyFactory {

    private MdlMedicalHistoryDependencyFactory() {
        // Reflective calls that reach this constructor fail with IllegalAccessError.
        throw new IllegalAccessError(this.getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    public static MdlMedicalHistoryDependencyFactory.Component buildDaggerComponent(MdlMedicalHistoryPage page, MdlSession mdlSession) {
        return DaggerMdlMedicalHistoryDependencyFactory_Component.builder()
                .module(new Module(page, mdlSession))
                .build();
    }

    //region Dagger Classes
    @dagger.Module
    static class Module extends MdlRodeoSessionPageDependencyFactory.Module<MdlRodeoActivity<?>, MdlRodeoLaunchDelegate, MdlMedicalHistoryEventDelegate, MdlMedicalHistoryView, MdlMedicalHistoryMediator, MdlMedicalHistoryController> {
        public Module(MdlMedicalHistoryPage page, MdlSession mdlSession) {
            super(page, mdlSession);
        }
    }

    @dagger.Component(
            modules = MdlMedicalHistoryDependencyFactory.Module.class
    )
    @Singleton
    interface Component extends MdlRodeoDependencyFactory.Component<MdlMedicalHistoryPage> {
    }
    //endregion
}
