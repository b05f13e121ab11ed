/*
 * Connects the FAQ controller to the FAQ view. When the base mediator starts functional
 * subscriptions, the FAQ list is fetched, moved to the Android main thread, and either handed to
 * the view or, on error, passed to the view's error handler. The resulting subscription is handed
 * to the base class through bind. Each time the page becomes visible, a screen event is sent to
 * the analytics tracker.
 */
package com.raldafen.mdlcore.page.supportfaq;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

class MdlSupportFaqMediator extends MdlRodeoMediator<
        MdlRodeoLaunchDelegate, MdlSupportFaqView, MdlSupportFaqController> {

    /**
     * The same tracker instance passed to super, kept here for onVisibilityStateChanged.
     */
    private AnalyticsEventTracker mAnalyticsEventTracker;

    @Inject
    MdlSupportFaqMediator(MdlRodeoLaunchDelegate launchDelegate,
                          MdlSupportFaqView view,
                          MdlSupportFaqController controller,
                          RxSubscriptionManager rxSubscriptionManager,
                          AnalyticsEventTracker analyticsEventTracker) {
        super(launchDelegate, view, controller, rxSubscriptionManager,analyticsEventTracker);
        mAnalyticsEventTracker = analyticsEventTracker;
    }

    @Override
    protected void startSubscriptionsFunctional() {
        startSubscriptionInitView();
    }

    @Override
    protected void startSubscriptionsAnimation() {

    }

    private void startSubscriptionInitView() {
        bind(getController()
                .getFaqList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        mdlFaqs -> getViewLayer().initView(mdlFaqs),
                        getViewLayer()::handleError));
    }

    @Override
    protected void onVisibilityStateChanged(boolean becameVisible) {
        if (becameVisible) {
            // Sent on every change to visible; becoming hidden records nothing.
            mAnalyticsEventTracker.trackScreenEvent("FAQS", "HelpFAQS");
        }
    }
}
