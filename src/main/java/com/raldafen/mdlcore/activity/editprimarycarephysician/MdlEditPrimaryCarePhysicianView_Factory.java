/*
 * Builds MdlEditPrimaryCarePhysicianView instances for Dagger. The constructor stores three
 * providers, and get() asks each one for a value and passes them to the view constructor. create
 * wraps the providers in a new factory, and newInstance builds a view from values that are already
 * resolved.
 */
package com.raldafen.mdlcore.activity.editprimarycarephysician;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class MdlEditPrimaryCarePhysicianView_Factory implements Factory<MdlEditPrimaryCarePhysicianView> {
    private final Provider<MdlEditPrimaryCarePhysicianActivity> pActivityProvider;
    /**
     * The binding action supplied here is handed to the view's parent constructor, which uses it
     * for view binding.
     */
    private final Provider<Consumer<RodeoView<MdlEditPrimaryCarePhysicianActivity>>> mViewBindingActionProvider;
    private final Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider;

    public MdlEditPrimaryCarePhysicianView_Factory(Provider<MdlEditPrimaryCarePhysicianActivity> pActivityProvider, Provider<Consumer<RodeoView<MdlEditPrimaryCarePhysicianActivity>>> mViewBindingActionProvider, Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
        this.pActivityProvider = pActivityProvider;
        this.mViewBindingActionProvider = mViewBindingActionProvider;
        this.pAnalyticsEventTrackerProvider = pAnalyticsEventTrackerProvider;
    }

    @Override
    public MdlEditPrimaryCarePhysicianView get() {
        // Order matches the view constructor: activity, binding action, tracker. Each call builds
        // a new view.
        return new MdlEditPrimaryCarePhysicianView(this.pActivityProvider.get(), this.mViewBindingActionProvider.get(), this.pAnalyticsEventTrackerProvider.get());
    }

    public static MdlEditPrimaryCarePhysicianView_Factory create(Provider<MdlEditPrimaryCarePhysicianActivity> pActivityProvider, Provider<Consumer<RodeoView<MdlEditPrimaryCarePhysicianActivity>>> mViewBindingActionProvider, Provider<AnalyticsEventTracker> pAnalyticsEventTrackerProvider) {
        return new MdlEditPrimaryCarePhysicianView_Factory(pActivityProvider, mViewBindingActionProvider, pAnalyticsEventTrackerProvider);
    }

    /**
     * Skips the providers entirely, so the caller owns the lifetime of all three arguments.
     */
    public static MdlEditPrimaryCarePhysicianView newInstance(MdlEditPrimaryCarePhysicianActivity pActivity, Consumer<RodeoView<MdlEditPrimaryCarePhysicianActivity>> pViewBindingAction, AnalyticsEventTracker pAnalyticsEventTracker) {
        return new MdlEditPrimaryCarePhysicianView(pActivity, pViewBindingAction, pAnalyticsEventTracker);
    }
}
