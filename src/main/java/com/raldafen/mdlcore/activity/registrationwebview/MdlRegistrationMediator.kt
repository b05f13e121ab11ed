/*
 * Runs the registration web view screen. Once functional subscriptions start, it loads a
 * registration URL taken from the API environment and logs an analytics screen for each of four
 * known registration pages. When registration succeeds, it shows a dialog, tracks a registration
 * event and opens sign-in with the new username. Every subscription is tied to this mediator
 * through bindTo.
 */
package com.raldafen.mdlcore.activity.registrationwebview

import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoNavigationEvent
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.mdlcore.util.LogUtil
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen
import com.raldafen.models.model.apienvironment.MdlApiEnvironment

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class MdlRegistrationMediator @Inject constructor(
    launchDelegate: MdlRodeoLaunchDelegate, viewLayer: MdlRegistrationView,
    controller: MdlRegistrationController, subscriptionManager: RxSubscriptionManager,
    val analyticsEventTracker: AnalyticsEventTracker) : MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlRegistrationView, MdlRegistrationController>(
    launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker) {

    /**
     * All three subscriptions start together here. The animation hook does nothing for this
     * screen.
     */
    override fun startSubscriptionsFunctional() {
        startSubscriptionRegistrationSuccess()
        startSubscriptionLoadWebView()
        startSubscriptionPageChange()
    }

    override fun startSubscriptionsAnimation() {

    }

    private fun startSubscriptionPageChange() {
        viewLayer.getPageChangedObservable().subscribe({ page ->
            var screen: MdlAnalyticScreen? = null
            // Only the four registration steps set a screen. Any other page leaves screen null, so
            // no analytics call is made for it.
            when (page){
                MdlRegistrationView.RegistrationWebViewPage.REGISTRATION_STEP_1 -> screen = MdlAnalyticScreen.REGISTRATION_WV_PART_1
                MdlRegistrationView.RegistrationWebViewPage.REGISTRATION_STEP_2 -> screen = MdlAnalyticScreen.REGISTRATION_WV_PART_2
                MdlRegistrationView.RegistrationWebViewPage.REGISTRATION_STEP_3 -> screen = MdlAnalyticScreen.REGISTRATION_WV_PART_3
                MdlRegistrationView.RegistrationWebViewPage.REGISTRATION_STEP_4 -> screen = MdlAnalyticScreen.REGISTRATION_WV_PART_4
            }
            if (screen != null) {
                analyticsEventTracker.logScreenInit(viewLayer.activity, screen.screenName, "RegistrationWebView")
            }
        }, { e -> LogUtil.d(this, e.message)}).bindTo(this)
    }

    /**
     * flatMapSingle holds each username until the success dialog's Single emits. The map then
     * swaps the dialog's result back to that username.
     */
    private fun startSubscriptionRegistrationSuccess(): Boolean {
        return viewLayer.registrationSuccessObservable
            .flatMapSingle({ username ->
                viewLayer.showRegistrationSuccessDialog()
                .map({ username }) })
            .doOnNext({
                 // This runs once per success, after the dialog and before sign-in opens.
                 analyticsEventTracker.trackEvent(AnalyticsEvent.User.Builder(AnalyticsEvent.User.Action.REGISTERED, AnalyticsEvent.ActionState.SUCCESS).build())
            })
            .subscribe({ username ->
                launchDelegate.startActivitySignIn(pUsername = username)
            }, { e -> LogUtil.d(this, "onError", e)})
            .bindTo(this)
    }

    private fun startSubscriptionLoadWebView(): Boolean {

        // buildWebViewUrl runs on whatever thread the environment source emits on. observeOn moves
        // only the loadRegistrationURL call to the main thread.
        return MdlApplicationSupport.getActiveApiEnvironment()
                .map({ it -> buildWebViewUrl(it)})
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ s ->  viewLayer.loadRegistrationURL(s) },
                        { e -> LogUtil.d(this, "onError", e)})
                .bindTo(this)
    }

    private fun buildWebViewUrl(pApiEnvironment: MdlApiEnvironment?): String{
        var apiEnvironment: MdlApiEnvironment? = pApiEnvironment
        // A cached environment overrides the emitted one. If both exist, the cached environment's
        // URL is used.
        val cacheApiEnvironment = MdlApplicationSupport.getActiveApiEnvironmentFromCache()
        if(cacheApiEnvironment != null){
            apiEnvironment = cacheApiEnvironment
        }

        // If both the emitted and the cached environment are null, the !! operator throws here.
        if(apiEnvironment!!.webViewRegistrationUrl.isPresent){
            return apiEnvironment.webViewRegistrationUrl.orNull()!!
        } else {
            LogUtil.e(this, "WebViewRegistrationUrl is being Null!!! " + apiEnvironment)
        }
        // When the URL is absent, the error is logged and an empty string is still passed to
        // loadRegistrationURL.
        return ""
    }

    /**
     * Always reports the event as handled. Sign-in opens only when goBack returns false.
     */
    override fun handleNavigationEvent(pNavigationEvent: RodeoNavigationEvent): Boolean {
        if(!viewLayer.goBack()){
            launchDelegate.startActivitySignIn()
        }
        return true
    }

}
