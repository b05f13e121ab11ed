/*
 * Collects the screen functions a host registers and turns them into an MdlIntentFactoryFunctions.
 * Each setter stores its lambda in one HashMap under a string key, which must equal the name of
 * the matching property, because that class reads slots by property name. build() hands the map
 * over, and the receiving constructor copies it. Nothing checks that every slot is filled, so
 * build() succeeds with any subset, even an empty map, and a missing slot only shows up when the
 * built object's property is read.
 */
package com.raldafen.mdlcore.application.configuration

import android.app.Activity
import android.content.Intent

/**
 * Collects the screen functions; a later registration for the same slot replaces the earlier one.
 */
class MdlIntentFactoryFunctionsBuilder {

    /**
     * Keyed by slot name, this map holds at most one function per key. Its contents reach core
     * code only through build().
     */
    private val mFunctions = HashMap<String, (Activity) -> Intent>()

    /**
     * The literal key "aboutRaldafen" must equal the property name in MdlIntentFactoryFunctions,
     * because the delegate there looks the slot up by that name. A mismatch stores the function
     * where nothing reads it.
     */
    fun aboutRaldafen(function: (Activity) -> Intent) {
        // Index assignment on a HashMap is put(), so it replaces any earlier function for this key
        // and keeps no record of it.
        mFunctions["aboutRaldafen"] = function
    }

    /**
     * Setters return Unit, so registrations cannot be chained; each slot is set by its own
     * statement or inside an apply block.
     */
    fun accountActivationModal(function: (Activity) -> Intent) {
        mFunctions["accountActivationModal"] = function
    }

    fun accountAuthorizationModal(function: (Activity) -> Intent) {
        mFunctions["accountAuthorizationModal"] = function
    }

    /**
     * The parameter is non-null, so a Java caller passing null fails Kotlin's parameter check
     * before anything is stored.
     */
    fun addMedication(function: (Activity) -> Intent) {
        mFunctions["addMedication"] = function
    }

    fun addOrEditAllergy(function: (Activity) -> Intent) {
        mFunctions["addOrEditAllergy"] = function
    }

    fun addPreexistingConditions(function: (Activity) -> Intent) {
        mFunctions["addPreexistingConditions"] = function
    }

    fun addProcedure(function: (Activity) -> Intent) {
        mFunctions["addProcedure"] = function
    }

    fun alertForSpecialist(function: (Activity) -> Intent) {
        mFunctions["alertForSpecialist"] = function
    }

    /**
     * "allergies" and "medicalHistoryAllergies" are independent keys; filling one leaves the other
     * empty.
     */
    fun allergies(function: (Activity) -> Intent) {
        mFunctions["allergies"] = function
    }

    fun assessment(function: (Activity) -> Intent) {
        mFunctions["assessment"] = function
    }

    fun behavioralHealthAssessment(function: (Activity) -> Intent) {
        mFunctions["behavioralHealthAssessment"] = function
    }

    fun behavioralHealthAssessmentTestActivity(function: (Activity) -> Intent) {
        mFunctions["behavioralHealthAssessmentTestActivity"] = function
    }

    fun breakdownModal(function: (Activity) -> Intent) {
        mFunctions["breakdownModal"] = function
    }

    fun callSupportDialog(function: (Activity) -> Intent) {
        mFunctions["callSupportDialog"] = function
    }

    fun cancelAppointment(function: (Activity) -> Intent) {
        mFunctions["cancelAppointment"] = function
    }

    fun cancelRequestedAppointmentModal(function: (Activity) -> Intent) {
        mFunctions["cancelRequestedAppointmentModal"] = function
    }

    fun checkEligibilityCost(function: (Activity) -> Intent) {
        mFunctions["checkEligibilityCost"] = function
    }

    fun claimFormPreviewActivity(function: (Activity) -> Intent) {
        mFunctions["claimFormPreviewActivity"] = function
    }

    fun confirmAppointment(function: (Activity) -> Intent) {
        mFunctions["confirmAppointment"] = function
    }

    fun confirmRequestedAppointmentModal(function: (Activity) -> Intent) {
        mFunctions["confirmRequestedAppointmentModal"] = function
    }

