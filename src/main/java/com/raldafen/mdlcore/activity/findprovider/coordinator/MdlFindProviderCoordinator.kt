/*
 * Drives a find-provider wizard. Each submit handler stores the incoming payload and tells the
 * navigator which screen or activity comes next, often after first resolving a reactive account
 * check such as pediatric, insurance, pharmacy, doctor-on-call or consultation options. The
 * account-derived flags are declared once, at construction, as Maybe/Single chains over the
 * account detail and its affiliation, and the handlers read them. calculateSteps sets
 * navigator.totalSteps and picks the screen that follows the reason step; both start and
 * onSubmitReason rely on it.
 */
package com.raldafen.mdlcore.activity.findprovider.coordinator

import com.raldafen.common.extensions.flatMapOptional
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayloadAvailability
import com.raldafen.mdlcore.center.account.AccountCenter
import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.center.registration.RegistrationCenter
import com.raldafen.mdlcore.extensions.successOnMainThread
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator
import com.raldafen.models.enumz.MdlConsultationType.PHONE
import com.raldafen.models.enumz.MdlConsultationType.VIDEO
import com.raldafen.models.enumz.MdlProviderAvailabilityType.CHOOSE_SPECIFIC
import com.raldafen.models.model.MdlAffiliation
import com.raldafen.models.model.MdlPatient
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A singleton, so the payload field carries wizard state from step to step. The constructor
 * payload must have a non-null providerType, or construction throws at the provider-type flags
 * below.
 */
