/*
 * Drives the claim form download once the screen's functional subscriptions start. It logs a
 * screen event and tells the view to load the claim form URL. The controller turns each
 * URL-and-cookie pair the web view emits into a Uri. On success the activity finishes and the
 * system document preview opens with the file's MIME type. On failure an error dialog is shown,
 * and the activity finishes when the dialog's action runs.
 */
package com.raldafen.mdlcore.activity.claimformpreview

import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.mdlcore.util.ImageUtil

import io.reactivex.functions.Action

import javax.inject.Inject
import javax.inject.Named

class MdlClaimFormMediator @Inject constructor(
        launchDelegate: MdlRodeoLaunchDelegate,
        viewLayer: MdlClaimFormView,
        controller: MdlClaimFormController,
        subscriptionManager: RxSubscriptionManager,
        private val analyticsEventTracker: AnalyticsEventTracker,

        @Named("EXTRA__URL_CLAIM_FORM") private val urlClimeForm: String
) : SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlClaimFormView, MdlClaimFormController>(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker) {

    override fun startSubscriptionsFunctional() {
        super.startSubscriptionsFunctional()
        analyticsEventTracker.trackScreenEvent("DownloadClaimForm", "ClaimForm")
        startUrlClaimFromLoading()
    }

    /**
     * The empty body means no animation subscriptions run for this screen.
     */
    override fun startSubscriptionsAnimation() {}

    private fun startUrlClaimFromLoading() {
        // flatMapSingle starts a fetch for every pair the web view emits; an error from the web
        // view or from any fetch ends the chain in the error handler below.
        viewLayer.startUrlClaimFormLoading(urlClimeForm)
                .flatMapSingle { controller.getClaimForm(it) }
                .subscribe(
                        { pUri ->
                            launchDelegate.finishActivity()
                            // The MIME type comes from ImageUtil based on the Uri and is passed
                            // with it to the preview launch.
                            launchDelegate.startSystemDocumentPreview(pUri,
                                    ImageUtil.getFileMimeType(pUri))
                        },
                        { pThrowable ->
                            viewLayer.showErrorDialogAndReportCrash(pThrowable, Action {
                                // Finishing is deferred to the dialog's action, so the screen
                                // stays open while the error is shown.
                                launchDelegate.finishActivity()
                            })
                        }
                )
                .bindTo(this)
    }

    /**
     * Returning null supplies no menu resource for this screen.
     */
    override fun getMenuResourceId(): Int? {
        return null
    }
}
