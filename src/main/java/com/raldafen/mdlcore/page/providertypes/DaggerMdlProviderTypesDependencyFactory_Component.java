/*
 * Wires the provider-types page: injecting an MdlProviderTypesPage builds a fresh event delegate
 * whose mediator gathers a launch delegate, view, controller, subscription manager, analytics
 * tracker, wizard payload and retry count from the two modules. Only the activity and
 * launch-delegate providers are kept as fields, set once in initialize. The launch delegate is
 * cached per component, while each other object is built anew on every getter call. The Builder
 * requires the page module and creates a default application-constants module when none is given.
 */
package com.raldafen.mdlcore.page.providertypes;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.breakthroughauthentication.BreakthroughAuthenticationCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRodeoActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideViewBindingActionFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPage_MembersInjector;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideIntentFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideBreakthroughAuthenticationCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
"rawtypes"
})
public final class DaggerMdlProviderTypesDependencyFactory_Component implements MdlProviderTypesDependencyFactory.Component {
    // Set once in initialize and used only as the input to the launch delegate provider.
    private Provider<Activity> provideActivityProvider;

    // Wrapped with DoubleCheck, so the first get() creates the launch delegate and later calls
    // return that same instance.
    private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;

    // Source of nearly every binding here, including activity, session, intent and payload.
    private final MdlProviderTypesDependencyFactory.Module module;

    private final MdlApplicationConstantsDependencyFactory.Module applicationConstantsModule;

    private DaggerMdlProviderTypesDependencyFactory_Component(MdlProviderTypesDependencyFactory.Module moduleParam, MdlApplicationConstantsDependencyFactory.Module applicationConstantsModuleParam) {
        this.module = moduleParam;
        this.applicationConstantsModule = applicationConstantsModuleParam;
        // Runs after both module fields are assigned; the provider fields it fills are read later
        // by getMdlProviderTypesMediator.
        initialize(moduleParam, applicationConstantsModuleParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    // The view-binding action is built from the module's activity through a direct call, not
    // through provideActivityProvider.
    private Consumer<RodeoView<MdlRodeoActivity<?>>> getConsumerOfRodeoViewOfMdlRodeoActivityOf() {
        return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(module));
    }

    // Returns a new view on each call, so provideLayoutResourceId and the mediator each get their
    // own instance.
    private MdlProviderTypesView getMdlProviderTypesView() {
        return new MdlProviderTypesView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module), getConsumerOfRodeoViewOfMdlRodeoActivityOf());
    }

    // Each center getter asks the module for the session again and then derives the center from
    // that session.
    private AccountCenter getAccountCenter() {
        return MdlRodeoSessionDependencyFactory_Module_ProvideAccountCenterFactory.provideAccountCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
    }

    private PatientCenter getPatientCenter() {
        return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
    }

    private BreakthroughAuthenticationCenter getBreakthroughAuthenticationCenter() {
        return MdlRodeoSessionDependencyFactory_Module_ProvideBreakthroughAuthenticationCenterFactory.provideBreakthroughAuthenticationCenter(module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(module));
    }

    private MdlProviderTypesController getMdlProviderTypesController() {
        // The controller receives the three session centers plus the module's Single that reports
        // whether the environment is production.
        return new MdlProviderTypesController(getAccountCenter(), getPatientCenter(), getBreakthroughAuthenticationCenter(), MdlProviderTypesDependencyFactory_Module_ProvideIsProductionEnvironmentObservableFactory.provideIsProductionEnvironmentObservable(module));
    }

    private Intent getIntent() {
        return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(module));
    }

    private MdlFindProviderWizardPayload getMdlFindProviderWizardPayload() {
        // The payload is read from the rodeo activity's intent; a null payload from the module
        // makes the factory throw.
        return MdlProviderTypesDependencyFactory_Module_ProvidePayloadFactory.providePayload(module, getIntent());
    }

    private MdlProviderTypesMediator getMdlProviderTypesMediator() {
        // Builds a fresh mediator on each call; only the launch delegate is shared, coming from
        // the cached provider, and the retry count comes from the application-constants module.
        return new MdlProviderTypesMediator(provideLaunchDelegateProvider.get(),
                getMdlProviderTypesView(), getMdlProviderTypesController(),
                RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(module),
                MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(module),

                getMdlFindProviderWizardPayload(),
                applicationConstantsModule.provideNetworkTimeoutRetryCount());
    }

    private MdlProviderTypesEventDelegate getMdlProviderTypesEventDelegate() {
        return new MdlProviderTypesEventDelegate(getMdlProviderTypesMediator());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MdlProviderTypesDependencyFactory.Module moduleParam,
                            final MdlApplicationConstantsDependencyFactory.Module applicationConstantsModuleParam) {
        this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(moduleParam);
        // The launch delegate depends on the activity provider, so that provider must be assigned
        // on the line before.
        this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(moduleParam, provideActivityProvider));

    }

    @Override
    public void inject(MdlProviderTypesPage page) {
        injectMdlProviderTypesPage(page);
    }

    @Override
    public Integer provideLayoutResourceId() {
        // The layout id is derived from a freshly built view, so calling this constructs a view
        // instance as a side effect.
        return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(module, getMdlProviderTypesView());
    }

    private MdlProviderTypesPage injectMdlProviderTypesPage(MdlProviderTypesPage instance) {
        // Only the event delegate is injected into the page; the rest of the graph hangs off that
        // delegate.
        RodeoPage_MembersInjector.injectMRodeoEventDelegate(instance, getMdlProviderTypesEventDelegate());
        return instance;
    }

    public static final class Builder {
        private MdlProviderTypesDependencyFactory.Module module;

        private MdlApplicationConstantsDependencyFactory.Module applicationConstantsModule;

        private Builder() {
        }

        public Builder module(MdlProviderTypesDependencyFactory.Module module) {
            // Passing null throws here, at the setter, rather than later at build time.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * An overload picked by parameter type; both setters are named module.
         */
        public Builder module(MdlApplicationConstantsDependencyFactory.Module applicationConstantsModule) {
            this.applicationConstantsModule = Preconditions.checkNotNull(applicationConstantsModule);
            return this;
        }

        public MdlProviderTypesDependencyFactory.Component build() {
            // Throws if the page module was never supplied, because it has no default.
            Preconditions.checkBuilderRequirement(module, MdlProviderTypesDependencyFactory.Module.class);
            // The application-constants module is optional: when absent, a new one is made with
            // its no-argument constructor.
            if (applicationConstantsModule == null) {
                this.applicationConstantsModule = new MdlApplicationConstantsDependencyFactory.Module();
            }
            return new DaggerMdlProviderTypesDependencyFactory_Component(module, applicationConstantsModule);
        }
    }
}
