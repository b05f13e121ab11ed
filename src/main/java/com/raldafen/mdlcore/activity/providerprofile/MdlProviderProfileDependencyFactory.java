/*
 * Holds the Dagger wiring for the provider profile activity and cannot be instantiated, because
 * the private constructor throws IllegalAccessError. inject() builds a new component from a Module
 * made of the activity and session, then injects the activity, so each call produces a separate
 * object graph. The Module declares one binding of its own, the wizard payload, and inherits the
 * rest from the session module.
 */
package com.raldafen.mdlcore.activity.providerprofile;

import android.content.Intent;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory;
import com.raldafen.services.util.JsonUtil;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

final class MdlProviderProfileDependencyFactory {

    private MdlProviderProfileDependencyFactory() {
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    static void inject(MdlProviderProfileActivity activity, MdlSession session) {

        buildDaggerComponent(activity, session).inject(activity);

    }

    private static Component buildDaggerComponent(MdlProviderProfileActivity activity, MdlSession session) {

        return DaggerMdlProviderProfileDependencyFactory_Component.builder()
                .module(new Module(activity, session))
                .build();

    }

    @dagger.Component(modules = {Module.class})
    @Singleton
    interface Component extends MdlRodeoSessionDependencyFactory.Component<MdlProviderProfileActivity> {
    }

    @dagger.Module
    static class Module extends MdlRodeoSessionDependencyFactory.Module<MdlProviderProfileActivity, MdlRodeoLaunchDelegate, MdlProviderProfileEventDelegate, MdlProviderProfileView, MdlProviderProfileMediator, MdlProviderProfileController> {

        public Module(MdlProviderProfileActivity activity, MdlSession session) {
            super(activity, session);
        }

        @Provides
        @Named("WIZARD_PAYLOAD")
        public MdlFindProviderWizardPayload provideFindProviderWizardPayload(final Intent intent) {
            // Reads the JSON string extra stored under the key WIZARD_PAYLOAD and parses it into
            // MdlFindProviderWizardPayload. The Named qualifier separates this binding from any
            // unqualified payload binding. The calling factory rejects a null result.
            return JsonUtil.fromJson(intent.getStringExtra("WIZARD_PAYLOAD"), MdlFindProviderWizardPayload.class);
        }
    }
}
