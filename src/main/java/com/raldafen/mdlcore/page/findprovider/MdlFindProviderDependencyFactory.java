package com.raldafen.mdlcore.page.findprovider;

import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.application.MdlSessionCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import dagger.Provides;

import io.reactivex.Single;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Dependency Factory implementation for the initialization of the MdlFindProviderPage and
 * it's related Objects.
 */
/* package-local */final class MdlFindProviderDependencyFactory {
    /* package-local */ static final String IS_PRODUCTION = "isProduction";

    /**
     * The purpose of the private constructor is to prevent instantiations of a utility class. You should never
     * see instance creation of a Dependency Factory. The Factory should only have a single invocation
     * and that is in the Page in the buildDaggerComponent.
     * */
    private MdlFindProviderDependencyFactory() {
        // Throwing makes even reflective instantiation fail, so the class stays a static holder.
        throw new IllegalAccessError(this.getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    /**
     * Note that the return type is "Component" and not "MdlFindProviderDependencyFactory.Component" for clarity benefits. */
    public static Component buildDaggerComponent(final MdlFindProviderPage pPage, final MdlSession pSession) {
        // Only the page module is supplied; the builder creates the constants module itself.
        return DaggerMdlFindProviderDependencyFactory_Component.builder().module(new Module(pPage, pSession)).build();
    }

    /**
     * Component can be unique to the Rodeo Shell Module and it's Dependencies.**/
    @dagger.Component(modules = Module.class)
    @Singleton
    interface Component extends MdlRodeoDependencyFactory.Component<MdlFindProviderPage> {}

    /**
     * The Module class is the Dependency Injection provider for all injectables.
     *
     * The generic types included act as injectable types for both the Constructor Injections and
     * Annotates used elsewhere in the Page stack. */
    @dagger.Module
    /* package-local */ static class Module extends MdlRodeoSessionPageDependencyFactory.Module<MdlRodeoActivity<?>, MdlRodeoLaunchDelegate, MdlFindProviderEventDelegate, MdlFindProviderView, MdlFindProviderMediator, MdlFindProviderController> {
        public Module(final MdlFindProviderPage pPage, final MdlSession pSession) {
            super(pPage, pSession);
        }

        @Provides
        public MdlSessionCenter provideSessionManager() { return MdlApplicationSupport.getSessionCenter(); }

        /**
         * Injection points must carry the same IS_PRODUCTION qualifier, or this Single<Boolean>
         * binding is not matched.
         */
        @Named(MdlFindProviderDependencyFactory.IS_PRODUCTION)
        @Provides
        public Single<Boolean> provideIsProductionEnvironmentObservable() {
            return MdlApplicationSupport
                    .getApiEnvironmentService()
                    .getActive()
                    .map(MdlApiEnvironment::isProduction);
        }
    }
}
