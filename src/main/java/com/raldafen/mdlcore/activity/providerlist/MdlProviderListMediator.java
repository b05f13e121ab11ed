/*
 * Runs the provider-list screen by linking the view's event streams to the controller's search and
 * to the launch delegate's screen starts. The streams are data requests, card clicks, name search
 * and the advanced-search menu item. mWizardPayload holds the search state they all share, and
 * every subscription is handed to bind. Menu observables are created in initMenuObservables, and
 * the advanced-search subscription reads them afterwards. When an activity result brings back a
 * different payload, that payload replaces the current one and the list is reset.
 */
package com.raldafen.mdlcore.activity.providerlist;

import android.content.Intent;
import android.view.Menu;

import com.google.common.base.Preconditions;
import com.google.firebase.perf.metrics.Trace;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.util.RodeoUtil;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.enumz.MdlPerformanceMonitoring;
import com.raldafen.services.util.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

class MdlProviderListMediator
        extends SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlProviderListView,
                MdlProviderListController>
{
    /**
     * Stays null until initMenuObservables runs, so startSubscriptionMenuItemAdvancedSearch fails
     * with NullPointerException if it is called first.
     */
    private Observable<Object> mMenuItemAdvancedSearchObservable;

    /**
     * The lambdas below read this field when each event arrives rather than capturing it.
     * Replacing it in onActivityResultOk therefore changes later searches, card clicks and
     * advanced-search launches. The title, hint and filter display are set from it only once.
     */
    private MdlFindProviderWizardPayload mWizardPayload;

    private AnalyticsEventTracker mAnalyticsEventTracker;

    @Inject
    MdlProviderListMediator(MdlRodeoLaunchDelegate pLaunchDelegate,
                            MdlProviderListView pViewLayer,
                            MdlProviderListController pController,
                            RxSubscriptionManager pSubscriptionManager,
                            MdlFindProviderWizardPayload pWizardPayload,
                            AnalyticsEventTracker pAnalyticsEventTracker)
    {
        super(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pAnalyticsEventTracker);
        mWizardPayload = pWizardPayload;
        mAnalyticsEventTracker = pAnalyticsEventTracker;
    }

    @Override
    protected Integer getMenuResourceId() {

        // SSO sessions always get the fixed filter menu. Other sessions get whichever menu the
        // activity's theme names through the overflow-menu attribute.
        if(MdlApplicationSupport.getApplicationConstants().isSSOsession()) {
            return R.menu.mdl__provider_list_filter__overflow_menu;
        } else {
            return RodeoUtil.resolveAttributeForResourceId(getViewLayer().getActivity(),
                    R.attr.mdl__provider_list__overflow_menu);
        }
    }

    @Override
    protected void initMenuObservables(Menu pMenu) {
        super.initMenuObservables(pMenu);
        mMenuItemAdvancedSearchObservable =
                newMenuItemObservable(pMenu, R.id.action__advanced_search);
    }

    @Override
    protected void startSubscriptionsMenuItems() {
        super.startSubscriptionsMenuItems();
        // Advanced Search
        startSubscriptionMenuItemAdvancedSearch();
    }

    @Override
    protected void startSubscriptionsAnimation() { /*none*/ }

    private void startSubscriptionMenuItemAdvancedSearch() {
        // Each tap starts the search-criteria screen with the payload current at tap time. Errors
        // are passed to a dialog that also reports the crash.
        bind(mMenuItemAdvancedSearchObservable.subscribe(
                pObject -> getLaunchDelegate().startActivityProviderSearchCriteria(mWizardPayload),
                                                         getViewLayer()::showErrorDialogAndReportCrash));

    }

    @Override
    protected void onPostInflateView() {
        super.onPostInflateView();
        // Both title and hint come from the provider type only after inflation; a later payload
        // change does not update them.
        getViewLayer().setActionBarTitle(mWizardPayload.getProviderType());
        getViewLayer().setSearchHintText(mWizardPayload.getProviderType());
    }

    @Override
    protected void startSubscriptionsFunctional() {
        super.startSubscriptionsFunctional();
        // Filters are shown or hidden once here, between starting the search subscription and the
        // card-click subscription.
        startSubscriptionSearch();
        startSetSearchFilters();
        startSubscriptionProviderCardClick();

        startSubscriptionProviderNameSearch();
    }

    private void startSubscriptionProviderNameSearch(){
         // On an error, the snackbar is shown and retry() resubscribes without limit. As a result
         // the stream keeps running, and the logging error handler is not reached by ordinary
         // failures.
         bind(getViewLayer().getProviderNameSearchObservable()
                    .doOnError(getViewLayer()::showErrorSnackbar)
                    .retry()
                    .subscribe(getViewLayer()::filterByProviderName, pThrowable -> LogUtil.d(this, "onError", pThrowable)));
    }

    private void startSetSearchFilters(){
        // The filter display is chosen once, from the criteria present when subscriptions start.
        // If every filter is in its clean state, the filters are hidden; otherwise the whole
        // criteria object is displayed.
        if(mWizardPayload.getSearchCriteria().areAllFilterSetToClean()){
            getViewLayer().hideFilters();
        } else {
            getViewLayer().displayFilters(mWizardPayload.getSearchCriteria());
        }
    }

    private void startSubscriptionSearch() {
        // Can be null, which is why both uses check it. One trace object is shared by every data
        // request.
        Trace trace = LogUtil.setPerformanceTrace(MdlPerformanceMonitoring.PROVIDER_LIST_LOAD);
        bind(getViewLayer().getDataRequestObservable()
                .doOnNext(pPair -> {
                    if(trace != null) {
                        trace.start();
                    }
                })
                .flatMapSingle(pPair -> getController().search(mWizardPayload.getSearchCriteria(),
                        Preconditions.checkNotNull(pPair.first),
                        Preconditions.checkNotNull(pPair.second)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pResult -> {
                    getViewLayer().addProviders(pResult);
                    if(trace != null){
                        trace.stop();
                    }
                }, getViewLayer()::showErrorSnackbar));
    }

    private void startSubscriptionProviderCardClick() {
        bind(getViewLayer().getProviderCardClickObservable()
                .map(pAvailability -> mWizardPayload.withSelectedProviderAvailability(pAvailability))
                .subscribe(getLaunchDelegate()::startActivityProviderProfile,
                           getViewLayer()::showErrorSnackbar));
    }

    // callbacks                                                                                 🠟 🠟 🠟

    @Override
    public void onActivityResultOk(int pRequestCode, Intent pIntent) {
        super.onActivityResultOk(pRequestCode, pIntent);

        // A null intent yields null. Otherwise the payload is rebuilt from the JSON string stored
        // under the RESULT_SERIALIZED_JSON extra.
        MdlFindProviderWizardPayload wizardPayload = pIntent != null
                ? JsonUtil.fromJson(pIntent.getStringExtra("RESULT_SERIALIZED_JSON"),
                           MdlFindProviderWizardPayload.class)
                : null;

        // Nothing happens for a null or an equal payload, so returning unchanged criteria keeps
        // the loaded list. Only a different payload replaces the state and clears the list.
        if (wizardPayload != null && !mWizardPayload.equals(wizardPayload)) {
            mWizardPayload = wizardPayload;
            getViewLayer().resetProviderList();
        }
    }

    // callbacks                                                                                 🠝 🠝 🠝
}
