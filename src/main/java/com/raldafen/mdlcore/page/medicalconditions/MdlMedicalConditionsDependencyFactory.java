/*
 * Holds the medical conditions page's dependency setup. buildDaggerComponent wraps the page and
 * session in a new Module and returns a built component, which the page's buildDaggerComponent
 * override returns to its base. The Module forwards both arguments to the shared session-page
 * module, whose type arguments fix the delegate, view, mediator and controller types. The
 * Singleton-scoped Component lists only that module.
 */
package com.raldafen.mdlcore.page.medicalconditions;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory;


import javax.inject.Singleton;

final class MdlMedicalConditionsDependencyFactory {

    private MdlMedicalConditionsDependencyFactory() {
        // Throws IllegalAccessError even when reached through reflection; the class is used only
        // through its static method.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    public static MdlMedicalConditionsDependencyFactory.Component buildDaggerComponent(MdlMedicalConditionsPage pPage, MdlSession pSession) {
        return DaggerMdlMedicalConditionsDependencyFactory_Component.builder()
                .module(new MdlMedicalConditionsDependencyFactory.Module(pPage, pSession))
                .build();
    }

    @dagger.Module
    static class Module extends MdlRodeoSessionPageDependencyFactory.Module<MdlRodeoActivity<?>, MdlRodeoLaunchDelegate, MdlMedicalConditionsEventDelegate, MdlMedicalConditionsView, MdlMedicalConditionsMediator, MdlMedicalConditionsController> {

        public Module(MdlMedicalConditionsPage pPage, MdlSession pSession) {
            super(pPage, pSession);
        }
    }

    @dagger.Component(modules = Module.class)
    @Singleton
    interface Component extends MdlRodeoDependencyFactory.Component<MdlMedicalConditionsPage> {
    }
}