    /**
     * The stored key uses this exact spelling, matching the property in MdlIntentFactoryFunctions
     * letter for letter.
     */
    fun confirmTriadgeSwitchProviderType(function: (Activity) -> Intent) {
        mFunctions["confirmTriadgeSwitchProviderType"] = function
    }

    fun coronavirusInformation(function: (Activity) -> Intent) {
        mFunctions["coronavirusInformation"] = function
    }

    fun dashboardWebView(function: (Activity) -> Intent) {
        mFunctions["dashboardWebView"] = function
    }

    fun documentPreview(function: (Activity) -> Intent) {
        mFunctions["documentPreview"] = function
    }

    fun editAppointmentPatientInfo(function: (Activity) -> Intent) {
        mFunctions["editAppointmentPatientInfo"] = function
    }

    fun editBilling(function: (Activity) -> Intent) {
        mFunctions["editBilling"] = function
    }

    fun editEmailDialog(function: (Activity) -> Intent) {
        mFunctions["editEmailDialog"] = function
    }

    fun editPrimaryCarePhysician(function: (Activity) -> Intent) {
        mFunctions["editPrimaryCarePhysician"] = function
    }

    fun emailConfirmationDialog(function: (Activity) -> Intent) {
        mFunctions["emailConfirmationDialog"] = function
    }

    fun familyHistory(function: (Activity) -> Intent) {
        mFunctions["familyHistory"] = function
    }

    fun familyMembers(function: (Activity) -> Intent) {
        mFunctions["familyMembers"] = function
    }

    /**
     * findProvider, homeFindProvider and ssoFindProvider are three distinct keys, and each needs
     * its own registration even if the same lambda serves all three.
     */
    fun findProvider(function: (Activity) -> Intent) {
        mFunctions["findProvider"] = function
    }

    fun forgotCredentials(function: (Activity) -> Intent) {
        mFunctions["forgotCredentials"] = function
    }

    fun forgotPassword(function: (Activity) -> Intent) {
        mFunctions["forgotPassword"] = function
    }

    fun forgotUsername(function: (Activity) -> Intent) {
        mFunctions["forgotUsername"] = function
    }

    fun frozenMountainSession(function: (Activity) -> Intent) {
        mFunctions["frozenMountainSession"] = function
    }

    fun futureVisitDetails(function: (Activity) -> Intent) {
        mFunctions["futureVisitDetails"] = function
    }

    /**
     * Keys are compared as whole, case-sensitive strings, so only "homeActivity" as written here
     * reaches this slot.
     */
    fun homeActivity(function: (Activity) -> Intent) {
        mFunctions["homeActivity"] = function
    }

    fun homeAppointments(function: (Activity) -> Intent) {
        mFunctions["homeAppointments"] = function
    }

    fun homeDashboard(function: (Activity) -> Intent) {
        mFunctions["homeDashboard"] = function
    }

    fun homeFindProvider(function: (Activity) -> Intent) {
        mFunctions["homeFindProvider"] = function
    }

    fun homeMessageCenter(function: (Activity) -> Intent) {
        mFunctions["homeMessageCenter"] = function
    }

    /**
     * This long key must match the property of the same name exactly. It is not composed from the
     * homeMessageCenter and emailConfirmationDialog slots.
     */
    fun homeMessageCenterWithEmailConfirmationDialog(function: (Activity) -> Intent) {
        mFunctions["homeMessageCenterWithEmailConfirmationDialog"] = function
    }

    fun homeMyAccount(function: (Activity) -> Intent) {
        mFunctions["homeMyAccount"] = function
    }

    fun homeMyHealth(function: (Activity) -> Intent) {
        mFunctions["homeMyHealth"] = function
    }

    fun inviteParticipant(function: (Activity) -> Intent) {
        mFunctions["inviteParticipant"] = function
    }

    fun learnMoreActivity(function: (Activity) -> Intent) {
        mFunctions["learnMoreActivity"] = function
    }

    fun learnMoreAnnualWellnessPage(function: (Activity) -> Intent) {
        mFunctions["learnMoreAnnualWellnessPage"] = function
    }

