/*
 * Runs the account screen. When subscriptions start, it shows the active user, shows or hides the
 * billing and family buttons based on that user and on any family member with a pending activation
 * alert, and sends button taps to the matching screens, logging an analytics tap first for all but
 * preferences. A profile picture change goes from a click to a file chooser dialog, then to a menu
 * choice, then to the camera or the gallery. The camera path runs only after the permission is
 * granted and writes to a new image file kept in mPhotoUri. Activity results then open the photo
 * preview, or delete the unused camera file on cancel.
 */
package com.raldafen.mdlcore.page.myaccount

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfFileChooserDialog
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.mdlcore.util.ImageUtil
import com.raldafen.mdlcore.util.LogUtil
import com.raldafen.models.model.MdlFamilyMember
import com.raldafen.models.model.MdlPatient

import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

import java.io.IOException

import javax.inject.Inject

class MdlMyAccountMediator @Inject
constructor(launchDelegate: MdlRodeoLaunchDelegate,
            viewLayer: MdlMyAccountView,
            controller: MdlMyAccountController,
            subscriptionManager: RxSubscriptionManager,
            private val permissionedActionDelegate: RodeoPermissionedActionDelegate,
            private val analyticsEventTracker: AnalyticsEventTracker) : MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlMyAccountView, MdlMyAccountController>(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker) {
    // Uri of the image file made for the latest camera launch. It is set just before the camera
    // starts and read again on result code 501 and on cancel.
    private var mPhotoUri: Uri? = null
    // Asks the package manager on every read whether the device reports any camera at all, front,
    // back or external.
    private val isCameraPresent: Boolean
        get() {
            val application = MdlApplicationSupport.getApplication()
            return application.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
        }

    // Each call subscribes once for the page's life. The menu selection subscription is not
    // started here; it starts only after a picture click.
    override fun startSubscriptionsFunctional() {
        startSubscriptionAccountDetails()
        startSubscriptionDetailsButton()
        startSubscriptionBillingButton()
        startSubscriptionFamilyButton()
        startSubscriptionSecurityButton()
        startSubscriptionPreferencesButton()

        startSubscriptionProfilePictureDialogClick()
        startSubscriptionFilterButtons()
    }

    private fun startSubscriptionFilterButtons() {
        // Zips the active user with the logged-in patient's family list, so nothing is shown
        // unless both sources emit. Members are filtered for a pending activation alert, and the
        // flag is true when at least one remains. For example, three members with one pending
        // alert give true, and an empty list gives false. flatMapSingle unwraps the Single built
        // inside the BiFunction.
        val subscription = controller.getActiveUser()
                .zipWith(controller.getLoggedInPatientFamilyMember() as MaybeSource<List<MdlFamilyMember?>>,
                        BiFunction { activeUser: MdlPatient, familyMember: List<MdlFamilyMember?>? ->
                            Observable.fromIterable(familyMember)
                                    .filter { familyItem -> familyItem!!.shouldShowPendingActivationAlert() }
                                    .toList()
                                    .map { list -> !list.isEmpty() }
                                    .map { activeStatus -> Pair(activeUser, activeStatus) }
                        })
                .flatMapSingle { result -> result }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: Pair<MdlPatient, Boolean> ->
                    val activeUser = result.first
                    val shouldShowActiveAlert = result.second

                    viewLayer.showBillingButton(activeUser.isHideBilling.or(false))
                    viewLayer.showFamilyButton(activeUser.isHideFamilyMembers.or(false))
                    // The description depends on whether the user is primary and whether any
                    // family member needs activation.
                    viewLayer.updateFamilyDescription(activeUser.isPrimary, shouldShowActiveAlert)
                }) { e: Throwable? -> LogUtil.d(this, "onError", e) }
        bind(subscription)
    }

    private fun startSubscriptionProfilePictureDialogClick() {
        // The change link and the picture itself open the same dialog.
        val subscription = viewLayer.pictureChangeClickObservable
                .mergeWith(viewLayer.profilePictureImageClickObservable)
                .doOnNext { item: Any? -> analyticsEventTracker.trackTapEvent("ChangeProfilePicture", "MyAccount") }
                .subscribe({ clickView: Any? ->
                    viewLayer.showFileSelectionDialog()
                    // A fresh menu selection subscription is created and bound on every click.
                    startSubscriptionMenuSelection()
                }) { throwable: Throwable? -> viewLayer.showErrorDialogAndReportCrash(throwable) }
        bind(subscription)
    }

    private fun startSubscriptionMenuSelection() {
        val subscription = viewLayer.menuSelectionObservable
                .subscribe({ viewType: FwfFileChooserDialog.MenuSelection -> launchProfilePictureChangeActivity(viewType) },
                        { throwable: Throwable? -> viewLayer.showErrorDialogAndReportCrash(throwable) })
        bind(subscription)
    }

    private fun launchProfilePictureChangeActivity(viewType: FwfFileChooserDialog.MenuSelection) {
        // Only CAMERA and GALLERY launch anything. Any other selection just closes the dialog.
        when (viewType) {
            // Without a camera the user gets a snackbar, and no permission is requested.
            FwfFileChooserDialog.MenuSelection.CAMERA -> if (isCameraPresent) {
                // A refusal is filtered out, so nothing launches and no message appears.
                val disposable = permissionedActionDelegate.requestMandatoryPhotoUploadPermission()
                        .filter { granted -> granted }
                        .subscribe(
                                {
                                    try {
                                        // The Uri is stored before the camera starts, so the
                                        // result and cancel handlers can find the file.
                                        mPhotoUri = ImageUtil.createImageFile()
                                        launchDelegate.startActivitySystemCamera(mPhotoUri!!)
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                        viewLayer.showErrorDialogAndReportCrash(e)
                                    }
                                },
                                { viewLayer.showErrorDialogAndReportCrash(it) })
                // This is bound on the permission delegate rather than through the mediator's
                // bind.
                permissionedActionDelegate.bind(disposable)
            } else {
                viewLayer.showMissingCameraSnackbar()
            }
            FwfFileChooserDialog.MenuSelection.GALLERY -> launchDelegate.startActivitySystemGallery()
            else -> {
            }
        }

        // The dialog closes right after the choice, before any permission answer arrives.
        viewLayer.dismissFileSelectionDialog()
    }

    //---------------------------------------------------------------------------------------------
    //region Launch my account page
    //---------------------------------------------------------------------------------------------
    private fun startSubscriptionDetailsButton() {
        val subscription = viewLayer.accountDetailsButtonClickObservable
                .doOnNext { item: Any? -> analyticsEventTracker.trackTapEvent("AccountDetails", "MyAccount") }
                .subscribe({ launchDelegate.startActivityMyAccountDetails() }) { throwable: Throwable? -> viewLayer.showErrorDialogAndReportCrash(throwable) }
        bind(subscription)
    }

    private fun startSubscriptionBillingButton() {
        val subscription = viewLayer.billingButtonClickObservable
                .doOnNext { item: Any? -> analyticsEventTracker.trackTapEvent("Billing", "MyAccount") }
                .subscribe({ launchDelegate.startActivityMyAccountBilling() }) { throwable: Throwable? -> viewLayer.showErrorDialogAndReportCrash(throwable) }
        bind(subscription)
    }

    private fun startSubscriptionFamilyButton() {
        val subscription = viewLayer.familyButtonClickObservable
                .doOnNext { item: Any? -> analyticsEventTracker.trackTapEvent("FamilyMembers", "MyAccount") }
                .subscribe({ launchDelegate.startActivityMyAccountFamily() }) { throwable: Throwable? -> viewLayer.showErrorDialogAndReportCrash(throwable) }
        bind(subscription)
    }

    private fun startSubscriptionSecurityButton() {
        val subscription = viewLayer.securityButtonClickObservable
                .doOnNext { item: Any? -> analyticsEventTracker.trackTapEvent("Security", "MyAccount") }
                .subscribe({ launchDelegate.startActivityMyAccountSecurity() }) { throwable: Throwable? -> viewLayer.showErrorDialogAndReportCrash(throwable) }
        bind(subscription)
    }

    private fun startSubscriptionPreferencesButton() {
        val subscription = viewLayer.preferencesButtonClickObservable
                .subscribe({ launchDelegate.startActivityMyAccountPreferences() },
                        { throwable: Throwable? -> viewLayer.showErrorDialogAndReportCrash(throwable) })
        bind(subscription)
    }

    //endregion Launch my account page
    //---------------------------------------------------------------------------------------------
    private fun startSubscriptionAccountDetails() {
        // The view is updated on the main thread. An error shows the crash-reporting dialog
        // instead of logging only.
        val subscription = controller.getActiveUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { viewLayer.updateAccountDetails(it) },
                        { viewLayer.showErrorDialogAndReportCrash(it) })
        bind(subscription)
    }

    override fun startSubscriptionsAnimation() {}

    // Request codes are handled as follows. 501 with a stored camera Uri revokes the Uri
    // permissions and opens the preview with true. 500 opens the preview for the picked gallery
    // Uri with false. 502 refreshes the picture. For 501 with no stored Uri, none of the later
    // checks match, so nothing happens.
    override fun onActivityResultOk(pRequestCode: Int, pIntent: Intent?) {
        super.onActivityResultOk(pRequestCode, pIntent)

        // Photo taken with the system camera
        if (pRequestCode == 501) {
            if (mPhotoUri != null) {
                ImageUtil.revokeUriPermissions(mPhotoUri!!)

                // Navigation
                launchDelegate.startActivityPhotoPreview(mPhotoUri!!, true)
                // Returning here stops the camera result from reaching the gallery and refresh
                // checks.
                return
            }
        }

        // 500: photo picked from the gallery, 502: profile picture updated
        if (pRequestCode == 500 && pIntent?.data != null) {
            val galleryUri = pIntent.data

            // Navigation
            launchDelegate.startActivityPhotoPreview(galleryUri!!, false)
        } else if (pRequestCode == 502 && pIntent?.data != null) {
            // Code 502 needs non-null intent data even though the data itself is not read.
            viewLayer.refreshProfilePicture()
        }
    }

    // Any cancelled result deletes the stored camera file if one was made, whatever the request
    // code.
    override fun onActivityResultCancel() {
        super.onActivityResultCancel()
        if (mPhotoUri != null) {
            ImageUtil.deleteFile(mPhotoUri!!)
        }
    }

    // A screen event is logged each time the page becomes visible. Hiding it logs nothing.
    override fun onVisibilityStateChanged(pVisible: Boolean) {
        if (pVisible) {
            analyticsEventTracker.trackScreenEvent("MyAccount", "MyAccount")
        }
    }
}
