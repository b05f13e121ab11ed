/*
 * Maps each tracked screen to the fixed string stored in screenName. That string is the only data
 * a constant carries. A constant's name and its string are independent: renaming a constant leaves
 * its string as it is, and editing a string changes it wherever screenName is read.
 */
package com.raldafen.models.enumz.analytics

/**
 * Apart from DO_NOT_TRACK, each string starts with mdl_page_ and is followed by a page key,
 * sometimes with a section infix or a numbered step suffix such as _1.
 */
enum class MdlAnalyticScreen constructor(val screenName: String) {
    /**
     * This is the only string that is plain words with spaces instead of an mdl_page_ key.
     */
    DO_NOT_TRACK("Do not track"),

    /**
     * The numbered suffix in each on-boarding string matches the number in its constant's name,
     * from 1 to 3.
     */
    SIGN_IN("mdl_page_signIn"),
    ON_BOARDING_1("mdl_page_onBoarding_1"),
    ON_BOARDING_2("mdl_page_onBoarding_2"),
    ON_BOARDING_3("mdl_page_onBoarding_3"),

    /**
     * These two strings have no section infix, unlike the sav_ group that follows.
     */
    DASHBOARD("mdl_page_dashboard"),
    SELECT_SERVICE_TYPE("mdl_page_selectServiceType"),

    /**
     * SAV_ constants mostly add a sav_ infix. For example, SAV_PHARMACY gives
     * mdl_page_sav_pharmacy while PHARMACY gives mdl_page_pharmacy, so the two are reported as
     * separate pages.
     */
    SAV_WELLNESS_DETAILS("mdl_page_sav_wellnessDetails"),

    /**
     * Each of the seven HRA steps has its own string, so each step is reported as a page of its
     * own rather than as one shared page.
     */
    SAV_HRA_1("mdl_page_sav_hra_1"),
    SAV_HRA_2("mdl_page_sav_hra_2"),
    SAV_HRA_3("mdl_page_sav_hra_3"),
    SAV_HRA_4("mdl_page_sav_hra_4"),
    SAV_HRA_5("mdl_page_sav_hra_5"),
    SAV_HRA_6("mdl_page_sav_hra_6"),
    SAV_HRA_7("mdl_page_sav_hra_7"),

    SAV_SOPHIE("mdl_page_sav_sophie"),
    SAV_REASON_FOR_VISIT("mdl_page_sav_reasonForVisit"),
    SAV_HEALTH_PROFILE("mdl_page_sav_healthProfile"),
    SAV_BEHAVIORAL_HEALTH_HISTORY("mdl_page_sav_behavioralHealthHistory"),
    SAV_PHARMACY("mdl_page_sav_pharmacy"),
    SAV_INSURANCE("mdl_page_sav_insurance"),
    SAV_INSURANCE_DETAILS("mdl_page_sav_insuranceDetails"),
    SAV_VISIT_PREFERENCE("mdl_page_sav_visitPreference"),
    SAV_PROVIDER_LIST("mdl_page_sav_providerList"),
    SAV_PROVIDER_PROFILE("mdl_page_sav_providerProfile"),
    SAV_APPOINTMENT_TYPE("mdl_page_sav_appointmentType"),
    SAV_COST_CHECK("mdl_page_sav_costCheck"),
    SAV_PAYMENT_DETAILS("mdl_page_sav_paymentDetails"),
    SAV_CONFIRM_APPOINTMENT("mdl_page_sav_confirmAppointment"),
    SAV_SCHEDULE_APPOINTMENT("mdl_page_sav_scheduleAppointment"),
    SAV_REQUEST_APPOINTMENT("mdl_page_sav_requestAppointment"),

    /**
     * These two strings carry no sav_ infix, although their names sit beside the SAV_ group.
     */
    CANCEL_APPOINTMENT("mdl_page_cancelAppointment"),
    WAITING_ROOM("mdl_page_waitingRoom"),

    /**
     * The constant names read REGISTRATION_WV_PART_n, but the strings put wv first:
     * mdl_page_wv_registration_n.
     */
    REGISTRATION_WV_PART_1("mdl_page_wv_registration_1"),
    REGISTRATION_WV_PART_2("mdl_page_wv_registration_2"),
    REGISTRATION_WV_PART_3("mdl_page_wv_registration_3"),
    REGISTRATION_WV_PART_4("mdl_page_wv_registration_4"),

    /**
     * These four strings carry a debug_ infix that their constant names lack.
     */
    ANIMATION_INVENTORY("mdl_page_debug_animationInventory"),
    WIDGET_INVENTORY("mdl_page_debug_widgetInventory"),
    API_ENVIRONMENT("mdl_page_debug_apiEnvironment"),
    DEBUG_MENU("mdl_page_debug_menu"),

