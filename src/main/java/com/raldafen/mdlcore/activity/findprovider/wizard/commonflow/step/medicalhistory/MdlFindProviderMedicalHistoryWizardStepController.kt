/*
 * Serves the medical history wizard step by passing reads and writes through to the patient and
 * account centers and reshaping their results for the screen. Medication, allergy, procedure and
 * condition lists are reduced to the text values that are present. Each vital is written by first
 * fetching that vital type's id and then sending the new value stamped with the current time. For
 * reading, each of six vital types is narrowed to its most recent reading, and those taken within
 * an hour before a given time are gathered into a map keyed by display label. The controller holds
 * no mutable state, so every call builds an independent Rx chain and calls can be made in any
 * order.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.medicalhistory

import com.google.common.base.Optional
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.center.account.AccountCenter
import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.mdlcore.util.LogUtil
import com.raldafen.models.model.MdlMedicalHistory
import com.raldafen.models.model.MdlPatient
import com.raldafen.models.model.MdlPatientLifestyleCondition
import com.raldafen.models.model.MdlPatientVitals
import com.raldafen.models.model.MdlPatientVitalsResponse
import com.raldafen.models.model.MdlPediatricProfile
import com.raldafen.models.model.MdlPersonalInfo
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function6
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.HashMap
import javax.inject.Inject

/**
 * Both centers are injected, and every method delegates to one of them, adding only filtering,
 * unwrapping or time checks.
 */
