/*
 * Drives the send-message screen. It loads the previous providers through the controller and shows
 * either them or the error in the view. It also turns a tap on a provider row into a launch of the
 * messages screen for that provider. Both streams are handed to bind so the base class manages
 * their subscriptions. Results are observed on the Android main thread so that the view is updated
 * there.
 */
package com.raldafen.mdlcore.activity.sendmessage;

import com.raldafen.mdlcore.activity.sendmessage.adapter.ProvidersRecyclerViewAdapter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class MdlSendMessageMediator extends SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate,
        MdlSendMessageView, MdlSendMessageController> {

    private final AnalyticsEventTracker mAnalyticsEventTracker;

    @Inject
    MdlSendMessageMediator(MdlRodeoLaunchDelegate pLaunchDelegate, MdlSendMessageView pViewLayer,
                           MdlSendMessageController pController,
                           RxSubscriptionManager pSubscriptionManager,
                           AnalyticsEventTracker pAnalyticsEventTracker) {
        super(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pAnalyticsEventTracker);
        mAnalyticsEventTracker = pAnalyticsEventTracker;
    }

    /**
     * Keeps the parent's functional subscriptions and adds the click listener after them.
     */
    @Override
    protected void startSubscriptionsFunctional() {
        super.startSubscriptionsFunctional();
        startSubscriptionProviderListClick();
    }

    /**
     * The provider list loads from the animation hook; this override does not call super.
     */
    @Override
    protected void startSubscriptionsAnimation() {
        startSubscriptionGetProviders();
    }

    private void startSubscriptionGetProviders() {
        bind(getController().getPreviousProviders()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewLayer()::showContactList, getViewLayer()::handleError)
        );
    }

    private void startSubscriptionProviderListClick() {
        // Clicks without a provider id are dropped, so the get() below cannot fail, and a missing
        // name becomes "-". For example, a click with id 42 and no name launches messages with
        // ("-", 42). The id is narrowed through intValue.
        bind(getViewLayer().getProviderListClickObservable()
                .filter(providerClick -> providerClick.providerId.isPresent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ProvidersRecyclerViewAdapter.ProviderClick pProviderClick) ->
                        getLaunchDelegate()
                                .startActivityMessages(pProviderClick.providerName.or("-"),
                                        pProviderClick.providerId.get().intValue()),
                        error -> {((MdlSendMessageView) getViewLayer()).showErrorDialogAndReportCrash(error); })
        );
    }

}
