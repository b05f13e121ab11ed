/*
 * Maps each navigable screen to a title string resource and a factory that creates its RodeoPage.
 * A target travels between components inside an Intent as its constant name, and the companion's
 * valueOf(Intent) decodes it back. isTargeted wraps that decoding so that an absent or unknown
 * name answers false instead of throwing. A target can also be looked up by position through
 * valueOf(Int), which ties callers to the declaration order of the constants. Pages are never
 * cached here: each buildRodeoPage call runs the factory again.
 */
package com.raldafen.mdlcore.application.configuration

import android.content.Intent
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPage
import com.raldafen.mdlcore.page.accountdetails.MdlAccountDetailsPage
import com.raldafen.mdlcore.page.accountpreferences.MdlAccountPreferencesPage
import com.raldafen.mdlcore.page.accountsecurity.MdlAccountSecurityPage
import com.raldafen.mdlcore.page.allergies.MdlAllergiesPage
import com.raldafen.mdlcore.page.appointments.MdlAppointmentsPage
import com.raldafen.mdlcore.page.appointmentshistory.MdlAppointmentsHistoryPage
import com.raldafen.mdlcore.page.appointmentsrequested.MdlAppointmentsRequestedPage
import com.raldafen.mdlcore.page.appointmentsupcomming.MdlAppointmentsUpcomingPage
import com.raldafen.mdlcore.page.behavioralhealthassessments.MdlBehavioralHealthAssessmentPage
import com.raldafen.mdlcore.page.behavioralhistory.MdlBehavioralHistoryPage
import com.raldafen.mdlcore.page.billing.MdlBillingPage
import com.raldafen.mdlcore.page.dashboard.MdlDashboardPage
import com.raldafen.mdlcore.page.familyhistory.MdlFamilyHistoryPage
import com.raldafen.mdlcore.page.familymembers.MdlFamilyMembersPage
import com.raldafen.mdlcore.page.findprovider.MdlFindProviderPage
import com.raldafen.mdlcore.page.futurevisitdetails.MdlFutureVisitDetailsPage
import com.raldafen.mdlcore.page.learnmoreannualwellness.MdlLearnMoreAnnualWellnessPage
import com.raldafen.mdlcore.page.lifestyle.MdlLifestylePage
import com.raldafen.mdlcore.page.medicalconditions.MdlMedicalConditionsPage
import com.raldafen.mdlcore.page.medicalhistory.MdlMedicalHistoryPage
import com.raldafen.mdlcore.page.medicalrecords.MdlMedicalRecordsPage
import com.raldafen.mdlcore.page.medications.MdlMedicationsPage
import com.raldafen.mdlcore.page.messagecenter.MdlMessageCenterPage
import com.raldafen.mdlcore.page.myaccount.MdlMyAccountPage
import com.raldafen.mdlcore.page.myhealth.MdlMyHealthPage
import com.raldafen.mdlcore.page.myproviders.MdlMyProvidersPage
import com.raldafen.mdlcore.page.passwordvalidation.MdlPasswordValidationPage
import com.raldafen.mdlcore.page.pastvisitdetails.MdlPastVisitDetailsPage
import com.raldafen.mdlcore.page.pediatrichistory.MdlPediatricHistoryPage
import com.raldafen.mdlcore.page.pharmacy.MdlPharmacyPage
import com.raldafen.mdlcore.page.primemarketplace.MdlPrimeMarketplaceWebViewPage
import com.raldafen.mdlcore.page.procedures.MdlProceduresPage
import com.raldafen.mdlcore.page.providertypes.MdlProviderTypesPage
import com.raldafen.mdlcore.page.sophietriagewebview.MdlSophieTriageWebViewPage
import com.raldafen.mdlcore.page.supportcall.MdlSupportCallPage
import com.raldafen.mdlcore.page.supportfaq.MdlSupportFaqPage
import com.raldafen.mdlcore.page.supportsendmessage.MdlSupportSendMessagePage
import com.raldafen.mdlcore.page.vitals.MdlVitalsPage

/**
 * titleResourceId is an Android string resource id, not text, so callers must resolve it through a
 * Context or Resources. The factory is private, so pages can only be obtained through
 * buildRodeoPage.
 */
