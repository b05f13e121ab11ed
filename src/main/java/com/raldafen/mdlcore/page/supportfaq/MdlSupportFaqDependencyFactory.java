/*
 * Non-instantiable holder for the support FAQ page's Dagger module and component.
 * buildDaggerComponent wraps the page and session in a Module and passes it to the component
 * builder, whose build() fails if no module was set. Module adds no bindings of its own; it only
 * fixes the base module's type arguments to this page's activity, launch delegate, event delegate,
 * view, mediator and controller types. Component likewise adds nothing to the base component
 * interface, which declares inject and provideLayoutResourceId.
 */
package com.raldafen.mdlcore.page.supportfaq;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory;

import javax.inject.Singleton;

final class MdlSupportFaqDependencyFactory {

    private MdlSupportFaqDependencyFactory() {
        // Throws even when reached through reflection, so no instance of this holder can exist.
        throw new IllegalAccessError(getClass().getSimpleName() +
                " is not intended to be instantiated.");
    }

    public static MdlSupportFaqDependencyFactory.Component buildDaggerComponent(
            MdlSupportFaqPage page, MdlSession session) {
        return DaggerMdlSupportFaqDependencyFactory_Component
                .builder()
                .module(new MdlSupportFaqDependencyFactory.Module(page, session))
                .build();
    }


    @dagger.Module
    static class Module extends MdlRodeoSessionPageDependencyFactory.Module<
            MdlRodeoActivity<?>,
            MdlRodeoLaunchDelegate,
            MdlSupportFaqEventDelegate,
            MdlSupportFaqView,
            MdlSupportFaqMediator,
            MdlSupportFaqController> {

        public Module(MdlSupportFaqPage page, MdlSession session) {
            super(page, session);
        }
    }

    @Singleton
    @dagger.Component(modules = MdlSupportFaqDependencyFactory.Module.class)
    interface Component extends MdlRodeoDependencyFactory.Component<MdlSupportFaqPage> {
    }
}
