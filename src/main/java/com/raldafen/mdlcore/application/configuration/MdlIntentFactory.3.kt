package com.raldafen.mdlcore.application.configuration

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Browser
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.breakthrough.BreakthroughUtil
import com.raldafen.mdlcore.page.familymembers.adapter.MdlFamilyAction
import com.raldafen.models.model.MdlFamilyMemberDisplayable
import com.raldafen.models.model.MdlPatientAppointment
import com.raldafen.models.model.MdlPatientRequestedAppointment
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import com.raldafen.services.util.JsonUtil
import java.io.Serializable

/**
 * The constructor is private, so instances come only from Builder.build().
 */
class MdlIntentFactory private constructor(
    private val intentFactoryFunctions: MdlIntentFactoryFunctions
) {

    fun accountAuthorizationModal(activity: Activity): Intent =
        intentFactoryFunctions.accountAuthorizationModal(activity)

    fun accountActivationModal(activity: Activity, familyMember: MdlFamilyMemberDisplayable): Intent =
        intentFactoryFunctions.accountActivationModal(activity)
            .putExtra("PATIENT_ID", familyMember.id.get())
            .putExtra("EXTRA__EMAIL", familyMember.email.or(""))

    fun editEmailDialog(activity: Activity, familyMember: MdlFamilyAction.EditEmail): Intent =
        intentFactoryFunctions.editEmailDialog(activity)
            .putExtra("PATIENT_ID", familyMember.patientId)
            .putExtra("EXTRA__EMAIL", familyMember.email)
            .putExtra("USERNAME", familyMember.name)

    fun successModal(activity: Activity, pPrimaryName: String): Intent =
        intentFactoryFunctions.successfullModal(activity)
            .putExtra("USERNAME", pPrimaryName)

    fun breakdownModal(activity: Activity, pMessage: String): Intent =
        intentFactoryFunctions.breakdownModal(activity)
            .putExtra("MESSAGE", pMessage)

    fun pendingBalancePaymentScreen(activity: Activity, pPendingBalance: Double): Intent =
        intentFactoryFunctions.pendingBalancePaymentScreen(activity)
            .putExtra("EXTRA__PENDING_BALANCE", pPendingBalance)

    fun cancelRequestedAppointmentModal(activity: Activity, pAppointmentId: Int): Intent =
        intentFactoryFunctions.cancelRequestedAppointmentModal(activity)
            .putExtra("APPOINTMENT_ID", pAppointmentId)

    fun confirmRequestedAppointmentModal(activity: Activity, wizardPayload: MdlPatientRequestedAppointment): Intent =
        intentFactoryFunctions.confirmRequestedAppointmentModal(activity)
            .putExtra("WIZARD_PAYLOAD", JsonUtil.toJson(wizardPayload))

    fun openExternalApp(url: Uri): Intent =
        Intent(Intent.ACTION_VIEW, url)

    /**
     * Browser.EXTRA_HEADERS asks the browser to send these headers with the first request for the
     * URL.
     */
    fun openExternalClaimReport(url: Uri, token: String): Intent =
        Intent(Intent.ACTION_VIEW, url).apply {
            putExtra(Browser.EXTRA_HEADERS, Bundle().apply {
                // The token is sent verbatim as the Authorization header value, with no scheme
                // prefix added here. The caller must pass the complete header value.
                putString("Authorization", token)
            })
        }

    fun createEventCalendarIntent(
        startTime: Long,
        endTime: Long,
        eventTitle: String,
        eventDescription: String
    ): Intent {

        // Opens the calendar app's insert screen prefilled with these values; the event is saved
        // only if the user confirms. Begin and end times are epoch milliseconds. The event marks
        // the time as busy.
        return Intent(Intent.ACTION_INSERT)
            .setData(Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
            .putExtra(Events.TITLE, eventTitle)
            .putExtra(Events.DESCRIPTION, eventDescription)
            .putExtra(Events.AVAILABILITY, Events.AVAILABILITY_BUSY)
    }

    fun appStoreForPackage(activity: Activity, pPackageName: String) =
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                StringBuilder()
                    .append(
                        if (hasPlayStore(activity.packageManager)) "market://details?id="
                        else "http://play.google.com/store/apps/details?id="
                    )
                    .append(pPackageName)
                    .toString()
            )
        ).run {
            // addFlags returns the same Intent, so run yields the Intent itself.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

    /**
     * Falls back to the store listing only when no deep-link Intent is available.
     */
    fun breakthroughApplication(activity: Activity): Intent =
        BreakthroughUtil.getBTDeepLinkIntent(activity) ?: appStoreForPackage(activity, "com.breakthrough.mobile")

    /** Page Screens */

    fun medications(activity: Activity): Intent =
        intentFactoryFunctions.medications(activity)

    fun allergies(activity: Activity): Intent =
        intentFactoryFunctions.allergies(activity)

    fun preexistingConditions(activity: Activity): Intent =
        intentFactoryFunctions.preexistingConditions(activity)

    fun procedures(activity: Activity): Intent =
        intentFactoryFunctions.procedures(activity)

    fun vitals(activity: Activity): Intent =
        intentFactoryFunctions.vitals(activity)

    fun familyHistory(activity: Activity): Intent =
        intentFactoryFunctions.familyHistory(activity)

    fun providerProfile(activity: Activity, wizardPayload: MdlFindProviderWizardPayload): Intent =
        intentFactoryFunctions.providerProfile(activity)
            .putExtra("WIZARD_PAYLOAD", JsonUtil.toJson(wizardPayload))

    fun alertForSpecialistReferral(activity: Activity, isAfterConsultation: Boolean): Intent =
        intentFactoryFunctions.alertForSpecialist(activity)
            .putExtra("EXTRA__IS_AFTER_CONSULTATION_DIALOG", isAfterConsultation)

    fun primaryCarePhysician(activity: Activity, message: String) =
        intentFactoryFunctions.primaryCarePhysician(activity)
            .putExtra("EXTRA__PRIMARY_CARE_PROVIDER_MESSAGE", message)

    fun coronavirusInformation(activity: Activity): Intent =
        intentFactoryFunctions.coronavirusInformation(activity)

    /**
     * Above N_MR1 (API 26 and later) the settings screen reads the package from the public
     * "android.provider.extra.APP_PACKAGE" extra. Older releases read the "app_package" and
     * "app_uid" extras instead, so both branches use the same action with different extras.
     */
    fun notificationPreferences(activity: Activity): Intent =
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                .putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
        } else {
            Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                .putExtra("app_package", activity.packageName)
                .putExtra("app_uid", activity.applicationInfo.uid)
        }

    fun ssoFindProvider(activity: Activity): Intent =
        intentFactoryFunctions.ssoFindProvider(activity)

    fun messageCenter(activity: Activity): Intent =
        intentFactoryFunctions.messageCenter(activity)

    fun familyMembers(activity: Activity): Intent =
        intentFactoryFunctions.familyMembers(activity)

    fun myProviders(activity: Activity): Intent =
        intentFactoryFunctions.myProviders(activity)

    fun assessment(activity: Activity): Intent =
        intentFactoryFunctions.assessment(activity)

    fun myAccount(activity: Activity): Intent =
        intentFactoryFunctions.myAccount(activity)

    fun providerTypes(activity: Activity, wizardPayload: MdlFindProviderWizardPayload): Intent =
        intentFactoryFunctions.providerTypes(activity)
            .putExtra("WIZARD_PAYLOAD", JsonUtil.toJson(wizardPayload))
            .putExtra("EXTRA__ACTIVE_SESSION_OVERRIDE", wizardPayload.patient.id.orNull() as Serializable?)

    fun futureVisitDetails(activity: Activity, pAppointment: MdlPatientUpcomingAppointment): Intent =
        intentFactoryFunctions.futureVisitDetails(activity)
            .putExtra("WIZARD_PAYLOAD", JsonUtil.toJson(pAppointment))

    fun pastVisitDetails(activity: Activity, pAppointment: MdlPatientAppointment): Intent =
        intentFactoryFunctions.pastVisitDetails(activity)
            .putExtra("WIZARD_PAYLOAD", JsonUtil.toJson(pAppointment))

    fun learnMoreAnnualWellnessPage(activity: Activity): Intent =
        intentFactoryFunctions.learnMoreAnnualWellnessPage(activity)

    class Builder {

        private val mIntentFactoryFunctionsBuilder = MdlIntentFactoryFunctions.builder()

        // Turns the activity class and optional page target into an Intent-producing function and
        // registers it through the given setter. apply returns this Builder so calls can be
        // chained.
        private fun set(
            setter: ((Activity) -> Intent) -> Unit,
            activityClass: Class<out Activity>,
            pageTarget: MdlPageTarget? = null
        ) = apply {
            val function = newIntentFunctionFactory(activityClass, pageTarget)
            setter(function)
        }

        // The class and page target are captured when each function is registered. Each later call
        // with an Activity creates a new Intent.
        private val newIntentFunctionFactory: (Class<out Activity>, MdlPageTarget?) -> (Activity) -> Intent

        init {
            // The extra key is the MdlPageTarget class name. When no page target is given, no
            // extra is added.
            val baseNewIntentFunction: (Activity, Class<out Activity>, MdlPageTarget?) -> Intent =
                { activity, activityClass, pageTarget ->
                    Intent(activity, activityClass).apply {
                        // Carries the page to open on the target screen
                        pageTarget?.let { putExtra(MdlPageTarget::class.java.name, it) }
                    }
                }
            // Curries the base function, fixing the class and page target and leaving only the
            // Activity open.
            newIntentFunctionFactory = { activityClass, pageTarget ->
                { activity -> baseNewIntentFunction(activity, activityClass, pageTarget) }
            }
        }

        /** NEW INTENT FUNCTIONS */

        fun home(activityClass: Class<out Activity>) = set(
            mIntentFactoryFunctionsBuilder::homeActivity,
            activityClass = activityClass
        )

        // The three home variants can register the same activity class; only the page target extra
        // tells them apart.
        fun homeDashboard(activityClass: Class<out Activity>) = set(
            mIntentFactoryFunctionsBuilder::homeDashboard,
            activityClass = activityClass,
            pageTarget = MdlPageTarget.DASHBOARD
        )

        fun homeAppointments(activityClass: Class<out Activity>) = set(
            mIntentFactoryFunctionsBuilder::homeAppointments,
            activityClass = activityClass,
            pageTarget = MdlPageTarget.APPOINTMENTS
        )

        fun homeFindProvider(activityClass: Class<out Activity>) = set(
            mIntentFactoryFunctionsBuilder::homeFindProvider,
            activityClass = activityClass,
            pageTarget = MdlPageTarget.FIND_PROVIDER
        )

        fun editAppointmentPatientInfo(activityClass: Class<out Activity>) = set(
            mIntentFactoryFunctionsBuilder::editAppointmentPatientInfo,
            activityClass = activityClass
        )

        fun build() = MdlIntentFactory(mIntentFactoryFunctionsBuilder.build())
    }

}
