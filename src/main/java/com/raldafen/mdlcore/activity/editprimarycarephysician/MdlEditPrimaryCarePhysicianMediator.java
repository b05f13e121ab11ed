/*
 * Drives the edit screen by joining view streams to controller calls. When functional
 * subscriptions start, it binds five pipelines: submit and save, loading any existing physician
 * into the form, dirty-form tracking, autocomplete search, and picking a search result to pre-fill
 * the form. Back and quit navigation are intercepted while the form is dirty, so the user must
 * confirm before the activity finishes. Each pipeline is passed to bind, and the error paths that
 * retry resubscribe so one failure does not end the stream.
 */
package com.raldafen.mdlcore.activity.editprimarycarephysician;

import com.google.common.base.Optional;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoNavigationEvent;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfDirtyFormCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.model.MdlPatientPcp;
import com.raldafen.models.model.MdlPatientPrimaryCarePhysician;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

class MdlEditPrimaryCarePhysicianMediator extends SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate,
        MdlEditPrimaryCarePhysicianView, MdlEditPrimaryCarePhysicianController>
{
    /**
     * The same tracker handed to the base class; used here for the submit and item-click tap
     * events.
     */
    private final AnalyticsEventTracker mAnalyticsEventTracker;

    @Inject
    MdlEditPrimaryCarePhysicianMediator(final MdlRodeoLaunchDelegate launchDelegate,
                                        final MdlEditPrimaryCarePhysicianView viewLayer,
                                        final MdlEditPrimaryCarePhysicianController controller,
                                        final RxSubscriptionManager rxSubscriptionManager,
                                        final AnalyticsEventTracker analyticsEventTracker)
    {
        super(launchDelegate, viewLayer, controller, rxSubscriptionManager, analyticsEventTracker);
        mAnalyticsEventTracker = analyticsEventTracker;
    }

    @Override
    protected void startSubscriptionsFunctional()
    {
        super.startSubscriptionsFunctional();

        // UI Start Subscription
        startSubscriptionAddPrimaryCarePhysician();
        startSubscriptionUpdatePrimaryCarePhysician();
        startSubscriptionFormDirty();
        startSubscriptionPcpSearchAutocompleteDataRequest();
        startSubscriptionItemSelected();
    }

    @Override
    protected void startSubscriptionsAnimation()
    {
        //noop!
    }

    /**
     * On each submit tap: log the tap, save the physician the view emits, then show the
     * confirmation snackbar and finish the activity once it completes. A save error is shown on
     * the form and retry resubscribes to the submit stream, so the user can tap again. An empty
     * save result emits nothing, and the screen stays open.
     */
    private void startSubscriptionAddPrimaryCarePhysician()
    {
        bind(getViewLayer().getSubmitButtonObservable()
                .doOnNext(x -> mAnalyticsEventTracker.trackTapEvent(MdlEditPrimaryCarePhysicianAnalyticsEvent.ACTION_FAB,
                        MdlEditPrimaryCarePhysicianAnalyticsEvent.SCREEN_NAME))
                .flatMapMaybe(physician -> getController().savePrimaryCarePhysician(physician))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(getViewLayer()::onSubmissionFailure)
                .retry()
                .flatMapCompletable(primaryCarePhysician -> getViewLayer().showConfirmationSnackbar()
                        .doOnComplete(() -> getLaunchDelegate().finishActivity()))
                .subscribe(Functions.EMPTY_ACTION, getViewLayer()::showErrorDialogAndReportCrash));
    }

    private void startSubscriptionUpdatePrimaryCarePhysician()
    {
        // Skips the load when the form already holds edits, so a stored physician does not
        // overwrite what the user typed.
        if (!getViewLayer().isFormDirty())
        {
            // A found physician fills the form for updating, an empty result sets it up for
            // adding, and an error goes to the form's failure handler. The 800 ms delay emits on
            // RxJava's computation scheduler, so the second observeOn is what brings the form
            // setup back to the main thread.
            bind(getController().getCurrentPrimaryCarePhysician()
                    .observeOn(AndroidSchedulers.mainThread())
                    .delay(800L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()) // Setup form's UI from main thread.
                    .subscribe(getViewLayer()::setupFormForUpdating,
                            getViewLayer()::onSubmissionFailure,
                            getViewLayer()::setupFormForAdding));
        }
    }

    @Override
    public boolean handleNavigationEvent(final RodeoNavigationEvent event)
    {
        // While the form is dirty, ask for confirmation; once confirmed, only a back or quit
        // direction finishes the activity.
        if (getViewLayer().isFormDirty())
        {
            showConfirmationExitDialog(() ->
            {
                if (event.getDirection().isBack() || event.getDirection().isQuitActivity())
                {
                    getLaunchDelegate().finishActivity();
                }
            });
        }

        // Reports whether the form is dirty, which is the case where the confirmation dialog was
        // shown.
        return getViewLayer().isFormDirty();
    }

    private void startSubscriptionPcpSearchAutocompleteDataRequest()
    {
        // The view turns typed text into queries and calls searchPcp for each one; results are
        // added to the autocomplete list. An error shows a snackbar, and retry resubscribes so
        // later typing still searches.
        bind(getViewLayer().getAutocompleteObservable(query -> getController().searchPcp(query))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(getViewLayer()::showErrorSnackbarAndReportCrash)
                .retry()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewLayer()::addPcpAutocompleteData,
                        error -> LogUtil.d(this, "onError", error)));
    }

    private void startSubscriptionItemSelected()
    {
        // A selection reaches getPcpDetail only when both the selected item and its id are
        // present; for example, an item whose id is absent is dropped after the second filter. The
        // tap is logged after the detail arrives, and the detail is converted into a physician
        // that pre-fills the form.
        bind(getViewLayer().getOnItemSelectedObservable()
                .filter(Optional::isPresent)
                .map(Optional::get)
                .map(MdlPatientPcp::getId)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .flatMapSingle(getController()::getPcpDetail)
                .doOnNext(detail -> mAnalyticsEventTracker.trackTapEvent(MdlEditPrimaryCarePhysicianAnalyticsEvent.ACTION_ON_PCP_ITEM_CLICK, MdlEditPrimaryCarePhysicianAnalyticsEvent.FIELD_PCP_NAME))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(getViewLayer()::showErrorSnackbarAndReportCrash)
                .retry()
                .subscribe(detail -> getViewLayer().preFillData(MdlPatientPrimaryCarePhysician.from(detail)),
                        error -> LogUtil.d(this, "onError", error)));
    }

    /**
     * Created once and reused if functional subscriptions start again, so one coordinator keeps
     * watching the view's dirty stream.
     */
    private FwfDirtyFormCoordinator mDirtyFormCoordinator;

    private void startSubscriptionFormDirty()
    {
        // Lazy creation lets a restart rebind the existing coordinator's disposable instead of
        // building a second coordinator.
        if (mDirtyFormCoordinator == null)
        {
            mDirtyFormCoordinator = new FwfDirtyFormCoordinator(getViewLayer().getFormDirtyObservable());
        }

        bind(mDirtyFormCoordinator.getFormDirtyDisposable());
    }
}
