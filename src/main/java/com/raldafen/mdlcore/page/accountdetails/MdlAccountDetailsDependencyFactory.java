/*
 * Holds the dependency-injection Module and Component types for the account details page, plus one
 * entry point that builds the component from a page and a session. The class itself cannot be
 * instantiated.
 */
package com.raldafen.mdlcore.page.accountdetails;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory;

import javax.inject.Singleton;

public class MdlAccountDetailsDependencyFactory {

    private MdlAccountDetailsDependencyFactory() {
        // Throwing here also stops creation through reflection, not just through ordinary code.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    /**
     * The returned component has not touched the page yet; the caller still has to call
     * inject(page) for the event delegate field to be set.
     */
    public static MdlAccountDetailsDependencyFactory.Component buildDaggerComponent(MdlAccountDetailsPage page, MdlSession session) {
        return DaggerMdlAccountDetailsDependencyFactory_Component.builder()
                .module(new MdlAccountDetailsDependencyFactory.Module(page, session))
                .build();
    }

    /**
     * The type arguments fix which activity, launch delegate, event delegate, view, mediator and
     * controller types the inherited provider methods produce for this page.
     */
    @dagger.Module
    public static class Module extends MdlRodeoSessionPageDependencyFactory.Module<MdlRodeoActivity<?>, MdlRodeoLaunchDelegate, MdlAccountDetailsEventDelegate, MdlAccountDetailsView, MdlAccountDetailsMediator, MdlAccountDetailsController> {

        public Module(MdlAccountDetailsPage page, MdlSession session) {
            super(page, session);
        }
    }

    /**
     * The Singleton scope is what lets the component keep a single cached launch delegate across
     * its lifetime.
     */
    @Singleton
    @dagger.Component(modules = { MdlAccountDetailsDependencyFactory.Module.class })
    public interface Component extends MdlRodeoDependencyFactory.Component<MdlAccountDetailsPage> {
    }
}