class MdlFindProviderMedicalHistoryWizardStepController
@Inject constructor(
       private val mPatientCenter: PatientCenter,
       private val mAccountCenter: AccountCenter): MdlRodeoController() {

    // The getter runs on each access, so every read asks the patient center again rather than
    // reusing an earlier Single.
    val medicalHistory: Single<MdlMedicalHistory>
        get() = mPatientCenter.medicalHistory

    val pediatricInformation: Maybe<MdlPediatricProfile>
        get() = mPatientCenter.pediatricProfile

    fun updateHealthConditionPersonalInfo(pWizardPayload: MdlFindProviderWizardPayload): Maybe<MdlPersonalInfo> {
        // The request is built only from the payload's female health questions, so other answers
        // in the payload are not sent by this call.
        return mPatientCenter.updateHealthConditionPersonalInfo(pWizardPayload.buildRequestFemaleQuestions())
    }

    // The patient comes from the account center's account detail, not from the patient center.
    fun getPatient(): Maybe<MdlPatient> {
        return mAccountCenter.accountDetail
    }

    fun updateMedicalHistory(
            pMedicalHistory: MdlMedicalHistory?): Single<MdlMedicalHistory> {
        return mPatientCenter.updateMedicalHistory(pMedicalHistory)
    }

    // Medications without a description are dropped and the rest keep their order, so three
    // medications with one missing description give two strings, and an empty source gives an
    // empty list.
    fun getPatientHasMedications(): Single<List<String>> {
        return mPatientCenter.medications
                .flatMap { medications ->
                    Observable.fromIterable(medications)
                            .map { medication -> medication.description }
                            .filter { description -> description.isPresent }
                            .map { description -> description.get() }
                            .toList()
                }
    }

    // Allergies are reduced by their name rather than a description, using the same
    // drop-absent-and-keep-order rule as medications.
    fun getPatientHasAllergies(): Single<List<String>> {
        return mPatientCenter.allergies
                .flatMap { medications ->
                    Observable.fromIterable(medications)
                            .map { medication -> medication.name }
                            .filter { description -> description.isPresent }
                            .map { description -> description.get() }
                            .toList()
                }
    }

    // Procedures are reduced by name. An absent name is filtered out before the get, so the get
    // only runs on present values.
    fun getPatientHasProcedures(): Single<List<String>> {
        return mPatientCenter.procedures
                .flatMap { procedures ->
                    Observable.fromIterable(procedures)
                            .map { procedure -> procedure.name }
                            .filter { name -> name.isPresent }
                            .map { description -> description.get()!! }
                            .toList()

                }
    }

    // Conditions are reduced by their condition text, and entries without it are left out.
    fun getPatientHasPreexistingConditions(): Single<List<String>> {
        return mPatientCenter.medicalCondition
                .flatMap { medicalConditions ->
                    Observable.fromIterable(medicalConditions)
                            .map { medicalCondition -> medicalCondition.condition }
                            .filter { condition -> condition.isPresent }
                            .map { condition -> condition.get() }
                            .toList()
                }

    }

    fun getLifeStyle(): Maybe<MdlPatientLifestyleCondition> {
        return mPatientCenter.lifestyle
    }

    fun updateLifeStyle(pPatientLifStyleCondition: MdlPatientLifestyleCondition?): Maybe<MdlPatientLifestyleCondition> {
        // A null argument throws NullPointerException here, before the patient center is called,
        // so callers must pass a value.
        return mPatientCenter.updateLifestyle(pPatientLifStyleCondition!!)
    }

    fun savePediatricInfo(pProfile: MdlPediatricProfile?): Single<MdlPediatricProfile> {
        // As with the lifestyle update, a null profile fails at once instead of reaching the
        // patient center.
        return mPatientCenter.updatePediatricProfile(pProfile!!)
    }

    fun updateBloodGlucoseVitals(newValue: String?): Single<MdlPatientVitalsResponse> {
        // The id source must emit before the update is built. The time stamp is taken when the id
        // arrives, and newValue is passed through even when null.
        return mPatientCenter.savBloodGlucoseId
                .flatMap { id -> mPatientCenter.updateVitals(MdlPatientVitalsResponse.builder()
                        .value(newValue).timeTakenAt(Calendar.getInstance())
                        .vitalId(id.toString()).build())}
    }

    fun updateSystolicBloodPressureVitals(newValue: String?): Single<MdlPatientVitalsResponse> {
        // This follows the blood glucose pattern, and only the id source differs. The same holds
        // for each update method below.
        return mPatientCenter.systolicBloodPressureId
                .flatMap { id -> mPatientCenter.updateVitals(MdlPatientVitalsResponse.builder()
                        .value(newValue).timeTakenAt(Calendar.getInstance())
                        .vitalId(id.toString()).build())}
    }

    fun updateDiastolicBloodPressureVitals(newValue: String?): Single<MdlPatientVitalsResponse> {
        return mPatientCenter.diastolicBloodPressureId
                .flatMap { id -> mPatientCenter.updateVitals(MdlPatientVitalsResponse.builder()
                        .value(newValue).timeTakenAt(Calendar.getInstance())
                        .vitalId(id.toString()).build())}
    }

    fun updatePulseVitals(newValue: String?): Single<MdlPatientVitalsResponse> {
        return mPatientCenter.savPulseId
                .flatMap { id -> mPatientCenter.updateVitals(MdlPatientVitalsResponse.builder()
                        .value(newValue).timeTakenAt(Calendar.getInstance())
                        .vitalId(id.toString()).build()) }
    }

    fun updatePulseOximetryVitals(newValue: String?): Single<MdlPatientVitalsResponse> {
        return mPatientCenter.savPulseOximetryId
                .flatMap { id -> mPatientCenter.updateVitals(MdlPatientVitalsResponse.builder()
                        .value(newValue).timeTakenAt(Calendar.getInstance())
                        .vitalId(id.toString()).build()) }
    }

    fun updateTemperature(newValue: String?): Single<MdlPatientVitalsResponse> {
        return mPatientCenter.savTemperatureId
                .flatMap { id -> mPatientCenter.updateVitals(MdlPatientVitalsResponse.builder()
                        .value(newValue).timeTakenAt(Calendar.getInstance())
                        .vitalId(id.toString()).build()) }
    }

    private fun getVitals(requestFreshData: Boolean = false): Single<List<MdlPatientVitalsResponse>> {
        // Every internal caller relies on the default of false, so whether cached data is used is
        // left to the patient center.
        return mPatientCenter.getPatientVitalsSav(requestFreshData)
    }

    private fun vitalsTransformer(singleVitalId: Single<Int>): SingleTransformer<List<MdlPatientVitalsResponse>, Optional<MdlPatientVitals.StandardVitals>> {
        // The vital list and the wanted id are zipped. Only entries whose vitalId parses to that
        // id are kept, and each is wrapped as a StandardVitals. A non-numeric or absent vitalId
        // fails inside the filter, outside the try below, so it errors the whole Single.
        return SingleTransformer { singleVitalList ->
            singleVitalList.zipWith(singleVitalId,
                    BiFunction<List<MdlPatientVitalsResponse>,Int, Single<List<MdlPatientVitals.StandardVitals>>> { list: List<MdlPatientVitalsResponse>, idToFilter: Int ->
                        Observable.fromIterable(list)
                                .observeOn(Schedulers.computation())
                                .filter { vital -> vital.vitalId.get().toInt() == idToFilter }
                                .map({mdlPatientVitalsResponse -> MdlPatientVitals.StandardVitals(mdlPatientVitalsResponse)})
                                .toList()

                    })
                    .flatMap {
                        // The zip function returns a Single of a list, so this flatMap unwraps it
                        // into the list itself.
                        it.flatMap { Single.just(it) }
                    }
                    .filter { !it.isEmpty() }
                    .map {
                        // picks the most recently taken vital
                        return@map try {
                            // This is a single pass that keeps the reading with the largest time.
                            // For example, readings taken at 100, 300 and 200 ms select the one at
                            // 300.
                            val mostRecent = it.iterator().run {
                                if (hasNext()) {
                                    var biggest = next()
                                    // Times are read only when there are at least two readings, so
                                    // a lone reading is returned without checking its time.
                                    if (hasNext()) {
                                        var biggestDate = biggest.vitals.timeTakenAt.get().time
                                        do {
                                            val next = next()
                                            val nextDate = next.vitals.timeTakenAt.get().time
                                            // The comparison is strict, so among readings with
                                            // equal times the first one in the list is kept.
                                            if (biggestDate < nextDate) {
                                                biggest = next
                                                biggestDate = nextDate
                                            }
                                        } while (hasNext())
                                    }
                                    biggest
                                } else {
                                    null
                                }
                            }

                            // The empty-list filter above means the iterator always has an
                            // element, so mostRecent is not null here.
                            Optional.of(mostRecent!!)
                        } catch (e: RuntimeException) {
                            // A RuntimeException, such as the one Guava Optional.get throws on an
                            // absent time, is logged at debug level and becomes absent. This keeps
                            // one bad reading from failing the zip of all six vitals.
                            LogUtil.d(this, "something went wrong when cparing dates - ${MdlFindProviderMedicalHistoryWizardStepController::class.java.simpleName}#vitalsTransformer", e)
                            Optional.absent<MdlPatientVitals.StandardVitals>()
                        }
                    }
                    .defaultIfEmpty(Optional.absent())
                    .toSingle()
        }
    }

    private fun getBloodGlucoseVitals(requestFreshData: Boolean = false): Maybe<Optional<MdlPatientVitals.StandardVitals>> {
        // The Single is turned into a Maybe so it can feed Maybe.zip. Since it always emits, the
        // Maybe never completes empty.
        return getVitals(requestFreshData).compose<Optional<MdlPatientVitals.StandardVitals>>(vitalsTransformer(mPatientCenter.savBloodGlucoseId)).toMaybe()
    }

    private fun getBloodPressureSystolicVitals(requestFreshData: Boolean = false): Maybe<Optional<MdlPatientVitals.StandardVitals>> {
        return getVitals(requestFreshData).compose<Optional<MdlPatientVitals.StandardVitals>>(vitalsTransformer(mPatientCenter.systolicBloodPressureId)).toMaybe()
    }

    private fun getBloodPressureDiastolicVitals(requestFreshData: Boolean = false): Maybe<Optional<MdlPatientVitals.StandardVitals>> {
        return getVitals(requestFreshData).compose<Optional<MdlPatientVitals.StandardVitals>>(vitalsTransformer(mPatientCenter.diastolicBloodPressureId)).toMaybe()
    }

    private fun getPulseVitals(requestFreshData: Boolean = false): Maybe<Optional<MdlPatientVitals.StandardVitals>> {
        return getVitals(requestFreshData).compose<Optional<MdlPatientVitals.StandardVitals>>(vitalsTransformer(mPatientCenter.savPulseId)).toMaybe()
    }

    private fun getPulseOximetryVitals(requestFreshData: Boolean = false): Maybe<Optional<MdlPatientVitals.StandardVitals>> {
        return getVitals(requestFreshData).compose<Optional<MdlPatientVitals.StandardVitals>>(vitalsTransformer(mPatientCenter.savPulseOximetryId)).toMaybe()
    }

    private fun getTemperatureVitals(requestFreshData: Boolean = false): Maybe<Optional<MdlPatientVitals.StandardVitals>> {
        return getVitals(requestFreshData).compose<Optional<MdlPatientVitals.StandardVitals>>(vitalsTransformer(mPatientCenter.savTemperatureId)).toMaybe()
    }

    fun getVitalsWithinTime(date: Calendar): Maybe<Map<String, MdlPatientVitals>> {
        // The six lookups run as one zip. An error in any of them fails the whole result, and
        // since none completes empty, the result emits a map or an error.
        return Maybe.zip(getBloodGlucoseVitals(), getBloodPressureSystolicVitals(),
                getBloodPressureDiastolicVitals(), getPulseVitals(), getPulseOximetryVitals(),
                getTemperatureVitals(),
                Function6<Optional<MdlPatientVitals.StandardVitals>, Optional<MdlPatientVitals.StandardVitals>,
                         Optional<MdlPatientVitals.StandardVitals>, Optional<MdlPatientVitals.StandardVitals>, Optional<MdlPatientVitals.StandardVitals>,
                         Optional<MdlPatientVitals.StandardVitals>, Maybe<HashMap<String, MdlPatientVitals>>> {
                     bloodGlucose, bloodPressureSystolic, bloodPressureDiastolic, pulse, pulsoOximetry, temperature ->

                    // only vitals taken after one hour before the given date are kept
                    val date = date.clone() as Calendar
                    // The cutoff is one hour before the given time, worked on a clone so the
                    // caller's Calendar is not changed. For example, a time of 10:30 gives 9:30,
                    // so a reading at 9:45 is kept and one at exactly 9:30 is not, because before
                    // is strict.
                    date.add(Calendar.HOUR, -1)

                    // Keys are display labels. An absent vital or one older than the cutoff simply
                    // leaves its key out, so the map can be empty but is never null.
                    val map = HashMap<String, MdlPatientVitals>()

                    // isPresent is checked first, so get runs only on a present reading.
                    if (bloodGlucose.isPresent && date.before(bloodGlucose.get().vitals.timeTakenAt.get())) {
                        map["Blood Glucose"] = bloodGlucose.get()
                    }
                    if (bloodPressureSystolic.isPresent && date.before(bloodPressureSystolic.get().vitals.timeTakenAt.get())) {
                        map["Systolic Blood Pressure"] = bloodPressureSystolic.get()
                    }
                    if (bloodPressureDiastolic.isPresent && date.before(bloodPressureDiastolic.get().vitals.timeTakenAt.get())) {
                        map["Diastolic Blood Pressure"] = bloodPressureDiastolic.get()
                    }
                    if (pulse.isPresent && date.before(pulse.get().vitals.timeTakenAt.get())) {
                        map["Heart Rate"] = pulse.get()
                    }
                    if (pulsoOximetry.isPresent && date.before(pulsoOximetry.get().vitals.timeTakenAt.get())) {
                        map["Oxygen Saturation"] = pulsoOximetry.get()
                    }
                    if (temperature.isPresent && date.before(temperature.get().vitals.timeTakenAt.get())) {
                        map["Body Temperature"] = temperature.get()
                    }

                    // The zip function returns a Maybe, which the flatMap below unwraps into the
                    // emitted map.
                    Maybe.just(map)
                }).flatMap { it }
    }
}
