/*
 * Forwards page lifecycle, menu, navigation, activity-result and wizard-step calls to the
 * RodeoMediator it is built with, adding no logic of its own. RodeoPage drives it:
 * onActivityCreated calls onPostInflateView, onResume calls startSubscriptions then
 * onVisibilityStateChanged, and onPause calls stopSubscriptions.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.annotation.NonNull;

import com.raldafen.mdlcore.application.configuration.MdlPageTarget;

import io.reactivex.Observable;

import kotlin.Pair;

/**
 * {@link RodeoMediator} event delegate with the View and Lifecycle calls passed through to the
 * {@link RodeoMediator}.
 */

public abstract class RodeoEventDelegate<M extends RodeoMediator<?, ?, ?>> {
    /**
     * Set once in the constructor and read by every forwarding method, so it must be non-null
     * before any call.
     */
    private M mMediator;

    public RodeoEventDelegate(M mediator) {
        mMediator = mediator;
    }

    public M getMediator() {
        return mMediator;
    }

    public void init() {
        mMediator.init();
    }

    public final void onPostInflateView() {
        mMediator.onPostInflateView();
    }

    public final void startSubscriptions() {
        mMediator.startSubscriptions();
    }

    public final void stopSubscriptions() {
        mMediator.stopSubscriptions();
    }

    public final boolean handleNavigationEvent(@NonNull final RodeoNavigationEvent navigationEvent) {
        return mMediator.handleNavigationEvent(navigationEvent);
    }

    /**
     * Returns the mediator's result, which is always true; the menu is inflated only when
     * getMenuResourceId gives a non-null, non-zero id.
     */
    public final boolean onCreateOptionsMenu(MenuInflater inflater, Menu menu) {
        return mMediator.onCreateOptionsMenu(inflater, menu);
    }
    protected void onSwitchPagesObservableCreated(Observable<Pair<MdlPageTarget, MdlPageTarget>> switchPageObservable) {
        mMediator.onSwitchPagesObservableCreated(switchPageObservable);
    }

    public final void startSubscriptionsMenuItems() {
        mMediator.startSubscriptionsMenuItems();
    }

    /**
     * RodeoPage.onActivityResult calls this when resultCode is Activity.RESULT_OK; the two methods
     * below take RESULT_FIRST_USER and every other code.
     */
    void onActivityResultOk(int requestCode, Intent data) {
        mMediator.onActivityResultOk(requestCode, data);
    }

    void onActivityResultCancel() {
        mMediator.onActivityResultCancel();
    }

    void onActivityResultFirstUser() {
        mMediator.onActivityResultFirstUser();
    }

    public final void onVisibilityStateChanged(boolean isVisible) {
        mMediator.onVisibilityStateChanged(isVisible);
    }

    public void onBackwardStep() {
        mMediator.onBackwardStep();
    }

    public void onForwardStep() {
        mMediator.onForwardStep();
    }
}
