/*
 * Holds the module and component declarations for the send-message screen, plus the static entry
 * point that builds a component and injects an activity. The module fixes the six type arguments
 * that tie together this screen's activity, launch delegate, event delegate, view, mediator and
 * controller. Every other binding comes from the shared session module it extends.
 */
package com.raldafen.mdlcore.activity.sendmessage;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory;

import javax.annotation.Nonnull;
import javax.inject.Singleton;

final class MdlSendMessageDependencyFactory {

    /**
     * Throws so that even a reflective call to this private constructor cannot create an instance.
     */
    private MdlSendMessageDependencyFactory() {
        throw new IllegalAccessError(this.getClass().getSimpleName() +
                                             " is not intended to be instantiated.");
    }

    @dagger.Module
    static class Module extends MdlRodeoSessionDependencyFactory.Module<MdlSendMessageActivity,
                                                                               MdlRodeoLaunchDelegate,
                                                                               MdlSendMessageEventDelegate,
                                                                               MdlSendMessageView,
                                                                               MdlSendMessageMediator,
                                                                               MdlSendMessageController> {
        /**
         * Both arguments go to the parent module, which serves the activity and session to the
         * bindings.
         */
        public Module(final @Nonnull MdlSendMessageActivity pActivity,
                      final @Nonnull MdlSession pSession) {
            super(pActivity, pSession);
        }
    }

    /**
     * The Singleton scope on the component is what lets the launch delegate be held once per
     * component.
     */
    @dagger.Component(modules = Module.class)
    @Singleton
    interface Component extends MdlRodeoSessionDependencyFactory.Component<MdlSendMessageActivity>{
    }

    /**
     * A new component is built on every call, so scoped objects live only as long as that
     * component.
     */
    static void inject(MdlSendMessageActivity pActivity, @Nonnull final MdlSession pSession) {
        buildDaggerComponent(pActivity, pSession).inject(pActivity);
    }

    private static Component buildDaggerComponent(final MdlSendMessageActivity pActivity,
                                                  final @Nonnull MdlSession pSession) {
        final Component component = DaggerMdlSendMessageDependencyFactory_Component
                .builder()
                .module(new Module(pActivity, pSession))
                .build();
        return component;
    }
}
