/*
 * Builds the Dagger graph for the send-email-confirmation dialog and injects it into the activity.
 * inject creates a new component from a Module that holds the activity and session, then fills the
 * activity's injected fields. The Module reuses the session module base, typed with this dialog's
 * activity, launch delegate, view, mediator and controller. It adds two providers that read the
 * target and fallback intents from the launch Intent's extras.
 */
package com.raldafen.mdlcore.activity.sendemailconfirmation;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

final class MdlSendEmailConfirmationDialogDependencyFactory
{
    /**
     * Throws even when reached through reflection, so the class is used only through its static
     * members.
     */
    private MdlSendEmailConfirmationDialogDependencyFactory()
    {
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated."); // No instantiation allowed explicitly
    }

    static void inject(MdlSendEmailConfirmationDialogActivity activity, MdlSession session)
    {
        buildDaggerComponent(activity, session).inject(activity);
    }

    private static Component buildDaggerComponent(MdlSendEmailConfirmationDialogActivity activity, MdlSession session)
    {
        return DaggerMdlSendEmailConfirmationDialogDependencyFactory_Component.builder()
                .module(new Module(activity, session))
                .build();
    }

    @dagger.Module
    static class Module extends MdlRodeoSessionDependencyFactory.Module<MdlSendEmailConfirmationDialogActivity,
            MdlRodeoLaunchDelegate, MdlSendEmailConfirmationDialogDelegate, MdlSendEmailConfirmationDialogView,
            MdlSendEmailConfirmationDialogMediator, MdlSendEmailConfirmationDialogController>
    {
        public Module(MdlSendEmailConfirmationDialogActivity activity, MdlSession session)
        {
            super(activity, session);
        }

        /**
         * Declared non-null, so a launch Intent without this extra makes the factory's null check
         * throw when the value is requested.
         */
        @Provides
        @Named("EXTRA__TARGET_INTENT")
        public Intent provideTargetIntent(Intent launchIntent)
        {
            return launchIntent.getParcelableExtra("EXTRA__TARGET_INTENT");
        }

        @Provides
        @Nullable
        @Named("EXTRA__FALLBACK_INTENT")
        public Intent provideFallbackIntent(Intent launchIntent)
        {
            return launchIntent.getParcelableExtra("EXTRA__FALLBACK_INTENT");
        }
    }

    @dagger.Component(modules = {Module.class})
    @Singleton
    interface Component extends MdlRodeoSessionDependencyFactory.Component<MdlSendEmailConfirmationDialogActivity>
    {
    }
}
