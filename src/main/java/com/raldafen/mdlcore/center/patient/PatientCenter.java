/*
 * Gives one patient session a single entry point to the patient services. Most methods forward to
 * one injected service, adding the stored user id and sometimes the MEDIUM photo size, and return
 * that service's Single, Maybe or Completable unchanged. A few methods add their own logic. The
 * primary care physician is kept in a field after each successful load, save or delete.
 * Upcoming-appointment lists register every appointment id with a RatingAssociator, which
 * submitRating and isAppointmentRated consult later. checkCost merges a payment check with a
 * promo-code check, vital ids are found by exact name in a vitals catalog, and health-risk
 * questionnaire pages are picked by position in the fetched section list.
 */
package com.raldafen.mdlcore.center.patient;

import android.net.Uri;
import android.util.Log;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.rx.java.DynamicCachedSingle;
import com.raldafen.mdlcore.util.ImageUtil;
import com.raldafen.models.api.BehavioralHealthConfig;
import com.raldafen.models.api.MdlAppointmentConfirmationAlternativeQuestionSetup;
import com.raldafen.models.api.MdlAppointmentScheduleResult;
import com.raldafen.models.api.MdlCancelRequest;
import com.raldafen.models.api.MdlGetHealthRiskAssessemntQuestionnaireResponse;
import com.raldafen.models.api.MdlInviteParticipantAppointmentRequest;
import com.raldafen.models.api.MdlPatientAppointmentVideoBackendSupport;
import com.raldafen.models.api.MdlPatientAppointmentVideoTechnologyRequest;
import com.raldafen.models.api.MdlPatientRatingRequestBuilder;
import com.raldafen.models.api.MdlPatientRatingRequestInfo;
import com.raldafen.models.api.MdlPendingBalancePaymentResponse;
import com.raldafen.models.api.MdlPutHealthRiskAssessmentQuestionnaireAnswerRequest;
import com.raldafen.models.api.MdlPutHealthRiskAssessmentQuestionnaireHra;
import com.raldafen.models.api.MdlRescheduleOptionGetResponse;
import com.raldafen.models.api.MdlSecurityQuestionRequest;
import com.raldafen.models.api.MdlWaitingTimesResponse;
import com.raldafen.models.enumz.MdlConsultationType;
import com.raldafen.models.enumz.MdlPhotoSizeQueryParam;
import com.raldafen.models.enumz.MdlVideoTechnology;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.models.model.MdlApiSession;
import com.raldafen.models.model.MdlAppointmentRating;
import com.raldafen.models.model.MdlCheckPromoCodeCostResult;
import com.raldafen.models.model.MdlDtcInsuranceEligibilityResponse;
import com.raldafen.models.model.MdlInsuranceDetails;
import com.raldafen.models.model.MdlInsuranceDetailsRequest;
import com.raldafen.models.model.MdlMedicalHistory;
import com.raldafen.models.model.MdlPatientAllergy;
import com.raldafen.models.model.MdlPatientAppointment;
import com.raldafen.models.model.MdlPatientAppointmentOnCallGetStatus;
import com.raldafen.models.model.MdlPatientAppointmentOnCallPutStatus;
import com.raldafen.models.model.MdlPatientBehavioralHistory;
import com.raldafen.models.model.MdlPatientDocument;
import com.raldafen.models.model.MdlPatientFamilyHealthConditionHistory;
import com.raldafen.models.model.MdlPatientHealthCondition;
import com.raldafen.models.model.MdlPatientLifestyleCondition;
import com.raldafen.models.model.MdlPatientLifestyleMeasurement;
import com.raldafen.models.model.MdlPatientMedicalCondition;
import com.raldafen.models.model.MdlPatientMedication;
import com.raldafen.models.model.MdlPatientNewDocument;
import com.raldafen.models.model.MdlPatientPcp;
import com.raldafen.models.model.MdlPatientPcpDetail;
import com.raldafen.models.model.MdlPatientPrimaryCarePhysician;
import com.raldafen.models.model.MdlPatientPrimaryCarePhysicianOptIn;
import com.raldafen.models.model.MdlPatientPrimaryCarePhysicianOptInUpdate;
import com.raldafen.models.model.MdlPatientPrimaryCarePhysicianQuestion;
import com.raldafen.models.model.MdlPatientProcedure;
import com.raldafen.models.model.MdlPatientPromoCodeEligibility;
import com.raldafen.models.model.MdlPatientProviderSearchCriteria;
import com.raldafen.models.model.MdlPatientRequestAppointmentInfo;
import com.raldafen.models.model.MdlPatientRequestedAppointment;
import com.raldafen.models.model.MdlPatientScheduleAppointmentInfo;
import com.raldafen.models.model.MdlPatientSpecialtyReferral;
import com.raldafen.models.model.MdlPatientUpcomingAppointment;
import com.raldafen.models.model.MdlPatientVitalContainer;
import com.raldafen.models.model.MdlPatientVitalsResponse;
import com.raldafen.models.model.MdlPaymentPendingBalance;
import com.raldafen.models.model.MdlPediatricProfile;
import com.raldafen.models.model.MdlPersonalInfo;
import com.raldafen.models.model.MdlPharmacy;
import com.raldafen.models.model.MdlPharmacySearchCriteria;
import com.raldafen.models.model.MdlPrimaryCarePhysicianQuestionUpdate;
import com.raldafen.models.model.MdlPrimaryCarePhysicianQuestionnaire;
import com.raldafen.models.model.MdlProviderAvailability;
import com.raldafen.models.model.MdlProviderLanguage;
import com.raldafen.models.model.MdlProviderPopulationServed;
import com.raldafen.models.model.MdlProviderSpecialty;
import com.raldafen.models.model.MdlProviderSpecificTimeOption;
import com.raldafen.models.model.MdlProviderTreatmentOrientation;
import com.raldafen.models.model.MdlProviderType;
import com.raldafen.models.model.MdlProviderTypePrice;
import com.raldafen.models.model.MdlQuestionnaireSection;
import com.raldafen.models.model.MdlRescheduleConsultationResponse;
import com.raldafen.models.model.MdlSecurityQuestionAnswer;
import com.raldafen.models.model.MdlSecurityQuestionInfo;
import com.raldafen.models.model.MdlTranslationServicesLanguage;
import com.raldafen.models.model.MdlVitalsCatalog;
import com.raldafen.services.exception.model.MdlEligibilityCostCheckException;
import com.raldafen.services.patient.allergy.PatientAllergyService;
import com.raldafen.services.patient.appointment.PatientAppointmentService;
import com.raldafen.services.patient.behavioralhealthconfig.BehavioralHealthConfigService;
import com.raldafen.services.patient.behavioralhistory.PatientBehavioralHistoryService;
import com.raldafen.services.patient.document.PatientDocumentService;
import com.raldafen.services.patient.familyhealthconditionhistory.PatientFamilyHealthConditionHistoryService;
import com.raldafen.services.patient.healthcondition.PatientHealthConditionService;
import com.raldafen.services.patient.healthriskassessment.HealthRiskAssessmentService;
import com.raldafen.services.patient.insurance.PatientInsuranceService;
import com.raldafen.services.patient.lifestyle.PatientLifestyleService;
import com.raldafen.services.patient.medicalcondition.PatientMedicalConditionService;
import com.raldafen.services.patient.medication.PatientMedicationService;
import com.raldafen.services.patient.optin.PatientPrimaryCarePhysicianOptInService;
import com.raldafen.services.patient.optin.PatientSpecialtyReferralOptInService;
import com.raldafen.services.patient.payment.PatientPaymentService;
import com.raldafen.services.patient.pediatricprofile.PatientPediatricProfileService;
import com.raldafen.services.patient.pharmacy.PatientPharmacyService;
import com.raldafen.services.patient.primarycarephysician.PatientPrimaryCarePhysicianService;
import com.raldafen.services.patient.procedure.PatientProcedureService;
import com.raldafen.services.patient.promocode.PatientPromoCodeService;
import com.raldafen.services.patient.provider.PatientProviderService;
import com.raldafen.services.patient.rating.PatientAppointmentRatingService;
import com.raldafen.services.patient.securityquestion.PatientSecurityQuestionService;
import com.raldafen.services.patient.vitals.PatientVitalsService;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;

import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * All patient interactions from an mdl patient.
 */
