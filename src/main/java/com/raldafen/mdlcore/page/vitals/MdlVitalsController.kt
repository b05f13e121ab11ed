/*
 * Reads and records patient vitals of six kinds through an injected PatientCenter, with one read
 * method and one update method per kind. Each read method fetches the center's mixed list of all
 * vitals, pairs it with the numeric id for one kind, keeps only the entries carrying that id,
 * wraps them as StandardVitals and reverses their order. Each update method looks up the same id
 * and sends one new reading stamped with the current time. Only after that call succeeds does it
 * reread the kind with requestFreshData set to true, so the caller receives a list loaded after
 * the save.
 */
package com.raldafen.mdlcore.page.vitals

import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.model.MdlPatientVitals
import com.raldafen.models.model.MdlPatientVitalsResponse
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import javax.inject.Inject

/**
 * Keeps no state besides the injected center; every vital id and every vitals list is requested
 * from PatientCenter on each call.
 */
class MdlVitalsController @Inject constructor(private val mPatientCenter: PatientCenter) :
        MdlRodeoController() {

    /**
     * Gets the patient's vitals from the patient center, passing `requestFreshData` on to it.
     *
     * @return The list of request vitals, where each vital type is mixed in the same list
     */
    private fun getVitals(requestFreshData: Boolean = false): Single<List<MdlPatientVitalsResponse>> {
        // The default of false lets the center decide whether a stored copy may be served; within
        // this class, true is passed explicitly only by the update methods' rereads.
        return mPatientCenter.getPatientVitals(requestFreshData)
    }

    /**
     * Waist circumference readings, matched against the id that the center supplies through
     * waistCircumferenceVitalId.
     */
    fun getWaistCircumferenceVitals(requestFreshData: Boolean = false): Single<List<MdlPatientVitals.StandardVitals>> {
        // zipWith waits for both the vitals list and the id; if either fails, the result fails and
        // no filtering runs. The combiner returns a Single rather than a plain list, so zipWith
        // produces a Single of a Single, and the final flatMap unwraps it into a Single of the
        // list. Inside, each entry's vitalId is read with get() and converted with toInt() before
        // the comparison. A null id from the center equals no Int, so the list comes out empty.
        // observeOn moves the filtering and wrapping onto the computation scheduler.
        return getVitals(requestFreshData)
                .zipWith(mPatientCenter.waistCircumferenceVitalId,
                        BiFunction { rawVitals: List<MdlPatientVitalsResponse>,
                                     waistCircumferenceVitalId: Int? ->

                            // Keep only the vitals of the requested type, in reverse order
                            Observable.fromIterable(rawVitals)
                                    .observeOn(Schedulers.computation())
                                    .filter { vital -> vital.vitalId.get().toInt() == waistCircumferenceVitalId }
                                    .map { vital -> MdlPatientVitals.StandardVitals(vital) }
                                    .toList()
                                    .flatMap { parsedVitals ->
                                        parsedVitals.apply { reverse() }
                                        // reverse works in place on the collected list before it
                                        // is re-emitted; for example, matching entries arriving as
                                        // [r1, r2, r3] come out as [r3, r2, r1]. When nothing
                                        // matches, toList yields an empty list, not an error.
                                        return@flatMap Single.just(parsedVitals)
                                    }
                        })
                .flatMap { parsedVitals -> parsedVitals }
    }

    /**
     * Saves a new waist circumference value and then reloads the waist circumference vitals
     *
     * @param newValue The new waist circumference value
     */
    fun updateWaistCircumferenceVitals(newValue: String): Single<List<MdlPatientVitals.StandardVitals>> {
        // The steps run in a fixed order: the id is resolved first, the reading is saved second,
        // and the reread happens third. If the save fails, no reread happens and the error reaches
        // the caller. Whatever updateVitals emits is discarded; the caller sees only the reread
        // list.
        return mPatientCenter.waistCircumferenceVitalId
                .flatMap { waistCircumferenceId ->
                    mPatientCenter.updateVitals(MdlPatientVitalsResponse.builder()
                            .value(newValue)
                            .timeTakenAt(Calendar.getInstance()).vitalId(waistCircumferenceId.toString())
                            .build())
                            .flatMap { getWaistCircumferenceVitals(true) }
                }
    }

    /**
     * Same pipeline as the waist circumference read, matched against bloodGlucoseId; the
     * combiner's parameter keeps the name waistCircumferenceVitalId but holds the blood glucose id
     * here.
     */
    fun getBloodGlucoseVitals(requestFreshData: Boolean = false): Single<List<MdlPatientVitals.StandardVitals>> {
        return getVitals(requestFreshData)
                .zipWith(mPatientCenter.bloodGlucoseId,
                        BiFunction { rawVitals: List<MdlPatientVitalsResponse>,
                                     waistCircumferenceVitalId: Int? ->

                            Observable.fromIterable(rawVitals)
                                    .observeOn(Schedulers.computation())
                                    .filter { vital -> vital.vitalId.get().toInt() == waistCircumferenceVitalId }
                                    .map { vital -> MdlPatientVitals.StandardVitals(vital) }
                                    .toList()
                                    .flatMap { parsedVitals ->
                                        parsedVitals.apply { reverse() }
                                        return@flatMap Single.just(parsedVitals)
                                    }
                        })
                .flatMap { parsedVitals -> parsedVitals }
    }

    /**
     * Saves a new blood glucose value and then reloads the blood glucose vitals
     *
     * @param newValue The new blood glucose value
     */
    fun updateBloodGlucoseVitals(newValue: String): Single<List<MdlPatientVitals.StandardVitals>> {
        // timeTakenAt is set from Calendar.getInstance(), which gives the current time in the
        // default time zone at the moment the builder runs inside flatMap, after the id has been
        // emitted, and not when this method was called.
        return mPatientCenter.bloodGlucoseId
                .flatMap { bloodGlucoseId ->
                    mPatientCenter.updateVitals(MdlPatientVitalsResponse.builder()
                            .value(newValue)
                            .timeTakenAt(Calendar.getInstance()).vitalId(bloodGlucoseId.toString())
                            .build())
                            .flatMap { getBloodGlucoseVitals(true) }
                }
    }

    /**
     * Same pipeline, matched against bloodPressureId; the whole reading travels as one
     * StandardVitals per matching entry, with no splitting done here.
     */
    fun getBloodPressureVitals(requestFreshData: Boolean = false): Single<List<MdlPatientVitals.StandardVitals>> {
        return getVitals(requestFreshData)
                .zipWith(mPatientCenter.bloodPressureId,
                        BiFunction { rawVitals: List<MdlPatientVitalsResponse>,
                                     waistCircumferenceVitalId: Int? ->

                            Observable.fromIterable(rawVitals)
                                    .observeOn(Schedulers.computation())
                                    .filter { vital -> vital.vitalId.get().toInt() == waistCircumferenceVitalId }
                                    .map { vital -> MdlPatientVitals.StandardVitals(vital) }
                                    .toList()
                                    .flatMap { parsedVitals ->
                                        parsedVitals.apply { reverse() }
                                        return@flatMap Single.just(parsedVitals)
                                    }
                        })
                .flatMap { parsedVitals -> parsedVitals }
    }

    /**
     * Saves a new blood pressure value and then reloads the blood pressure vitals
     *
     * @param newValue The new blood pressure value
     */
    fun updateBloodPressureVitals(newValue: String): Single<List<MdlPatientVitals.StandardVitals>> {
        // newValue is passed to the builder unchanged, so any required format for a blood pressure
        // value has to be produced by the caller.
        return mPatientCenter.bloodPressureId
                .flatMap { bloodPressureId ->
                    mPatientCenter.updateVitals(MdlPatientVitalsResponse.builder()
                            .value(newValue)
                            .timeTakenAt(Calendar.getInstance()).vitalId(bloodPressureId.toString())
                            .build())
                            .flatMap { getBloodPressureVitals(true) }
                }
    }

    /**
     * Same pipeline, matched against pulseId, and the result order is likewise the reverse of the
     * center's order.
     */
    fun getPulseVitals(requestFreshData: Boolean = false): Single<List<MdlPatientVitals.StandardVitals>> {
        return getVitals(requestFreshData)
                .zipWith(mPatientCenter.pulseId,
                        BiFunction { rawVitals: List<MdlPatientVitalsResponse>,
                                     waistCircumferenceVitalId: Int? ->

                            Observable.fromIterable(rawVitals)
                                    .observeOn(Schedulers.computation())
                                    .filter { vital -> vital.vitalId.get().toInt() == waistCircumferenceVitalId }
                                    .map { vital -> MdlPatientVitals.StandardVitals(vital) }
                                    .toList()
                                    .flatMap { parsedVitals ->
                                        parsedVitals.apply { reverse() }
                                        return@flatMap Single.just(parsedVitals)
                                    }
                        })
                .flatMap { parsedVitals -> parsedVitals }
    }

    /**
     * Saves a new pulse value and then reloads the pulse vitals
     *
     * @param newValue The new pulse value
     */
    fun updatePulseVitals(newValue: String): Single<List<MdlPatientVitals.StandardVitals>> {
        // Same three-step sequence as the other updates: the pulse id is resolved, then one
        // reading is saved with the current time, then the pulse list is reread with
        // requestFreshData set to true.
        return mPatientCenter.pulseId
                .flatMap { pulseId ->
                    mPatientCenter.updateVitals(MdlPatientVitalsResponse.builder()
                            .value(newValue)
                            .timeTakenAt(Calendar.getInstance())
                            .vitalId(pulseId.toString())
                            .build())
                            .flatMap { getPulseVitals(true) }
                }
    }

    /**
     * Same pipeline, matched against a1cId; as in the other reads, the combiner's parameter name
     * does not reflect the kind it filters.
     */
    fun getA1cVitals(requestFreshData: Boolean = false): Single<List<MdlPatientVitals.StandardVitals>> {
        return getVitals(requestFreshData)
                .zipWith(mPatientCenter.a1cId,
                        BiFunction { rawVitals: List<MdlPatientVitalsResponse>,
                                     waistCircumferenceVitalId: Int? ->

                            Observable.fromIterable(rawVitals)
                                    .observeOn(Schedulers.computation())
                                    .filter { vital -> vital.vitalId.get().toInt() == waistCircumferenceVitalId }
                                    .map { vital -> MdlPatientVitals.StandardVitals(vital) }
                                    .toList()
                                    .flatMap { parsedVitals ->
                                        parsedVitals.apply { reverse() }
                                        return@flatMap Single.just(parsedVitals)
                                    }
                        })
                .flatMap { parsedVitals -> parsedVitals }
    }

    /**
     * Saves a new A1c value and then reloads the A1c vitals
     *
     * @param newValue The new A1c value
     */
    fun updateA1cVitals(newValue: String): Single<List<MdlPatientVitals.StandardVitals>> {
        // The lambda parameter is named pulseId but receives the value emitted by a1cId, and that
        // value is what is written into the new reading's vitalId.
        return mPatientCenter.a1cId
                .flatMap { pulseId ->
                    mPatientCenter.updateVitals(MdlPatientVitalsResponse.builder()
                            .value(newValue)
                            .timeTakenAt(Calendar.getInstance())
                            .vitalId(pulseId.toString())
                            .build())
                            .flatMap { getA1cVitals(true) }
                }
    }

    /**
     * Same pipeline, matched against pulseOximetryId; an empty result means no entry in the mixed
     * list carried that id.
     */
    fun getPulseOximetryVitals(requestFreshData: Boolean = false): Single<List<MdlPatientVitals.StandardVitals>> {
        return getVitals(requestFreshData)
                .zipWith(mPatientCenter.pulseOximetryId,
                        BiFunction { rawVitals: List<MdlPatientVitalsResponse>,
                                     waistCircumferenceVitalId: Int? ->

                            Observable.fromIterable(rawVitals)
                                    .observeOn(Schedulers.computation())
                                    .filter { vital -> vital.vitalId.get().toInt() == waistCircumferenceVitalId }
                                    .map { vital -> MdlPatientVitals.StandardVitals(vital) }
                                    .toList()
                                    .flatMap { parsedVitals ->
                                        parsedVitals.apply { reverse() }
                                        return@flatMap Single.just(parsedVitals)
                                    }
                        })
                .flatMap { parsedVitals -> parsedVitals }
    }

    /**
     * Saves a new pulse oximetry value and then reloads the pulse oximetry vitals
     *
     * @param newValue The new pulse oximetry value
     */
    fun updatePulseOximetryVitals(newValue: String): Single<List<MdlPatientVitals.StandardVitals>> {
        // The id is written into the new reading's vitalId through toString, which is the text
        // form that the read side later parses back with toInt when it filters the reread list.
        return mPatientCenter.pulseOximetryId
                .flatMap { pulseOximetryId ->
                    mPatientCenter.updateVitals(MdlPatientVitalsResponse.builder()
                            .value(newValue)
                            .timeTakenAt(Calendar.getInstance())
                            .vitalId(pulseOximetryId.toString())
                            .build())
                            .flatMap { getPulseOximetryVitals(true) }
                }
    }
}
