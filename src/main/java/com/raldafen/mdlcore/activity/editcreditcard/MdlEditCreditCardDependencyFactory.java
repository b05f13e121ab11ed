/*
 * Creates a new component for each credit card activity from a Module that holds the activity and
 * the session, then injects the activity. The Module fixes the launch delegate, event delegate,
 * view, mediator and controller types for the session-aware base module. The Component is
 * singleton-scoped, so its scoped bindings live exactly as long as that one component.
 */
package com.raldafen.mdlcore.activity.editcreditcard;

import androidx.annotation.NonNull;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;

import javax.inject.Singleton;

/**
 * Static entry point that wires the credit card form.
 */
final class MdlEditCreditCardDependencyFactory {
    private MdlEditCreditCardDependencyFactory()
    {
        // Makes any instantiation fail, including a reflective one.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    static void inject(@NonNull final MdlEditCreditCardActivity activity, @NonNull final MdlSession session)
    {
        // A fresh component per call, so no scoped instance carries over from one activity to the
        // next.
        DaggerMdlEditCreditCardDependencyFactory_Component
                .builder()
                .module(new Module(activity, session))
                .build()
                .inject(activity);
    }

    @dagger.Module
    static class Module extends MdlRodeoSessionDependencyFactory.Module<MdlEditCreditCardActivity,
                                                MdlRodeoLaunchDelegate,
                                                MdlEditCreditCardEventDelegate,
                                                MdlEditCreditCardView,
                                                MdlEditCreditCardMediator,
                                                MdlEditCreditCardController>
    {
        /**
         * Both arguments are marked non-null and pass straight to the base module.
         */
        public Module(@NonNull final MdlEditCreditCardActivity activity, @NonNull final MdlSession session)
        {
            super(activity, session);
        }
    }

    @Singleton
    @dagger.Component(modules = Module.class)
    interface Component extends MdlRodeoSessionDependencyFactory.Component<MdlEditCreditCardActivity>
    {

    }
}