    fun medicalHistoryAllergies(function: (Activity) -> Intent) {
        mFunctions["medicalHistoryAllergies"] = function
    }

    fun medicalHistoryFamilyHistory(function: (Activity) -> Intent) {
        mFunctions["medicalHistoryFamilyHistory"] = function
    }

    fun medicalHistoryMedications(function: (Activity) -> Intent) {
        mFunctions["medicalHistoryMedications"] = function
    }

    fun medicalHistoryPreExisting(function: (Activity) -> Intent) {
        mFunctions["medicalHistoryPreExisting"] = function
    }

    fun medicalHistoryProcedures(function: (Activity) -> Intent) {
        mFunctions["medicalHistoryProcedures"] = function
    }

    fun medicalHistoryVitals(function: (Activity) -> Intent) {
        mFunctions["medicalHistoryVitals"] = function
    }

    fun medications(function: (Activity) -> Intent) {
        mFunctions["medications"] = function
    }

    fun messageCenter(function: (Activity) -> Intent) {
        mFunctions["messageCenter"] = function
    }

    fun messagesActivity(function: (Activity) -> Intent) {
        mFunctions["messagesActivity"] = function
    }

    /**
     * The map matches whole keys, not prefixes, so registering "myAccount" does not fill any of
     * the myAccount slots that follow.
     */
    fun myAccount(function: (Activity) -> Intent) {
        mFunctions["myAccount"] = function
    }

    fun myAccountBilling(function: (Activity) -> Intent) {
        mFunctions["myAccountBilling"] = function
    }

    fun myAccountDetails(function: (Activity) -> Intent) {
        mFunctions["myAccountDetails"] = function
    }

    fun myAccountFamily(function: (Activity) -> Intent) {
        mFunctions["myAccountFamily"] = function
    }

    fun myAccountFamilyMemberDetail(function: (Activity) -> Intent) {
        mFunctions["myAccountFamilyMemberDetail"] = function
    }

    fun myAccountPreferences(function: (Activity) -> Intent) {
        mFunctions["myAccountPreferences"] = function
    }

    fun myAccountSecurity(function: (Activity) -> Intent) {
        mFunctions["myAccountSecurity"] = function
    }

    fun myHealthBehavioralHistory(function: (Activity) -> Intent) {
        mFunctions["myHealthBehavioralHistory"] = function
    }

    fun myHealthLifestyle(function: (Activity) -> Intent) {
        mFunctions["myHealthLifestyle"] = function
    }

    fun myHealthMedicalHistory(function: (Activity) -> Intent) {
        mFunctions["myHealthMedicalHistory"] = function
    }

    fun myHealthMedicalRecords(function: (Activity) -> Intent) {
        mFunctions["myHealthMedicalRecords"] = function
    }

    fun myHealthMyProviders(function: (Activity) -> Intent) {
        mFunctions["myHealthMyProviders"] = function
    }

    fun myHealthPediatricHistory(function: (Activity) -> Intent) {
        mFunctions["myHealthPediatricHistory"] = function
    }

    fun myHealthPharmacy(function: (Activity) -> Intent) {
        mFunctions["myHealthPharmacy"] = function
    }

    /**
     * myProviders and myHealthMyProviders are separate slots; setting one has no effect on the
     * other.
     */
    fun myProviders(function: (Activity) -> Intent) {
        mFunctions["myProviders"] = function
    }

    fun needHelp(function: (Activity) -> Intent) {
        mFunctions["needHelp"] = function
    }

    fun onBoarding(function: (Activity) -> Intent) {
        mFunctions["onBoarding"] = function
    }

    fun onCallThankYou(function: (Activity) -> Intent) {
        mFunctions["onCallThankYou"] = function
    }

    fun passwordChangeWizard(function: (Activity) -> Intent) {
        mFunctions["passwordChangeWizard"] = function
    }

    fun pastVisitDetails(function: (Activity) -> Intent) {
        mFunctions["pastVisitDetails"] = function
    }

    fun pendingBalancePaymentScreen(function: (Activity) -> Intent) {
        mFunctions["pendingBalancePaymentScreen"] = function
    }