public class PatientCenter {
    /**
     * Fixed file names under the application cache directory. getConsultationSummary and
     * getClaimForm each hand one of them, with that directory, to an ImageUtil transformer, so
     * every download of a kind uses the same name.
     */
    static final String CONSULTATION_SUMMARY_FILE_NAME = "consultation_summary.pdf";
    static final String CLAIM_FORM_FILE_NAME = "claim_form.pdf";

    /*
     * Vital names as they are listed in the vitals catalog.
     */
    public static final String VITAL_NAME_DIASTOLIC_PRESSURE = "Diastolic Blood Pressure";
    /**
     * vitalIdTransformer matches these names with String.equals, so spelling, case and spacing
     * must equal the catalog entry exactly. A name with one character different yields the
     * fallback id -1 rather than an error.
     */
    public static final String VITAL_NAME_BLOOD_PRESSURE = "Blood Pressure";
    public static final String VITAL_NAME_TEMPERATURE = "Body Temperature";
    public static final String VITAL_NAME_HEART_RATE = "Heart Rate";
    public static final String VITAL_NAME_OXYGEN_SATURATION = "Oxygen Saturation";
    public static final String VITAL_NAME_BLOOD_GLUCOSE = "Blood Glucose";
    public static final String VITAL_NAME_SYSTOLIC_PRESSURE = "Systolic Blood Pressure";
    /**
     * Kept private, unlike most of the names above, so the A1C id is reachable from outside only
     * through getA1cId. VITAL_NAME_WAIST_CIRCUMFERENCE, declared near the end of the class, is
     * private in the same way.
     */
    private static final String VITAL_NAME_A1C = "A1C (hemoglobin A1C)";

    /**
     * The services are injected once and never reassigned. Each public method below uses one of
     * them, or two in the case of checkCost, which also uses the promo-code service. The
     * constructor does no null checks, so a missing service shows up only when a method that needs
     * it is called.
     */
    private final PatientPrimaryCarePhysicianOptInService mPatientPrimaryCarePhysicianOptInService;
    private final PatientSpecialtyReferralOptInService mPatientSpecialtyReferralOptInService;
    private final PatientPromoCodeService mPatientPromoCodeService;

    private final PatientMedicationService mPatientMedicationService;
    private final PatientAllergyService mPatientAllergyService;
    private final PatientPrimaryCarePhysicianService mPatientPrimaryCarePhysicianService;
    private final PatientProcedureService mPatientProcedureService;
    private final PatientHealthConditionService mPatientHealthConditionService;
    private final PatientPediatricProfileService mPatientPediatricProfileService;
    private final PatientBehavioralHistoryService mPatientBehavioralHistoryService;
    private final PatientPharmacyService mPatientPharmacyService;
    private final PatientFamilyHealthConditionHistoryService mPatientFamilyHealthConditionHistoryService;
    private final PatientSecurityQuestionService mPatientSecurityQuestionService;
    private final PatientAppointmentService mPatientAppointmentService;
    private final PatientProviderService mPatientProviderService;
    private final PatientDocumentService mPatientDocumentService;
    private final PatientLifestyleService mPatientLifestyleService;
    private final PatientMedicalConditionService mPatientMedicalConditionService;
    private final PatientPaymentService mPatientPaymentService;
    private final PatientVitalsService mPatientVitalsService;

    /**
     * The patient id sent with most service calls. Some methods take the id from the caller
     * instead (getUpcomingAppointmentsFor, the three-argument cancelAppointment, checkCost).
     * Others send no patient id at all: the opt-in, specialty referral, promo-code, claim-form,
     * pcp search and translation-language calls, and getNotAvailableAnswers.
     */
    private final int mUserId;
    /**
     * Built by this instance rather than injected, so its entries live and die with this
     * PatientCenter. It is fed by the three upcoming-appointment methods through createEntry and
     * by submitRating through updateRating, and it is read by isAppointmentRated.
     */
    private final RatingAssociator mRatingAssociator;
    private final PatientAppointmentRatingService mRatingService;
    private final BehavioralHealthConfigService mBehavioralHealthConfigService;
    private final HealthRiskAssessmentService mHealthRiskAssessmentService;
    /**
     * Passed as-is to the upcoming and on-call appointment queries. It is a boxed Boolean, so null
     * reaches the service unchanged.
     */
    private final Boolean mIsImpersonating;
    private final PatientInsuranceService mPatientInsuranceService;

    /**
     * The only field that changes after construction. getPrimaryCarePhysician reads it as a cache,
     * the save paths overwrite it with the server's answer, and deletePrimaryCarePhysician sets it
     * back to null.
     */
    private MdlPatientPrimaryCarePhysician mPrimaryCarePhysician;

    public PatientCenter(final int pUserId, final PatientMedicationService pPatientMedicationService,
                         final PatientAllergyService pPatientAllergyService,
                         final PatientPrimaryCarePhysicianService pPatientPrimaryCarePhysicianService,
                         final PatientProcedureService pPatientProcedureService,
                         final PatientHealthConditionService pPatientHealthConditionService,
                         final PatientPediatricProfileService pPatientPediatricProfileService,
                         final PatientBehavioralHistoryService pPatientBehavioralHistoryService,
                         final PatientPharmacyService pPatientPharmacyService,
                         final PatientFamilyHealthConditionHistoryService
                                 pPatientFamilyHealthConditionHistoryService,
                         final PatientSecurityQuestionService pPatientSecurityQuestionService,
                         final PatientAppointmentService pPatientAppointmentService,
                         final PatientProviderService pPatientProviderService,
                         final PatientDocumentService pPatientDocumentService,
                         final PatientLifestyleService pPatientLifestyleService,
                         final PatientMedicalConditionService pPatientMedicalConditionService,
                         final PatientPaymentService pPatientPaymentService,
                         final PatientPrimaryCarePhysicianOptInService pPatientPrimaryCarePhysicianOptInService,
                         final PatientAppointmentRatingService pRatingService,
                         final PatientSpecialtyReferralOptInService pPatientSpecialtyReferralOptInService,
                         final PatientPromoCodeService pPatientPromoCodeService,
                         final BehavioralHealthConfigService pBehavioralHealthConfigService,
                         final PatientInsuranceService pPatientInsuranceService,
                         final PatientVitalsService pPatientVitalsService,
                         final HealthRiskAssessmentService pHealthRiskAssessmentService,
                         final Boolean pIsImpersonating) {
        // Plain assignment of every argument. Apart from the RatingAssociator, no other object is
        // created and no service is called during construction.
        mUserId = pUserId;

        mPatientMedicationService = pPatientMedicationService;
        mPatientAllergyService = pPatientAllergyService;
        mPatientPrimaryCarePhysicianService = pPatientPrimaryCarePhysicianService;
        mPatientProcedureService = pPatientProcedureService;
        mPatientHealthConditionService = pPatientHealthConditionService;
        mPatientPediatricProfileService = pPatientPediatricProfileService;
        mPatientBehavioralHistoryService = pPatientBehavioralHistoryService;
        mPatientPharmacyService = pPatientPharmacyService;
        mPatientFamilyHealthConditionHistoryService = pPatientFamilyHealthConditionHistoryService;
        mPatientSecurityQuestionService = pPatientSecurityQuestionService;
        mPatientAppointmentService = pPatientAppointmentService;
        mPatientProviderService = pPatientProviderService;
        mPatientDocumentService = pPatientDocumentService;
        mPatientLifestyleService = pPatientLifestyleService;
        mPatientMedicalConditionService = pPatientMedicalConditionService;
        mPatientPaymentService = pPatientPaymentService;
        mPatientPrimaryCarePhysicianOptInService = pPatientPrimaryCarePhysicianOptInService;
        mRatingService = pRatingService;
        mPatientSpecialtyReferralOptInService = pPatientSpecialtyReferralOptInService;

        // Created here rather than passed in, so each PatientCenter starts with an empty
        // associator. Ratings remembered by one instance are not seen by another.
        mRatingAssociator = new RatingAssociator();

        mPatientPromoCodeService = pPatientPromoCodeService;

        mBehavioralHealthConfigService = pBehavioralHealthConfigService;

        mPatientInsuranceService = pPatientInsuranceService;
        mPatientVitalsService = pPatientVitalsService;
        mHealthRiskAssessmentService = pHealthRiskAssessmentService;
        mIsImpersonating = pIsImpersonating;
    }

