/*
 * Drives the triage web view page: it loads the wizard payload into the view after inflation and
 * reacts to events the web view emits. A Dashboard event finishes the activity affinity and opens
 * the home dashboard. A FindAProvider event reloads the page and launches provider search with the
 * triage data. Errors show a dialog. When the payload's provider type qualifies, a switch-provider
 * banner appears, and its button opens a confirmation screen for a result; an OK result carrying
 * the close code finishes this page. Both subscriptions are tied to the mediator through bindTo.
 */
package com.raldafen.mdlcore.page.sophietriagewebview

import android.content.Intent

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSsoWebViewWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoNavigationEvent
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.mdlcore.util.LogUtil
import com.raldafen.models.enumz.MdlPerformanceMonitoring

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject
import javax.inject.Named

class MdlSophieTriageWebViewMediator @Inject constructor(
        launchDelegate: MdlRodeoLaunchDelegate,
        viewLayer: MdlSophieTriageWebViewView,
        controller: MdlSophieTriageWebViewController,
        subscriptionManager: RxSubscriptionManager,
        @Named("WIZARD_PAYLOAD") private val payload: MdlFindProviderWizardPayload,
        private val analyticsEventTracker: AnalyticsEventTracker
) : MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlSophieTriageWebViewView, MdlSophieTriageWebViewController>(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker) {

    /**
     * The web view subscription always starts. The banner and its button subscription start only
     * when shouldShowSwitchProviderTypeBanner holds.
     */
    override fun startSubscriptionsFunctional() {
        startSubscriptionWebViewEvent()

        if (shouldShowSwitchProviderTypeBanner()) {
            showSwitchProviderTypeBanner()
            startSubscriptionSwitchProviderType()
        }
    }

    private fun shouldShowSwitchProviderTypeBanner(): Boolean {
        // Returns true only for a non-null provider type that is virtual primary care or a routine
        // visit. A null type short-circuits to false before either flag is read.
        return payload.providerType != null && (payload.providerType.isVirtualPrimaryCare || payload.providerType.isRoutineVisit)
    }

    /**
     * Left empty: this page starts no animation subscriptions.
     */
    override fun startSubscriptionsAnimation() {

    }

    override fun onPostInflateView() {
        super.onPostInflateView()
        loadWebView()
    }

    private fun loadWebView() {
        // The trace may be null, hence the safe calls. It stops in the callback passed to load, so
        // the measured span runs until that callback fires.
        val trace = LogUtil.setPerformanceTrace(MdlPerformanceMonitoring.SOPHIE)
        trace?.start()
        viewLayer.load(payload) { trace?.stop() }
    }

    private fun startSubscriptionWebViewEvent() {
        viewLayer.getWebViewEventObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ webViewEvent ->
                    if (webViewEvent == MdlSophieTriageWebViewView.WebViewEvent.Dashboard) {
                        goToDashboard()
                    } else if (webViewEvent is MdlSophieTriageWebViewView.WebViewEvent.FindAProvider) {
                        // Reloads the web view first. It then starts provider search with the
                        // payload combined with the event's triage data through withSophieTriage.
                        loadWebView()
                        launchDelegate
                                .startActivityFindProvider(payload.withSophieTriage(webViewEvent.sophieTriagePayload))
                    } else if (webViewEvent is MdlSophieTriageWebViewView.WebViewEvent.Error) {
                        viewLayer.showErrorDialogAndReportCrash(webViewEvent.throwable)
                    }
                }, {
                    // An error ends this subscription, so no later web view events arrive. An
                    // invalid-URL error is logged with its URL and sends the user to the
                    // dashboard; any other throwable shows the error dialog.
                    when (it) {
                        is FwfSsoWebViewWidget.MdlInvalidUrlException -> {
                            LogUtil.e(this, it.url, it)
                            goToDashboard()
                        }
                        else -> viewLayer.showErrorDialogAndReportCrash(it)
                    }
                })
                .bindTo(this)
    }

    private fun goToDashboard() {
        // The activity affinity is finished before the dashboard starts, so the dashboard does not
        // open above this page's stack.
        launchDelegate.finishActivityAffinity()
        launchDelegate.startActivityHomeDashboard()
    }

    override fun handleNavigationEvent(pNavigationEvent: RodeoNavigationEvent): Boolean {
        // Consumes only back navigation, and only when the view reports it went back; in every
        // other case false is returned to the caller.
        return pNavigationEvent.direction.isBack && viewLayer.goBack()
    }

    private fun showSwitchProviderTypeBanner() {
        // This check also needs a non-null provider type list. If the list is null, no banner is
        // shown, but the button subscription still starts.
        if (payload.providerType != null && payload.providerTypeList != null) {
            viewLayer.showSwitchProviderTypeBanner(payload.providerTypeList!!)
        }
    }

    private fun startSubscriptionSwitchProviderType() {
        viewLayer.switchProviderTypeButton()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Opens the confirmation screen for a result under CLOSE_ACTIVITY_CODE, which
                    // onActivityResultOk later matches. viewLayer.activity is cast to
                    // MdlRodeoActivity for the intent factory.
                    launchDelegate.startActivityForResult(
                            MdlApplicationSupport.getIntentFactory().confirmTriadgeSwitchProviderType(viewLayer.activity as MdlRodeoActivity<*>, payload),
                            viewLayer.CLOSE_ACTIVITY_CODE
                    )
                }, {
                    viewLayer.showErrorDialogAndReportCrash(it)
                })
                .bindTo(this)
    }

    override fun onActivityResultOk(pRequestCode: Int, pIntent: Intent?) {
        super.onActivityResultOk(pRequestCode, pIntent)

        // Only an OK result for the switch confirmation closes this page; other request codes get
        // only the base handling.
        if (viewLayer.CLOSE_ACTIVITY_CODE == pRequestCode) {
            launchDelegate.finishActivity()
        }
    }

}
