/*
 * Holds the Dagger module and component for the forgot-credentials screens, plus a static inject
 * that builds a new component for each activity. The module reads the recovery mode and the
 * prefilled username from the launch intent. When the intent has no mode, it falls back to the
 * activity's own default.
 */
package com.raldafen.mdlcore.activity.forgotcredentials;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Static entry point that wires the forgot-credentials screen (and its username/password
 * variants).
 */
final class MdlForgotCredentialsDependencyFactory {
    /**
     * Throwing IllegalAccessError also blocks creation through reflection; the class has only
     * static members.
     */
    private MdlForgotCredentialsDependencyFactory()
    {
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    /**
     * Each call builds a fresh component, so two activity instances share nothing, not even the
     * cached launch delegate.
     */
    static void inject(@NonNull final MdlForgotCredentialsActivity activity)
    {
        DaggerMdlForgotCredentialsDependencyFactory_Component
                .builder()
                .module(new Module(activity))
                .build()
                .inject(activity);
    }

    @dagger.Module
    static class Module extends MdlRodeoDependencyFactory.Module<MdlForgotCredentialsActivity,
                                                                MdlRodeoLaunchDelegate,
                                                                MdlForgotCredentialsEventDelegate,
                                                                MdlForgotCredentialsView,
                                                                MdlForgotCredentialsMediator,
                                                                MdlForgotCredentialsController>
    {
        /**
         * Kept so that provideIsUsername can ask the concrete activity class for its default mode.
         */
        private final MdlForgotCredentialsActivity mActivity;

        public Module(@NonNull final MdlForgotCredentialsActivity activity)
        {
            super(activity);
            mActivity = activity;
        }

        @Provides
        @Named("IS_USERNAME")
        public boolean provideIsUsername(@NonNull final Intent intent)
        {
            // Example: an intent without IS_USERNAME yields true for MdlForgotUsernameActivity and
            // false for the base screen. An explicit extra always takes precedence.
            return intent.getBooleanExtra("IS_USERNAME", mActivity.isUsernameByDefault());
        }

        @Provides
        @Named("USERNAME")
        public String provideUsername(@NonNull final Intent intent)
        {
            // Null when the sign-in field held no valid username.
            return intent.getStringExtra("USERNAME");
        }
    }

    @Singleton
    @dagger.Component(modules = Module.class)
    interface Component extends MdlRodeoDependencyFactory.Component<MdlForgotCredentialsActivity>
    {

    }
}
