package com.raldafen.mdlcore.fwfrodeo.rodeo;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.annotation.NonNull;

import com.raldafen.mdlcore.application.configuration.MdlPageTarget;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import kotlin.Pair;

/**
 * Owns the launch delegate, view layer, controller and subscription manager, and drives their
 * setup and the Rx subscription lifecycle for one page.
 */
@SuppressWarnings("ALL")
public abstract class RodeoMediator<L extends RodeoLaunchDelegate, V extends RodeoView, C extends RodeoController> {

    private L mLaunchDelegate;
    private V mViewLayer;
    private C  mController;
    private RxSubscriptionManager mSubscriptionManager;
    private Menu mMenu;

    /**
     * Main constructor with parameters.
     * @param launchDelegate commands to launch other functionality in the application
     * @param rodeoView collective view layer of the MVC
     * @param controller UI event handling
     * @param subscriptionManager {@link RxSubscriptionManager} Rx subscription cache
     *                            allowing {@link Disposable} unsubscription on demand
     *                            independent of the Mediator instance lifecycle
     */
    public RodeoMediator(L launchDelegate, V rodeoView, C controller, RxSubscriptionManager subscriptionManager) {
        mLaunchDelegate = launchDelegate;
        mViewLayer = rodeoView;
        mController = controller;
        mSubscriptionManager = subscriptionManager;
    }

    public L getLaunchDelegate() {
        return mLaunchDelegate;
    }

    public V getViewLayer() {
        return mViewLayer;
    }

    public C getController() {
        return mController;
    }

    /**
     * Initialize any View data associations
     */
    protected void init() {
        // The view layer is initialized before the controller.
        mViewLayer.init();
        mController.init();
    }

    /**
     * Once inflate the View layer is complete set configuration
     */
    protected void onPostInflateView() {
        mViewLayer.onPostInflate();
    }

    /**
     * Rx subscription {@link Disposable} binding with a scalable cache of subscriptions
     * @param angularDelegator the {@link Disposable} generator of events
     * @return subscription binding success
     */
    public final boolean bind(final Disposable angularDelegator) {
        return mSubscriptionManager.bind(angularDelegator);
    }

    protected void onPreStartSubscriptions() {}

    /**
     * Start State Machine and essential Rx operations
     */
    final void startSubscriptions() {
        // The order is fixed for subclasses: the pre-hook runs before the manager is started,
        // functional streams are set up before animation streams, and the post-hook runs last.
        onPreStartSubscriptions();
        mSubscriptionManager.start();
        startSubscriptionsFunctional();
        startSubscriptionsAnimation();
        onPostStartSubscriptions();
    }

    /**
     * Clear cache of disposable subscriptions and unsubscribe the cached Rx subscriptions
     */
    public final void stopSubscriptions() {
        // Any open menu is closed before the cached subscriptions are stopped, and the post-stop
        // hook runs only after both.
        closeMenu();
        mSubscriptionManager.stop();
        onPostStopSubscriptions();
    }

    protected final void restartSubscriptions() {
        // A full stop then start, so the menu is closed and every hook runs again, just as on a
        // pause and resume.
        stopSubscriptions();
        startSubscriptions();
    }

    /**
     * Action bar menu inflation and reference allocation
     * @param inflater Associated with the Activity this interaction has inflated
     * @param menu Menu for Selection of Action
     * @return inflated as expected flag
     */
    public final boolean onCreateOptionsMenu(MenuInflater inflater, Menu menu) {
        // The menu is kept even when nothing is inflated into it, so closeMenu() can still close
        // it later.
        mMenu = menu;
        Integer menuResourceId = getMenuResourceId();
        // A null or 0 resource ID means the page has no menu, since 0 is never a valid Android
        // resource ID. Menu observables are set up only after a real inflation.
        if (menuResourceId != null && menuResourceId != 0) {
            inflater.inflate(menuResourceId, mMenu);
            initMenuObservables(mMenu);
        }
        // Always reports success, whether or not a menu was inflated.
        return true;
    }

    public void closeMenu() {
        // mMenu stays null until onCreateOptionsMenu has run, for example when subscriptions are
        // stopped before any menu exists.
        if(mMenu != null) {
            mMenu.close();
        }
    }

    protected abstract void startSubscriptionsAnimation();
    protected abstract void startSubscriptionsFunctional();

    protected Integer getMenuResourceId() {
        // The default of null means the page has no options menu.
        return null;
    }

    protected void initMenuObservables(Menu menu) {}

    protected void startSubscriptionsMenuItems() {}

    public boolean handleNavigationEvent(@NonNull final RodeoNavigationEvent navigationEvent) {
        // The default reports the navigation event as not handled.
        return false;
    }

    public void onActivityResultOk(int requestCode, Intent data) {
    }

    public void onActivityResultCancel() {

    }

    public void onActivityResultFirstUser() {

    }

    protected void onPostStartSubscriptions() {

    }

    protected void onPostStopSubscriptions() {

    }

    protected void onVisibilityStateChanged(boolean isVisible) {

    }

    protected void onSwitchPagesObservableCreated(Observable<Pair<MdlPageTarget, MdlPageTarget>> switchPageObservable) {}

    protected void onBackwardStep() {
    }

    protected void onForwardStep() {
    }

}
