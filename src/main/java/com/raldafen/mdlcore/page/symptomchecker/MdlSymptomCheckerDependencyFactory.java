/*
 * Builds the Dagger component for the symptom-checker page from the page alone. Unlike the
 * session-based pages, its Module extends the page-only base module, so no session enters the
 * graph. The Component takes its injection methods from the shared rodeo component.
 */
package com.raldafen.mdlcore.page.symptomchecker;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPageDependencyFactory;

import javax.inject.Singleton;

final class MdlSymptomCheckerDependencyFactory {

    private MdlSymptomCheckerDependencyFactory() {
        // Throws even when reached by reflection, leaving the static builder as the only entry.
        throw new IllegalAccessError(getClass().getSimpleName() +
                " is not intended to be instantiated.");
    }

    public static MdlSymptomCheckerDependencyFactory.Component buildDaggerComponent(MdlSymptomCheckerPage page) {
        return DaggerMdlSymptomCheckerDependencyFactory_Component
                .builder()
                .module(new MdlSymptomCheckerDependencyFactory.Module(page))
                .build();
    }

    @dagger.Module
    static class Module extends MdlRodeoPageDependencyFactory.Module<
            MdlRodeoActivity<?>,
            MdlRodeoLaunchDelegate,
            MdlSymptomCheckerEventDelegate,
            MdlSymptomCheckerView,
            MdlSymptomCheckerMediator,
            MdlSymptomCheckerController> {

        public Module(MdlSymptomCheckerPage page) {
            super(page);
        }
    }

    @Singleton
    @dagger.Component(modules = MdlSymptomCheckerDependencyFactory.Module.class)
    interface Component extends MdlRodeoDependencyFactory.Component<MdlSymptomCheckerPage> {
    }
}