    /**
     * Calls mHealthRiskAssessmentService.get(mUserId) each time it runs and wraps the resulting
     * Single in a new DynamicCachedSingle. getQuestionsFromSection calls it once for every page
     * request.
     */
    private DynamicCachedSingle<MdlGetHealthRiskAssessemntQuestionnaireResponse>
        getHealthRiskAssessmentDynamicCached() {
        return DynamicCachedSingle.builder(mHealthRiskAssessmentService.get(mUserId)).build();
    }

    /**
     * Asks for vitals with the flag true. The Sav variant below passes null for the same argument,
     * and getPatientVitals and getPatientVitalsSav choose between the two.
     */
    private DynamicCachedSingle<List<MdlPatientVitalsResponse>> mPatientVitalsCached() {
        return DynamicCachedSingle.builder(mPatientVitalsService.get(mUserId, true)).build();
    }

    private DynamicCachedSingle<List<MdlPatientVitalsResponse>> mPatientVitalsSavCached() {
        return DynamicCachedSingle.builder(mPatientVitalsService.get(mUserId, null)).build();
    }

    /**
     * The catalog flags run the other way from the vitals methods above: the plain catalog passes
     * null and the Sav catalog passes true. Every non-Sav id lookup uses this catalog.
     */
    private DynamicCachedSingle<List<MdlVitalsCatalog>> mVitalsCatalogCached() {
        return DynamicCachedSingle.builder(mPatientVitalsService.getCatalog(null)).build();
    }

    private DynamicCachedSingle<List<MdlVitalsCatalog>> mVitalsSavCatalogCached() {
        return DynamicCachedSingle.builder(mPatientVitalsService.getCatalog(true)).build();
    }

    /**
     * Turns a catalog list into one id. It keeps entries whose name is present and equals name and
     * whose id is present, then takes the first match, or -1 when none matches. For example, a
     * catalog holding Heart Rate with id 7 gives 7 for VITAL_NAME_HEART_RATE, and an empty catalog
     * gives -1. An upstream error is logged under the tag ComposeError and then passed on.
     */
    private SingleTransformer<List<MdlVitalsCatalog>, Integer> vitalIdTransformer(final String name) {
        return lMdlVitalsCatalogSingle -> lMdlVitalsCatalogSingle.flatMap(lMdlVitalsCatalogs ->
                Observable.fromIterable(lMdlVitalsCatalogs)
                        .filter(lMdlVitalsCatalog -> lMdlVitalsCatalog.getName().isPresent()
                                && lMdlVitalsCatalog.getName().get().equals(name)
                        )
                        .filter(lMdlVitalsCatalog -> lMdlVitalsCatalog.getId().isPresent())
                        .map(lMdlVitalsCatalog -> lMdlVitalsCatalog.getId().get())
                        .first(-1)
                )
                .doOnError(throwable -> Log.e("ComposeError", String.valueOf(throwable.getMessage()), throwable));
    }

    /**
     * Reads the plain (null-flag) catalog. The constant it uses is declared further down, which
     * Java allows for fields referenced from method bodies.
     */
    private DynamicCachedSingle<Integer> mWaistCircumferenceId() {
        return DynamicCachedSingle.builder(mVitalsCatalogCached().getValue().compose
                (vitalIdTransformer(VITAL_NAME_WAIST_CIRCUMFERENCE))).build();
    }

    private DynamicCachedSingle<Integer> mBloodGlucoseId() {
        return DynamicCachedSingle.builder(mVitalsCatalogCached().getValue().compose
                (vitalIdTransformer(VITAL_NAME_BLOOD_GLUCOSE))).build();
    }

    /**
     * The Sav lookups use the catalog fetched with the flag true. The same vital name can
     * therefore resolve to different ids here and in the plain lookup, for example
     * getBloodGlucoseId versus getSavBloodGlucoseId.
     */
    private DynamicCachedSingle<Integer> mSavBloodGlucoseId() {
        return DynamicCachedSingle.builder(mVitalsSavCatalogCached().getValue().compose
                (vitalIdTransformer(VITAL_NAME_BLOOD_GLUCOSE))).build();
    }

    private DynamicCachedSingle<Integer> mBloodPressureId() {
        return DynamicCachedSingle.builder(mVitalsCatalogCached().getValue().compose
                (vitalIdTransformer(VITAL_NAME_BLOOD_PRESSURE))).build();
    }

    /**
     * Systolic and diastolic ids are looked up only in the Sav catalog, while the combined
     * blood-pressure id above is looked up only in the plain catalog.
     */
    private DynamicCachedSingle<Integer> mSystolicBloodPressureId() {
        return DynamicCachedSingle.builder(mVitalsSavCatalogCached().getValue().compose
                (vitalIdTransformer(VITAL_NAME_SYSTOLIC_PRESSURE))).build();
    }

    private DynamicCachedSingle<Integer> mDiastolicBloodPressureId() {
        return DynamicCachedSingle.builder(mVitalsSavCatalogCached().getValue().compose
                (vitalIdTransformer(VITAL_NAME_DIASTOLIC_PRESSURE))).build();
    }

    private DynamicCachedSingle<Integer> mPulseId() {
        return DynamicCachedSingle.builder(mVitalsCatalogCached().getValue().compose
                (vitalIdTransformer(VITAL_NAME_HEART_RATE))).build();
    }

    private DynamicCachedSingle<Integer> mSavPulseId() {
        return DynamicCachedSingle.builder(mVitalsSavCatalogCached().getValue().compose
                (vitalIdTransformer(VITAL_NAME_HEART_RATE))).build();
    }

    /**
     * A1C exists only as a plain-catalog lookup, with no Sav counterpart.
     */
    private DynamicCachedSingle<Integer> mA1cId() {
        return DynamicCachedSingle.builder(mVitalsCatalogCached().getValue().compose
                (vitalIdTransformer(VITAL_NAME_A1C))).build();
    }

    private DynamicCachedSingle<Integer> mPulseOximetryId() {
        return DynamicCachedSingle.builder(mVitalsCatalogCached().getValue().compose
                (vitalIdTransformer(VITAL_NAME_OXYGEN_SATURATION))).build();
    }

    private DynamicCachedSingle<Integer> mSavPulseOximetryId() {
        return DynamicCachedSingle.builder(mVitalsSavCatalogCached().getValue().compose
                (vitalIdTransformer(VITAL_NAME_OXYGEN_SATURATION))).build();
    }

    /**
     * Temperature exists only as a Sav-catalog lookup, with no plain counterpart.
     */
    private DynamicCachedSingle<Integer> mSavTemperatureId() {
        return DynamicCachedSingle.builder(mVitalsSavCatalogCached().getValue().compose
                (vitalIdTransformer(VITAL_NAME_TEMPERATURE))).build();
    }

    /**
     * Allows an mdl patient to fetch their previously saved medications from mdl.
     *
     * @return A list of medications that have been saved for this mdl patient.
     */
    public Single<List<MdlPatientMedication>> getMedications() {
        return mPatientMedicationService.get(mUserId);
    }

    /**
     * Allows an mdl patient to record a new medication that they take.
     *
     * @return Saved medication.
     */
    public Single<MdlPatientMedication> saveMedication(MdlPatientMedication pPatientMedication) {
        return mPatientMedicationService.add(mUserId, pPatientMedication);
    }

    /**
     * Allows an mdl patient to delete one of their saved medications.
     *
     * @return Deleted medication.
     */
    public Single<MdlPatientMedication> deleteMedication(MdlPatientMedication pPatientMedication) {
        return mPatientMedicationService.delete(mUserId, pPatientMedication);
    }

    /**
     * Allows an mdl patient to fetch a list of their saved allergies from mdl.
     *
     * @return A list of allergies saved to this mdl patient.
     */
    public Single<List<MdlPatientAllergy>> getAllergies() {
        return mPatientAllergyService.get(mUserId);
    }

    /**
     * Allows an mdl patient to record a new allergy.
     *
     * @param pPatientAllergy Allergy values.
     * @return Saved allergy.
     */
    public Single<MdlPatientAllergy> save(MdlPatientAllergy pPatientAllergy) {
        // The save and delete overloads for allergies, the primary care physician and procedures
        // share names. Java picks the overload from the argument's static type at compile time.
        return mPatientAllergyService.add(mUserId, pPatientAllergy);
    }

    /**
     * Allows an mdl patient to delete one of their saved allergies.
     *
     * @return Deleted allergy.
     */
    public Single<MdlPatientAllergy> delete(MdlPatientAllergy pPatientAllergy) {
        return mPatientAllergyService.delete(mUserId, pPatientAllergy);
    }

