/*
 * Builds the behavioral-history page's Dagger component; the module carries the page and session,
 * and the component injects the page.
 */
package com.raldafen.mdlcore.page.behavioralhistory;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory;


import javax.inject.Singleton;

final class MdlBehavioralHistoryDependencyFactory {

    private MdlBehavioralHistoryDependencyFactory() {
        // Throws even if reached through reflection, so no instance ever exists.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    public static MdlBehavioralHistoryDependencyFactory.Component buildDaggerComponent(MdlBehavioralHistoryPage pPage, MdlSession pSession) {
        // The module is the only required builder input; build() throws without it.
        return DaggerMdlBehavioralHistoryDependencyFactory_Component.builder()
                .module(new MdlBehavioralHistoryDependencyFactory.Module(pPage, pSession))
                .build();
    }

    /**
     * Declares no bindings itself; the generic arguments choose the classes the base module
     * provides.
     */
    @dagger.Module
    static class Module extends MdlRodeoSessionPageDependencyFactory.Module<MdlRodeoActivity<?>, MdlRodeoLaunchDelegate, MdlBehavioralHistoryEventDelegate, MdlBehavioralHistoryView, MdlBehavioralHistoryMediator, MdlBehavioralHistoryController> {

        public Module(MdlBehavioralHistoryPage pPage, MdlSession pSession) {
            super(pPage, pSession);
        }
    }

    /**
     * Singleton scope matches the component's single memoized launch delegate.
     */
    @dagger.Component(modules = Module.class)
    @Singleton
    interface Component extends MdlRodeoDependencyFactory.Component<MdlBehavioralHistoryPage> {
    }
}
