/*
 * Connects the past-visit details screen's three buttons to their actions.
 * startSubscriptionsFunctional opens one subscription per button and then logs the screen view.
 * Each subscription logs a tap event before acting. It then passes the tapped item's data to the
 * launch delegate: a message screen, a downloaded consultation summary shown in a document
 * preview, or a claim form preview. Each subscription is bound to this mediator, and errors go to
 * the view's error dialog.
 */
package com.raldafen.mdlcore.page.pastvisitdetails

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.mdlcore.util.ImageUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import javax.inject.Inject

class MdlPastVisitDetailsMediator @Inject constructor(
    launchDelegate: MdlRodeoLaunchDelegate,
    viewLayer: MdlPastVisitDetailsView,
    controller: MdlPastVisitDetailsController,
    subscriptionManager: RxSubscriptionManager,
    private val analyticsEventTracker: AnalyticsEventTracker
) : MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlPastVisitDetailsView, MdlPastVisitDetailsController>(
    launchDelegate,
    viewLayer,
    controller,
    subscriptionManager,
    analyticsEventTracker
) {
    /**
     * Kept empty because this page starts no animation subscriptions.
     */
    override fun startSubscriptionsAnimation() {
    }

    override fun startSubscriptionsFunctional() {
        startSubscriptionSendMessageButton()
        startSubscriptionConsultationSummaryButton()
        startSubscriptionClaimFormButton()
        analyticsEventTracker.trackScreenEvent(
            "PastVisitDetails",
            "PastVisitDetails"
        )
    }

    private fun startSubscriptionSendMessageButton() {
        val subscription = viewLayer.sendMessageClickObservable
            .doOnNext {
                analyticsEventTracker.trackTapEvent(
                    "SendMessage",
                    "PastVisitDetails"
                )
            }
            .subscribe(
                Consumer { rodeoData ->
                    launchDelegate.startMessageActivityWithEmailConfirmation(
                        rodeoData.providerFullName.or("-"),
                        rodeoData.providerId.get()
                    )
                },
                Consumer(viewLayer::showErrorDialogAndReportCrash)
            )
        // Ties the subscription to this mediator, as the other two button subscriptions are.
        subscription.bindTo(this)
    }

    /**
     * flatMapMaybe starts a new fetch for each tap without cancelling any earlier fetch.
     * onErrorComplete turns a failed fetch into an empty Maybe, so the outer stream does not reach
     * its own error consumer. The preview gets a MIME type worked out from the returned URI.
     */
    private fun startSubscriptionConsultationSummaryButton() {
        // The summary is fetched per tap, and the progress bar is hidden when the fetch ends. A
        // fetch error is shown and the stream keeps listening for later taps.
        val subscription = viewLayer.consultationSummaryClickObservable
            .doOnNext {
                analyticsEventTracker.trackTapEvent(
                    "ConsultationSummary",
                    "PastVisitDetails"
                )
            }
            .flatMapMaybe { rodeoData ->
                controller.getConsultationSummary(rodeoData.id.get())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { viewLayer.hideProgressBar() }
                    .doOnError { viewLayer.showErrorDialogAndReportCrash(it) }
                    .toMaybe()
                    .onErrorComplete()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { uri ->
                    launchDelegate.startSystemDocumentPreview(
                        uri,
                        ImageUtil.getFileMimeType(uri)
                    )
                },
                Consumer(viewLayer::showErrorDialogAndReportCrash)
            )
        // Binds this subscription to the mediator like the others.
        subscription.bindTo(this)
    }

    /**
     * Opens the claim form preview only when the tapped item has a claim link.
     */
    private fun startSubscriptionClaimFormButton() {
        val subscription = viewLayer.claimFormClickObservable
            .doOnNext {
                // This is logged even for taps that have no claim link, because it runs before
                // flatMapOptional.
                analyticsEventTracker.trackTapEvent(
                    "ViewClaimForm",
                    "PastVisitDetails"
                )
            }
            .flatMapOptional { rodeoData ->
                rodeoData.claimLink
            }
            .subscribe(
                Consumer(launchDelegate::startClaimFormPreviewActivity),
                Consumer(viewLayer::showErrorDialogAndReportCrash)
            )
        subscription.bindTo(this)
    }
}