    /**
     * Allows an mdl patient to fetch their saved Primary Care Physician from mdl.
     *
     * @return The current Primary Care Physician for this mdl patient.
     */
    public Maybe<MdlPatientPrimaryCarePhysician> getPrimaryCarePhysician() {

        // Returns the remembered physician without a service call once one has been loaded or
        // saved. After deletePrimaryCarePhysician clears the field, the next call goes back to the
        // service.
        if (mPrimaryCarePhysician != null) {
            return Maybe.just(mPrimaryCarePhysician);
        }
        // The field is set only on success. If the Maybe completes empty or fails, the field stays
        // null and the next call asks the service again.
        return mPatientPrimaryCarePhysicianService.getCurrentPrimaryCarePhysician(mUserId)
                .doOnSuccess(pPrimaryCarePhysician -> mPrimaryCarePhysician = pPrimaryCarePhysician);
    }

    /**
     * Allows an mdl patient to record a new saved Primary Care Physician.
     *
     * @param pPatientPrimaryCarePhysician Primary Care Physician values.
     * @return Saved primary care physician.
     */
    public Maybe<MdlPatientPrimaryCarePhysician>
    save(MdlPatientPrimaryCarePhysician pPatientPrimaryCarePhysician) {
        // An object that already has an id is sent as an update, and one without an id is added.
        // In both cases the server's returned physician, not the argument, is remembered.
        if (pPatientPrimaryCarePhysician.getId().isPresent()) {
            return mPatientPrimaryCarePhysicianService.update(mUserId, pPatientPrimaryCarePhysician)
                    .doOnSuccess(pPrimaryCarePhysician ->
                            mPrimaryCarePhysician = pPrimaryCarePhysician);
        }
        return mPatientPrimaryCarePhysicianService.add(mUserId, pPatientPrimaryCarePhysician)
                .doOnSuccess(pPrimaryCarePhysician -> mPrimaryCarePhysician = pPrimaryCarePhysician);
    }

    /**
     * Allows an mdl patient to delete their saved Primary Care Physician.
     *
     * @return Deleted Primary Care Physician.
     */
    public Single<MdlPatientPrimaryCarePhysician> deletePrimaryCarePhysician(MdlPatientPrimaryCarePhysician
                                                                                     pPatientPrimaryCarePhysician) {
        // The cached physician is cleared only once the delete succeeds. On failure the old value
        // is still returned by getPrimaryCarePhysician.
        return mPatientPrimaryCarePhysicianService.delete(mUserId, pPatientPrimaryCarePhysician)
                .doOnSuccess(pPrimaryCarePhysician -> mPrimaryCarePhysician = null);
    }

    /**
     * Allows an mdl patient to save a procedure.
     *
     * @param pPatientProcedure Patient procedure.
     * @return Saved Patient procedure.
     */
    public Single<MdlPatientProcedure> save(MdlPatientProcedure pPatientProcedure) {
        return mPatientProcedureService.add(mUserId, pPatientProcedure);
    }

    /**
     * Allows an mdl patient to fetch their previously saved procedures from mdl.
     *
     * @return A list of procedures that have been saved for this mdl patient.
     */
    public Single<List<MdlPatientProcedure>> getProcedures() {
        return mPatientProcedureService.get(mUserId);
    }

    /**
     * Allows an mdl patient to delete one of their saved procedures.
     *
     * @return Deleted procedure.
     */
    public Single<MdlPatientProcedure> delete(MdlPatientProcedure pPatientProcedure) {
        return mPatientProcedureService.delete(mUserId, pPatientProcedure);
    }

    /**
     * Health related endpoints
     */

    /**
     * Occurence of a health event.
     *
     * @return List of a health conditions.
     */
    public Single<List<MdlPatientHealthCondition>> getHealthConditions() {
        return mPatientHealthConditionService.getHealthConditions(mUserId);
    }

    /**
     * To retrieve patient immunization and growth history.
     *
     * @return The pediatric profile.
     */
    public Maybe<MdlPediatricProfile> getPediatricProfile() {
        return mPatientPediatricProfileService.get(mUserId);
    }

    /**
     * To updates the immunization and growth history.
     */
    public Single<MdlPediatricProfile> updatePediatricProfile(MdlPediatricProfile MdlPediatricProfile) {
        return mPatientPediatricProfileService.update(mUserId, MdlPediatricProfile);
    }

    /**
     * To retrieve patient information in regards to some of the behavioral history information
     * found on the Patient Information screen.
     *
     * @return The behavioral history.
     */
    public Maybe<MdlPatientBehavioralHistory> getBehavioralHistory() {
        return mPatientBehavioralHistoryService.get(mUserId);
    }

    /**
     * Add behavioral history onto patient profile.
     *
     * @param MdlPatientBehavioralHistory the behavioral history to add
     * @return the added behavioral history
     */
    public Maybe<MdlPatientBehavioralHistory> addBehavioralHistory(MdlPatientBehavioralHistory MdlPatientBehavioralHistory) {
        return mPatientBehavioralHistoryService.add(mUserId, MdlPatientBehavioralHistory);
    }

    /**
     * Get current pharmacy information for patient.
     *
     * @return The pharmacy information.
     */
    public Maybe<MdlPharmacy> getCurrentPharmacy() {
        return mPatientPharmacyService.getCurrentPharmacy(mUserId);
    }

    /**
     * Set pharmacy information for given patient.
     *
     * @param pharmacy the model representing the pharmacy information to set
     * @return The Pharmacy info.
     */
    public Maybe<MdlPharmacy> updatePharmacy(MdlPharmacy pharmacy) {
        return mPatientPharmacyService.updatePharmacy(mUserId, pharmacy);
    }

    /**
     * get family health condition history
     *
     * @return list of health conditions
     */
    public Single<List<MdlPatientFamilyHealthConditionHistory>> getFamilyHealthConditionHistory() {
        return mPatientFamilyHealthConditionHistoryService.get(mUserId);
    }

    public Single<MdlSecurityQuestionInfo> getSecurityQuestions() {
        return mPatientSecurityQuestionService.get(mUserId);
    }

    public Single<ImmutableSet<MdlSecurityQuestionAnswer>> updateSecurityQuestions(final MdlSecurityQuestionRequest pSecurityQuestionRequest) {
        return mPatientSecurityQuestionService.update(mUserId, pSecurityQuestionRequest);
    }

    public Single<List<MdlPatientAppointment>> getAppointmentHistory(final int pPageNumber, final int pPageSize) {
        // History is requested with MEDIUM photos. The page number and size are passed through
        // without checks.
        return mPatientAppointmentService.getAppointmentHistory(mUserId, MdlPhotoSizeQueryParam.MEDIUM, pPageNumber, pPageSize);
    }

    public Completable postRating(final MdlPatientRatingRequestInfo pPatientRatingRequestInfo) {
        // Builds the rating request with this user as patient id, wrapping the caller's rating
        // info.
        return mPatientAppointmentService.postRating(new MdlPatientRatingRequestBuilder()
                .patientId(mUserId)
                .rating(pPatientRatingRequestInfo)
                .build());
    }

    /**
     * Requests wait times from the server for the given state.
     *
     * @param pState the state for which wait times should be returned.
     * @return the current wait times.
     */
    public Single<MdlWaitingTimesResponse> getWaitingTimes(final FwfState pState) {

        // Sends the enum constant's name as the state string, so the server receives exactly the
        // constant name as spelled in FwfState.
        return mPatientAppointmentService.getWaitingTimes(mUserId, pState.name());
    }


    public Single<List<MdlPatientUpcomingAppointment>> getUpcomingAppointments() {

        // Streams the fetched list through Flowable only to call createEntry for each appointment,
        // then collects it back into a list in the same order. An appointment without an id is
        // registered under 0. isAppointmentRated depends on this step having run.
        return mPatientAppointmentService.getUpcomingAppointments(mUserId, MdlPhotoSizeQueryParam.MEDIUM, mIsImpersonating)
                .flatMap(lMdlPatientUpcomingAppointments -> Flowable.fromIterable(lMdlPatientUpcomingAppointments)
                        .doOnNext(pMdlPatientUpcomingAppointment ->
                                mRatingAssociator.createEntry(pMdlPatientUpcomingAppointment.getId().or(0))
                        )
                        .toList()
                );

    }

    public Single<List<MdlPatientRequestedAppointment>> getRequestedAppointments() {
        return mPatientAppointmentService.getRequestedAppointments(mUserId);
    }

