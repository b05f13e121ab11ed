/*
 * Mediator for the document preview screen that extends the shared image preview logic with a
 * button that opens the file in a system viewer and with an optional upload. On confirmation,
 * getControllerOkAction either saves the document through the controller or completes at once,
 * depending on the upload flag. returnToActivity finishes with the photo URI as the result data.
 */
package com.raldafen.mdlcore.activity.adddocumentpreview;

import android.content.Intent;
import android.net.Uri;

import com.raldafen.mdlcore.activity.baseimagepreview.MdlImagePreviewBaseMediator;
import com.raldafen.mdlcore.exception.checked.MdlNoAppException;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.util.ImageUtil;
import com.raldafen.models.model.MdlPatientNewDocument;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Named;

public class MdlAddDocumentPreviewMediator extends MdlImagePreviewBaseMediator<MdlAddDocumentPreviewView, MdlAddDocumentPreviewController> {
    /**
     * Read from an intent extra; false unless the launcher asked for an upload.
     */
    private final boolean mUpload;

    @Inject
    public MdlAddDocumentPreviewMediator(MdlRodeoLaunchDelegate launchDelegate, MdlAddDocumentPreviewView mdlAddDocumentPreviewView, MdlAddDocumentPreviewController mdlAddDocumentPreviewController, RxSubscriptionManager subscriptionManager, Uri photoUri, @Named("EXTRA__ROTATE_URI_SOURCE") boolean rotateImage, @Named("EXTRA__UPLOAD") boolean upload, AnalyticsEventTracker analyticsEventTracker) {
        super(launchDelegate, mdlAddDocumentPreviewView, mdlAddDocumentPreviewController, subscriptionManager, photoUri, rotateImage, analyticsEventTracker);

        mUpload = upload;
    }

    @Override
    protected void startSubscriptionsFunctional() {
        // Base subscriptions start first; this screen's button subscription is added after them.
        super.startSubscriptionsFunctional();

        startSubscriptionPreviewFileButtonSubscription();
    }

    private void startSubscriptionPreviewFileButtonSubscription() {
        // The subscription is passed to bind from the base mediator, and clicks are handled on the
        // main thread because they open another activity or a dialog. An error from the button
        // stream itself shows the dialog and ends the stream.
        bind(getViewLayer().getPreviewFileButtonButtonObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                            try {
                                // The MIME type is derived from the same URI that is opened.
                                getLaunchDelegate().startSystemDocumentPreview(mPhotoUri, ImageUtil.getFileMimeType(mPhotoUri));
                            } catch (MdlNoAppException e) {
                                // Catching here keeps the click subscription alive, so later
                                // clicks still work after the error dialog.
                                getViewLayer().showErrorDialogAndReportCrash(e);
                            }
                        },
                        e -> getViewLayer().showErrorDialogAndReportCrash(e)));
    }

    @Override
    public void returnToActivity() {
        Intent intent = new Intent();
        // The caller receives the photo URI as the result data whether or not an upload happened.
        intent.setData(mPhotoUri);
        getLaunchDelegate().finishActivityWithResultOk(intent);
    }

    @Override
    public Completable getControllerOkAction(MdlPatientNewDocument mdlPatientNewDocument) {
        Completable completable;
        // With upload true, the save emits a document that ignoreElement drops, leaving only
        // completion or the save error; with upload false, the action completes at once without
        // contacting the controller.
        if (mUpload) {
            completable = getController().saveDocument(mdlPatientNewDocument).ignoreElement();
        } else {
            completable = Completable.complete();
        }

        return completable;
    }
}
