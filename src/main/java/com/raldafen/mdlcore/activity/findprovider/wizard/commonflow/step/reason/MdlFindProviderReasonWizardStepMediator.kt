/*
 * Runs one wizard step where the user enters a visit reason and attaches pictures, keeping the
 * text and attachments in step with the shared wizard payload. After inflation it sets the
 * add-photo button and any triage views. startSubscriptionsFunctional then subscribes to the
 * view's streams and pre-fills the reason text. Those streams handle submit, the picture menu,
 * autocomplete and validation. Camera capture stores the target file in mPhotoUri, which is shared
 * with onActivityResultOk and onActivityResultCancel: a result either adds that file to the view
 * or deletes it.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.reason

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfFileChooserDialog
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepMediator
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.mdlcore.util.ImageUtil
import com.raldafen.mdlcore.util.LogUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import javax.inject.Inject

class MdlFindProviderReasonWizardStepMediator
@Inject
constructor(launchDelegate: MdlRodeoLaunchDelegate,
            viewLayer: MdlFindProviderReasonWizardStepView,
            controller: MdlFindProviderReasonWizardStepController,
            subscriptionManager: RxSubscriptionManager,
            wizardDelegate: FwfCoordinator<MdlFindProviderWizardPayload>,
            private val permissionedActionDelegate: RodeoPermissionedActionDelegate,
            private val analyticsEventTracker: AnalyticsEventTracker,
            private val actions: MdlFindProviderReasonNavigationActions)
    : FwfRodeoWizardStepMediator<
        MdlRodeoLaunchDelegate,
        MdlFindProviderReasonWizardStepView,
        MdlFindProviderReasonWizardStepController,
        MdlFindProviderWizardPayload>(
        launchDelegate, viewLayer,
        controller, subscriptionManager,
        wizardDelegate) {

    // Holds the file created for a pending camera capture. It is set just before the camera starts
    // and cleared on any result or cancel, so the same file is never added twice or deleted later.
    private var mPhotoUri: Uri? = null

    // Matches any camera the system reports, front, back or external, and queries it through the
    // application-level package manager.
    private fun isCameraPresent(): Boolean {
        val application = MdlApplicationSupport.getApplication()
        return application.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
    }

    override fun onPostInflateView() {

        super.onPostInflateView()

        setAddPhotoButtonVisibility()

        val payload = wizardDelegate.payload

        // Triage views are built only when the payload is flagged for triage. The inner !!
        // requires sophieTriage to be set whenever that flag is true.
        if (payload!!.isSophieTriage) {
            viewLayer.setupSophieTriageViews(payload!!.sophieTriage!!)
        }

    }

    // Subscriptions start before preFillData. If setReason emits a text change, the reason
    // validation subscription is already listening and sees the prefilled text.
    override fun startSubscriptionsFunctional() {

        startSubscriptionSubmit()
        startSubscriptionShowDialog()
        startSubscriptionAddPicture()
        startSubscriptionChiefComplaintsAutocompleteDataRequest()
        startSubscriptionAttachmentDataChange()
        startSubscriptionChangeReason()
        startSubscriptionLoadImagesFromPayload()
        preFillData()
    }

    // Restores saved attachments only when the payload has some and the view list is still empty,
    // so running it again after pictures are shown adds no duplicates. Each stored string is
    // parsed as a Uri and added on the main thread.
    private fun startSubscriptionLoadImagesFromPayload() =
        Observable.just(wizardDelegate.payload)
            .filter { payload -> payload.hasReasonAttachment() }
            .filter { viewLayer.isAttachmentListEmpty() }
            .flatMap { Observable.fromIterable(it.reason!!.attachments!!) }
            .map { Uri.parse(it) }
            .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewLayer.addPicture(it) }, { LogUtil.d(this, "onError", it) })
            .bindTo(this)

    override fun startSubscriptionsAnimation() {}

    private fun preFillData() {
        val payload = wizardDelegate.payload
        // A missing payload, reason object or reason text all fall back to an empty string.
        val reason = payload?.reason?.reason
        viewLayer.setReason(reason ?: "")

    }

    // Attachment clicks are only forwarded to the view's gallery handler. The payload is not
    // changed here.
    private fun startSubscriptionAttachmentDataChange() : Boolean {
        return viewLayer.removeAttachmentObservable.subscribe(
                 { attachment -> viewLayer.handleAttachmentGalleryClick(attachment) },
                  { LogUtil.d(this, "onError", it) }).bindTo(this)
    }


    // The button is shown only for a known, non-behavioral provider type. Otherwise the view is
    // left unchanged.
    private fun setAddPhotoButtonVisibility() {

        val providerType = wizardDelegate.payload!!.providerType
        if (providerType != null && !providerType!!.isBehavioral) {
            viewLayer.showAddPictureButton()
        }
    }

    // doOnError shows the crash dialog and retry resubscribes, so the button stays responsive
    // after a failure.
    private fun startSubscriptionShowDialog() =
        viewLayer.getAddPictureButtonObservable()
            .doOnError { viewLayer.showErrorDialogAndReportCrash(it) }
            .retry()
            .subscribe(
                { viewLayer.showAddPictureDialog() }, {
                LogUtil.d(this, "onError", it)
            }).bindTo(this)

    // Unlike the other view streams, this one has no retry, so an error ends menu handling after
    // the dialog is shown.
    private fun startSubscriptionAddPicture(): Boolean {
        return viewLayer.menuSelectionObservable
                .subscribe(
                        { this.launchProfilePictureChangeActivity(it) },
                        { viewLayer.showErrorDialogAndReportCrash(it) })
                .bindTo(this)

    }

    private fun launchProfilePictureChangeActivity(pMenuSelection: FwfFileChooserDialog.MenuSelection) {

        when (pMenuSelection) {
            FwfFileChooserDialog.MenuSelection.CAMERA -> {

                // The permission stream is filtered to true values, so a denial does nothing. The
                // image file is created before the camera starts, and an IOException shows a
                // snackbar without launching it. This subscription is bound to the permission
                // delegate, not to the mediator.
                if (isCameraPresent()) {
                    permissionedActionDelegate
                            .requestMandatoryPhotoUploadPermission()
                            .filter { it }
                            .subscribe({

                                try {
                                    mPhotoUri = ImageUtil.createImageFile()
                                    launchDelegate.startActivitySystemCamera(mPhotoUri!!)

                                } catch (pException: IOException) {
                                    pException.printStackTrace()
                                    viewLayer.showErrorSnackbar(pException)
                                }
                            }, {
                                viewLayer.showErrorSnackbar(it)
                            })
                            .let(permissionedActionDelegate::bind)

                } else {
                    viewLayer.showMissingCameraSnackbar()
                }

            }
            // Any other menu selection is ignored.
            FwfFileChooserDialog.MenuSelection.GALLERY -> launchDelegate.startActivitySystemGallery()
            else -> {
                // Nothing to do here
            }
        }
    }

    // Each submitted value is merged into the current payload via withReason and handed to
    // onSubmitReason. flatMapCompletable emits no items, and errors show a dialog and then
    // resubscribe.
    private fun startSubscriptionSubmit() =
        viewLayer.formSubmitObservable
            .map {
                wizardDelegate
                    .payload!!
                    .withReason(it)
            }
            .flatMapCompletable(actions::onSubmitReason)
            .doOnError { viewLayer.showErrorDialogAndReportCrash(it) }
            .retry()
            .subscribe(
                { },
                { LogUtil.d(this, "onError", it) })
            .bindTo(this)

    // Attachment-needed validation runs only for text whose length passes the view's length check.
    private fun startSubscriptionChangeReason() = viewLayer.reasonTextChangeObservable
        .filter { viewLayer.reasonLengthValidation(it.length) }
        .subscribe(
            { viewLayer.reasonAttachmentNeededValidation() },
            { viewLayer.showErrorDialogAndReportCrash(it) })
        .bindTo(this)

    override fun onActivityResultOk(pRequestCode: Int, pIntent: Intent?) {

        super.onActivityResultOk(pRequestCode, pIntent)

        var uri: Uri? = null

        // Only the branch for code 501 with a pending camera file clears mPhotoUri, after revoking
        // its uri permissions. For example, code 501 with mPhotoUri null adds nothing, and unknown
        // codes also add nothing.
        if (pRequestCode == 501 && mPhotoUri != null) {
            ImageUtil.revokeUriPermissions(mPhotoUri!!)
            uri = mPhotoUri
            mPhotoUri = null
        } else if (pRequestCode == 500 && pIntent != null) {
            // This branch opens a document preview instead of adding a picture, and it requires
            // the intent to carry data.
            launchDelegate.startActivityAddDocumentPreview(pIntent.data!!, false, false)
        } else if (pRequestCode == 502 && pIntent != null && pIntent.data != null) {
            uri = pIntent.data
        }

        if (uri != null) {
            viewLayer.addPicture(uri)
        }
    }

    override fun onActivityResultCancel() {

        super.onActivityResultCancel()

        // Cancelling a capture deletes its file and clears the field, so no empty image file is
        // left behind.
        if (mPhotoUri != null) {
            ImageUtil.deleteFile(mPhotoUri!!)
            mPhotoUri = null
        }
    }

    private fun startSubscriptionChiefComplaintsAutocompleteDataRequest(): Boolean {

        // The view builds the search stream from controller::searchChiefComplaints. Errors show a
        // snackbar and resubscribe, and results are switched to the main thread before the view is
        // updated.
        return viewLayer
                .getAutocompleteObservable(controller::searchChiefComplaints)
                .doOnError { viewLayer.showErrorSnackbar(it) }
                .retry()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewLayer.addChiefComplaintsAutocompleteData(it) }, { LogUtil.d(this, "onError", it) })
                .bindTo(this)
    }


}
