/*
 * Runs the medical records page by connecting the view's event streams to controller calls and to
 * system screens opened through the launch delegate. When the list's adapter asks for a page, the
 * mediator gets it from the controller and appends it to the view. A tapped record is loaded again
 * by id, saved to a file and opened in a system preview. The add button opens a file chooser whose
 * choice starts either the camera, after a permission request, or the system file explorer. The
 * outcome comes back through onActivityResultOk, and mPhotoUri carries the camera file between the
 * launch and the result or cancel callbacks.
 */
package com.raldafen.mdlcore.page.medicalrecords;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.util.Pair;

import com.google.common.base.Preconditions;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.exception.checked.MdlNoAppException;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfFileChooserDialog;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.util.ImageUtil;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.model.MdlPatientDocument;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import javax.inject.Inject;

public class MdlMedicalRecordsMediator
        extends MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlMedicalRecordsView, MdlMedicalRecordsController>
{
    /**
     * Holds the URI of the file made for the latest camera capture. It is set just before the
     * camera starts and is read by both activity-result callbacks, which skip photo handling while
     * it is still null.
     */
    private Uri mPhotoUri;
    private final RodeoPermissionedActionDelegate mPermissionedActionDelegate;
    private final AnalyticsEventTracker mAnalyticsEventTracker;
    
    @Inject
    MdlMedicalRecordsMediator(
            MdlRodeoLaunchDelegate launchDelegate,
            MdlMedicalRecordsView viewLayer,
            MdlMedicalRecordsController controller,
            RxSubscriptionManager subscriptionManager,
            RodeoPermissionedActionDelegate permissionedActionDelegate,
            AnalyticsEventTracker analyticsEventTracker)
    {
        // The tracker goes to the superclass and is also kept here for this page's tap and screen
        // events.
        super(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker);
        this.mPermissionedActionDelegate = permissionedActionDelegate;
        this.mAnalyticsEventTracker = analyticsEventTracker;
    }
    
    /**
     * Starts the list, tap and add-button subscriptions. The file-chooser selection subscription
     * is started later, from the add-button handler.
     */
    @Override
    protected void startSubscriptionsFunctional()
    {
        startSubscriptionAddButton();
        startSubscriptionFillData();
        startSubscriptionCardClick();
    }

    /**
     * This page has no animation subscriptions.
     */
    @Override
    protected void startSubscriptionsAnimation()
    {
    }

    private void startSubscriptionCardClick()
    {
        // The progress bar is shown at once. The record is then fetched by id, or by id 0 when the
        // tapped item has none. Records without data are dropped, and the data is written to a
        // file whose URI is paired with its record for the preview launch.
        bind(getViewLayer()
            .getMedicalRecordRelayObservable()
            .doOnNext(o -> getViewLayer().showProgressBar(true))
            .flatMapSingle(
                document -> getController()
                        .getDocumentById(document.getId().or(0)))
            .filter(document -> {
                // Dropping a record here ends the tap without reaching subscribe, so the progress
                // bar must be hidden in this step. The hide is posted to the main thread because
                // this filter runs on whatever thread the controller's Single emits on.
                boolean hasData = document.getDataWithoutCarriage() != null;
                if (!hasData)
                {
                    AndroidSchedulers.mainThread().scheduleDirect(() -> getViewLayer().showProgressBar(false));
                }
                return hasData;
            })
            .flatMapSingle(
                document -> {
                    String realFormatData = document.getDataWithoutCarriage();
                    String name = document.getDocumentName().orNull();
                    // A record without a name throws inside flatMapSingle, which turns into a
                    // stream error that doOnError and retry handle.
                    Preconditions.checkNotNull(name);
                    return ImageUtil.saveFile(realFormatData, name)
                            .map(uri -> (Pair.create(document, uri)));
                })
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(throwable -> {getViewLayer().showProgressBar(false); getViewLayer().handleError(throwable);})
            .retry()
            .subscribe(
                documentUriPair -> {
                    getViewLayer().showProgressBar(false);
                    try
                    {
                        MdlPatientDocument document = Preconditions.checkNotNull(documentUriPair.first);
                        Uri uri = Preconditions.checkNotNull(documentUriPair.second);
                        // The MIME type may be null. When the launch delegate throws
                        // MdlNoAppException, the error is shown instead of a preview.
                        getLaunchDelegate().startSystemDocumentPreview(uri, document.getMimeType().orNull());
                    }
                    catch (MdlNoAppException e)
                    {
                        getViewLayer().handleError(e);
                    }
                },
                throwable -> LogUtil.d(this, "onError", throwable)));
    }
    
    private void startSubscriptionFillData()
    {
        // Each paging request is a Pair whose two values are passed in order to getDocuments, and
        // each result is appended on the main thread. There is no retry, so an error shows a
        // dialog and ends this subscription.
        bind(getViewLayer()
                .getDataRequestObservable()
                .flatMapSingle(
                        pair -> getController().getDocuments(pair.first, pair.second))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        getViewLayer()::addDocuments,
                        getViewLayer()::showErrorDialogAndReportCrash)
            );
    }
    
    private void startSubscriptionAddButton()
    {
        bind(
                getViewLayer()
                        .getAddButtonClickObservable()
                        .doOnNext(o -> this.mAnalyticsEventTracker.trackTapEvent("Plus", "MedicalRecords"))
                        .subscribe(
                                o -> {
                                    getViewLayer().showFileSelectionDialog();
                                    // The selection stream is subscribed after the dialog is
                                    // shown. The selection handler dismisses the dialog again.
                                    startSubscriptionMenuSelection();
                                },
                                getViewLayer()::showErrorDialogAndReportCrash));
    }
    
    private void startSubscriptionMenuSelection()
    {
        bind(
                getViewLayer()
                        .getMenuSelectionObservable()
                        .subscribe(
                                this::processFileChooserMenuSelection,
                                getViewLayer()::showErrorDialogAndReportCrash));
    }
    
    /**
     * Records which menu item was chosen and acts on it. The dialog is dismissed after every case,
     * CANCEL included.
     */
    private void processFileChooserMenuSelection(FwfFileChooserDialog.MenuSelection menuSelection)
    {
        switch (menuSelection)
        {
            case CAMERA:
                this.mAnalyticsEventTracker.trackTapEvent("Camera", "MedicalRecords");
                if (isCameraPresent())
                {
                    // Only a granted permission passes the filter, so a denial starts nothing. The
                    // disposable is bound to the permission delegate, not through this mediator's
                    // bind.
                    Disposable disposable = mPermissionedActionDelegate
                        .requestMandatoryPhotoUploadPermission()
                        .filter(Boolean::booleanValue)
                        .subscribe(
                            granted -> {
                                try {
                                    // The camera writes into the file created here. The URI is
                                    // stored first so the result callback can find the photo. If
                                    // creating the file fails, a snackbar is shown and the camera
                                    // is not started.
                                    mPhotoUri = ImageUtil.createImageFile();
                                    getLaunchDelegate().startActivitySystemCamera(mPhotoUri);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    getViewLayer().showErrorSnackbarAndReportCrash(e);
                                }
                            },
                            getViewLayer()::showErrorSnackbarAndReportCrash);

                    mPermissionedActionDelegate.bind(disposable);
                }
                else
                {
                    // Devices with no camera of any kind get a snackbar instead of the camera.
                    getViewLayer().showMissingCameraSnackbar();
                }
                break;
            case GALLERY:
                this.mAnalyticsEventTracker.trackTapEvent("Gallery", "MedicalRecords");
                getLaunchDelegate().startActivitySystemFileExplorer();
                break;
            case CANCEL:
                this.mAnalyticsEventTracker.trackTapEvent("Cancel", "MedicalRecords");
                break;
        }
        getViewLayer().dismissFileSelectionDialog();
    }
    
    /**
     * FEATURE_CAMERA_ANY is true for a front, back or external camera.
     */
    private boolean isCameraPresent()
    {
        return MdlApplicationSupport.getApplication()
                .getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }
    
    @Override
    public void onActivityResultOk(int requestCode, Intent data)
    {
        super.onActivityResultOk(requestCode, data);

        // 501: camera capture, 500: document picker, 502: document preview
        if (requestCode == 501 && mPhotoUri != null)
        {
            // URI permissions on the photo are revoked before the photo moves on to the
            // add-document preview.
            ImageUtil.revokeUriPermissions(mPhotoUri);
            getLaunchDelegate().startActivityAddDocumentPreview(mPhotoUri, true, true);
        } else if (requestCode == 500 && data != null)
        {
            Uri uri = data.getData();
            ContentResolver contentResolver = getViewLayer().getContentResolver();
            // Takes a persistable read grant so the picked document can still be read after this
            // result. Android throws SecurityException here if the picker gave no persistable
            // grant.
            contentResolver.takePersistableUriPermission(uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
            getLaunchDelegate().startActivityAddDocumentPreview(uri,false , true);
        }
        else if (requestCode == 502 && data != null && data.getData() != null)
        {
            // A preview that returns data triggers a reload of the paginated list.
            getViewLayer().notifyDocumentListChanged();
        }
    }
    
    @Override
    public void onActivityResultCancel()
    {
        super.onActivityResultCancel();

        // This runs for any cancelled result, so it deletes the photo file whenever mPhotoUri has
        // been set.
        if (mPhotoUri != null)
        {
            ImageUtil.deleteFile(mPhotoUri);
        }
    }

    @Override
    protected void onVisibilityStateChanged(boolean foreground)
    {
        if (foreground)
        {
            // Records a screen event each time the page comes to the foreground.
            mAnalyticsEventTracker.trackScreenEvent("MedicalRecords", "MedicalRecords");
        }
    }
}
