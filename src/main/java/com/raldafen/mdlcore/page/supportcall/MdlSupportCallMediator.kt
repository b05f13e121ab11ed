/*
 * Connects the support-call view to the account data and to the call launch. Functional start-up
 * opens two subscriptions. One fills in the support number from the patient record. The other
 * turns each call-button tap into an analytics event and then a call launch. Errors in either
 * stream go to the view's error dialog.
 */
package com.raldafen.mdlcore.page.supportcall

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class MdlSupportCallMediator @Inject constructor(pLaunchDelegate: MdlRodeoLaunchDelegate,
                                                 pViewLayer: MdlSupportCallView,
                                                 pController: MdlSupportCallController,
                                                 pSubscriptionManager: RxSubscriptionManager,
                                                 private val mAnalyticsEventTracker: AnalyticsEventTracker) : MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlSupportCallView, MdlSupportCallController>(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, mAnalyticsEventTracker) {

    override fun startSubscriptionsFunctional() {
        startSubscriptionSupportPhoneNumber()
        startSubscriptionCallButton()
    }

    override fun startSubscriptionsAnimation() {}

    /**
     * A Maybe gives at most one patient; if it completes empty, neither callback runs and the view
     * keeps its layout state. Results move to the main thread before views are touched. With no
     * assist number, or("") yields an empty string, and showSupportPhoneNumber then hides the call
     * button.
     */
    private fun startSubscriptionSupportPhoneNumber() {
        // The number to call is the patient's assist number.
        bind(controller.accountDetail
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { patient -> viewLayer.showSupportPhoneNumber(patient.assistPhoneNumber.or("")) },
                        { e -> viewLayer.showErrorDialogAndReportCrash(e) }))
    }

    private fun startSubscriptionCallButton() {
        // doOnNext runs before the subscriber, so each tap is recorded in analytics before
        // startActivityMakeSupportCall receives the number.
        bind(viewLayer.callButtonObservable
                .doOnNext { mAnalyticsEventTracker.trackTapEvent("Call", "SupportCall") }
                .subscribe(
                        { phoneNumber -> launchDelegate.startActivityMakeSupportCall(phoneNumber) },
                        { e -> viewLayer.showErrorDialogAndReportCrash(e) }))
    }
}