    public Single<Object> cancelRequestedAppointment(int requestedAppointmentId) {
        return mPatientAppointmentService.cancelRequestedAppointment(mUserId, requestedAppointmentId);
    }

    public Single<Object> remindProviderAboutAppointment(int requestedAppointmentId) {
        return mPatientAppointmentService.remindProviderAboutRequestedAppointment(mUserId, requestedAppointmentId);
    }

    /**
     * Get reschedule option request.
     * @param id The appointment consultation id.
     * @return The patient appointment reschedule option
     */
    public Single<MdlRescheduleOptionGetResponse> getRescheduleOption(Integer id) {
        return mPatientAppointmentService.getRescheduleOption(mUserId, id);
    }

    /**
     * Reschedule consultation appointment.
     * @param consultationId Current Appointment consultation id.
     * @param newStartTime New appointment start time.
     * @param appointmentRescheduleChoiceId Choiced reschedule reason.
     * @return The patient reschedule appointment consultation.
     */

    public Single<MdlRescheduleConsultationResponse> rescheduleConsultationSingle(final Integer consultationId,
                                                                       final Date newStartTime,
                                                                       final int appointmentRescheduleChoiceId) {
        // Forwards the new start time and the chosen reschedule reason id together with this
        // user's id.
        return mPatientAppointmentService.rescheduleConsultation(mUserId, consultationId, newStartTime, appointmentRescheduleChoiceId);
    }

    /**
     * Get switch to phone information for an appointment.
     * @param appointmentId Current Appointment consultation id.
     * @return Switch to phone flag.
     */
    public Single<Boolean> getSwitchToPhoneInfo(final Integer appointmentId) {
        return mPatientAppointmentService.getSwitchToPhoneInfo(mUserId, appointmentId);
    }

    /**
     * Get patient appointments.
     * @param patientId The patient id.
     * @return A list of appointments associated with the patient.
     */
    public Single<List<MdlPatientUpcomingAppointment>> getUpcomingAppointmentsFor(final int patientId) {
        // Same as getUpcomingAppointments but for the given patient id. Its appointment ids still
        // go into this instance's shared associator, next to this user's own.
        return mPatientAppointmentService.getUpcomingAppointments(patientId, MdlPhotoSizeQueryParam.MEDIUM, mIsImpersonating)
                .flatMap(lMdlPatientUpcomingAppointments -> Flowable.fromIterable(lMdlPatientUpcomingAppointments)
                        .doOnNext(pMdlPatientUpcomingAppointment ->
                                mRatingAssociator.createEntry(pMdlPatientUpcomingAppointment.getId().or(0))
                        )
                        .toList()
                );

    }

    public Single<List<MdlPatientUpcomingAppointment>> getUpcomingOnCallAppointments() {

        // On-call appointments are registered in the associator the same way, with 0 for a missing
        // id.
        return mPatientAppointmentService.getUpcomingOnCallAppointments(mUserId,
                MdlPhotoSizeQueryParam.MEDIUM, mIsImpersonating)
                .flatMap(lMdlPatientUpcomingAppointments -> Flowable.fromIterable(lMdlPatientUpcomingAppointments)
                        .doOnNext(pMdlPatientUpcomingAppointment ->
                                mRatingAssociator.createEntry(pMdlPatientUpcomingAppointment.getId().or(0))
                        )
                        .toList()
                );

    }

    public Maybe<Integer> scheduleAppointment(final MdlPatientScheduleAppointmentInfo pPatientScheduleAppointmentInfo) {
        // Reduces the schedule result to its id. If the result carries no id, the Maybe completes
        // empty instead of failing.
        return mPatientAppointmentService.schedule(mUserId, pPatientScheduleAppointmentInfo)
                .map(MdlAppointmentScheduleResult::getId)
                .filter(Optional::isPresent)
                .map(Optional::get);
    }

    public Completable requestAppointment(final MdlPatientRequestAppointmentInfo pMdlPatientRequestAppointmentInfo) {
        return mPatientAppointmentService.request(mUserId, pMdlPatientRequestAppointmentInfo);
    }

    public Single<Integer> cancelAppointment(final int pAppointmentId, MdlCancelRequest pCancelRequest) {
        return mPatientAppointmentService.cancel(mUserId, pAppointmentId, pCancelRequest);
    }

    public Single<Integer> cancelAppointment(final int pAppointmentId) {
        // The short overload always cancels with MdlCancelRequest.otherReason() on behalf of this
        // user.
        final MdlCancelRequest lCancelRequest = MdlCancelRequest.otherReason();
        return cancelAppointment(pAppointmentId, lCancelRequest);
    }

    public Single<Integer> cancelAppointment(final int pAppointmentId, MdlCancelRequest pCancelRequest,
                                             final int pPatientId) {
        // Cancels on behalf of the given patient id instead of this user.
        return mPatientAppointmentService.cancel(pPatientId, pAppointmentId, pCancelRequest);
    }

    /**
     * Checks, based upon the appointment status, if the appointment has ended.  This call will
     * search through historical items as well as current appointments.
     *
     * @param pAppointmentId appointment id to search for
     * @return single representing if the appointment has ended or not.
     */
    public Single<Boolean> isAppointmentEnded(final int pAppointmentId) {
        // Passes page 1 and the application-wide page size from MdlApplicationSupport, plus MEDIUM
        // photos. How far the service searches beyond that page is decided by isEnded itself.
        return mPatientAppointmentService.isEnded(mUserId, pAppointmentId,
                MdlPhotoSizeQueryParam.MEDIUM, 1,
                MdlApplicationSupport.getApplicationConstants().getPageSize());
    }

    /**
     * Checks, based upon the appointment status, if the appointment has completed.
     *
     * @param pAppointmentId appointment id to search for
     * @return single representing if the appointment has completed or not.
     */
    public Single<Boolean> isAppointmentCompleted(final int pAppointmentId) {
        return mPatientAppointmentService.isCompleted(mUserId, pAppointmentId);
    }

    /**
     * Searches on a specified criteria for providers.
     *
     * @param pSearchCriteria the desired criteria for the provider search
     * @return a list of prospective providers that match the desired search.
     */
    public Single<List<MdlProviderAvailability>> search(
            final MdlPatientProviderSearchCriteria pSearchCriteria) {
        // Without paging arguments. The overload below adds page and maximum count and otherwise
        // sends the same criteria and photo size.
        return mPatientProviderService.search(mUserId, pSearchCriteria, MdlPhotoSizeQueryParam
                .MEDIUM);
    }

    public Single<List<MdlProviderAvailability>> search(
            final MdlPatientProviderSearchCriteria pSearchCriteria, final int pPage,
            final int pMaxAmount) {
        return mPatientProviderService.search(mUserId, pSearchCriteria, MdlPhotoSizeQueryParam
                .MEDIUM, pPage, pMaxAmount);
    }

    public Single<Boolean> isDoctorOnCall(
            final MdlPatientProviderSearchCriteria pSearchCriteria) {
        // Uses the same search criteria type as search, with MEDIUM photos.
        return mPatientProviderService.isDoctorOnCall(mUserId, pSearchCriteria,
                MdlPhotoSizeQueryParam.MEDIUM);
    }

    public Single<List<MdlPatientDocument>> getDocuments(final int page, final int maxAmount) {
        return mPatientDocumentService.get(mUserId, page, maxAmount);
    }

    /**
     * Get document by document id.
     *
     * @param documentId the patient document identifier.
     * @return Single result with patient document.
     */
    public Single<MdlPatientDocument> getDocument(final int documentId) {
        return mPatientDocumentService.get(mUserId, documentId);
    }

    /**
     * Upload a new patient document.
     *
     * @param document the new patient document.
     * @return Maybe result with newly saved patient document.
     */
    public Maybe<MdlPatientDocument> saveDocument(final MdlPatientNewDocument document) {
        // Returns a Maybe, so an upload can complete without a saved document coming back.
        return mPatientDocumentService.add(mUserId, document);
    }

    public Maybe<MdlPatientLifestyleCondition> getLifestyle() {
        return mPatientLifestyleService.get(mUserId);
    }

    public Single<List<MdlPatientFamilyHealthConditionHistory>> updateFamilyHealthConditionHistory(
            final List<MdlPatientFamilyHealthConditionHistory>
                    pPatientFamilyHealthConditionHistories
    ) {
        return mPatientFamilyHealthConditionHistoryService.update(mUserId,
                pPatientFamilyHealthConditionHistories);
    }

