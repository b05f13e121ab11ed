/*
 * Entry point and Dagger wiring for the profile photo preview screen. inject builds a new
 * component per call from the activity and session, then injects the activity. The nested Module
 * supplies three screen-specific values, all read from the launching intent's extras: the photo
 * URI and two flags. Everything else comes from the inherited session module.
 */
package com.raldafen.mdlcore.activity.profilephotopreview;

import android.content.Intent;
import android.net.Uri;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory;

import dagger.Provides;

import javax.annotation.Nonnull;
import javax.inject.Named;
import javax.inject.Singleton;

final class MdlProfilePhotoPreviewDependencyFactory {

    private MdlProfilePhotoPreviewDependencyFactory() {
        // Throws even on reflective construction; the class offers only static members.
        throw new IllegalAccessError(this.getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    static void inject(@Nonnull MdlProfilePhotoPreviewActivity mdlProfilePhotoPreviewActivity, @Nonnull MdlSession session) {
        // A new component, and so a new object graph, is built on each call.
        buildDaggerComponent(mdlProfilePhotoPreviewActivity, session).inject(mdlProfilePhotoPreviewActivity);
    }

    @Nonnull
    private static Component buildDaggerComponent(@Nonnull MdlProfilePhotoPreviewActivity mdlProfilePhotoPreviewActivity, @Nonnull MdlSession session) {
        return DaggerMdlProfilePhotoPreviewDependencyFactory_Component.builder()
                .module(new Module(mdlProfilePhotoPreviewActivity, session))
                .build();
    }

    @dagger.Module
    static class Module extends MdlRodeoSessionDependencyFactory.Module<
            MdlProfilePhotoPreviewActivity,
            MdlRodeoLaunchDelegate,
            MdlProfilePhotoPreviewEventDelegate,
            MdlProfilePhotoPreviewView,
            MdlProfilePhotoPreviewMediator,
            MdlProfilePhotoPreviewController> {

        public Module(@Nonnull MdlProfilePhotoPreviewActivity activity, @Nonnull MdlSession session) {
            super(activity, session);
        }

        @Provides
        Uri providePhotoUri(@Nonnull Intent intent) {
            // Requires intent extras holding a "PHOTO_DIRECTORY" string; getExtras() is null when
            // the intent carries no extras, which makes this call throw.
            return Uri.parse(intent.getExtras().getString("PHOTO_DIRECTORY"));
        }

        @Provides
        @Named("EXTRA__ROTATE_URI_SOURCE")
        boolean provideRotateImage(@Nonnull Intent intent) {
            // The named qualifier keeps this boolean distinct from the squared-layout boolean;
            // with no such extra it defaults to false.
            return intent.getExtras().getBoolean("EXTRA__ROTATE_URI_SOURCE", false);
        }

        @Provides
        @Named("EXTRA__USE_SQUARED_LAYOUT")
        boolean provideUsesquaredLayout(@Nonnull Intent intent) {
            // Same lookup as the rotate flag but under its own key and qualifier, also defaulting
            // to false.
            return intent.getExtras().getBoolean("EXTRA__USE_SQUARED_LAYOUT", false);
        }

    }

    /**
     * Singleton here means once per component, and inject creates a component per call.
     */
    @dagger.Component(modules = Module.class)
    @Singleton
    interface Component extends MdlRodeoSessionDependencyFactory.Component<MdlProfilePhotoPreviewActivity> {

    }

}
