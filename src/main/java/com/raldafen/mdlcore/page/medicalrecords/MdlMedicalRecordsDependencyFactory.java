/*
 * Builds the Dagger component for the medical records page: buildDaggerComponent wraps the page
 * and session in a Module and passes it to the generated builder. Module forwards both to the
 * shared session-page base module, typed with this page's activity, launch delegate, event
 * delegate, view, mediator and controller, while Component takes its members from the shared page
 * component contract.
 */
package com.raldafen.mdlcore.page.medicalrecords;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory;


import javax.inject.Singleton;

final class MdlMedicalRecordsDependencyFactory {

    private MdlMedicalRecordsDependencyFactory() {
        // Any construction, including through reflection, fails at once, so the class is used only
        // through its static method.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    public static MdlMedicalRecordsDependencyFactory.Component buildDaggerComponent(MdlMedicalRecordsPage pPage, MdlSession pSession) {
        return DaggerMdlMedicalRecordsDependencyFactory_Component.builder()
                .module(new MdlMedicalRecordsDependencyFactory.Module(pPage, pSession))
                .build();
    }

    @dagger.Module
    static class Module extends MdlRodeoSessionPageDependencyFactory.Module<MdlRodeoActivity<?>, MdlRodeoLaunchDelegate, MdlMedicalRecordsEventDelegate, MdlMedicalRecordsView, MdlMedicalRecordsMediator, MdlMedicalRecordsController> {

        public Module(MdlMedicalRecordsPage pPage, MdlSession pSession) {
            super(pPage, pSession);
        }
    }

    @dagger.Component(modules = Module.class)
    @Singleton
    interface Component extends MdlRodeoDependencyFactory.Component<MdlMedicalRecordsPage> {
    }
}