    /**
     * PROGRESS_BAR reports as mdl_page_loading. Here and below the strings are written out one by
     * one, so a string can't be derived from its constant's name.
     */
    PROGRESS_BAR("mdl_page_loading"),
    ACCOUNT_DETAILS("mdl_page_accountDetails"),
    ACCOUNT_PREFERENCE("mdl_page_accountPreference"),
    ACCOUNT_SECURITY("mdl_page_accountSecurity"),
    AFFILIATION_COVERAGE("mdl_page_affiliationCoverage"),
    ALLERGIES("mdl_page_allergies"),
    APPOINTMENT_HISTORY("mdl_page_appointmentHistory"),
    APPOINTMENTS("mdl_page_appointments"),
    APPOINTMENT_REQUESTED("mdl_page_appointmentRequested"),
    APPOINTMENT_UPCOMING("mdl_page_appointmentUpcoming"),
    /**
     * All three behavioural health assessment strings use the short key BHAssessment, not the
     * spelled-out constant name.
     */
    BEHAVIORAL_HEALTH_ASSESSMENT("mdl_page_BHAssessment"),
    BEHAVIORAL_HEALTH_ASSESSMENT_RESULT("mdl_page_BHAssessmentResult"),
    BEHAVIORAL_HEALTH_ASSESSMENT_WIZARD("mdl_page_BHAssessmentWizard"),
    BEHAVIORAL_HISTORY("mdl_page_behavioralHistory"),
    BENEFIT_PROVIDER_DEPENDANT("mdl_page_benefitProviderDependant"),
    BENEFIT_PROVIDER("mdl_page_benefitProvider"),
    BILLING("mdl_page_billing"),
    CONFIRM_APPOINTMENT_ADDRESS("mdl_page_confirmAppointmentAddress"),
    FAMILY_HISTORY("mdl_page_familyHistory"),
    FAMILY_MEMBERS("mdl_page_familyMembers"),
    FIND_PROVIDER("mdl_page_FindProvider"),
    /**
     * Despite the SAV_ prefix, this string has no sav_ infix: mdl_page_pediatricProfile.
     */
    SAV_PEDIATRIC_PROFILE("mdl_page_pediatricProfile"),
    FUTURE_VISIT_DETAILS("mdl_page_futureVisitDetails"),
    INVITE_PARTICIPANT_EXPLAIN("mdl_page_inviteParticipantExplain"),
    INVITE_PARTICIPANT_FORM("mdl_page_inviteParticipantForm"),
    LIFESTYLE("mdl_page_lifestyle"),

    /**
     * mdl_page_wellnessDetails differs from SAV_WELLNESS_DETAILS's mdl_page_sav_wellnessDetails.
     * The four WELLNESS_DETAILS_ variants below add a suffix to this key.
     */
    WELLNESS_DETAILS("mdl_page_wellnessDetails"),
    MEDICAL_CONDITIONS("mdl_page_medicalConditions"),
    MEDICAL_HISTORY("mdl_page_medicalHistory"),
    MEDICAL_RECORDS("mdl_page_medicalRecords"),
    MEDICATIONS("mdl_page_medications"),
    MESSAGE_CENTER("mdl_page_messageCenter"),
    MY_ACCOUNT("mdl_page_myAccount"),
    MY_HEALTH("mdl_page_myHealth"),
    MY_PROVIDERS("mdl_page_myProviders"),
    CHANGE_PASSWORD_VERIFY("mdl_page_changePasswordVerify"),
    PASSWORD_VALIDATION("mdl_page_passwordValidation"),
    PAST_VISIT_DETAILS("mdl_page_pastVisitDetails"),
    PEDIATRIC_HISTORY("mdl_page_pediatricHistory"),
    PHARMACY_CHANGE_SEARCH("mdl_page_pharmacyChangeSearch"),
    PHARMACY_CHANGE_SELECTION("mdl_page_pharmacyChangeSelection"),
    PHARMACY("mdl_page_pharmacy"),
    PRIME_MARKET_PLACE("mdl_page_primeMarketPlace"),
    PROCEDURES("mdl_page_procedures"),
    PROVIDER_TYPES("mdl_page_providerTypes"),
    REGISTRATION_PERSONAL_INFORMATION_1("mdl_page_registration_personalInfo_1"),
    REGISTRATION_PERSONAL_INFORMATION_2("mdl_page_registration_personalInfo_2"),
    /**
     * Reports as learnMore_schedulingAppointment, not scheduleAppointment.
     */
    LEARN_MORE_SCHEDULE_APPOINTMENT("mdl_page_learnMore_schedulingAppointment"),
    LEARN_MORE_OUR_SPECIALISTS("mdl_page_learnMore_ourSpecialists"),
    LEARN_MORE_BEFORE_SCHEDULING("mdl_page_learnMore_beforeScheduling"),
    WELLNESS_DETAILS_SCHEDULING("mdl_page_wellnessDetails_scheduling"),
    WELLNESS_DETAILS_LAB_WORK("mdl_page_wellnessDetails_labWork"),
    WELLNESS_DETAILS_HRA("mdl_page_wellnessDetails_hra"),
    WELLNESS_DETAILS_VITALS("mdl_page_wellnessDetails_vitals"),
    VITALS("mdl_page_vitals"),
    SECURITY_QUESTIONS_UPDATE("mdl_page_securityQuestionsUpdate"),
    SUPPORT_CALL("mdl_page_support_call"),
    SUPPORT_FAQ("mdl_page_support_faq"),
    /**
     * Reports as mdl_page_support_message, which is a different string from SEND_MESSAGE's
     * mdl_page_sendMessage.
     */
    SUPPORT_SEND_MESSAGE("mdl_page_support_message"),
    SYMPTOM_CHECKER("mdl_page_symptomChecker"),
    THANK_YOU("mdl_page_thankYou"),

