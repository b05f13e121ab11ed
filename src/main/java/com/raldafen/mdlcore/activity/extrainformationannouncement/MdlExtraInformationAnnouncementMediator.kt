/*
 * Mediator that turns the view's click streams into navigation. The see-doctor buttons close the
 * screen, and three links open fixed external pages through the launch delegate.
 * startSubscriptionsFunctional starts one subscription per stream. Each subscription sends its
 * errors to the view's error dialog and is bound to this mediator.
 */
package com.raldafen.mdlcore.activity.extrainformationannouncement

import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker

import javax.inject.Inject

class MdlExtraInformationAnnouncementMediator @Inject constructor(pLaunchDelegate: MdlRodeoLaunchDelegate,
                                                pViewLayer: MdlExtraInformationAnnouncementView,
                                                pController: MdlExtraInformationAnnouncementController,
                                                pSubscriptionManager: RxSubscriptionManager,
                                                pAnalyticsEventTracker: AnalyticsEventTracker)
    : MdlRodeoMediator<MdlRodeoLaunchDelegate,
        MdlExtraInformationAnnouncementView,
        MdlExtraInformationAnnouncementController>(
        pLaunchDelegate,
        pViewLayer,
        pController,
        pSubscriptionManager,
        pAnalyticsEventTracker) {

    /**
     * Fixed targets for the three link clicks, passed unchanged to startActivityExternalApp.
     */
    companion object {
        const val CDC_LINK = "https://www.cdc.gov/coronavirus/2019-ncov/summary.html"
        const val GLOBAL_CASES_LINK = "https://www.arcgis.com/apps/opsdashboard/index.html#/85320e2ea5424dfaaa75ae62e5c06e61"
        const val RALDAFEN_LEARN_MORE_PAGE = "https://www.provider.example/coronavirus/#1584026532896-19eadb7d-7940"
    }

    /**
     * Each view getter calls RxView.clicks, which installs the widget's click listener. Each
     * stream should therefore be subscribed only once, because calling this again would replace
     * the earlier listeners.
     */
    override fun startSubscriptionsFunctional() {

        startSubscriptionSeeDoctorButton()

        startSubscriptionLatestInfoLinkObservable()

        startSubscriptionGlobalCasesLinkObservable()

        startSubscriptionLearnMoreLinkObservable()

    }

    override fun startSubscriptionsAnimation() {
    }

    /**
     * A click on either see-doctor button finishes the activity. After the error callback runs,
     * the stream has terminated under Rx rules, so later clicks are no longer handled.
     */
    private fun startSubscriptionSeeDoctorButton() = viewLayer.getSeeDoctorButtonObservable()
            .subscribe({
                launchDelegate.finishActivity()
            }, { pThrowable ->
                viewLayer.showErrorDialogAndReportCrash(pThrowable)
            })
            .bindTo(mediator = this@MdlExtraInformationAnnouncementMediator)

    /**
     * Each click opens the latest-information link, and a failure shows the error dialog and ends
     * this subscription.
     */
    private fun startSubscriptionLatestInfoLinkObservable() = viewLayer.getLatestInfoLinkObservable()
            .subscribe({
                launchDelegate.startActivityExternalApp(CDC_LINK)
            }, { pThrowable ->
                viewLayer.showErrorDialogAndReportCrash(pThrowable)
            })
            .bindTo(mediator = this@MdlExtraInformationAnnouncementMediator)

    /**
     * Same pattern as the latest-information link, but targeting the global cases page.
     */
    private fun startSubscriptionGlobalCasesLinkObservable() = viewLayer.getGlobalCasesLinkObservable()
            .subscribe({
                launchDelegate.startActivityExternalApp(GLOBAL_CASES_LINK)
            }, { pThrowable ->
                viewLayer.showErrorDialogAndReportCrash(pThrowable)
            })
            .bindTo(mediator = this@MdlExtraInformationAnnouncementMediator)

    /**
     * Same pattern again, for the learn-more page.
     */
    private fun startSubscriptionLearnMoreLinkObservable() = viewLayer.getLearnMoreLinkObservable()
            .subscribe({
                launchDelegate.startActivityExternalApp(RALDAFEN_LEARN_MORE_PAGE)
            }, { pThrowable ->
                viewLayer.showErrorDialogAndReportCrash(pThrowable)
            })
            .bindTo(mediator = this@MdlExtraInformationAnnouncementMediator)

}
