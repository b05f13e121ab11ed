/*
 * Groups the injection module and component for the message center page and builds a component
 * from a page and a session.
 */
package com.raldafen.mdlcore.page.messagecenter;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory;

import javax.inject.Singleton;

final class MdlMessageCenterDependencyFactory {
    /**
     * Throws on any call, including through reflection, since the class only holds nested types
     * and a static builder method.
     */
    private MdlMessageCenterDependencyFactory() {
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    /**
     * Fixes the generic page module to the message center's activity, launch delegate, event
     * delegate, view, mediator and controller types.
     */
    @dagger.Module
    static class Module extends MdlRodeoSessionPageDependencyFactory.Module<
            MdlRodeoActivity<?>,
            MdlRodeoLaunchDelegate,
            MdlMessageCenterEventDelegate,
            MdlMessageCenterView,
            MdlMessageCenterMediator,
            MdlMessageCenterController> {

        public Module(MdlMessageCenterPage page, MdlSession session) {
            super(page, session);
        }
    }

    @dagger.Component(modules = {Module.class})
    @Singleton
    interface Component extends MdlRodeoDependencyFactory.Component<MdlMessageCenterPage> {
    }

    /**
     * Every call makes a new module and component, so nothing is shared between two built
     * components.
     */
    public static Component buildDaggerComponent(MdlMessageCenterPage page, MdlSession session) {

        return DaggerMdlMessageCenterDependencyFactory_Component.builder()
                .module(new Module(page, session))
                .build();
    }
}
