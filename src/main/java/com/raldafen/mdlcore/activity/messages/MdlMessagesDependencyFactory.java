/*
 * Static entry point that builds a new component for each activity, using a module that holds the
 * activity and the session, and then injects the activity. The module adds three values read from
 * the intent on top of the shared session module: the title text, the provider id and whether the
 * send views are shown.
 */
package com.raldafen.mdlcore.activity.messages;

import android.content.Intent;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

final class MdlMessagesDependencyFactory {

    /**
     * Throws even when reached through reflection, so the class is used only through its static
     * methods.
     */
    private MdlMessagesDependencyFactory() {
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    static void inject(final MdlMessagesActivity activity, final MdlSession session) {
        // Each call builds its own component, so nothing built here is shared between activities
        // or between repeated inject calls.
        buildDaggerComponent(activity, session).inject(activity);
    }

    private static Component buildDaggerComponent(final MdlMessagesActivity activity, final MdlSession session) {
        return DaggerMdlMessagesDependencyFactory_Component
                .builder()
                .module(new Module(activity, session))
                .build();
    }

    @dagger.Module
    static class Module extends
            MdlRodeoSessionDependencyFactory.Module<
                    MdlMessagesActivity,
                    MdlRodeoLaunchDelegate,
                    MdlMessagesEventDelegate,
                    MdlMessagesView,
                    MdlMessagesMediator,
                    MdlMessagesController> {

        public Module(final MdlMessagesActivity activity, final MdlSession session) {
            super(activity, session);
        }

        @Provides
        @Named("TITLE_BAR_TEXT")
        public String provideTitleBarText(final Intent intent) {
            // Intent.getStringExtra returns null when the extra is missing, and that null becomes
            // the action bar title.
            return intent.getStringExtra("TITLE_BAR_TEXT");
        }

        @Provides
        @Named("PROVIDER_ID")
        public int provideProviderId(final Intent intent) {
            // Defaults to 0 when the PROVIDER_ID extra is absent.
            return intent.getIntExtra("PROVIDER_ID", 0);
        }

        @Provides
        public boolean provideShouldShowSendViews(final Intent intent) {
            // Defaults to true, so the send views are shown unless the launcher sets
            // SHOULD_SHOW_SEND_VIEWS to false.
            return intent.getExtras().getBoolean("SHOULD_SHOW_SEND_VIEWS", true);
        }
    }

    /**
     * Scoped bindings share this singleton scope, so they live as long as one component, which
     * means one inject call.
     */
    @Singleton
    @dagger.Component(modules = Module.class)
    interface Component extends
            MdlRodeoSessionDependencyFactory.Component<MdlMessagesActivity> {
    }
}