    ABOUT_RALDAFEN("mdl_page_aboutRaldafen"),
    ACCOUNT_ACTIVATION("mdl_page_accountActivation"),
    ACCOUNT_AUTHORIZATION("mdl_page_accountAuthorization"),
    ADD_ALLERGY("mdl_page_addAllergy"),
    ADD_DOCUMENT_PREVIEW("mdl_page_addDocumentPreview"),
    /**
     * Reports as addFamilyMember, although the constant name ends at FAMILY.
     */
    ADD_FAMILY("mdl_page_addFamilyMember"),
    ADD_MEDICAL_CONDITION("mdl_page_addMedicalCondition"),
    ADD_MEDICATION("mdl_page_addMedication"),
    ADD_PROCEDURE("mdl_page_addProcedure"),
    ALERT_FOR_SPECIALIST("mdl_page_alertForSpecialist"),
    /**
     * Reports as mdl_page_breakDown, without the MODAL part of the name.
     */
    BREAK_DOWN_MODAL("mdl_page_breakDown"),
    CANCEL_REQUESTED_APPOINTMENT("mdl_page_cancelRequestedAppointment"),
    CHECK_ELIGIBILITY_COST("mdl_page_checkEligibilityCost"),
    CLAIM_FORM_PREVIEW("mdl_page_claimFormPreview"),
    CONFIRM_REQUESTED_APPOINTMENT("mdl_page_confirmRequestedAppointment"),
    DASHBOARD_WEB_VIEW("mdl_page_dashboardWebView"),
    EDIT_CREDIT_CARD("mdl_page_editCreditCard"),
    EDIT_CREDIT_CARD_WEB_VIEW("mdl_page_editCreditCardWebView"),
    EDIT_EMAIL("mdl_page_editEmail"),
    EDIT_PRIMARY_CARE_PHYSICIAN("mdl_page_editPrimaryCarePhysician"),
    /**
     * Reports as mdl_page_visitRecipient, a key that shares no words with the constant's name.
     */
    EDIT_WHO_IS_THIS_VISIT_FOR_PATIENT_INFO("mdl_page_visitRecipient"),
    EXTRA_INFORMATION_ANNOUNCEMENT("mdl_page_extraInformationAnnouncement"),
    FORGOT_CREDENTIALS("mdl_page_forgotCredentials"),
    FORGOT_PASSWORD("mdl_page_forgotPassword"),
    FORGOT_USERNAME("mdl_page_forgotUsername"),
    MESSAGES("mdl_page_messages"),
    NEED_HELP("mdl_page_needHelp"),
    ON_CALL_THANK_YOU("mdl_page_onCallThankYou"),
    PENDING_BALANCE("mdl_page_pendingBalance"),
    PROFILE_PHOTO_PREVIEW("mdl_page_profilePhotoPreview"),
    PROVIDER_SEARCH_CRITERIA("mdl_page_providerSearchCriteria"),
    RATING("mdl_page_rating"),
    REGISTRATION("mdl_page_registration"),
    RESUME_SESSION("mdl_page_resumeSession"),
    DASHBOARD_SSO("mdl_page_dashboardSSO"),
    SELECT_PRIMARY_CARE_PROVIDER_OPT_IN("mdl_page_selectPrimaryCareProviderOptIn"),
    SEND_EMAIL_CONFIRMATION("mdl_page_sendEmailConfirmation"),
    SEND_MESSAGE("mdl_page_sendMessage"),
    SUCCESSFUL("mdl_page_successful"),
    /**
     * This last entry has no trailing comma or semicolon because no members follow the entries. A
     * new entry after it needs a comma before it.
     */
    TRIADGE_CONFIRM_SWITCH_SERVICE_TYPE("mdl_page_triadgeConfirmSwitchServiceType")
}
