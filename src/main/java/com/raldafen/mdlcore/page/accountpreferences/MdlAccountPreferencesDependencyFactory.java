/*
 * Builds the Dagger component for the account preferences page. buildDaggerComponent makes a
 * Module from the page and session and hands it to the component builder. The module fixes the
 * session page module's generic types to this page's view, mediator, controller and event
 * delegate, so the component can resolve them.
 */
package com.raldafen.mdlcore.page.accountpreferences;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory;


import javax.inject.Singleton;

final class MdlAccountPreferencesDependencyFactory {

    private MdlAccountPreferencesDependencyFactory() {
        // Throws on any call, including one made through reflection.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    public static MdlAccountPreferencesDependencyFactory.Component buildDaggerComponent(MdlAccountPreferencesPage pPage, MdlSession pSession) {
        return DaggerMdlAccountPreferencesDependencyFactory_Component.builder()
                .module(new MdlAccountPreferencesDependencyFactory.Module(pPage, pSession))
                .build();
    }

    @dagger.Module
    static class Module extends MdlRodeoSessionPageDependencyFactory.Module<MdlRodeoActivity<?>, MdlRodeoLaunchDelegate, MdlAccountPreferencesEventDelegate, MdlAccountPreferencesView, MdlAccountPreferencesMediator, MdlAccountPreferencesController> {

        public Module(MdlAccountPreferencesPage pPage, MdlSession pSession) {
            super(pPage, pSession);
        }
    }

    /**
     * Singleton scope gives one instance of each scoped binding per built component, that is, per
     * call to buildDaggerComponent.
     */
    @dagger.Component(modules = Module.class)
    @Singleton
    interface Component extends MdlRodeoDependencyFactory.Component<MdlAccountPreferencesPage> {
    }
}