    fun pharmacyChangeActivity(function: (Activity) -> Intent) {
        mFunctions["pharmacyChangeActivity"] = function
    }

    /**
     * The function is only stored here, not invoked. It runs later, each time a caller reads the
     * slot and calls it with an activity.
     */
    fun photoPreview(function: (Activity) -> Intent) {
        mFunctions["photoPreview"] = function
    }

    fun preexistingConditions(function: (Activity) -> Intent) {
        mFunctions["preexistingConditions"] = function
    }

    fun primaryCarePhysician(function: (Activity) -> Intent) {
        mFunctions["primaryCarePhysician"] = function
    }

    fun primeMarketplace(function: (Activity) -> Intent) {
        mFunctions["primeMarketplace"] = function
    }

    fun procedures(function: (Activity) -> Intent) {
        mFunctions["procedures"] = function
    }

    fun providerList(function: (Activity) -> Intent) {
        mFunctions["providerList"] = function
    }

    fun providerProfile(function: (Activity) -> Intent) {
        mFunctions["providerProfile"] = function
    }

    fun providerSearchCriteria(function: (Activity) -> Intent) {
        mFunctions["providerSearchCriteria"] = function
    }

    fun providerTypes(function: (Activity) -> Intent) {
        mFunctions["providerTypes"] = function
    }

    fun rateConsultation(function: (Activity) -> Intent) {
        mFunctions["rateConsultation"] = function
    }

    fun registration(function: (Activity) -> Intent) {
        mFunctions["registration"] = function
    }

    fun registrationWebView(function: (Activity) -> Intent) {
        mFunctions["registrationWebView"] = function
    }

    fun requestAppointment(function: (Activity) -> Intent) {
        mFunctions["requestAppointment"] = function
    }

    fun resumeSessionPassword(function: (Activity) -> Intent) {
        mFunctions["resumeSessionPassword"] = function
    }

    fun scheduleAppointment(function: (Activity) -> Intent) {
        mFunctions["scheduleAppointment"] = function
    }

    fun securityQuestionsChangeWizard(function: (Activity) -> Intent) {
        mFunctions["securityQuestionsChangeWizard"] = function
    }

    fun sendMessageActivity(function: (Activity) -> Intent) {
        mFunctions["sendMessageActivity"] = function
    }

    /**
     * One lambda may be registered under several keys; the map keeps a separate entry pointing to
     * the same reference for each.
     */
    fun signIn(function: (Activity) -> Intent) {
        mFunctions["signIn"] = function
    }

    fun sophieTriage(function: (Activity) -> Intent) {
        mFunctions["sophieTriage"] = function
    }

    fun splashScreen(function: (Activity) -> Intent) {
        mFunctions["splashScreen"] = function
    }

    fun ssoDashboard(function: (Activity) -> Intent) {
        mFunctions["ssoDashboard"] = function
    }

    fun ssoFindProvider(function: (Activity) -> Intent) {
        mFunctions["ssoFindProvider"] = function
    }

    /**
     * This stores under "successfullModal", the same spelling the built class's property uses, so
     * the slot resolves.
     */
    fun successfullModal(function: (Activity) -> Intent) {
        mFunctions["successfullModal"] = function
    }

    fun supportActivity(function: (Activity) -> Intent) {
        mFunctions["supportActivity"] = function
    }

    fun supportCall(function: (Activity) -> Intent) {
        mFunctions["supportCall"] = function
    }

    fun supportFaq(function: (Activity) -> Intent) {
        mFunctions["supportFaq"] = function
    }

    fun supportSendMessage(function: (Activity) -> Intent) {
        mFunctions["supportSendMessage"] = function
    }

    /**
     * Nothing enforces registration of every slot, including this last one. An unset slot only
     * fails when the built object's property is read.
     */
    fun vitals(function: (Activity) -> Intent) {
        mFunctions["vitals"] = function
    }

    /**
     * Passes the live map to a constructor that copies it, so each result reflects the
     * registrations at the moment of its call. For example, register signIn and build A, then
     * register vitals and build B: reading A.vitals throws, while B.vitals returns the function.
     */
    fun build() = MdlIntentFactoryFunctions(mFunctions)
}
