/*
 * Connects the vitals screen to its controller for six vital types: waist circumference, blood
 * glucose, blood pressure, pulse, A1c and pulse oximetry. For each type, an add pipeline turns the
 * view's add-button values into a controller update and shows the returned list, and a load
 * pipeline fetches the stored list once and shows it. startSubscriptionsFunctional starts all
 * twelve, and each resulting subscription is handed to bind. Blood pressure is the only type that
 * checks for an entry already dated today before saving, and it splits each "high/low" value into
 * two series for display.
 */
package com.raldafen.mdlcore.page.vitals

import com.google.common.base.Optional
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker
import com.raldafen.mdlcore.util.LogUtil
import com.raldafen.models.model.MdlPatientVitals
import com.raldafen.models.model.MdlPatientVitals.StandardVitals
import com.raldafen.models.model.MdlPatientVitalsResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject

/**
 * The analytics tracker is kept as a field and is also passed on to the base mediator along with
 * the other dependencies.
 */
class MdlVitalsMediator @Inject constructor(
    pLaunchDelegate: MdlRodeoLaunchDelegate,
    pViewLayer: MdlVitalsView,
    pController: MdlVitalsController,
    pSubscriptionManager: RxSubscriptionManager,
    private val mAnalyticsEventTracker: AnalyticsEventTracker
) :
    MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlVitalsView, MdlVitalsController>(
        pLaunchDelegate,
        pViewLayer,
        pController,
        pSubscriptionManager,
        mAnalyticsEventTracker
    ) {

    /*
     * Splits each "high/low" entry into two lists: first parts and last parts
     */
    private fun splitEntryList(
        entryList: List<MdlPatientVitals.StandardVitals>,
        delimiter: String = "/"
    ): Pair<List<StandardVitals>, List<StandardVitals>> {
        val highs = ArrayList<StandardVitals>()
        val lows = ArrayList<StandardVitals>()
        // Each input entry adds exactly one item to each list, so both results keep the size and
        // order of entryList. An empty input gives two empty lists.
        for (vitals in entryList) {
            vitals.vitals.value.get().split(delimiter)
            // Example: "120/80" gives "120" here and "80" in lows. If a value has no delimiter,
            // both lists get the whole value. An absent value throws from get().
            highs.add(
                StandardVitals(
                    MdlPatientVitalsResponse(
                        Optional.of(vitals.vitals.value.get().split(delimiter).first()),
                        vitals.vitals.vitalId,
                        vitals.vitals.unit,
                        vitals.vitals.timeTakenAt
                    )
                )
            )
            // Because the low part is taken with last(), a value with more than two parts loses
            // its middle parts: "120/80/60" gives "120" and "60".
            lows.add(
                StandardVitals(
                    MdlPatientVitalsResponse(
                        Optional.of(vitals.vitals.value.get().split(delimiter).last()),
                        vitals.vitals.vitalId,
                        vitals.vitals.unit,
                        vitals.vitals.timeTakenAt
                    )
                )
            )
        }
        // The high list comes first in the pair, and the callers unpack it as (systolic,
        // diastolic).
        return Pair(highs, lows)
    }

    override fun startSubscriptionsAnimation() {

    }

    /*
     * Core functionality of Rodeo handle here
     */
    override fun startSubscriptionsFunctional() {
        // The twelve calls give each vital type one add pipeline and one load pipeline. Each is
        // its own subscription, and none waits on another's result.
        startSubscriptionAddWaistCircumference()
        startSubscriptionGetDataForWaistCircumference()
        startSubscriptionAddBloodGlucose()
        startSubscriptionGetDataForBloodGlucose()
        startSubscriptionAddBloodPressure()
        startSubscriptionGetDataForBloodPressure()
        startSubscriptionAddPulse()
        startSubscriptionGetDataForPulse()
        startSubscriptionAddA1c()
        startSubscriptionGetDataForA1c()
        startSubscriptionAddPulseOximetry()
        startSubscriptionGetDataForPulseOximetry()
    }

    private fun startSubscriptionAddWaistCircumference() {
        // flatMapSingle starts one update per button emission and emits each updated list as it
        // completes. On failure, the error dialog is shown and retry() resubscribes the whole
        // chain, including the button stream, so later taps still reach the controller.
        bind(
            viewLayer.getAddButtonWaistCircumferenceObservable()
                .flatMapSingle { newValue ->
                    controller.updateWaistCircumferenceVitals(newValue)
                }.observeOn(AndroidSchedulers.mainThread())
                .doOnError { e -> viewLayer.showErrorDialogAndReportCrash(e) }.retry()
                .subscribe(
                    { list -> viewLayer.displayWaistCircumferenceData(list) },
                    { e -> LogUtil.d(this, "onError", e) })
        )
    }

    private fun startSubscriptionGetDataForWaistCircumference() {
        // The fetch is started on the io scheduler and displayed on the main thread. Errors are
        // only logged and never retried, so a failed load leaves the display untouched until an
        // add succeeds.
        bind(
            controller.getWaistCircumferenceVitals()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { list -> viewLayer.displayWaistCircumferenceData(list) },
                    { e -> LogUtil.d(this, e.message) })
        )
    }

    private fun startSubscriptionAddBloodGlucose() {
        // This has the same shape as the waist circumference add pipeline, but the returned list
        // feeds the blood glucose display.
        bind(
            viewLayer.getAddButtonBloodGlucoseObservable()
                .flatMapSingle { newValue ->
                    controller.updateBloodGlucoseVitals(newValue)
                }.observeOn(AndroidSchedulers.mainThread())
                .doOnError { e -> viewLayer.showErrorDialogAndReportCrash(e) }
                .retry()
                .subscribe(
                    { list -> viewLayer.displayBloodGlucoseData(list) },
                    { e -> LogUtil.d(this, "onError", e) })
        )
    }

    private fun startSubscriptionGetDataForBloodGlucose() {
        // This loads the blood glucose list once, and errors are logged only.
        bind(
            controller.getBloodGlucoseVitals()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { list -> viewLayer.displayBloodGlucoseData(list) },
                    { e -> LogUtil.d(this, e.message) })
        )
    }

    /* Asks before submitting if the latest entry was already taken today */
    private fun startSubscriptionAddBloodPressure() {
        // The button value is moved to the io scheduler first, so the duplicate check fetch starts
        // off the main thread.
        bind(
            viewLayer.getAddButtonBloodPressureObservable()
                .observeOn(Schedulers.io())
                .flatMapSingle { newValue ->
                    controller.getBloodPressureVitals()
                        .map { list -> list.last() }
                        .map { entry -> entry.formattedDate == MdlPatientVitalsResponse.simpleOutputFormat.format(Date()) }
                        .onErrorReturnItem(false)
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap { isAlreadySubmitted ->
                            if (isAlreadySubmitted) {
                                // The dialog's emission is mapped to false whatever it carries.
                                // When today's entry already exists, the new value is not sent,
                                // and the current list is fetched and shown instead.
                                viewLayer.showAlertDialog()
                                    .map { false }
                            } else {
                                // When there is no entry for today, true goes straight on to the
                                // submit step without a dialog. The main thread switch just above
                                // is needed because this branch may show a dialog.
                                Single.just(true)
                            }
                        }.observeOn(Schedulers.io()).flatMap { shouldSubmit ->
                            if (shouldSubmit) {
                                // The update runs on io after the switch back from the main
                                // thread, and it returns the list that gets displayed.
                                controller.updateBloodPressureVitals(newValue)
                            } else {
                                // The list is fetched here with the argument false rather than
                                // saving the value.
                                controller.getBloodPressureVitals(false)
                            }
                        }
                }.observeOn(AndroidSchedulers.mainThread())
                .doOnError { e -> viewLayer.showErrorDialogAndReportCrash(e) }.retry()
                .subscribe(
                    { list ->
                        val (systolic, diastolic) = splitEntryList(list)
                        // The table gets the unsplit list, while the chart gets the split series
                        // tagged "HIGH" and "LOW".
                        viewLayer.setDisplayBloodPressureTableData(list)
                        viewLayer.displayBloodPressureData(systolic, "HIGH")
                        viewLayer.displayBloodPressureData(diastolic, "LOW")
                    },
                    { e -> LogUtil.d(this, "onError", e) })
        )
    }

    private fun startSubscriptionGetDataForBloodPressure() {
        // This uses the same split-and-display steps as the add pipeline's success path, so
        // changes to either should be made in both.
        bind(
            controller.getBloodPressureVitals()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { list ->
                        val (systolic, diastolic) = splitEntryList(list)
                        // The table and both series are refreshed together, so they always come
                        // from the same list.
                        viewLayer.setDisplayBloodPressureTableData(list)
                        viewLayer.displayBloodPressureData(systolic, "HIGH")
                        viewLayer.displayBloodPressureData(diastolic, "LOW")
                    },
                    { e -> LogUtil.d(this, e.message) })
        )
    }

    private fun startSubscriptionAddPulse() {
        // This is the pulse version of the add pipeline, with an error dialog followed by an
        // endless retry.
        bind(
            viewLayer.getAddButtonPulseObservable()
                .flatMapSingle { newValue ->
                    controller.updatePulseVitals(newValue)
                }.observeOn(AndroidSchedulers.mainThread())
                .doOnError { e -> viewLayer.showErrorDialogAndReportCrash(e) }.retry()
                .subscribe(
                    { list -> viewLayer.displayPulseData(list) },
                    { e -> LogUtil.d(this, "onError", e) })
        )
    }

    private fun startSubscriptionGetDataForPulse() {
        // This loads the pulse list once, and errors are logged only.
        bind(
            controller.getPulseVitals()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { list -> viewLayer.displayPulseData(list) },
                    { e -> LogUtil.d(this, e.message) })
        )
    }

    private fun startSubscriptionAddA1c() {
        // This is the A1c version of the add pipeline. It is the only add pipeline that changes
        // the entered value before sending it.
        bind(
            viewLayer.getAddButtonA1cObservable()
                .flatMapSingle { newValue ->
                    controller.updateA1cVitals(newValue.toFloat().toString())
                }.observeOn(AndroidSchedulers.mainThread())
                .doOnError { e -> viewLayer.showErrorDialogAndReportCrash(e) }.retry()
                .subscribe(
                    { list -> viewLayer.displayA1cData(list) },
                    { e -> LogUtil.d(this, "onError", e) })
        )
    }

    private fun startSubscriptionGetDataForA1c() {
        // This loads the A1c list once, and errors are logged only.
        bind(
            controller.getA1cVitals()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { list -> viewLayer.displayA1cData(list) },
                    { e -> LogUtil.d(this, e.message) })
        )
    }

    private fun startSubscriptionAddPulseOximetry() {
        // This is the pulse oximetry version of the add pipeline, and it passes the value through
        // unchanged.
        bind(
            viewLayer.getAddButtonPulseOximetryObservable()
                .flatMapSingle { newValue ->
                    controller.updatePulseOximetryVitals(newValue)
                }.observeOn(AndroidSchedulers.mainThread())
                .doOnError { e -> viewLayer.showErrorDialogAndReportCrash(e) }.retry()
                .subscribe(
                    { list -> viewLayer.displayPulseOximetryData(list) },
                    { e -> LogUtil.d(this, "onError", e) })
        )
    }

    private fun startSubscriptionGetDataForPulseOximetry() {
        // This loads the pulse oximetry list once and logs errors without retrying.
        bind(
            controller.getPulseOximetryVitals()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { list -> viewLayer.displayPulseOximetryData(list) },
                    { e -> LogUtil.d(this, e.message) })
        )
    }
}
