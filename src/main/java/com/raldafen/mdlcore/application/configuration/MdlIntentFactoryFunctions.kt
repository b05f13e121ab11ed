/*
 * Gives core code a way to open the host app's screens without knowing their classes. Each
 * read-only property is a function that takes the calling activity and returns an Intent. Kotlin's
 * map delegation resolves each property under its own name. The constructor is internal, so hosts
 * fill an MdlIntentFactoryFunctionsBuilder, whose setters store each function under a string key,
 * and its build() passes that map here once. A slot works only when the builder's key and the
 * property name are the same string. The lookup happens on each read, not at construction, so a
 * gap goes unnoticed until that property is used.
 */
package com.raldafen.mdlcore.application.configuration

import android.app.Activity
import android.content.Intent

/**
 * One function per screen slot, each making the base Intent for that screen from the calling
 * activity. Filled through [MdlIntentFactoryFunctionsBuilder]; reading a slot nobody registered
 * throws NoSuchElementException naming it.
 */
class MdlIntentFactoryFunctions internal constructor(functions: Map<String, (Activity) -> Intent>) {

    /**
     * The builder's map is copied here, so registrations made after build() never reach an object
     * already built. It is exposed only as a read-only Map, so a slot's function stays fixed for
     * the life of this object.
     */
    private val mFunctions: Map<String, (Activity) -> Intent> = HashMap(functions)