enum class MdlPageTarget(
    val titleResourceId: Int,
    private val pageFactoryFunction: () -> RodeoPage<*, *>
) {

    /**
     * Declaration order defines the ordinals used by valueOf(Int): DASHBOARD is 0, APPOINTMENTS is
     * 1, and so on. Inserting or reordering constants therefore changes what a stored index
     * resolves to.
     */
    DASHBOARD(R.string.page_title__dashboard, { MdlDashboardPage() }),
    APPOINTMENTS(R.string.page_title__appointments, { MdlAppointmentsPage() }),
    APPOINTMENTS_UPCOMING(R.string.page_title__appointments_upcoming, { MdlAppointmentsUpcomingPage() }),
    APPOINTMENTS_REQUESTED(R.string.page_title__appointments_requested, { MdlAppointmentsRequestedPage() }),
    APPOINTMENTS_HISTORY(R.string.page_title__appointments_history, { MdlAppointmentsHistoryPage() }),
    FIND_PROVIDER(R.string.page_title__find_provider, { MdlFindProviderPage() }),
    PROVIDER_TYPES(R.string.find_provider_label_provider_type, { MdlProviderTypesPage() }),
    PAST_VISIT_DETAILS(R.string.past_visit_details, { MdlPastVisitDetailsPage() }),
    FUTURE_VISIT_DETAILS(R.string.future_visit_details, { MdlFutureVisitDetailsPage() }),
    MY_HEALTH(R.string.page_title__my_health, { MdlMyHealthPage() }),
    PRIME_MARKETPLACE_WEB_VIEW(R.string.page_title__prime_marketplace, { MdlPrimeMarketplaceWebViewPage() }),
    SOPHIE_TRIAGE_WEB_VIEW(R.string.page_title__sophie_triage, { MdlSophieTriageWebViewPage() }),
    /**
     * Some constants share a page class and title, such as HOME_MESSAGE_CENTER and MESSAGE_CENTER.
     * They stay distinct targets because matching compares constants, never the page that gets
     * built.
     */
    HOME_MESSAGE_CENTER(R.string.page_title__messages, { MdlMessageCenterPage() }),
    MY_ACCOUNT(R.string.page_title__my_account, { MdlMyAccountPage() }),
    MEDICAL_HISTORY(R.string.page_title__medical_history, { MdlMedicalHistoryPage() }),
    PHARMACY(R.string.page_title__pharmacy, { MdlPharmacyPage() }),
    MY_HEALTH_MY_PROVIDERS(R.string.page_title__my_providers, { MdlMyProvidersPage() }),
    BEHAVIORAL_HISTORY(R.string.page_title__behavioral_history, { MdlBehavioralHistoryPage() }),
    BEHAVIORAL_HEALTH_ASSESSMENT(R.string.page_title__assessments, { MdlBehavioralHealthAssessmentPage() }),
    MEDICAL_RECORDS(R.string.page_title__medical_records, { MdlMedicalRecordsPage() }),
    LIFESTYLE(R.string.page_title__lifestyle, { MdlLifestylePage() }),
    PEDIATRIC_HISTORY(R.string.page_title__pediatric_history, { MdlPediatricHistoryPage() }),
    ACCOUNT_DETAILS(R.string.page_title__account_details, { MdlAccountDetailsPage() }),
    BILLING(R.string.page_title__billing, { MdlBillingPage() }),
    /**
     * FAMILY and FAMILY_MEMBERS build the same page class but carry different title resources.
     */
    FAMILY(R.string.page_title__family, { MdlFamilyMembersPage() }),
    ACCOUNT_SECURITY(R.string.page_title__my_account, { MdlAccountSecurityPage() }),
    ACCOUNT_PREFERENCES(R.string.page_title__account_preferences, { MdlAccountPreferencesPage() }),
    FAQ(R.string.page_title__faq, { MdlSupportFaqPage() }),
    SEND_MESSAGE(R.string.page_title__message, { MdlSupportSendMessagePage() }),
    CALL(R.string.page_title__call, { MdlSupportCallPage() }),
    MEDICATIONS(R.string.page_title__medications, { MdlMedicationsPage() }),
    ALLERGIES(R.string.page_title__allergies, { MdlAllergiesPage() }),
    PRE_EXISTING(R.string.page_title__pre_existing, { MdlMedicalConditionsPage() }),
    PROCEDURES(R.string.page_title__procedures, { MdlProceduresPage() }),
    VITALS(R.string.page_title__vitals, { MdlVitalsPage() }),
    FAMILY_HISTORY(R.string.page_title__family_history, { MdlFamilyHistoryPage() }),
    PASSWORD_VALIDATION(R.string.page_title__password_validation, { MdlPasswordValidationPage() }),
    MESSAGE_CENTER(R.string.page_title__messages, { MdlMessageCenterPage() }),
    FAMILY_MEMBERS(R.string.page_title__family_members, { MdlFamilyMembersPage() }),
    MY_PROVIDERS(R.string.page_title__my_providers, { MdlMyProvidersPage() }),
    ASSESSMENT(R.string.page_title__assessments, { MdlBehavioralHealthAssessmentPage() }),
    LEARN_MORE_ANNUAL_WELLNESS(R.string.mdl__provider_type__wellness_visit, { MdlLearnMoreAnnualWellnessPage() });

    /**
     * Returns a new page instance on every call, because the lambda constructs one each time it
     * runs; two calls on the same constant yield two separate objects.
     */
    fun buildRodeoPage(): RodeoPage<*, *> {
        return pageFactoryFunction()
    }

    fun isTargeted(pIntent: Intent): Boolean {
        return try {
            // Equality on enum constants is identity, so this is true only when the intent names
            // exactly this constant.
            this == valueOf(pIntent)
        } catch (e: IllegalArgumentException) {
            false
        } catch (e: NullPointerException) {
            false
        }

    }

    companion object {

        /**
         * Looks a target up by ordinal. values() allocates a fresh array on each call. An index
         * below 0, or at or beyond 42, throws ArrayIndexOutOfBoundsException, which is not caught
         * here.
         */
        @JvmStatic
        fun valueOf(pIndex: Int): MdlPageTarget {
            return MdlPageTarget.values()[pIndex]
        }

        // The intent carries the target's enum name under the "TARGET_ID" extra
        @JvmStatic
        fun valueOf(pIntent: Intent): MdlPageTarget {
            // getStringExtra returns null when the extra is missing or is not a String.
            val stringExtra = pIntent.getStringExtra("TARGET_ID")
            // The qualified name resolves to the compiler-generated valueOf(String), not this
            // overload, so the match is exact and case-sensitive. Unlike with isTargeted, callers
            // of this method receive the NullPointerException or IllegalArgumentException
            // directly.
            return MdlPageTarget.valueOf(stringExtra!!)
        }
    }
}