@Singleton
class MdlFindProviderCoordinator @Inject constructor(
        override val navigator: MdlFindProviderNavigator,
        payload: MdlFindProviderWizardPayload,
        accountCenter: AccountCenter,
        registrationCenter: RegistrationCenter,
        private val patientCenter: PatientCenter
) : FwfCoordinator<MdlFindProviderWizardPayload>, MdlFindProviderActions {

    /**
     * Shared wizard state: most handlers replace it with the caller's payload before navigating,
     * and showProviderAvailabilityOrList reads it.
     */
    override var payload: MdlFindProviderWizardPayload? = payload

    private val affiliation = accountCenter.accountDetail
            .flatMapOptional { it.affiliationInfo }

    /**
     * Falls back to false when the account detail emits nothing.
     */
    internal val isPediatric = accountCenter.accountDetail
            .map(MdlPatient::isPediatric)
            .toSingle(false)

    private val isDtcInsuranceEnabled = affiliation.flatMapOptional(MdlAffiliation::dtcInsuranceEnabled)

    /**
     * Looks up the registration for the affiliation's id; stays empty if there is no affiliation,
     * no id or no registration.
     */
    private val isDtc = affiliation.flatMapOptional { it.id }
            .flatMap { registrationCenter[it].toMaybe() }
            .map { it.isAffiliationTypeDTC() }

    /**
     * True only when both flags emit and both are true. For example, insurance enabled but isDtc
     * empty makes the inner map empty, so the result is false.
     */
    internal val shouldShowInsurance = isDtcInsuranceEnabled
            .flatMap { dtcInsuranceCodePcm -> isDtc.map { isDtc -> dtcInsuranceCodePcm && isDtc } }
            .toSingle(false)

    /**
     * These three are read once from the constructor payload's provider type, so later payload
     * replacements do not change them.
     */
    internal val isTherapist = payload.providerType!!.isTherapist

    private val isPsychiatrist = payload.providerType!!.isPsychiatrist

    internal val isAnnualWellnessVisit = payload.providerType!!.isWellnessVisit


    /**
     * A therapist always yields true. Otherwise the result is therapyEnabled && isPsychiatrist,
     * and a missing affiliation counts as therapy disabled. isPediatric is only awaited; its value
     * is ignored.
     */
    private val shouldShowBehavioralHistory: Single<Boolean> = affiliation
            .map { it.therapyEnabled() }
            .toSingle(false)
            .map { isTherapyEnabled -> isTherapyEnabled && isPsychiatrist }
            .flatMap { isTherapyAllowedAndIsPsychiatrist ->
                isPediatric.map { if (isTherapist) true else isTherapyAllowedAndIsPsychiatrist }
            }

    /**
     * Falls back to false when there is no affiliation or the flag is absent.
     */
    internal val isPharmacyDisabled =
            affiliation.flatMapOptional(MdlAffiliation::isPharmacyDisabled).toSingle(false)

    private val providerListPayload: MdlFindProviderWizardPayload = payload.toBuilder()
            .availability(
                    MdlFindProviderWizardPayloadAvailability.builder()
                            .providerAvailabilityType(CHOOSE_SPECIFIC)
                            .consultationTypes(setOf(PHONE, VIDEO))
                            .build())
            .creationType(null)
            .build()

    /**
     * calculateSteps still sets totalSteps, but its chosen action is discarded here: the first
     * screen is the annual-wellness intro or the reason for visit.
     */
    override fun start(): Completable = calculateSteps()
            .map { { if (isAnnualWellnessVisit) navigator.showLearnMoreAnnualWellness() else navigator.showReasonForVisit() } }
            .successOnMainThread { it() }
            .ignoreElement()

    /**
     * Checks whether a doctor is on call for the current payload's search criteria before routing.
     */
    private fun showProviderAvailabilityOrList() =
            patientCenter.isDoctorOnCall(payload!!.searchCriteria)
                    .successOnMainThread {
                        // A behavioral appointment confirmation takes priority over the on-call
                        // result.
                        when {
                            payload!!.isBehavioralAppointmentRequestedConfirmation -> {
                                // The payload is switched to specific-provider availability first,
                                // so the schedule activity receives that version.
                                payload = payload!!.withSpecificProviderAvailability()
                                navigator.startActivityScheduleAppointment(payload!!)
                            }
                            // On call leads to the availability screen; otherwise the provider
                            // list opens.
                            it -> navigator.showProviderAvailability()
                            else -> navigator.startActivityProviderList(providerListPayload.toBuilder().reason(payload!!.reason).build())
                        }
                    }

    /**
     * Runs the action calculateSteps returns, which is either the behavioral-history or the
     * medical-history screen.
     */
    override fun onSubmitReason(payload: MdlFindProviderWizardPayload): Completable {
        this.payload = payload
        return calculateSteps()
                .successOnMainThread { it() }
                .ignoreElement()
    }

    /**
     * With the pharmacy disabled, the pharmacy step is skipped and the insurance-provider screen
     * opens, without checking shouldShowInsurance.
     */
    override fun onSubmitMedicalHistory(payload: MdlFindProviderWizardPayload): Completable {
        this.payload = payload
        return isPharmacyDisabled
                .successOnMainThread { if (it) navigator.showInsuranceProvider() else navigator.showPharmacy() }
                .ignoreElement()
    }

    override fun onSubmitPharmacy(payload: MdlFindProviderWizardPayload): Completable {
        this.payload = payload
        // filter drops false, so switchIfEmpty falls through to the availability-or-list routing.
        return shouldShowInsurance.filter { it }
                .successOnMainThread { navigator.showInsuranceProvider() }
                .switchIfEmpty(showProviderAvailabilityOrList())
                .ignoreElement()
    }

    /**
     * Does not touch the stored payload.
     */
    override fun onSkipStep() = showProviderAvailabilityOrList().ignoreElement()

    override fun onInsuranceProviderSelected(payload: MdlFindProviderWizardPayload): Completable {
        this.payload = payload

        // A non-empty description opens insurance info. A null at any level, or an empty string,
        // skips straight to availability routing.
        return if (!payload.insuranceProviderPayload?.insuranceProvider?.description?.orNull()
                        .isNullOrEmpty()) {
            completeOnMainThread { navigator.showInsuranceInfo() }
        } else showProviderAvailabilityOrList().ignoreElement()
    }

    override fun onInsuranceUpdated(payload: MdlFindProviderWizardPayload): Completable {
        this.payload = payload
        return showProviderAvailabilityOrList().ignoreElement()
    }

    /**
     * The provider type id must be present; options are fetched for the payload's state and that
     * id.
     */
    override fun onSubmitAvailability(payload: MdlFindProviderWizardPayload): Completable =
            patientCenter.getConsultationTypeSearchOptions(payload.state,
                    payload.providerType!!.id.get())
                    .successOnMainThread {
                        when {
                            // With exactly one option the type is fixed: a phone option gives
                            // {PHONE}, anything else gives {VIDEO}. The stored payload is not
                            // updated in this branch.
                            it.size == 1 -> {
                                val consultationType =
                                        if (it.first().isPhone) PHONE
                                        else VIDEO
                                val newPayload = payload.toBuilder()
                                        .availability(payload.availability
                                                ?.toBuilder()
                                                ?.consultationTypes(setOf(consultationType))
                                                ?.build())
                                        .searchCriteria(payload.searchCriteria!!.clearConsultationTypes())
                                        .build()
                                // First-available goes to the eligibility/cost check; any other
                                // availability type opens the provider list.
                                if (payload.availability?.providerAvailabilityType?.isFirstAvailable == true) navigator.startActivityCheckEligibilityCost(
                                        newPayload)
                                else navigator.startActivityProviderList(newPayload)
                            }
                            // Reached with zero or several options when the user chose a specific
                            // provider; both consultation types are allowed.
                            payload.availability?.providerAvailabilityType?.isChooseSpecific == true -> {
                                val newPayload = payload.toBuilder()
                                        .availability(payload.availability
                                                .toBuilder()
                                                .consultationTypes(setOf(PHONE, VIDEO))
                                                .build())
                                        .searchCriteria(payload.searchCriteria!!.clearConsultationTypes()).build(
                                )
                                navigator.startActivityProviderList(newPayload)
                            }
                            else -> {
                                // Resets availability to both types while keeping the chosen
                                // availability type, then lets the user pick on the
                                // consultation-type screen.
                                this.payload = payload.withAvailability(MdlFindProviderWizardPayloadAvailability.builder()
                                        .consultationTypes(setOf(PHONE, VIDEO))
                                        .providerAvailabilityType(payload.availability?.providerAvailabilityType)
                                        .build())

                                navigator.showConsultationType()
                            }
                        }
                    }
                    .ignoreElement()

    override fun onSubmitConsultationType(payload: MdlFindProviderWizardPayload) =
            completeOnMainThread {
                this.payload = payload
                navigator.startActivityCheckEligibilityCost(this.payload!!)
            }

    /**
     * Fixed count for annual wellness; it replaces the computed count on the medical-history path.
     */
    private fun getAnnualWellnessTotalSteps() = 11

    /**
     * The annual-wellness handlers form a fixed chain: intro pages, then the first to the seventh
     * questionnaire, each storing its payload.
     */
    override fun onFinishLearnMoreAnnualWellnessInformativePages(payload: MdlFindProviderWizardPayload) =
            completeOnMainThread {
                this.payload = payload
                navigator.showHealthRiskAssessmentFisrtQuestionnarie()
            }

    override fun onSubmitTalkAboutQuestionnarie(payload: MdlFindProviderWizardPayload) =
            completeOnMainThread {
                this.payload = payload
                navigator.showHealthRiskAssessmentSecondQuestionnarie()
            }

    override fun onSubmitPastYearQuestionnarie(payload: MdlFindProviderWizardPayload) =
            completeOnMainThread {
                this.payload = payload
                navigator.showHealthRiskAssessmentThirdQuestionnarie()
            }

    override fun onSubmitMdlHowOftenInPastYearQuestionnarie(payload: MdlFindProviderWizardPayload) =
            completeOnMainThread {
                this.payload = payload
                navigator.showHealthRiskAssessmentFourthQuestionnarie()
            }


    override fun onSubmitMdlHowDoYouRateQuestionnarie(payload: MdlFindProviderWizardPayload) =
            completeOnMainThread {
                this.payload = payload
                navigator.showHealthRiskAssessmentFifthQuestionnarie()
            }

    override fun onSubmitMdlBotheredByTheFollowingQuestionnarie(payload: MdlFindProviderWizardPayload) =
            completeOnMainThread {
                this.payload = payload
                navigator.showHealthRiskAssessmentSixthQuestionnarie()
            }

    override fun onSubmitMdlLifeStyleQuestionnarie(payload: MdlFindProviderWizardPayload) =
            completeOnMainThread {
                this.payload = payload
                navigator.showHealthRiskAssessmentSeventhQuestionnarie()
            }

    /**
     * The last questionnaire hands off to the regular medical-history step.
     */
    override fun onSubmitMdlScreeningQuestionnarie(payload: MdlFindProviderWizardPayload) =
            completeOnMainThread {
                this.payload = payload
                navigator.showMedicalHistory()
            }


    /**
     * isPediatric is only awaited. Therapists continue as if medical history were submitted;
     * everyone else goes to the pediatric profile handler, which shows medical history.
     */
    override fun onSubmitBehavioralHistory(payload: MdlFindProviderWizardPayload) =
            isPediatric.flatMapCompletable {
                if (isTherapist) onSubmitMedicalHistory(payload) else onSubmitPediatricProfile(
                        payload)
            }

    override fun onSubmitPediatricProfile(payload: MdlFindProviderWizardPayload) =
            completeOnMainThread {
                this.payload = payload
                navigator.showMedicalHistory()
            }

    /**
     * Returns the next screen as a deferred action; callers invoke it.
     */
    private fun calculateSteps(): Maybe<() -> Unit> {
        val annualWellnessSteps = getAnnualWellnessTotalSteps()
        val defaultSteps = 5
        // Set before subscribing, so the navigator has a count even before the chain emits.
        navigator.totalSteps = defaultSteps

        // The behavioral-history path applies only when shouldShowBehavioralHistory is true; false
        // falls to switchIfEmpty.
        return shouldShowBehavioralHistory
                .filter { it }
                .flatMap { isPharmacyDisabled.toMaybe() }
                .flatMap { isPharmacyDisabled -> shouldShowInsurance.toMaybe().map { shouldShowInsurance -> Pair(isPharmacyDisabled, shouldShowInsurance) } }
                .map {
                    val totalSteps =
                            when {
                                // Examples: therapist with pharmacy disabled and insurance shown
                                // gives 5 - 1 + 2 = 6; non-therapist with pharmacy enabled and no
                                // insurance gives 5 + 1 = 6; non-therapist with pharmacy disabled
                                // gives 5.
                                isTherapist -> when {
                                    it.first -> defaultSteps - 1
                                    else -> defaultSteps
                                }
                                !isTherapist && it.first.not() -> defaultSteps + 1
                                else -> defaultSteps
                            } + when {
                                it.second -> 2
                                else -> 0
                            }

                    totalSteps
                }
                .map<() -> Unit> {
                    navigator.totalSteps = it
                    // A bound reference, so the screen opens only when the caller runs it.
                    navigator::showBehavioralHistory
                }
                .switchIfEmpty(
                        isPharmacyDisabled
                                .toMaybe()
                                .flatMap { isPharmacyDisabled -> shouldShowInsurance.toMaybe().map { shouldShowInsurance -> Pair(isPharmacyDisabled, shouldShowInsurance) } }
                                .map {
                                    // Without behavioral history: 5, minus 1 if the pharmacy is
                                    // disabled, plus 2 if insurance is shown. Pharmacy enabled
                                    // with insurance shown gives 7.
                                    val totalSteps = when {
                                        it.first -> defaultSteps - 1
                                        else -> defaultSteps
                                    } + when {
                                        it.second -> 2
                                        else -> 0
                                    }
                                    totalSteps
                                }
                                .map { if (isAnnualWellnessVisit) annualWellnessSteps else it }
                                .map {
                                    navigator.totalSteps = it
                                    navigator::showMedicalHistory
                                }
                )
    }
}
