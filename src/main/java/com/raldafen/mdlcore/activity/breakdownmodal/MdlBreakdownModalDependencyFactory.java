/*
 * Wires the breakdown modal. inject builds a new Dagger component around a Module for the given
 * activity and injects that activity straight away, so each call yields a separate graph. The
 * Module inherits the standard providers and adds the MESSAGE string read from the launch intent,
 * which the view shows.
 */
package com.raldafen.mdlcore.activity.breakdownmodal;

import android.content.Intent;

import androidx.annotation.NonNull;

import dagger.Provides;

import javax.inject.Named;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;

import javax.inject.Singleton;

/**
 * Static entry point that wires the breakdown modal.
 */
final class MdlBreakdownModalDependencyFactory {
    /**
     * Throwing keeps this a static holder; even reflective construction fails.
     */
    private MdlBreakdownModalDependencyFactory()
    {
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    static void inject(@NonNull final MdlBreakdownModalActivity activity)
    {
        DaggerMdlBreakdownModalDependencyFactory_Component
                .builder()
                .module(new Module(activity))
                .build()
                .inject(activity);
    }

    @dagger.Module
    static class Module extends MdlRodeoDependencyFactory.Module<MdlBreakdownModalActivity,
                                                MdlRodeoLaunchDelegate,
                                                MdlBreakdownModalEventDelegate,
                                                MdlBreakdownModalView,
                                                MdlBreakdownModalMediator,
                                                MdlBreakdownModalController>
    {
        public Module(@NonNull final MdlBreakdownModalActivity activity)
        {
            super(activity);
        }

        @Provides
        @Named("MESSAGE")
        public String provideMessage(@NonNull final Intent intent)
        {
            // A missing extra gives null, which becomes the empty string, so the view never
            // receives null; an intent without MESSAGE shows a blank message.
            final String message = intent.getStringExtra("MESSAGE");
            return message == null ? "" : message;
        }
    }

    /**
     * Singleton scope caches only within one component, and inject builds a new component for each
     * call.
     */
    @Singleton
    @dagger.Component(modules = Module.class)
    interface Component extends MdlRodeoDependencyFactory.Component<MdlBreakdownModalActivity>
    {

    }
}
