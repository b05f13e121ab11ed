/*
 * Connects the view's streams to its render methods when functional subscriptions start.
 * Autocomplete results go straight to the view on the main thread. Each add-button value is
 * appended as a timestamped reading to one of two lists, and then the whole list is shown again.
 * Because the mediator owns the lists, readings accumulate across taps.
 */
package com.raldafen.mdlcore.activity.widgetinventory;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDebugMediator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.models.model.MdlPatientVitals;
import com.raldafen.models.model.MdlPatientVitalsResponse;
import com.raldafen.models.model.VitalsData;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Feeds the demo widgets: the autocomplete list and the readings added on the height and waist
 * cards, which are kept for as long as the screen lives.
 */
class FwfWidgetInventoryMediator extends MdlRodeoDebugMediator<MdlRodeoLaunchDelegate, FwfWidgetInventoryView, FwfWidgetInventoryController> {

    /**
     * Changed only inside addReading; the view only ever receives copies of these lists.
     */
    private final List<VitalsData> mHeightData = new ArrayList<>();
    private final List<VitalsData> mWaistCircumferenceData = new ArrayList<>();

    @Inject
    FwfWidgetInventoryMediator(MdlRodeoLaunchDelegate pLaunchDelegate, FwfWidgetInventoryView pViewLayer,
                               FwfWidgetInventoryController pController, RxSubscriptionManager pSubscriptionManager,
                               AnalyticsEventTracker pAnalyticsEventTracker) {
        super(pLaunchDelegate, pViewLayer, pController, pSubscriptionManager, pAnalyticsEventTracker);
    }

    @Override
    protected void startSubscriptionsFunctional() {
        // observeOn delivers each autocomplete result on the main thread before the view is
        // updated. The two add-button streams below have no such switch and run on whichever
        // thread emits.
        bind(getViewLayer().getAutocompleteObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewLayer()::addAllergyAutocompleteData));

        bind(getViewLayer().getAddButtonHeightObservable()
                .subscribe(pValue -> getViewLayer().displayHeightData(addReading(mHeightData, pValue))));

        bind(getViewLayer().getAddButtonWaistCircumferenceObservable()
                .subscribe(pValue -> getViewLayer().displayWaistCircumferenceData(addReading(mWaistCircumferenceData, pValue))));
    }

    /**
     * Starts nothing; this screen has no animation subscriptions.
     */
    @Override
    protected void startSubscriptionsAnimation() {

    }

    /**
     * The value is stored unparsed, so any string, including an empty one, becomes a reading
     * stamped with the time of the call. Returning a new list keeps the view from holding or
     * altering the mediator's own list.
     */
    private List<VitalsData> addReading(List<VitalsData> pReadings, String pValue) {
        pReadings.add(new MdlPatientVitals.StandardVitals(MdlPatientVitalsResponse.builder()
                .value(pValue)
                .timeTakenAt(Calendar.getInstance())
                .build()));
        return new ArrayList<>(pReadings);
    }
}
