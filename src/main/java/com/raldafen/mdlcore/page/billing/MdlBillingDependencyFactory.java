/*
 * Declares the billing page's Dagger component and module, plus the entry point that builds them.
 * The component is singleton-scoped, installs only Module, and inherits its inject and layout
 * methods from MdlRodeoDependencyFactory.Component. Module fixes the generic page types and adds
 * one billing-specific binding: a Single that tells whether the active API environment is
 * production.
 */
package com.raldafen.mdlcore.page.billing;

import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.Provides;

import io.reactivex.Single;

import javax.inject.Singleton;

final class MdlBillingDependencyFactory {

    /**
     * The class only groups nested types, so construction throws IllegalAccessError naming the
     * class.
     */
    private MdlBillingDependencyFactory() {
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    @dagger.Component(modules = Module.class)
    @Singleton
    public interface Component extends MdlRodeoDependencyFactory.Component<MdlBillingPage> {
    }

    @dagger.Module
    public static class Module extends MdlRodeoSessionPageDependencyFactory.Module<MdlRodeoActivity<?>, MdlRodeoLaunchDelegate, MdlBillingEventDelegate, MdlBillingView, MdlBillingMediator, MdlBillingController> {

        public Module(MdlBillingPage pMdlBillingPage,
                      MdlSession pSession) {
            super(pMdlBillingPage, pSession);
        }

        @Provides
        public Single<Boolean> provideIsProductionEnvironmentObservable() {
            // Reads the active environment from the application-wide service and maps it to its
            // isProduction flag.
            return MdlApplicationSupport.getApiEnvironmentService().getActive()
                .map(MdlApiEnvironment::isProduction);
        }
    }

    /**
     * Wraps the page and session in a new Module and builds the component, so each call yields a
     * separate graph.
     */
    public static Component buildDaggerComponent(MdlBillingPage pFragment,
                                                 MdlSession pMdlSession) {

        return DaggerMdlBillingDependencyFactory_Component.builder()
                .module(new Module(pFragment,
                        pMdlSession))
                .build();
    }
}