    /**
     * Search pharmacy.
     */
    public Single<List<MdlPharmacy>> searchPharmacy(
            final MdlPharmacySearchCriteria pSearchCriteria) {
        return mPatientPharmacyService.search(mUserId, pSearchCriteria);
    }

    public Maybe<MdlPatientLifestyleCondition> updateLifestyle(MdlPatientLifestyleCondition
                                                                       pPatientLifestyleCondition) {
        // Sends the whole lifestyle object. savePediatricHeightWeight builds on this by reading,
        // changing one measurement and sending it back.
        return mPatientLifestyleService.update(mUserId, pPatientLifestyleCondition);
    }

    /**
     * Gets a list of all provider types that can serve a given {@link FwfState}.
     *
     * @param pState the state for which provider types will be searched.
     * @return list of provider types.
     */
    public Single<List<MdlProviderType>> getProviderTypeSearchOptions(FwfState pState) {
        return mPatientProviderService.getProviderTypeSearchOptions(mUserId, pState);
    }

    public Single<List<MdlProviderSpecialty>> getProviderSpecialtySearchOptions(FwfState pState,
                                                                                int pProviderTypeId) {
        return mPatientProviderService.getProviderSpecialtySearchOptions(mUserId, pState, pProviderTypeId);
    }

    public Single<List<MdlConsultationType>> getConsultationTypeSearchOptions(FwfState pState,
                                                                              int pProviderTypeId) {
        return mPatientProviderService.getConsultationTypeSearchOptions(mUserId, pState, pProviderTypeId);
    }

    public Single<Pair<List<MdlConsultationType>, Boolean>> getConsultationTypesAndOnCall(FwfState
                                                                                                 pState, int pProviderTypeId) {
        // Returns consultation types and an on-call flag together as a kotlin Pair from a single
        // service call.
        return mPatientProviderService.getConsultationTypesAndOnCall(mUserId, pState, pProviderTypeId);
    }

    public Single<List<MdlProviderLanguage>> getProviderLanguageSearchOptions(FwfState pState,
                                                                              int pProviderTypeId) {
        return mPatientProviderService.getProviderLanguageSearchOptions(mUserId, pState, pProviderTypeId);
    }

    public Single<Boolean> isTelemedicineRestricted(FwfState pState) {
        return mPatientProviderService.isTelemedicineRestricted(mUserId, pState);
    }

    public Maybe<MdlPatientMedicalCondition> addMedicalCondition(final MdlPatientMedicalCondition pMdlPatientMedicalCondition) {
        return mPatientMedicalConditionService.add(mUserId, pMdlPatientMedicalCondition);
    }

    public Single<List<MdlPatientMedicalCondition>> getMedicalCondition() {
        return mPatientMedicalConditionService.get(mUserId);
    }

    public Completable deleteMedicalCondition(MdlPatientMedicalCondition pMdlPatientMedicalCondition) {
        return mPatientMedicalConditionService.delete(mUserId, pMdlPatientMedicalCondition);
    }

    public Single<MdlCheckPromoCodeCostResult>  checkCost(int providerId,
                                                          int consultationTypeId,
                                                          String promoCode,
                                                          FwfState fwfState,
                                                          Boolean fromUpcomingAppointment,
                                                          Boolean isOnCallAppointment,
                                                          Integer patientId) {
        // Runs the payment cost check for the given patient id and the promo-code check together
        // with zipWith. Both must succeed for the zipped result. The last argument to withResults
        // records whether a code was typed: an empty string gives false and any non-empty string
        // gives true. An error from either side goes to onErrorResumeNext below.
        return mPatientPaymentService.checkCost(
                providerId,
                consultationTypeId,
                promoCode,
                fwfState,
                fromUpcomingAppointment,
                isOnCallAppointment,
                patientId
        ).zipWith(verifyCoupon(providerId, promoCode, consultationTypeId),
                    (lCheckCost, lCoupon) -> MdlCheckPromoCodeCostResult.withResults(lCheckCost,
                            lCoupon, ! promoCode.isEmpty())
                )
                .onErrorResumeNext(throwable -> {
                    // Only an MdlEligibilityCostCheckException becomes a successful result,
                    // carrying its cost (with the code's discount), its message and its insurance
                    // error; whether the code holds is the coupon check's answer. Every other error
                    // is passed on unchanged.
                    Single<MdlCheckPromoCodeCostResult> result;
                    if (throwable instanceof MdlEligibilityCostCheckException) {
                        final MdlEligibilityCostCheckException
                                lMdlEligibilityCostCheckException = (MdlEligibilityCostCheckException) throwable;

                        final String lMessage = throwable.getMessage();

                        // On this path verifyCoupon is subscribed a second time, since the zipped
                        // attempt ended in error. If that second check fails too, its error is
                        // what the caller receives.
                        result = verifyCoupon(providerId, promoCode, consultationTypeId).map(lCoupon ->
                                MdlCheckPromoCodeCostResult.withCostAndErrorMessage(
                                        lMdlEligibilityCostCheckException.getCost(),
                                        lMessage, lMdlEligibilityCostCheckException.getInsuranceError())
                                        .toBuilder().isPromoCodeValid(lCoupon.isValid()).build()
                        );
                    }else {
                        // Wraps the original throwable again, so callers see the same exception
                        // type and message as the upstream failure.
                        result = Single.error(throwable) ;
                    }
                    return result;
                });
    }

    public Single<MdlPendingBalancePaymentResponse> processPendingBalance(Double pendingBalance) {
        // Sends the amount as Double.toString, so 12.5 becomes "12.5" and 10.0 becomes "10.0". A
        // null amount throws before any request is made.
        return mPatientPaymentService.processPendingBalance(new MdlPaymentPendingBalance(mUserId,
                pendingBalance.toString()));
    }

    public Single<Uri> getConsultationSummary(int patientId, Integer appointmentId) {
        // Sends both this user's id and the given patient id, then stores the downloaded file
        // under CONSULTATION_SUMMARY_FILE_NAME in the cache directory. The Single emits the
        // resulting Uri.
        return mPatientAppointmentService.getConsultationSummary(mUserId, patientId, appointmentId)
                .compose(ImageUtil.saveDownloadedFileTransformer(MdlApplicationSupport.getApplication().getCacheDir().getPath
                        (), CONSULTATION_SUMMARY_FILE_NAME));
    }

    public Single<Uri> getClaimForm(String date, String isOCAppointment) {
        // Uses saveResponseBodyTransformer rather than the downloaded-file transformer used for
        // summaries. No user id is sent, only the date string and the on-call flag string.
        return  mPatientAppointmentService.getClaimForm(date, isOCAppointment).compose (ImageUtil.saveResponseBodyTransformer
                (MdlApplicationSupport.getApplication().getCacheDir().getPath(), CLAIM_FORM_FILE_NAME));
    }
    /**
     * Get the patient opt in.
     */
    public Single<MdlPatientPrimaryCarePhysicianOptIn> getPrimaryCarePhysicianOptIn() {
        // Neither opt-in call passes a user id; the opt-in service is called with no patient
        // argument.
        return mPatientPrimaryCarePhysicianOptInService.get();
    }
    /**
     * Saves the selection on opt in.
     */
    public Single<MdlPatientPrimaryCarePhysicianOptInUpdate> savePatientAnswerToPrimaryCarePhysicianOptIn(
            final MdlPatientPrimaryCarePhysicianOptInUpdate pPatientAnswerRequest) {
        return mPatientPrimaryCarePhysicianOptInService.update(pPatientAnswerRequest);
    }

    /**
     * Does the provider for a given appointment id is ready to start consultation.
     *
     * @param pAppointmentId the Appointment id for which readiness will be checked.
     * @return true if provider is ready for appointment, false otherwise.
     */
    public Maybe<Boolean> isProviderReadyForAppointment(final int pAppointmentId) {
        return mPatientAppointmentService.isProviderReadyForAppointment(mUserId, pAppointmentId);
    }

    /**
     * Submit a rating for the given appointment and mark the appointment as rated in the
     * {@link RatingAssociator}.
     *
     * @param pRating the rating and comment.
     */
    public Maybe<MdlAppointmentRating> submitRating(final MdlAppointmentRating pRating) {
        // Marks the rating in the associator only after the service returns a rating. A returned
        // rating without an appointment id is recorded under -1, which differs from the 0 used by
        // createEntry for appointments without an id.
        return mRatingService.rate(mUserId, pRating)
                .doOnSuccess(rating ->
                        mRatingAssociator.updateRating(rating.getAppointmentId().or(-1))
                );
    }

