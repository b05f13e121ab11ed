/*
 * Adds four overflow-menu actions and a recurring upcoming-appointment check to every mediator
 * built on it. initMenuObservables swaps the never-emitting placeholder fields for click streams
 * of the menu items that exist. startSubscriptionsMenuItems then binds each stream, so a tap logs
 * an analytics tap event and then calls the authentication center or the launch delegate. Because
 * each binding reads its field when it is made, menu initialization has to happen before the
 * subscriptions start, or those taps go unheard. Every subscription here sends its errors to the
 * view's showErrorDialogAndReportCrash.
 */
package com.raldafen.mdlcore.mdlrodeo;

import android.view.Menu;
import android.view.MenuItem;

import com.jakewharton.rxbinding2.view.RxMenuItem;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;
import com.raldafen.mdlcore.rx.android.bus.event.NetworkConnectivityAndroidRxBusEvent;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.services.exception.MdlNetworkException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public abstract class MdlRodeoMediator<L extends MdlRodeoLaunchDelegate, V extends FwfRodeoView, C extends MdlRodeoController> extends FwfRodeoMediator<L, V, C> {
    /**
     * Placeholder that never emits; a subscription bound before initMenuObservables keeps this
     * stream, since reassigning the field later does not reach it.
     */
    private Observable<Object> mMenuItemLockScreenObservable = Observable.never();
    private Observable<Object> mMenuItemSignoutObservable = Observable.never();
    private Observable<Object> mMenuItemQuitObservable = Observable.never();
    private Observable<Object> mMenuItemSupportObservable = Observable.never();

    /**
     * Built once from the view's activity and handed to showJoinNow with every appointment result.
     */
    private RodeoPermissionedActionDelegate mRodeoPermissionedActionDelegate;

    private AnalyticsEventTracker mAnalyticsEventTracker;

    public MdlRodeoMediator(L launchDelegate, V view, C controller, RxSubscriptionManager rxSubscriptionManager, AnalyticsEventTracker analyticsEventTracker) {
        super(launchDelegate, view, controller, rxSubscriptionManager);

        // getViewLayer is called right after super, so it relies on the superclass constructor
        // having stored the view.
        mRodeoPermissionedActionDelegate = new RodeoPermissionedActionDelegate(((FwfRodeoView) getViewLayer()).getActivity(), launchDelegate, MdlApplicationSupport.getRxPermissionManager());

        mAnalyticsEventTracker = analyticsEventTracker;
    }

    @Override
    protected void startSubscriptionsMenuItems() {
        // Lock, quit, sign-out and support are bound in that order, followed by the appointment
        // poll, which is not tied to any menu item.
        startSubscriptionMenuItemLockScreen();
        startSubscriptionMenuItemQuit();
        startSubscriptionMenuItemSignOut();
        startSubscriptionMenuItemSupportScreen();
        startSubscriptionPeriodicUpcomingAppointments();

    }

    @Override
    protected Integer getMenuResourceId() {
        // Returns 0 rather than a menu resource id; subclasses override it to supply one.
        return 0;
    }

    /**
     * Initializes menu item observables.
     *
     * @param menu menu to initialize.
     */
    @Override
    protected void initMenuObservables(final Menu menu) {
        // The base mediator's own menu setup runs first; these four assignments only add the
        // overflow items.
        super.initMenuObservables(menu);

        /*
         * Overflow Menu
         */
        mMenuItemLockScreenObservable = newMenuItemObservable(menu, R.id.action__lock_screen);
        mMenuItemSignoutObservable = newMenuItemObservable(menu, R.id.action__sign_out);
        mMenuItemQuitObservable = newMenuItemObservable(menu, R.id.action__quit);
        mMenuItemSupportObservable = newMenuItemObservable(menu, R.id.action__support);
    }

    private void startSubscriptionMenuItemLockScreen() {
        // Tracking runs in doOnNext before lockScreen; if either throws, the error handler gets it
        // and the subscription ends, so later taps do nothing.
        bind(mMenuItemLockScreenObservable
                .doOnNext(trackTapEvent -> mAnalyticsEventTracker.trackTapEvent("LockScreen", "OverflowMenu"))
                .subscribe(x -> {
                    MdlApplicationSupport.getAuthenticationCenter().lockScreen();
                }, ((FwfRodeoView) getViewLayer())::showErrorDialogAndReportCrash));
    }

    private void startSubscriptionMenuItemSignOut() {
        // The tap is logged and the soft keyboard hidden before signOut receives the launch
        // delegate, whose cast matches the L bound of MdlRodeoLaunchDelegate.
        bind(mMenuItemSignoutObservable
                .doOnNext(x -> mAnalyticsEventTracker.trackTapEvent("SignOut", "OverflowMenu"))
                .doOnNext(x -> FwfGuiHelper.hideSoftKeyboard(((FwfRodeoView) getViewLayer()).getActivity()))
                .subscribe(x -> MdlApplicationSupport.getAuthenticationCenter().signOut((MdlRodeoLaunchDelegate) getLaunchDelegate()), ((FwfRodeoView) getViewLayer())::showErrorDialogAndReportCrash));
    }

    private void startSubscriptionMenuItemQuit() {
        // Unlike sign-out, quitting leaves the soft keyboard as it is before passing the launch
        // delegate to the authentication center.
        bind(mMenuItemQuitObservable
                .doOnNext(x -> mAnalyticsEventTracker.trackTapEvent("Quit", "OverflowMenu"))
                .subscribe(x -> MdlApplicationSupport.getAuthenticationCenter().quitApplication((MdlRodeoLaunchDelegate) getLaunchDelegate()), ((FwfRodeoView) getViewLayer())::showErrorDialogAndReportCrash));
    }

    private void startSubscriptionMenuItemSupportScreen() {
        // Support goes through the launch delegate alone; the authentication center is not
        // involved.
        bind(mMenuItemSupportObservable
                .doOnNext(generic -> mAnalyticsEventTracker.trackTapEvent("Support", "OverflowMenu"))
                .subscribe(generic -> ((MdlRodeoLaunchDelegate) getLaunchDelegate()).startActivitySupport(), ((FwfRodeoView) getViewLayer())::showErrorDialogAndReportCrash));
    }

    /*
	 * PROTECTED
	 */

    /**
     * Creates a new observable for the specified menu item. If the menu item does not exist, the
     * Observable will never emit, but also not emit an error.
     *
     * @param menu       container of menu item to create observable for.
     * @param menuItemId ID of menu item to create observable for.
     * @return non-null observable if menu item present, or an observable that never emits otherwise.
     */
    protected Observable<Object> newMenuItemObservable(final Menu menu, final int menuItemId) {
        // Menu.findItem returns null when no item has this id, for instance when a subclass's menu
        // omits an overflow entry.
        final MenuItem menuItem = menu.findItem(menuItemId);

        // Observable.never leaves the subscription bound but silent: it neither emits nor sends an
        // error to the crash dialog.
        return (menuItem == null) ? Observable.never() : RxMenuItem.clicks(menuItem);
    }


    /**
     * Every tick first removes the join-now view, then passes only if the session center, the
     * active session and the patient center are all present. Only the first appointment in the
     * list decides: showJoinNow is called only when that entry has a consultation type and it is
     * video, so an empty list or a non-video first entry leaves the view removed until a later
     * tick. Errors from getUpcomingAppointments reach the retryWhen step through flatMapSingle.
     * Example: a tick at 30 s with a video appointment first in the list removes and then re-shows
     * join-now.
     */
    public void startSubscriptionPeriodicUpcomingAppointments() {
        // Ticks every 30 seconds, starting at once on the computation scheduler. Regaining
        // connectivity adds an extra 0L tick so the check runs immediately. A network error
        // resubscribes after 7 seconds; any other error goes to the error handler. Resubscribing
        // restarts the interval from its first tick. The second observeOn keeps the display on the
        // main thread, whatever thread the appointment result arrives on.
        bind(Observable.interval(0, 30, TimeUnit.SECONDS, Schedulers.computation())
                .mergeWith(MdlApplicationSupport.getAndroidRxBus()
                        .toObservableMainThread(NetworkConnectivityAndroidRxBusEvent.class)
                        .filter(event -> event.isConnected())
                        .map(event -> 0L)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(unused -> ((FwfRodeoView) getViewLayer()).removeJoinNowFloatingView())
                .filter((Long l) ->
                    MdlApplicationSupport.getSessionCenter() != null &&
                    MdlApplicationSupport.getSessionCenter().getActiveSession() != null &&
                    MdlApplicationSupport.getSessionCenter().getActiveSession().getPatientCenter() != null)
                .flatMapSingle(generic ->
                        MdlApplicationSupport.getSessionCenter().getActiveSession().getPatientCenter().getUpcomingAppointments())
                .filter(upcomingAppointments -> upcomingAppointments != null && upcomingAppointments.size() > 0)
                .filter(upcomingAppointments -> upcomingAppointments.get(0).getConsultationType().isPresent())
                .filter(upcomingAppointments -> upcomingAppointments.get(0).getConsultationType().get().isVideo())
                .retryWhen(throwableObservable -> throwableObservable.flatMap(throwable -> throwable instanceof MdlNetworkException ? Observable.timer(7, TimeUnit.SECONDS, Schedulers.computation()) : Observable.<Long>error(throwable)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(upcomingAppointments -> {
                            ((FwfRodeoView) getViewLayer()).showJoinNow(upcomingAppointments, getLaunchDelegate(), mRodeoPermissionedActionDelegate);
                        },
                        ((FwfRodeoView) getViewLayer())::showErrorDialogAndReportCrash));
    }
}