    /**
     * Each property below reads mFunctions by its name on every access, with no caching. The value
     * is the registered function itself, so the same reference comes back each time, and the
     * Intent is made only when the caller invokes it with an activity.
     */
    val aboutRaldafen: (Activity) -> Intent by mFunctions
    val accountActivationModal: (Activity) -> Intent by mFunctions
    val accountAuthorizationModal: (Activity) -> Intent by mFunctions
    val addMedication: (Activity) -> Intent by mFunctions
    val addOrEditAllergy: (Activity) -> Intent by mFunctions
    val addPreexistingConditions: (Activity) -> Intent by mFunctions
    val addProcedure: (Activity) -> Intent by mFunctions
    val alertForSpecialist: (Activity) -> Intent by mFunctions
    val allergies: (Activity) -> Intent by mFunctions
    val assessment: (Activity) -> Intent by mFunctions
    val behavioralHealthAssessment: (Activity) -> Intent by mFunctions
    val behavioralHealthAssessmentTestActivity: (Activity) -> Intent by mFunctions
    val breakdownModal: (Activity) -> Intent by mFunctions
    val callSupportDialog: (Activity) -> Intent by mFunctions
    val cancelAppointment: (Activity) -> Intent by mFunctions
    val cancelRequestedAppointmentModal: (Activity) -> Intent by mFunctions
    val checkEligibilityCost: (Activity) -> Intent by mFunctions
    val claimFormPreviewActivity: (Activity) -> Intent by mFunctions
    val confirmAppointment: (Activity) -> Intent by mFunctions
    val confirmRequestedAppointmentModal: (Activity) -> Intent by mFunctions
    /**
     * This slot is looked up under exactly this spelling, so the builder must store it under the
     * identical string or reading the slot fails.
     */
    val confirmTriadgeSwitchProviderType: (Activity) -> Intent by mFunctions
    val coronavirusInformation: (Activity) -> Intent by mFunctions
    val dashboardWebView: (Activity) -> Intent by mFunctions
    val documentPreview: (Activity) -> Intent by mFunctions
    val editAppointmentPatientInfo: (Activity) -> Intent by mFunctions
    val editBilling: (Activity) -> Intent by mFunctions
    val editEmailDialog: (Activity) -> Intent by mFunctions
    val editPrimaryCarePhysician: (Activity) -> Intent by mFunctions
    val emailConfirmationDialog: (Activity) -> Intent by mFunctions
    val familyHistory: (Activity) -> Intent by mFunctions
    val familyMembers: (Activity) -> Intent by mFunctions
    val findProvider: (Activity) -> Intent by mFunctions
    val forgotCredentials: (Activity) -> Intent by mFunctions
    val forgotPassword: (Activity) -> Intent by mFunctions
    val forgotUsername: (Activity) -> Intent by mFunctions
    val frozenMountainSession: (Activity) -> Intent by mFunctions
    val futureVisitDetails: (Activity) -> Intent by mFunctions
    val homeActivity: (Activity) -> Intent by mFunctions
    val homeAppointments: (Activity) -> Intent by mFunctions
    val homeDashboard: (Activity) -> Intent by mFunctions
    val homeFindProvider: (Activity) -> Intent by mFunctions
    val homeMessageCenter: (Activity) -> Intent by mFunctions
    /**
     * This key is separate from homeMessageCenter and emailConfirmationDialog. Registering those
     * does not fill this slot, which needs its own function.
     */
    val homeMessageCenterWithEmailConfirmationDialog: (Activity) -> Intent by mFunctions
    val homeMyAccount: (Activity) -> Intent by mFunctions
    val homeMyHealth: (Activity) -> Intent by mFunctions
    val inviteParticipant: (Activity) -> Intent by mFunctions
    val learnMoreActivity: (Activity) -> Intent by mFunctions
    val learnMoreAnnualWellnessPage: (Activity) -> Intent by mFunctions
    val medicalHistoryAllergies: (Activity) -> Intent by mFunctions
    val medicalHistoryFamilyHistory: (Activity) -> Intent by mFunctions
    val medicalHistoryMedications: (Activity) -> Intent by mFunctions
    val medicalHistoryPreExisting: (Activity) -> Intent by mFunctions
    val medicalHistoryProcedures: (Activity) -> Intent by mFunctions
    val medicalHistoryVitals: (Activity) -> Intent by mFunctions
    val medications: (Activity) -> Intent by mFunctions
    val messageCenter: (Activity) -> Intent by mFunctions
    val messagesActivity: (Activity) -> Intent by mFunctions
    val myAccount: (Activity) -> Intent by mFunctions
    val myAccountBilling: (Activity) -> Intent by mFunctions
    val myAccountDetails: (Activity) -> Intent by mFunctions
    val myAccountFamily: (Activity) -> Intent by mFunctions
    val myAccountFamilyMemberDetail: (Activity) -> Intent by mFunctions
    val myAccountPreferences: (Activity) -> Intent by mFunctions
    val myAccountSecurity: (Activity) -> Intent by mFunctions
    val myHealthBehavioralHistory: (Activity) -> Intent by mFunctions
    val myHealthLifestyle: (Activity) -> Intent by mFunctions
    val myHealthMedicalHistory: (Activity) -> Intent by mFunctions
    val myHealthMedicalRecords: (Activity) -> Intent by mFunctions
    val myHealthMyProviders: (Activity) -> Intent by mFunctions
    val myHealthPediatricHistory: (Activity) -> Intent by mFunctions
    val myHealthPharmacy: (Activity) -> Intent by mFunctions
    val myProviders: (Activity) -> Intent by mFunctions
    val needHelp: (Activity) -> Intent by mFunctions
    val onBoarding: (Activity) -> Intent by mFunctions
    val onCallThankYou: (Activity) -> Intent by mFunctions
    val passwordChangeWizard: (Activity) -> Intent by mFunctions
    val pastVisitDetails: (Activity) -> Intent by mFunctions
    val pendingBalancePaymentScreen: (Activity) -> Intent by mFunctions
    val pharmacyChangeActivity: (Activity) -> Intent by mFunctions
    val photoPreview: (Activity) -> Intent by mFunctions
    val preexistingConditions: (Activity) -> Intent by mFunctions
    val primaryCarePhysician: (Activity) -> Intent by mFunctions
    val primeMarketplace: (Activity) -> Intent by mFunctions
    val procedures: (Activity) -> Intent by mFunctions
    val providerList: (Activity) -> Intent by mFunctions
    val providerProfile: (Activity) -> Intent by mFunctions
    val providerSearchCriteria: (Activity) -> Intent by mFunctions
    val providerTypes: (Activity) -> Intent by mFunctions
    val rateConsultation: (Activity) -> Intent by mFunctions
    val registration: (Activity) -> Intent by mFunctions
    val registrationWebView: (Activity) -> Intent by mFunctions
    val requestAppointment: (Activity) -> Intent by mFunctions
    val resumeSessionPassword: (Activity) -> Intent by mFunctions
    val scheduleAppointment: (Activity) -> Intent by mFunctions
    val securityQuestionsChangeWizard: (Activity) -> Intent by mFunctions
    val sendMessageActivity: (Activity) -> Intent by mFunctions
    val signIn: (Activity) -> Intent by mFunctions
    val sophieTriage: (Activity) -> Intent by mFunctions
    val splashScreen: (Activity) -> Intent by mFunctions
    val ssoDashboard: (Activity) -> Intent by mFunctions
    val ssoFindProvider: (Activity) -> Intent by mFunctions
    /**
     * This slot is resolved under the key "successfullModal", spelled exactly as here, which
     * matches the builder's setter.
     */
    val successfullModal: (Activity) -> Intent by mFunctions
    val supportActivity: (Activity) -> Intent by mFunctions
    val supportCall: (Activity) -> Intent by mFunctions
    val supportFaq: (Activity) -> Intent by mFunctions
    val supportSendMessage: (Activity) -> Intent by mFunctions
    /**
     * A new slot needs both a property here and a builder setter that stores under the same
     * string. A property alone throws when read, and a setter alone stores a function that nothing
     * here can reach.
     */
    val vitals: (Activity) -> Intent by mFunctions

    /**
     * This is the entry point for hosts, since the constructor is internal to this module.
     */
    companion object {
        /**
         * Lets Java write MdlIntentFactoryFunctions.builder() without going through Companion.
         * Each call returns a new, empty builder.
         */
        @JvmStatic
        fun builder() = MdlIntentFactoryFunctionsBuilder()
    }
}