    public Single<MdlMedicalHistory> getMedicalHistory() {
        return mPatientHealthConditionService.getMedicalHistory(mUserId);
    }

    public Maybe<MdlPersonalInfo> updateHealthConditionPersonalInfo(MdlPersonalInfo pMdlPersonalInfo) {
        return mPatientHealthConditionService.updatePersonalInfo(mUserId, pMdlPersonalInfo);
    }

    public Single<MdlMedicalHistory> updateMedicalHistory(MdlMedicalHistory pMdlMedicalHistory) {
        return mPatientHealthConditionService.updateMedicalHistory(mUserId, pMdlMedicalHistory);
    }

    public Maybe<MdlPatientLifestyleCondition> savePediatricHeightWeight(MdlPatientLifestyleMeasurement pMdlPatientLifestyleMeasurement) {
        // Read, change and write. The current lifestyle record is fetched, its measurement is
        // replaced via withLifestyleMeasurement, and the result is sent back. If the fetch
        // completes empty, no update is sent and the returned Maybe completes empty.
        return mPatientLifestyleService.get(mUserId)
                .map(lMdlPatientLifestyleCondition -> lMdlPatientLifestyleCondition.withLifestyleMeasurement(pMdlPatientLifestyleMeasurement))
                .flatMap(lMdlPatientLifestyleCondition -> mPatientLifestyleService.update(mUserId, lMdlPatientLifestyleCondition));
    }

    public Maybe<MdlPatientLifestyleCondition> getPediatricHeightWeight() {
        return mPatientLifestyleService.get(mUserId);
    }


    public Single<MdlPatientSpecialtyReferral> getSpecialtyReferral() {
        return mPatientSpecialtyReferralOptInService.getSpecialtyReferral();
    }

    public Completable savePatientAnswerToSpecialtyReferral(Boolean pPatientAnswer) {
        return mPatientSpecialtyReferralOptInService.saveSpecialtyReferralAnswer(pPatientAnswer);
    }

    public Single<List<MdlProviderSpecificTimeOption>>
    getSpecificTimeOptionList(FwfState pFwfState, final int pProviderId) {
        return mPatientProviderService.getSpecificTimeOptionList(mUserId, pFwfState, pProviderId);
    }

    public Maybe<MdlPatientAppointmentOnCallGetStatus> getOnCallAppointmentStatus(int pAppointmentId) {
        return mPatientAppointmentService.getOnCallAppointmentStatus(mUserId, pAppointmentId);
    }

    public Maybe<MdlPatientAppointmentOnCallPutStatus> updateOnCallAppointmentStatus(int pAppointmentId, MdlPatientAppointmentOnCallPutStatus pMdlPatientAppointmentOnCallPutStatus) {
        return mPatientAppointmentService.updateOnCallAppointmentStatus(mUserId, pAppointmentId, pMdlPatientAppointmentOnCallPutStatus);
    }

    public Single<Boolean> updateAppointmentPhoneNumber(int pAppointmentId, String pPhoneNumber) {
        return mPatientAppointmentService.updateAppointmentPhoneNumber(mUserId, pAppointmentId, pPhoneNumber);
    }

    public Single<Boolean> isAppointmentRated(final int pAppointmentId) {
        // Loads the upcoming appointments first only so that createEntry has run for them. The
        // list is then discarded and the answer comes solely from the associator. A failed fetch
        // makes the whole check fail.
        return getUpcomingAppointments()
                .map(lAppointments -> mRatingAssociator.isRated(pAppointmentId));
    }

    /**
     * Verify particular coupon
     * @param pProviderId the providerId value
     * @param pCode the promo code
     * @param pChosenConsultationTypeId the consultation type Id
     * @return the promo code eligibility
     */
    public Single<MdlPatientPromoCodeEligibility> verifyCoupon(int pProviderId,
                                                               String pCode,
                                                               int pChosenConsultationTypeId) {
        // Sends no patient id; the promo-code service is given only the provider, the code and the
        // consultation type. checkCost calls this once, and again on its eligibility-error path.
        return mPatientPromoCodeService.verify(pProviderId,
                pCode,
                pChosenConsultationTypeId
        );
    }

    public Single<MdlPrimaryCarePhysicianQuestionnaire> getPrimaryCarePhysicianQuestionnaire() {
        return mPatientPrimaryCarePhysicianService
                .getPrimaryCarePhysicianQuestionnaire(mUserId);
    }

    public Single<List<MdlPatientPrimaryCarePhysicianQuestion>> getPrimaryCarePhysicianQuestionList() {
        return mPatientPrimaryCarePhysicianService
                .getPrimaryCarePhysicianQuestionList(mUserId);
    }

    /**
     * To updates the patient pcp intake questionnaire answer.
     * @param questionId The questionnaire identifier.
     * @param renamedMdlPrimaryCarePhysicianQuestionnaire The patient primary care physician questionniare answers.
     * @return Single result with list of patient pcp intake questionnaire answers.
     */
    public Single<List<MdlPatientPrimaryCarePhysicianQuestion>> updatePrimaryCarePhysicianQuestions(final Integer questionId,
                                                                                                    final MdlPrimaryCarePhysicianQuestionUpdate
                                                                                         renamedMdlPrimaryCarePhysicianQuestionnaire) {
        // Sends this user's id, the question id and the update object together.
        return mPatientPrimaryCarePhysicianService
                .updatePrimaryCarePhysicianQuestions(mUserId, questionId,
                        renamedMdlPrimaryCarePhysicianQuestionnaire);
    }
    
    /**
     * Update video technology.
     */
    public Single<MdlVideoTechnology> updateVideoTechnology(int appointmentId, MdlVideoTechnology videoTechnology) {
        return mPatientAppointmentService.updateVideoTechnology(mUserId, appointmentId, videoTechnology);
    }

    public Single<MdlPatientAppointmentVideoTechnologyRequest> determineVideoBackend(
            final int pAppointmentId,
            final MdlPatientAppointmentVideoBackendSupport pPatientAppointmentVideoBackendSupport

    ) {
        // Sends the device's video backend support for the appointment and returns the service's
        // chosen video technology request.
        return mPatientAppointmentService.determineVideoBackend(mUserId, pAppointmentId,
                pPatientAppointmentVideoBackendSupport);
    }

    public Completable notifyPatientEnteredWaitingRoom(final int pMdlAppointmentId) {
        return mPatientAppointmentService.notifyPatientEnteredWaitingRoom(mUserId, pMdlAppointmentId);
    }

    public Single<List<String>> getNotAvailableAnswers(int appointmentId) {
        // Sends only the appointment id; no user id is passed, unlike
        // getNotAvailableSetupInformation below.
        return mPatientAppointmentService.getAppointmentConfirmationPreload(appointmentId);
    }

    public Single<MdlAppointmentConfirmationAlternativeQuestionSetup>
        getNotAvailableSetupInformation(int appointmentId) {
        return mPatientAppointmentService.getNotAvailableSetupInformation(mUserId, appointmentId);
    }

    public Single<List<MdlProviderPopulationServed>>
    getPopulationServedOptions(FwfState pFwfState, final int pProviderId) {
        return mPatientProviderService.getPopulationServedOptions(mUserId, pFwfState, pProviderId);
    }

    public Single<List<MdlProviderTreatmentOrientation>>
    getTreatmentOrientationOptions(FwfState pFwfState, final int pProviderId) {
        return mPatientProviderService.getTreatmentOrientationOptions(mUserId, pFwfState, pProviderId);
    }

    public Single<BehavioralHealthConfig> getBehavioralHealthConfig() {
        return mBehavioralHealthConfigService.get(mUserId);
    }

    public Single<List<MdlTranslationServicesLanguage>> getAppointmentTranslationServicesLanguageList() {
        // Always passes true. The language list does not depend on this user.
        return mPatientAppointmentService.getAppointmentTranslationServicesLanguageList(true);
    }

    public Single<Object> inviteParticipantIntoAppointment(
            final int pMdlAppointmentId,
            MdlInviteParticipantAppointmentRequest pMdlInviteParticipantAppointmentRequest) {
        return mPatientAppointmentService.inviteParticipantIntoAppointment(mUserId,
                pMdlAppointmentId, pMdlInviteParticipantAppointmentRequest);
    }

