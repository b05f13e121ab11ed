/*
 * Mediator for the profile photo preview, built on the shared image preview base. It adds two
 * behaviors: finishing with the photo URI as the OK result, and turning a confirmed document into
 * a profile picture save on the controller. The document must carry both a MIME type and data, and
 * the MIME type is mapped to a file extension that is sent as the filename.
 */
package com.raldafen.mdlcore.activity.profilephotopreview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.google.common.base.Preconditions;
import com.raldafen.mdlcore.activity.baseimagepreview.MdlImagePreviewBaseMediator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.models.model.MdlPatientNewDocument;

import io.reactivex.Completable;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Named;

public class MdlProfilePhotoPreviewMediator extends MdlImagePreviewBaseMediator<MdlProfilePhotoPreviewView,
        MdlProfilePhotoPreviewController> {

    @Inject
    public MdlProfilePhotoPreviewMediator(@Nonnull MdlRodeoLaunchDelegate launchDelegate, @Nonnull MdlProfilePhotoPreviewView view, @Nonnull MdlProfilePhotoPreviewController controller, @Nonnull RxSubscriptionManager rxPermissionsSubscriptionManager, @Nonnull Uri photoUri, @Named("EXTRA__ROTATE_URI_SOURCE") boolean rotateImage, @Nonnull AnalyticsEventTracker analyticsEventTracker) {
        super(launchDelegate, view, controller, rxPermissionsSubscriptionManager, photoUri, rotateImage, analyticsEventTracker);
    }

    @Override
    public void returnToActivity() {
        final Intent resultIntent = new Intent();
        // Returns the inherited mPhotoUri to the caller as the result data.
        resultIntent.setData(mPhotoUri);

        getLaunchDelegate().finishActivityWithResultOk(resultIntent);
    }

    @Nonnull
    @Override
    public Completable getControllerOkAction(@Nonnull MdlPatientNewDocument pMdlPatientNewDocument) {
        // checkArgument throws IllegalArgumentException when either value is absent, so the get()
        // calls below cannot fail.
        Preconditions.checkArgument(pMdlPatientNewDocument.getMimeType().isPresent());
        Preconditions.checkArgument(pMdlPatientNewDocument.getData().isPresent());

        final String temporyMimeTypeOrEmpty = pMdlPatientNewDocument.getMimeType().get();
        // MimeTypeMap maps a known type to its extension, for example "image/png" to "png", and
        // returns null for a type it does not know.
        final String extension = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(temporyMimeTypeOrEmpty);
        // The extension alone becomes the filename: "image/png" gives "png", while an unknown type
        // gives "unknown".
        final String filenameOrEmpty = (extension == null) ? "unknown" : extension;
        // The MIME type is read again from the document rather than reusing the local copy; both
        // come from the same get().
        return getController().saveProfilePicture(pMdlPatientNewDocument.getMimeType().get(),
                pMdlPatientNewDocument.getData().get(), filenameOrEmpty);
    }

}
