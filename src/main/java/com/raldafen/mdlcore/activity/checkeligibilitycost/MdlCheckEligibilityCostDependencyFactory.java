/*
 * Entry point that injects a check-eligibility-cost activity. inject() builds a new component
 * around a module holding the activity and the session, then fills the activity's fields. Each
 * inject call makes a fresh component, and with it a fresh cached launch delegate. The module adds
 * one binding on top of its session-module parent: the wizard payload parsed as JSON from the
 * launching intent.
 */
package com.raldafen.mdlcore.activity.checkeligibilitycost;

import android.content.Intent;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory;
import com.raldafen.services.util.JsonUtil;

import dagger.Provides;

import javax.inject.Singleton;

final class MdlCheckEligibilityCostDependencyFactory {

    /**
     * @throws IllegalAccessError unconditionally.  This class is not intended to be instantiated.
     */
    private MdlCheckEligibilityCostDependencyFactory() {
        // Throwing also stops reflection-based construction, not only direct calls.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    /**
     * The target is used twice: once inside the module that supplies dependencies, and once as the
     * object being injected.
     */
    public static void inject(MdlCheckEligibilityCostActivity target, MdlSession session) {
        buildDaggerComponent(target, session).inject(target);
    }

    private static MdlCheckEligibilityCostDependencyFactory.Component buildDaggerComponent(MdlCheckEligibilityCostActivity target,
                                                                                          MdlSession session) {
        return DaggerMdlCheckEligibilityCostDependencyFactory_Component
                .builder()
                .module(new Module(target, session))
                .build();
    }

    /**
     * The Singleton scope is what lets the component memoize scoped bindings such as the launch
     * delegate for its own lifetime.
     */
    @Singleton
    @dagger.Component(modules = MdlCheckEligibilityCostDependencyFactory.Module.class)
    public interface Component extends MdlRodeoSessionDependencyFactory.Component<MdlCheckEligibilityCostActivity> {

    }

    /**
     * The six type arguments fix the activity, launch delegate, event delegate, view, mediator and
     * controller types that the parent module works with.
     */
    @dagger.Module
    static class Module extends MdlRodeoSessionDependencyFactory.Module<MdlCheckEligibilityCostActivity,
            MdlRodeoLaunchDelegate,
            MdlCheckEligibilityCostEventDelegate,
            MdlCheckEligibilityCostView,
            MdlCheckEligibilityCostMediator,
            MdlCheckEligibilityCostController> {

        public Module(MdlCheckEligibilityCostActivity target, MdlSession session) {
            super(target, session);
        }

        /**
         * Reads the JSON string stored under the WIZARD_PAYLOAD extra. Intent.getStringExtra
         * returns null when that extra is missing, and a null result from this method is rejected
         * by the wrapper in the provide factory.
         */
        @Provides
        public MdlFindProviderWizardPayload provideFindProviderWizardPayload(Intent intent) {
            return JsonUtil.fromJson(intent.getStringExtra("WIZARD_PAYLOAD"), MdlFindProviderWizardPayload.class);
        }
    }
}
