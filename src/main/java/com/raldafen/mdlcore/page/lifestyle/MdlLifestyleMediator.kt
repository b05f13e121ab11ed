/*
 * Drives the lifestyle page. When functional subscriptions start, it loads the lifestyle from the
 * controller into the view, then listens for save clicks, saves each emitted form and finishes the
 * activity on success. Both streams switch to the Android main thread before their handlers touch
 * the view, and each is handed to the inherited bind.
 */
package com.raldafen.mdlcore.page.lifestyle

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class MdlLifestyleMediator @Inject constructor(pLaunchDelegate: MdlRodeoLaunchDelegate,
                                               pViewLayer: MdlLifestyleView,
                                               pController: MdlLifestyleController,
                                               pSubscriptionManager: RxSubscriptionManager,
                                               private val mAnalyticsEventTracker: AnalyticsEventTracker) : MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlLifestyleView, MdlLifestyleController>(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, mAnalyticsEventTracker) {

    override fun startSubscriptionsFunctional() {
        startSubscriptionLoadLifestyle()
        startSubscriptionSaveButton()
    }

    override fun startSubscriptionsAnimation() {}

    private fun startSubscriptionLoadLifestyle() {
        // The bar is shown before subscribing. doFinally below hides it once the load succeeds,
        // fails or is disposed.
        viewLayer.showProgressBar(true)
        bind(controller.lifestyle
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewLayer.showProgressBar(false) }
                .subscribe(
                        { lifestyle -> viewLayer.showLifestyle(lifestyle) },
                        { e -> viewLayer.showErrorDialogAndReportCrash(e) }))
    }

    /**
     * Each click is tracked as a tap before saving. flatMapMaybe keeps every started save running,
     * so two quick clicks start two saves, and each save that emits a value calls finishActivity.
     * A save that completes empty leaves the page open.
     */
    private fun startSubscriptionSaveButton() {
        // A failed save is shown and the button keeps working; a successful one closes the page.
        bind(viewLayer.saveButtonObservable
                .doOnNext { mAnalyticsEventTracker.trackTapEvent("FAB", "Lifestyle") }
                .flatMapMaybe { lifestyle ->
                    controller.saveLifestyle(lifestyle)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError { e ->
                                viewLayer.showProgressBar(false)
                                // The bar is hidden here because the view shows it on every click,
                                // and a failed save keeps the page open.
                                viewLayer.showErrorDialogAndReportCrash(e)
                            }
                            .onErrorComplete()
                }
                .subscribe(
                        { launchDelegate.finishActivity() },
                        { e -> viewLayer.showErrorDialogAndReportCrash(e) }))
    }
}
