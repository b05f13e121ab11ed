/*
 * Builds the Dagger component for the send-message page. buildDaggerComponent wraps the page and
 * session in a Module, which passes both to the session-aware base module. The resulting Component
 * takes its injection methods from the shared rodeo component interface.
 */
package com.raldafen.mdlcore.page.supportsendmessage;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory;


import javax.inject.Singleton;

final class MdlSupportSendMessageDependencyFactory {

    private MdlSupportSendMessageDependencyFactory() {
        // Throwing even from the private constructor also blocks reflective instantiation, leaving
        // the static builder as the only entry.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    public static MdlSupportSendMessageDependencyFactory.Component buildDaggerComponent(MdlSupportSendMessagePage pPage, MdlSession pSession) {
        return DaggerMdlSupportSendMessageDependencyFactory_Component.builder()
                .module(new MdlSupportSendMessageDependencyFactory.Module(pPage, pSession))
                .build();
    }

    @dagger.Module
    static class Module extends MdlRodeoSessionPageDependencyFactory.Module<MdlRodeoActivity<?>, MdlRodeoLaunchDelegate, MdlSupportSendMessageEventDelegate, MdlSupportSendMessageView, MdlSupportSendMessageMediator, MdlSupportSendMessageController> {

        public Module(MdlSupportSendMessagePage pPage, MdlSession pSession) {
            super(pPage, pSession);
        }
    }

    @dagger.Component(modules = Module.class)
    @Singleton
    interface Component extends MdlRodeoDependencyFactory.Component<MdlSupportSendMessagePage> {
    }
}
