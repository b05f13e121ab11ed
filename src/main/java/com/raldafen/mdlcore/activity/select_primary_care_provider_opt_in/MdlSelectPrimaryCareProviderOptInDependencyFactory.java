/*
 * Entry point for injecting the opt-in activity. inject builds a new component from a Module that
 * holds the activity and the session, and then fills the activity's fields. The Module adds one
 * binding, the message string, on top of the inherited session module. The outer class cannot be
 * instantiated.
 */
package com.raldafen.mdlcore.activity.select_primary_care_provider_opt_in;

import android.content.Intent;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory;

import dagger.Provides;

import javax.inject.Singleton;

final class MdlSelectPrimaryCareProviderOptInDependencyFactory {

    private MdlSelectPrimaryCareProviderOptInDependencyFactory() {
        // Throwing here stops instantiation even when the private constructor is reached through
        // reflection.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    public static void inject(MdlSelectPrimaryCareProviderOptInActivity activity, MdlSession session) {
        // A new component is built on each call, so two injections share no component state.
        buildDaggerComponent(activity, session).inject(activity);
    }

    private static Component buildDaggerComponent(MdlSelectPrimaryCareProviderOptInActivity activity, MdlSession session) {
        return DaggerMdlSelectPrimaryCareProviderOptInDependencyFactory_Component.builder().module(new Module(activity, session)).build();
    }

    @dagger.Module
    static class Module extends MdlRodeoSessionDependencyFactory.Module<MdlSelectPrimaryCareProviderOptInActivity, MdlRodeoLaunchDelegate, MdlSelectPrimaryCareProviderOptInEventDelegate, MdlSelectPrimaryCareProviderOptInView, MdlSelectPrimaryCareProviderOptInMediator, MdlSelectPrimaryCareProviderOptInController> {


        public Module(MdlSelectPrimaryCareProviderOptInActivity activity, MdlSession session) {
            super(activity, session);
        }

        @Provides
        public String provideMessage(Intent intent) {
            // Missing extras or a missing key give an empty string rather than null, because the
            // factory that wraps this method throws on null.
            return intent.getExtras() != null ? intent.getExtras().getString("EXTRA__PRIMARY_CARE_PROVIDER_MESSAGE", "") : "";
        }
    }

    @dagger.Component(modules = Module.class)
    @Singleton
    public interface Component extends MdlRodeoSessionDependencyFactory.Component<MdlSelectPrimaryCareProviderOptInActivity> {
    }
}