    public Single<Object> uninviteParticipantIntoAppointment(final int pMdlAppointmentId,
                                                             String pMdlAppointmentTwilioTaskId) {
        // Passes the caller's task id string as-is to remove a participant invited by
        // inviteParticipantIntoAppointment.
        return mPatientAppointmentService.uninviteParticipantIntoAppointment(mUserId,
                pMdlAppointmentId, pMdlAppointmentTwilioTaskId);
    }

    /**
     * Add or Update insurance details.
     *
     * @param pMdlInsuranceDetails add or update insurance.
     * @return details
     */
    public Single<MdlDtcInsuranceEligibilityResponse> addOrUpdate(MdlInsuranceDetails
                                                                          pMdlInsuranceDetails) {
        // Wraps the details in an MdlInsuranceDetailsRequest before sending them for this user.
        return mPatientInsuranceService.addOrUpdate(mUserId,
                MdlInsuranceDetailsRequest.withDetails(pMdlInsuranceDetails));
    }

    public Single<List<MdlPatientPcp>> searchPcp(String pLocation) {
        // Neither pcp call sends a user id; they search by location text and fetch by guid string.
        return mPatientProviderService.searchPcp(pLocation);
    }

    public Single<MdlPatientPcpDetail> getPcpDetail(String pPcpGuid) {
        return mPatientProviderService.getPcpDetail(pPcpGuid);
    }

    public Single<List<MdlProviderTypePrice>> getProviderTypePrices() {
        return mPatientProviderService.getProviderTypePrices(mUserId);
    }

    public Single<MdlApiSession> getTwilioToken(int appointmentId) {
        return mPatientAppointmentService.getTwilioJwt(mUserId, appointmentId);
    }

    public Single<MdlPatientVitalsResponse> updateVitals(MdlPatientVitalsResponse patientVitalsResponse) {
        // Overwrites updatedBy with this user's id as a string, for example 42 gives "42",
        // whatever the caller set. It then wraps the vitals in a container before sending.
        return mPatientVitalsService.update(mUserId,
                MdlPatientVitalContainer.builder().vitals(patientVitalsResponse.toBuilder()
                        .updatedBy(String.valueOf(mUserId))
                        .build()).build());
    }

    public Single<Integer> getWaistCircumferenceVitalId() {
        // Each getter builds a new DynamicCachedSingle, which builds a new catalog wrapper as
        // well. Calling two getters therefore assembles two separate catalog fetches.
        return mWaistCircumferenceId().getValue();
    }

    public Single<Integer> getBloodGlucoseId() {
        return mBloodGlucoseId().getValue();
    }

    public Single<Integer> getSavBloodGlucoseId() {
        return mSavBloodGlucoseId().getValue();
    }

    public Single<Integer> getBloodPressureId() {
        return mBloodPressureId().getValue();
    }

    public Single<Integer> getSystolicBloodPressureId() {
        return mSystolicBloodPressureId().getValue();
    }

    public Single<Integer> getDiastolicBloodPressureId() {
        return mDiastolicBloodPressureId().getValue();
    }

    public Single<Integer> getPulseId() {
        return mPulseId().getValue();
    }

    public Single<Integer> getSavPulseId() {
        return mSavPulseId().getValue();
    }

    public Single<Integer> getA1cId() {
        return mA1cId().getValue();
    }

    public Single<Integer> getPulseOximetryId() {
        return mPulseOximetryId().getValue();
    }

    public Single<Integer> getSavPulseOximetryId() {
        return mSavPulseOximetryId().getValue();
    }

    public Single<Integer> getSavTemperatureId() {
        return mSavTemperatureId().getValue();
    }

    /**
     * Positions of the pages in the questionnaire list returned by the health-risk service,
     * covering seven pages from 0 to 6. They must follow the server's section order, since
     * getQuestionsFromSection indexes the list directly.
     */
    private static final int RISK_ASSESSMENT__TALK_ABOUT_PAGE_INDEX = 0;
    private static final int RISK_ASSESSMENT__TALK_PAST_YEAR_INDEX = 1;
    private static final int RISK_ASSESSMENT__TALK_HOW_OFTEN_INDEX = 2;
    private static final int RISK_ASSESSMENT__TALK_HOW_DO_YOU_RATE_INDEX = 3;
    private static final int RISK_ASSESSMENT__TALK_BOTHERED_BY_INDEX = 4;
    private static final int RISK_ASSESSMENT__TALK_LIFE_STYLE_INDEX = 5;
    private static final int RISK_ASSESSMENT__TALK_SCREENINGS_INDEX = 6;
    /**
     * Used by mWaistCircumferenceId against the plain catalog. Like the other names, it must match
     * the catalog entry exactly.
     */
    private static final String VITAL_NAME_WAIST_CIRCUMFERENCE = "Waist Circumference";

    public Single<Optional<MdlQuestionnaireSection>> getTalkAboutPageQuestions() {
        return getQuestionsFromSection(RISK_ASSESSMENT__TALK_ABOUT_PAGE_INDEX);
    }

    public Single<Optional<MdlQuestionnaireSection>> getPastYearPageQuestions() {
        return getQuestionsFromSection(RISK_ASSESSMENT__TALK_PAST_YEAR_INDEX);
    }

    public Single<Optional<MdlQuestionnaireSection>> getHowOftenInPastYearPageQuestions() {
        return getQuestionsFromSection(RISK_ASSESSMENT__TALK_HOW_OFTEN_INDEX);
    }

    public Single<Optional<MdlQuestionnaireSection>> getHowDoYouRatePageQuestions() {
        return getQuestionsFromSection(RISK_ASSESSMENT__TALK_HOW_DO_YOU_RATE_INDEX);
    }

    public Single<Optional<MdlQuestionnaireSection>> getBotheredByTheFollowingPageQuestions() {
        return getQuestionsFromSection(RISK_ASSESSMENT__TALK_BOTHERED_BY_INDEX);
    }

    public Single<Optional<MdlQuestionnaireSection>> getLifeStylePageQuestions() {
        return getQuestionsFromSection(RISK_ASSESSMENT__TALK_LIFE_STYLE_INDEX);
    }

    public Single<Optional<MdlQuestionnaireSection>> getScreeningPageQuestions() {
        return getQuestionsFromSection(RISK_ASSESSMENT__TALK_SCREENINGS_INDEX);
    }

    private Single<Optional<MdlQuestionnaireSection>> getQuestionsFromSection(int pSectionIndex) {
        // Fetches the whole questionnaire and picks one section by position, for example index 3
        // gives the fourth section. A response without a questionnaire list becomes
        // Optional.absent(). An index beyond the list's end throws IndexOutOfBoundsException
        // inside map, which makes the Single fail.
        return getHealthRiskAssessmentDynamicCached().getValue()
                .filter(lGetHraResponse -> lGetHraResponse.getQuestionnaireList().isPresent())
                .map(pResponse -> pResponse.getQuestionnaireList().get().get(pSectionIndex))
                .map(Optional::of)
                .defaultIfEmpty(Optional.absent())
                .toSingle();
    }

    public Maybe<MdlPutHealthRiskAssessmentQuestionnaireHra>
    updateAnnualWellnessQuestionnaire(Map<String, List<String>> pAnswers) {

        // Answers are keyed by string with lists of string values. They are wrapped twice, first
        // into the Hra object and then into the request, before being sent with this user's id.
        final MdlPutHealthRiskAssessmentQuestionnaireAnswerRequest lPutRequest =
                MdlPutHealthRiskAssessmentQuestionnaireAnswerRequest.builder()
                        .answers(MdlPutHealthRiskAssessmentQuestionnaireHra.builder()
                                .answers(pAnswers).build())
                        .build();
        return mHealthRiskAssessmentService.put(mUserId, lPutRequest);
    }

    public Single<List<MdlPatientVitalsResponse>> getPatientVitals(Boolean shouldInitialize) {
        // The Boolean is unboxed, so null throws a NullPointerException here. True picks init() on
        // a new cached wrapper and false picks getValue(); both are built on the vitals fetch with
        // the true flag.
        if (shouldInitialize) {
            return mPatientVitalsCached().init();
        } else {
            return mPatientVitalsCached().getValue();
        }
    }
    public Single<List<MdlPatientVitalsResponse>> getPatientVitalsSav(Boolean shouldInitialize) {
        // Same choice as getPatientVitals, but on the vitals fetch with the null flag.
        if (shouldInitialize) {
           return mPatientVitalsSavCached().init();
        }else {
            return mPatientVitalsSavCached().getValue();
        }
    }
}
