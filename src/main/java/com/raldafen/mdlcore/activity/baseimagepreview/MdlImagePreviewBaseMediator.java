package com.raldafen.mdlcore.activity.baseimagepreview;

import android.graphics.Bitmap;
import android.net.Uri;

import com.raldafen.mdlcore.extensions.ModelExtensionsKt;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.util.ImageUtil;
import com.raldafen.models.model.MdlPatientNewDocument;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.annotation.Nonnull;

/**
 * Shows the image at the photo URI. On OK the file goes out as a new document (MIME type, base64
 * data and display name) through the subclass's controller action, then the subclass returns to
 * the calling screen. Cancel finishes without a result.
 */
public abstract class MdlImagePreviewBaseMediator<V extends MdlImagePreviewBaseView<?>, C extends MdlRodeoController>
        extends SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, V, C> {

    protected final Uri mPhotoUri;

    /**
     * Decoded once and replayed on every resume. A camera capture (rotateImage) is turned upright
     * in the file itself, so the upload is upright too; any other source is only shown upright.
     * Completes empty when the file holds no image.
     */
    private final Maybe<Bitmap> mPhoto;

    public MdlImagePreviewBaseMediator(MdlRodeoLaunchDelegate launchDelegate, V view, C controller, RxSubscriptionManager subscriptionManager, Uri photoUri, boolean rotateImage, AnalyticsEventTracker analyticsEventTracker) {
        super(launchDelegate, view, controller, subscriptionManager, analyticsEventTracker);

        mPhotoUri = photoUri;
        mPhoto = Maybe.fromCallable(() -> rotateImage
                        ? ImageUtil.rotateAndSaveImage(photoUri)
                        : ImageUtil.handleSamplingAndRotationBitmap(view.getActivity(), photoUri))
                .subscribeOn(Schedulers.io())
                .cache();
    }

    @Override
    protected void startSubscriptionsFunctional() {
        super.startSubscriptionsFunctional();

        startSubscriptionPhoto();
        startSubscriptionOkButton();
        startSubscriptionCancelButton();
    }

    @Override
    protected void startSubscriptionsAnimation() {
        //do nothing
    }

    private void startSubscriptionPhoto() {
        bind(mPhoto.observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewLayer()::showPhoto,
                        getViewLayer()::showErrorDialogAndReportCrash,
                        () -> getViewLayer().showFileTypeIcon(ImageUtil.getDocumentImage(mPhotoUri).getDrawableRes())));
    }

    /**
     * A failed save shows the error and retry() keeps the button live for another try.
     */
    private void startSubscriptionOkButton() {
        bind(getViewLayer().getOkButtonObservable()
                .toFlowable(BackpressureStrategy.DROP)
                .flatMapSingle(click -> ModelExtensionsKt.withDocumentUri(MdlPatientNewDocument.Companion, getViewLayer().getActivity(), mPhotoUri)
                        .firstOrError()
                        .flatMapCompletable(this::getControllerOkAction)
                        .subscribeOn(Schedulers.io())
                        .toSingleDefault(click), false, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(getViewLayer()::showErrorDialogAndReportCrash)
                .retry()
                .subscribe(click -> returnToActivity(),
                        getViewLayer()::showErrorDialogAndReportCrash));
    }

    private void startSubscriptionCancelButton() {
        bind(getViewLayer().getCancelButtonObservable()
                .subscribe(click -> getLaunchDelegate().finishActivityWithResultCancel(),
                        getViewLayer()::showErrorDialogAndReportCrash));
    }

    /**
     * Finishes with the result the calling screen expects.
     */
    public abstract void returnToActivity();

    /**
     * What OK does with the new document before returning, e.g. saving it.
     */
    @Nonnull
    public abstract Completable getControllerOkAction(@Nonnull MdlPatientNewDocument pMdlPatientNewDocument);
}
