/*
 * Entry point for wiring the add-document-preview screen: inject builds a component from a new
 * module holding the activity and session, then injects the activity. The module adds three
 * bindings read from the launching intent's extras: the photo URI and two named booleans that
 * select image rotation and upload.
 */
package com.raldafen.mdlcore.activity.adddocumentpreview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionDependencyFactory;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@SuppressWarnings("unused")
final class MdlAddDocumentPreviewDependencyFactory {
    private MdlAddDocumentPreviewDependencyFactory() {
        // Throws even when reached through reflection, so the class serves only through its static
        // methods.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    static void inject(MdlAddDocumentPreviewActivity activity, MdlSession session) {
        // A new module and component are built on every call; nothing is cached across injections.
        buildDaggerComponent(activity, session).inject(activity);
    }

    private static Component buildDaggerComponent(MdlAddDocumentPreviewActivity activity, MdlSession session) {
        return DaggerMdlAddDocumentPreviewDependencyFactory_Component.builder()
            .module(new Module(activity, session))
            .build();
    }

    @dagger.Module
    static class Module extends MdlRodeoSessionDependencyFactory.Module
        <MdlAddDocumentPreviewActivity, MdlRodeoLaunchDelegate, MdlAddDocumentPreviewEventDelegate,
            MdlAddDocumentPreviewView, MdlAddDocumentPreviewMediator, MdlAddDocumentPreviewController> {
        public Module(MdlAddDocumentPreviewActivity activity, MdlSession session) {
            super(activity, session);
        }

        @Provides
        Uri providePhotoUri(Intent intent) {
            // Throws NullPointerException if the intent carries no extras bundle.
            Bundle extras = intent.getExtras();

            return Uri.parse(extras.getString("PHOTO_DIRECTORY"));
        }

        @Provides
        @Named("EXTRA__ROTATE_URI_SOURCE")
        boolean provideRotateImage(Intent intent) {
            // Defaults to false when the key is absent; the @Named value must match the mediator's
            // constructor qualifier for the binding to be found.
            return intent.getExtras().getBoolean("EXTRA__ROTATE_URI_SOURCE", false);
        }

        @Provides
        @Named("EXTRA__UPLOAD")
        boolean provideUpload(Intent intent) {
            return intent.getExtras().getBoolean("EXTRA__UPLOAD", false);
        }
    }

    @dagger.Component(modules = Module.class)
    @Singleton
    interface Component extends MdlRodeoSessionDependencyFactory.Component<MdlAddDocumentPreviewActivity> {
    }
}
