/*
 * Wires the provider list screen by building MdlProviderListActivity's collaborators from two
 * modules and injecting them into the activity. inject() runs injectMdlProviderListActivity. That
 * builds an event delegate around a mediator, and the mediator receives a view, a controller, a
 * subscription manager, a wizard payload read from the activity's intent and an analytics tracker.
 * Only the activity and launch delegate providers are kept as fields. The launch delegate is
 * memoized by DoubleCheck, while every other object is built anew each time it is requested. The
 * Builder requires the provider list module and defaults the constants module when it is not
 * given.
 */
package com.raldafen.mdlcore.activity.providerlist;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoActivity_MembersInjector;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRodeoActivityFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory_Module_ProvideViewBindingActionFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory_Module_ProvideIntentFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvidePicassoFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory;
import com.raldafen.models.model.MdlProviderType;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class DaggerMdlProviderListDependencyFactory_Component implements MdlProviderListDependencyFactory.Component {
    /**
     * Unmemoized: each get() asks the module again. It is kept only to feed the launch delegate
     * factory.
     */
    private Provider<Activity> provideActivityProvider;
    /**
     * DoubleCheck keeps the first result, so every mediator built by this component shares one
     * launch delegate.
     */
    private Provider<MdlRodeoLaunchDelegate> provideLaunchDelegateProvider;
    private final MdlProviderListDependencyFactory.Module module;
    private final MdlApplicationConstantsDependencyFactory.Module module2;

    private void initialize(MdlProviderListDependencyFactory.Module module, MdlApplicationConstantsDependencyFactory.Module module2) {
        this.provideActivityProvider = RodeoDependencyFactory_Module_ProvideActivityFactory.create(module);
        // The factory receives the activity provider rather than an activity, and DoubleCheck
        // delays creation until the first get(), which happens when a mediator is built during
        // injection.
        this.provideLaunchDelegateProvider = DoubleCheck.provider(RodeoDependencyFactory_Module_ProvideLaunchDelegateFactory.create(module, this.provideActivityProvider));
    }

    /**
     * Fields are assigned before initialize runs, although initialize reads only its parameters.
     */
    private DaggerMdlProviderListDependencyFactory_Component(MdlProviderListDependencyFactory.Module module, MdlApplicationConstantsDependencyFactory.Module module2) {
        this.module = module;
        this.module2 = module2;
        initialize(module, module2);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MdlProviderListActivity activity) {
        injectMdlProviderListActivity(activity);
    }

    /**
     * Builds a fresh MdlProviderListView just so the module can derive the layout id from it; this
     * view is a separate object from the one handed to the mediator.
     */
    @Override
    public Integer provideLayoutResourceId() {
        return RodeoDependencyFactory_Module_ProvideLayoutResourceIdFactory.provideLayoutResourceId(this.module, getMdlProviderListView());
    }

    private Consumer<RodeoView<MdlProviderListActivity>> getConsumerOfRodeoViewOfMdlProviderListActivity() {
        return RodeoDependencyFactory_Module_ProvideViewBindingActionFactory.provideViewBindingAction(this.module, RodeoDependencyFactory_Module_ProvideActivityFactory.provideActivity(this.module));
    }

    private Picasso getPicasso() {
        // The session is requested from the module again here and again for the patient center;
        // whether both calls give the same session depends on the module.
        return MdlRodeoSessionDependencyFactory_Module_ProvidePicassoFactory.providePicasso(this.module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(this.module));
    }

    private MdlProviderListView getMdlProviderListView() {
        // The page size comes from the constants module, which build() creates by default when
        // none was supplied.
        return new MdlProviderListView(RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(this.module), getConsumerOfRodeoViewOfMdlProviderListActivity(), this.module2.providesFindProviderPageSize(), getPicasso());
    }

    private PatientCenter getPatientCenter() {
        return MdlRodeoSessionDependencyFactory_Module_ProvidePatientCenterFactory.providePatientCenter(this.module, MdlRodeoSessionDependencyFactory_Module_ProvideSessionFactory.provideSession(this.module));
    }

    private MdlProviderListController getMdlProviderListController() {
        return new MdlProviderListController(getPatientCenter());
    }

    private Intent getIntent() {
        return MdlRodeoDependencyFactory_Module_ProvideIntentFactory.provideIntent(this.module, RodeoDependencyFactory_Module_ProvideRodeoActivityFactory.provideRodeoActivity(this.module));
    }

    private MdlFindProviderWizardPayload getMdlFindProviderWizardPayload() {
        // The payload is derived from the activity's intent. The factory's null check makes a null
        // payload throw NullPointerException instead of reaching the mediator.
        return MdlProviderListDependencyFactory_Module_ProvideWizardPayloadFactory.provideWizardPayload(this.module, getIntent());
    }

    private MdlProviderListMediator getMdlProviderListMediator() {
        // Only the launch delegate is shared. The view, controller, payload, subscription manager
        // and tracker are all obtained fresh for this mediator.
        return new MdlProviderListMediator(this.provideLaunchDelegateProvider.get(), getMdlProviderListView(), getMdlProviderListController(), RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(this.module), getMdlFindProviderWizardPayload(), MdlRodeoDependencyFactory_Module_ProvideAnalyticsEventTrackerFactory.provideAnalyticsEventTracker(this.module));
    }

    private MdlProviderListEventDelegate getMdlProviderListEventDelegate() {
        return new MdlProviderListEventDelegate(getMdlProviderListMediator());
    }

    private MdlProviderType getMdlProviderType() {
        // The provider type is computed from a second payload, built from a second intent lookup,
        // not from the payload given to the mediator.
        return MdlProviderListDependencyFactory_Module_ProviderProviderTypeFactory.providerProviderType(this.module, getMdlFindProviderWizardPayload());
    }

    /**
     * Fields are set in this order: event delegate, layout id, display metrics, subscription
     * manager, provider type. The subscription manager comes from its own module call, separate
     * from the one made for the mediator, and building the event delegate builds the whole
     * mediator graph.
     */
    private MdlProviderListActivity injectMdlProviderListActivity(MdlProviderListActivity instance) {
        RodeoActivity_MembersInjector.injectMRodeoEventDelegate(instance, getMdlProviderListEventDelegate());
        RodeoActivity_MembersInjector.injectMLayoutResourceId(instance, provideLayoutResourceId());
        RodeoActivity_MembersInjector.injectMDisplayMetrics(instance, RodeoDependencyFactory_Module_ProvideDisplayMetricsFactory.provideDisplayMetrics(this.module));
        RodeoActivity_MembersInjector.injectMRxPermissionsSubscriptionManager(instance, RodeoDependencyFactory_Module_ProvideRxSubscriptionManagerFactory.provideRxSubscriptionManager(this.module));
        MdlProviderListActivity_MembersInjector.injectMProviderType(instance, getMdlProviderType());
        return instance;
    }

    public static final class Builder {
        private MdlProviderListDependencyFactory.Module module;
        private MdlApplicationConstantsDependencyFactory.Module module2;

        private Builder() {
        }

        public Builder module(MdlProviderListDependencyFactory.Module module) {
            // A null module is rejected at once with NullPointerException; calling again replaces
            // the earlier module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The overload is chosen by argument type, and this one fills the second module slot.
         */
        public Builder module(MdlApplicationConstantsDependencyFactory.Module module) {
            this.module2 = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException if the provider list module was
         * never set, while a missing constants module is replaced by a new default instance.
         */
        public MdlProviderListDependencyFactory.Component build() {
            Preconditions.checkBuilderRequirement(module, MdlProviderListDependencyFactory.Module.class);
            if (module2 == null) {
                this.module2 = new MdlApplicationConstantsDependencyFactory.Module();
            }
            return new DaggerMdlProviderListDependencyFactory_Component(module, module2);
        }
    }
}
