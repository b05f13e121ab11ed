/*
 * Wraps screen and outside-app launches in named methods. Most methods ask the shared intent
 * factory from MdlApplicationSupport for an Intent, passing the current activity where the factory
 * method takes one. They then hand that Intent to the inherited startActivity, or to
 * startActivityForResult when a result is wanted. The only state is an optional session id given
 * at construction. decorateIntent writes that id into an outgoing intent unless the intent already
 * names one, and it also copies any deep-link event found on the current activity's intent.
 * switchActiveSessionTo drops the id before switching the global session, and a few launchers
 * first pick a factory method from application constants, build a URL or dial string, or finish
 * the current activity.
 */
package com.raldafen.mdlcore.mdlrodeo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.payload.MdlBehavioralHealthAssessmentWizardPayload
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.activity.scheduleappointment.MdlScheduleAppointmentActivity
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.application.configuration.MdlPageTarget
import com.raldafen.mdlcore.application.service.firebase.messaging.MdlDeepLinkEvent
import com.raldafen.mdlcore.exception.checked.MdlNoAppException
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPage
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoLaunchDelegate
import com.raldafen.mdlcore.page.familymembers.adapter.MdlFamilyAction
import com.raldafen.models.enumz.MdlSessionRestoreType
import com.raldafen.models.model.MdlFamilyMemberDisplayable
import com.raldafen.models.model.MdlPatientAllergy
import com.raldafen.models.model.MdlPatientAppointment
import com.raldafen.models.model.MdlPatientRequestedAppointment
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale

/**
 * This class adds RALDAFEN-specific intent preparations to the generic transition facilities of FWF Rodeo.
 */
open class MdlRodeoLaunchDelegate : FwfRodeoLaunchDelegate {

    /**
     * Session id to carry into launched activities, where null means no override. Only the
     * constructors set it and only switchActiveSessionTo clears it.
     */
    private var mId: Int? = null

    /**
     * Builds a delegate around an activity. A non-null pId becomes the override that
     * decorateIntent adds to outgoing intents.
     */
    constructor(pActivity: Activity, pId: Int?) : super(pActivity) {
        mId = pId
    }

    /**
     * Same as the activity constructor but built from a Rodeo page, with the same override rule
     * for pId.
     */
    constructor(pPage: RodeoPage<*, *>, pId: Int?) : super(pPage) {
        mId = pId
    }

    private fun resetOverriddenSessionId() {
        mId = null
    }

    /**
     * Clears the override first, then delegates the switch to the session center and returns the
     * session it yields. Without the reset, intents built later by this delegate would still carry
     * the previous override id alongside the newly switched session.
     */
    fun switchActiveSessionTo(pPatientId: Int): MdlSession {
        resetOverriddenSessionId()
        return MdlApplicationSupport.getSessionCenter().switchActiveSessionTo(pPatientId)
    }

    override fun decorateIntent(pTargetIntent: Intent): Intent {
        // Copied into a local because mId is a mutable property, so the null check could not
        // smart-cast it for putExtra. An override already on the intent wins. With mId = 12, an
        // intent without the extra gets 12, an intent already holding 5 keeps 5, and with mId null
        // nothing is added.
        val idOverride: Int? = mId
        if (!pTargetIntent.hasExtra("EXTRA__ACTIVE_SESSION_OVERRIDE") && idOverride != null) {
            // Carry the overridden session id into the launched activity
            pTargetIntent.putExtra("EXTRA__ACTIVE_SESSION_OVERRIDE", idOverride)
        }
        // The deep-link event is copied whether or not an override was added.
        propagateDeepLinkEvent(pTargetIntent)
        return pTargetIntent
    }

    private fun propagateDeepLinkEvent(pTargetIntent: Intent) {
        // Reads the intent that started the current activity, so an event received by this screen
        // is passed on to each intent decorated here. When fromIntent yields null, the target
        // intent is left untouched.
        val currentIntent = activity.intent
        val event = MdlDeepLinkEvent.fromIntent(currentIntent)
        if (event != null) {
            pTargetIntent.putExtra("EXTRA__DEEP_LINK_EVENT", event)
        }
    }

    /**
     * The find-provider wizard launchers below each pass the same payload type to a different
     * factory method. Search criteria, request appointment and schedule appointment use the
     * one-argument startActivityForResult from the base delegate instead of a plain start.
     */
    fun startActivityFindProvider(pWizardPayload: MdlFindProviderWizardPayload) {
        startActivity(MdlApplicationSupport.getIntentFactory().findProvider(activity, pWizardPayload))
    }

    fun startActivityProviderList(pWizardPayload: MdlFindProviderWizardPayload) {
        startActivity(MdlApplicationSupport.getIntentFactory().providerList(activity, pWizardPayload))
    }

    fun startActivityProviderProfile(pWizardPayload: MdlFindProviderWizardPayload) {
        startActivity(MdlApplicationSupport.getIntentFactory().providerProfile(activity, pWizardPayload))
    }

    fun startActivityProviderSearchCriteria(pWizardPayload: MdlFindProviderWizardPayload) {
        startActivityForResult(MdlApplicationSupport.getIntentFactory().providerSearchCriteria(activity, pWizardPayload))
    }

    fun startActivityRequestAppointment(pWizardPayload: MdlFindProviderWizardPayload) {
        startActivityForResult(MdlApplicationSupport.getIntentFactory().requestAppointment(activity, pWizardPayload))
    }

    fun startActivityScheduleAppointment(pWizardPayload: MdlFindProviderWizardPayload) {
        startActivityForResult(MdlApplicationSupport.getIntentFactory().scheduleAppointment(activity, pWizardPayload))
    }

    fun startActivityConfirmAppointment(pWizardPayload: MdlFindProviderWizardPayload) {
        startActivity(MdlApplicationSupport.getIntentFactory().confirmAppointment(activity, pWizardPayload))
    }

    fun startActivityCheckEligibilityCost(pWizardPayload: MdlFindProviderWizardPayload) {
        startActivity(MdlApplicationSupport.getIntentFactory().checkEligibilityCost(activity, pWizardPayload))
    }

    /**
     * Unlike the other launchers, this one finishes the calling activity right after starting
     * home, so back navigation does not return to it.
     */
    fun startActivityHome() {

        startActivity(MdlApplicationSupport.getIntentFactory().goHome(activity))
        activity.finish()
    }

    /**
     * Picks the SSO dashboard when the application constants flag an SSO session, and the regular
     * dashboard otherwise. The cancel flag is put on whichever intent was chosen. JvmOverloads
     * gives Java callers a no-argument form that passes false.
     */
    @JvmOverloads
    fun startActivityHomeDashboard(isCancelAppointment: Boolean = false) {
        val isSSOSession = MdlApplicationSupport.getApplicationConstants().isSSOsession
        val intent = if (isSSOSession) {
            MdlApplicationSupport.getIntentFactory().ssoDashboard(activity)
        } else {
            MdlApplicationSupport.getIntentFactory().homeDashboard(activity)
        }.putExtra("EXTRA__IS_CANCEL_APPOINTMENT", isCancelAppointment)


        startActivity(intent)
    }

    /**
     * Same SSO choice as the dashboard launcher, but adds no extra.
     */
    fun startActivityHomeFindProvider() {
        val intent = if (MdlApplicationSupport.getApplicationConstants().isSSOsession) {
            MdlApplicationSupport.getIntentFactory().ssoFindProvider(activity)
        } else {
            MdlApplicationSupport.getIntentFactory().homeFindProvider(activity)
        }

        startActivity(intent)
    }

    /**
     * Takes the same wizard payload as the find-provider launchers above.
     */
    fun startActivityProviderTypes(wizardPayload: MdlFindProviderWizardPayload) {
        startActivity(MdlApplicationSupport.getIntentFactory().providerTypes(activity, wizardPayload))
    }

    fun startActivityFutureVisitDetails(pAppointment: MdlPatientUpcomingAppointment) {
        startActivity(MdlApplicationSupport.getIntentFactory().futureVisitDetails(activity, pAppointment))
    }

    fun startActivityPastVisitDetails(pAppointment: MdlPatientAppointment) {
        startActivity(MdlApplicationSupport.getIntentFactory().pastVisitDetails(activity, pAppointment))
    }

    /**
     * Opens the appointments home page targeted at its requested-appointments section.
     */
    fun startHomeActivityRequestedAppointment() {
        startActivity(
                MdlApplicationSupport.getIntentFactory().homeAppointments(activity, MdlPageTarget.APPOINTMENTS_REQUESTED)
        )
    }

    /**
     * Opens the upcoming-appointments page for the given appointment id. The schedule activity's
     * class name is passed as a further argument to the factory.
     */
    fun startHomeActivityUpcomingAppointmentFromSchedule(pAppointmentId: Int) {
        startActivity(MdlApplicationSupport.getIntentFactory()
                .homeAppointments(
                        activity,
                        MdlPageTarget.APPOINTMENTS_UPCOMING,
                        pAppointmentId,
                        MdlScheduleAppointmentActivity::class.java.name
                )
        )
    }

    /**
     * Request code 505 is used only here in this class, so a result handler matching 505 can only
     * be answering this launch.
     */
    fun startActivityEditAppointmentPatientInfo(wizardPayload: MdlFindProviderWizardPayload) {
        startActivityForResult(MdlApplicationSupport.getIntentFactory().editAppointmentPatientInfo(activity, wizardPayload), 505)
    }

    fun startActivityHomeMyHealth() {
        startActivity(MdlApplicationSupport.getIntentFactory().homeMyHealth(activity))
    }

    fun startActivityMyHealthMedicalHistory() {
        startActivity(MdlApplicationSupport.getIntentFactory().myHealthMedicalHistory(activity))
    }

    fun startActivityMyHealthPharmacy() {
        startActivity(MdlApplicationSupport.getIntentFactory().myHealthPharmacy(activity))
    }

    fun startActivityMyHealthMyProviders() {
        startActivity(MdlApplicationSupport.getIntentFactory().myHealthMyProviders(activity))
    }

    fun startActivityMyHealthBehavioralHistory() {
        startActivity(MdlApplicationSupport.getIntentFactory().myHealthBehavioralHistory(activity))
    }

    fun startActivityMyHealthBehavioralHealthAssessment() {
        startActivity(MdlApplicationSupport.getIntentFactory().behavioralHealthAssessment(activity))
    }

    fun startActivityMyHealthMedicalRecords() {
        startActivity(MdlApplicationSupport.getIntentFactory().myHealthMedicalRecords(activity))
    }

    fun startActivityMyHealthLifestyle() {
        startActivity(MdlApplicationSupport.getIntentFactory().myHealthLifestyle(activity))
    }

    fun startActivityMyHealthPediatricHistory() {
        startActivity(MdlApplicationSupport.getIntentFactory().myHealthPediatricHistory(activity))
    }

    /**
     * This overload passes only the title; the next one also passes a provider id to the factory.
     */
    fun startActivityMessages(titleBarText: String) {
        startActivity(MdlApplicationSupport.getIntentFactory().messagesActivity(activity, titleBarText))
    }

    fun startActivityMessages(titleBarText: String, pProviderId: Int) {
        startActivity(MdlApplicationSupport.getIntentFactory().messagesActivity(activity, titleBarText, pProviderId))
    }

    fun startActivitySendMessage() {
        startActivity(MdlApplicationSupport.getIntentFactory().sendMessageActivity(activity))
    }

    fun startActivityInviteParticipant(
            pAppointmentId: Int) {
        startActivity(MdlApplicationSupport.getIntentFactory().inviteParticipant(activity, pAppointmentId))
    }

    /**
     * Starts a caller-built intent as is, without going through the factory.
     */
    fun startSpecificActivityWithIntent(pTargetIntent: Intent) {
        startActivity(pTargetIntent)
    }

    fun startHomeMessageCenterWithEmailConfirmation() {
        startActivity(
                MdlApplicationSupport.getIntentFactory().homeMessageCenterWithEmailConfirmationDialog(activity)
        )
    }

    /**
     * Builds the messages intent first, then hands it to the email-confirmation dialog factory as
     * an argument. Only the dialog intent is started here, not the messages screen itself.
     */
    fun startMessageActivityWithEmailConfirmation(pTitle: String, pId: Int) {
        startActivityWithEmailConfirmation(
                MdlApplicationSupport.getIntentFactory().messagesActivity(activity, pTitle, pId)
        )
    }

    private fun startActivityWithEmailConfirmation(pTargetIntent: Intent) {
        startActivity(MdlApplicationSupport.getIntentFactory().emailConfirmationDialog(activity, pTargetIntent))
    }

    fun startActivityHomeMyAccount() {
        startActivity(MdlApplicationSupport.getIntentFactory().homeMyAccount(activity))
    }

    fun startActivityMyAccountDetails() {
        startActivity(MdlApplicationSupport.getIntentFactory().myAccountDetails(activity))
    }

    fun startActivityMyAccountBilling() {
        startActivity(MdlApplicationSupport.getIntentFactory().myAccountBilling(activity))
    }

    fun startActivityMyAccountFamily() {
        startActivity(MdlApplicationSupport.getIntentFactory().myAccountFamily(activity))
    }

    fun startActivityMyAccountSecurity() {
        startActivity(MdlApplicationSupport.getIntentFactory().myAccountSecurity(activity))
    }

    fun startActivityMyAccountPreferences() {
        startActivity(MdlApplicationSupport.getIntentFactory().myAccountPreferences(activity))
    }

    /**
     * Shorthand with no wizard payload. The factory's argument order is production, editing,
     * payload, which differs from this method's own order.
     */
    fun startActivityEditBilling(pIsProduction: Boolean, pIsEditing: Boolean) {
        startActivityEditBilling(pIsProduction, null, pIsEditing)
    }

    fun startActivityEditBilling(pIsProduction: Boolean, pWizardPayload: MdlFindProviderWizardPayload?, pIsEditing: Boolean) {
        startActivity(MdlApplicationSupport.getIntentFactory().editBilling(activity, pIsProduction, pIsEditing, pWizardPayload))
    }

    fun startActivitySupport() {
        startActivity(MdlApplicationSupport.getIntentFactory().supportActivity(activity))
    }

    /**
     * Learn-more results come back under request code 506.
     */
    fun startActivityLearnMore(pTitleBarText: String) {
        startActivityForResult(
                MdlApplicationSupport.getIntentFactory().learnMoreActivity(activity, pTitleBarText),
                506
        )
    }

    fun startActivityLearnMoreAnnualWellness() {
        startActivity(MdlApplicationSupport.getIntentFactory().learnMoreAnnualWellnessPage(activity))
    }

    fun startActivitySupportFaq() {
        startActivity(MdlApplicationSupport.getIntentFactory().supportFaq(activity))
    }

    fun startActivitySupportHelp() {
        startActivity(MdlApplicationSupport.getIntentFactory().supportSendMessage(activity))
    }

    fun startActivitySupportLiveAssist() {
        startActivity(MdlApplicationSupport.getIntentFactory().supportCall(activity))
    }

    /**
     * Need-help and cancel-appointment both use request code 503, so a result handler cannot tell
     * them apart by code alone.
     */
    fun startActivityNeedHelp(pUpcomingAppointment: MdlPatientUpcomingAppointment, pTitleBarText: String) {
        startActivityForResult(
                MdlApplicationSupport.getIntentFactory().needHelp(activity, pUpcomingAppointment, pTitleBarText),
                503
        )
    }

    /**
     * pPatientId defaults to null and is passed to the factory unchanged. JvmOverloads adds a Java
     * overload without it.
     */
    @JvmOverloads
    fun startActivityCancelAppointment(pUpcomingAppointment: MdlPatientUpcomingAppointment, pPatientId: Int? = null) {
        startActivityForResult(
                MdlApplicationSupport.getIntentFactory().cancelAppointment(activity, pUpcomingAppointment, pPatientId),
                503
        )
    }

    /**
     * The medical-history launchers below take no input beyond the activity, and each maps to its
     * own factory method.
     */
    fun startActivityMedicalHistoryMedications() {
        startActivity(MdlApplicationSupport.getIntentFactory().medicalHistoryMedications(activity))
    }

    fun startActivityMedicalHistoryAllergies() {
        startActivity(MdlApplicationSupport.getIntentFactory().medicalHistoryAllergies(activity))
    }

    fun startActivityMedicalHistoryPreExisting() {
        startActivity(MdlApplicationSupport.getIntentFactory().medicalHistoryPreExisting(activity))
    }

    fun startActivityMedicalHistoryProcedures() {
        startActivity(MdlApplicationSupport.getIntentFactory().medicalHistoryProcedures(activity))
    }

    fun startActivityMedicalHistoryVitals() {
        startActivity(MdlApplicationSupport.getIntentFactory().medicalHistoryVitals(activity))
    }

    fun startActivityMedicalHistoryFamilyHistory() {
        startActivity(MdlApplicationSupport.getIntentFactory().medicalHistoryFamilyHistory(activity))
    }

    /**
     * Onboarding is started as a plain launch with no extras added here.
     */
    fun startActivityOnBoarding() {
        startActivity(MdlApplicationSupport.getIntentFactory().onBoarding(activity))
    }

    /**
     * Chooses web-view registration when the application constants enable it, and native
     * registration otherwise.
     */
    fun startActivityRegistrationProcess() {
        val intentToLaunch: Intent = if (MdlApplicationSupport.getApplicationConstants().useWebViewRegistration) {
            MdlApplicationSupport.getIntentFactory().registrationWebView(activity)
        } else {
            MdlApplicationSupport.getIntentFactory().registration(activity)
        }
        startActivity(intentToLaunch)
    }

    /**
     * Flags default to NEW_TASK plus CLEAR_TASK, which on Android clear the existing task so
     * sign-in starts a fresh one. pFlags == 0 is passed as the second argument of the inherited
     * startActivity, so that argument is true only when the caller asks for no flags. The default
     * empty username is forwarded to the factory as is.
     */
    @JvmOverloads
    fun startActivitySignIn(
            pFlags: Int = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            pUsername: String = ""
    ) {
        startActivity(buildIntentSignIn(pFlags, pUsername), pFlags == 0)
    }

    /**
     * With flags 0 the factory intent is used exactly as built. Otherwise setFlags replaces every
     * flag the factory may have set rather than adding to them, so the default call leaves exactly
     * NEW_TASK | CLEAR_TASK.
     */
    private fun buildIntentSignIn(pFlags: Int, pUsername: String): Intent {
        val intent: Intent
        if (pFlags == 0) {
            intent = MdlApplicationSupport.getIntentFactory().signIn(activity, pUsername)
        } else {
            intent = MdlApplicationSupport.getIntentFactory().signIn(activity, pUsername).setFlags(pFlags)
        }
        return intent
    }

    /**
     * The settings intent is built without the activity, since this factory method takes none.
     */
    fun startActivityDeviceSettings() {
        startActivity(MdlApplicationSupport.getIntentFactory().deviceSettings())
    }

    fun startActivityPasswordChangeWizard() {
        startActivity(MdlApplicationSupport.getIntentFactory().passwordChangeWizard(activity))
    }

    fun startActivityChangeSecurityQuestion() {
        startActivity(MdlApplicationSupport.getIntentFactory().securityQuestionsChangeWizard(activity))
    }

    /**
     * eligibleMemberId defaults to 0, and the result comes back under request code 504.
     */
    @JvmOverloads
    fun startActivityAddFamilyMember(eligibleMemberId: Int=0) {
        startActivityForResult(
                MdlApplicationSupport.getIntentFactory().familyMemberDetails(activity, eligibleMemberId),
                504
        )
    }

    /**
     * Request code 502 is shared with startActivityAddDocumentPreview. pUseSquaredLayout defaults
     * to false for Java callers through JvmOverloads.
     */
    @JvmOverloads
    fun startActivityPhotoPreview(pPhotoUri: Uri, pRotateSource: Boolean, pUseSquaredLayout: Boolean = false) {
        startActivityForResult(
                MdlApplicationSupport.getIntentFactory().photoPreview(activity, pPhotoUri, pRotateSource, pUseSquaredLayout),
                502
        )
    }

    /**
     * Launches only when the package manager resolves an activity for the camera intent. If none
     * does, the method returns without starting anything or reporting it, and no result with code
     * 501 will arrive.
     */
    fun startActivitySystemCamera(pFile: Uri) {
        val intent = MdlApplicationSupport.getIntentFactory().systemCamera(pFile)
        if (intent.resolveActivity(MdlApplicationSupport.getApplication().packageManager) != null) {
            startActivityForResult(intent, 501)
        }
    }

    /**
     * Gallery and file explorer both return under request code 500, so their results share one
     * branch of a result handler.
     */
    fun startActivitySystemGallery() {
        startActivityForResult(MdlApplicationSupport.getIntentFactory().systemGallery(), 500)
    }

    fun startActivitySystemFileExplorer() {
        startActivityForResult(
                MdlApplicationSupport.getIntentFactory().systemDocumentGallery(),
                500
        )
    }

    fun startActivityAddMedication() {
        startActivity(MdlApplicationSupport.getIntentFactory().addMedication(activity))
    }

    /**
     * Adding a procedure waits for a result with code 453, whereas adding a medication above it is
     * a plain start.
     */
    fun startActivityAddProcedure() {
        startActivityForResult(MdlApplicationSupport.getIntentFactory().addProcedure(activity), 453)
    }

    /**
     * The allergy id and the patient's current allergy list are passed through so the target
     * screen can add or edit.
     */
    fun startActivityAddOrEditAllergy(pAllergyId: Int, pPatientAllergies: List<MdlPatientAllergy>) {
        startActivity(MdlApplicationSupport.getIntentFactory().addOrEditAllergy(activity, pAllergyId, pPatientAllergies))
    }

    fun startActivityConfirmTriadgeSwitchProviderType(pWizardPayload: MdlFindProviderWizardPayload) {
        startActivity(
                MdlApplicationSupport.getIntentFactory().confirmTriadgeSwitchProviderType(
                        activity,
                        pWizardPayload
                )
        )
    }

    fun startActivityEditPrimaryCarePhysician() {
        startActivity(MdlApplicationSupport.getIntentFactory().editPrimaryCarePhysician(activity))
    }

    /**
     * pUsername may be null and is passed on unchanged, alongside the flag choosing username or
     * password recovery.
     */
    fun startActivityForgotCredentials(
            isUsername: Boolean,
            pUsername: String?
    ) {
        startActivity(
                MdlApplicationSupport.getIntentFactory().forgotCredentials(activity, isUsername, pUsername)
        )
    }

    fun startActivityForgotPassword(pUsername: String) {
        startActivity(MdlApplicationSupport.getIntentFactory().forgotPassword(activity, pUsername))
    }

    fun startActivityForgotUsername() {
        startActivity(MdlApplicationSupport.getIntentFactory().forgotUsername(activity))
    }

    /**
     * The email, phone and calendar intents built further down take no activity, since their
     * factory methods are given only the data to send.
     */
    fun startActivitySendSupportEmail(
            pRecipientAddress: String,
            pSubject: String
    ) {
        startActivity(MdlApplicationSupport.getIntentFactory().sendSupportEmail(pRecipientAddress, pSubject))
    }

    fun startActivityLaunchEmailClient() {
        startActivity(MdlApplicationSupport.getIntentFactory().launchEmailClient())
    }

    fun startActivityMakeSupportCall(
            pTelephoneNumber: CharSequence
    ) {
        startActivity(MdlApplicationSupport.getIntentFactory().makeSupportCall(pTelephoneNumber))
    }

    /**
     * Only the PASSWORD restore type starts a screen. Every other value falls to the else branch
     * and nothing happens.
     */
    fun startResumeSession(pSessionRestoreType: MdlSessionRestoreType) {
        when (pSessionRestoreType) {
            MdlSessionRestoreType.PASSWORD -> startActivity(MdlApplicationSupport.getIntentFactory().resumeSessionPassword(activity))
            else -> {
                // Do nothing
            }
        }
    }

    fun startActivityAboutRaldafen() {
        startActivity(MdlApplicationSupport.getIntentFactory().aboutRaldafen(activity))
    }

    /**
     * The two-argument form passes a null support number to the factory.
     */
    fun startActivityCallSupportDialog(pTitle: String, pMessage: String) {
        startActivity(
                MdlApplicationSupport.getIntentFactory().callSupportDialog(activity, pTitle, pMessage, null)
        )
    }

    fun startActivityCallSupportDialog(
            pTitle: String,
            pMessage: String,
            pSupportNumber: String?
    ) {
        startActivity(
                MdlApplicationSupport.getIntentFactory().callSupportDialog(
                        activity,
                        pTitle,
                        pMessage,
                        pSupportNumber
                )
        )
    }

    /**
     * The family-account modals below each pass their argument straight to a matching factory
     * method.
     */
    fun startActivityAccountAuthorizationModal() {
        startActivity(MdlApplicationSupport.getIntentFactory().accountAuthorizationModal(activity))
    }

    fun startActivityAccountActivationModal(familyMember: MdlFamilyMemberDisplayable) {
        startActivity(MdlApplicationSupport.getIntentFactory().accountActivationModal(activity, familyMember))
    }

    fun startActivityEditEmailDialog(familyMember: MdlFamilyAction.EditEmail) {
        startActivity(MdlApplicationSupport.getIntentFactory().editEmailDialog(activity, familyMember))
    }

    fun startActivitySuccessModal(pPrimaryName: String) {
        startActivity(MdlApplicationSupport.getIntentFactory().successModal(activity, pPrimaryName))
    }

    /**
     * The pending balance is passed as a Double without rounding or checks here.
     */
    fun startActivityPayOutstandingBalance(pPendingBalance: Double) {
        startActivity(MdlApplicationSupport.getIntentFactory().pendingBalancePaymentScreen(activity, pPendingBalance))
    }

    fun startActivityBreakdownModal(pMessage: String) {
        startActivity(MdlApplicationSupport.getIntentFactory().breakdownModal(activity, pMessage))
    }

    fun startActivityExternalAppCalendarAddEvent(
            startTime: Long, endTime: Long,
            eventTitle: String,
            eventDescription: String
    ) {
        startActivity(
                MdlApplicationSupport.getIntentFactory().createEventCalendarIntent(startTime, endTime, eventTitle, eventDescription)
        )
    }

    fun startActivityCancelRequestedModal(pAppointmentId: Int) {
        startActivity(MdlApplicationSupport.getIntentFactory().cancelRequestedAppointmentModal(activity, pAppointmentId))
    }

    fun startActivityConfirmRequestedModal(payload: MdlPatientRequestedAppointment) {
        startActivity(MdlApplicationSupport.getIntentFactory().confirmRequestedAppointmentModal(activity, payload))
    }

    /**
     * Builds the claim URL from pBaseUrl, then a fixed webview path carrying the user id and form
     * name, then the URL-encoded claim URL, and hands it with the token to the factory. For
     * example, pUserId 42 and pClaimUrl "/c?id=5" give pBaseUrl +
     * "/api/v1/webviews/new?patient_id=42&webview_name=claim_form&webview_url=%2Fc%3Fid%3D5".
     * pBaseUrl is used as given, so a trailing slash on it yields a double slash.
     */
    fun startActivityExternalAppClaimForm(
            pUserId: Int,
            pClaimUrl: String,
            pBaseUrl: String,
            pToken: String
    ) {
        val webviewClaimUrl = "/api/v1/webviews/new?patient_id=$pUserId&webview_name=claim_form&webview_url="
        val url = pClaimUrl
        // UTF-8 is a charset every JVM must support, so the catch branch that falls back to the
        // raw URL is not expected to run.
        val encodedURL = try {
            URLEncoder.encode(url, "utf-8")
        } catch (exception: UnsupportedEncodingException) {
            url
        }
        // pUserId is inserted without encoding; being an Int, it holds only digits and a possible
        // minus sign.
        val claimUrl = java.lang.String.format("%s%s%s", pBaseUrl, webviewClaimUrl, encodedURL)
        startActivity(MdlApplicationSupport.getIntentFactory().openExternalClaimReport(Uri.parse(claimUrl), pToken))
    }

    /**
     * Uri.parse does not validate its input, so a malformed string still yields a Uri and reaches
     * the factory.
     */
    fun startActivityExternalApp(pUrl: String) {
        startActivityExternalApp(Uri.parse(pUrl))
    }

    fun startActivityExternalApp(pUrl: Uri) {
        startActivity(MdlApplicationSupport.getIntentFactory().openExternalApp(pUrl))
    }

    /**
     * Parses the number with the default locale's country as the region for numbers lacking a
     * country code, and throws NumberParseException if parsing fails. It then formats the number
     * for dialing from that same region with formatting kept, wraps it as a tel: Uri, and hands it
     * to the Uri overload.
     */
    @Throws(NumberParseException::class)
    fun startActivityExternalPhone(pPhoneNumber: String) {
        val parsedPhoneNumber = PhoneNumberUtil.getInstance().parse(pPhoneNumber, Locale.getDefault().country)
        val formatNumberForMobileDialing = PhoneNumberUtil.getInstance()
                .formatNumberForMobileDialing(parsedPhoneNumber, Locale.getDefault().country, true)
        // fromParts encodes the scheme-specific part, so the spaces and symbols added by
        // formatting are kept safely inside the Uri.
        val parts = Uri.fromParts("tel", formatNumberForMobileDialing, "")
        startActivityExternalPhone(parts)
    }

    /**
     * Uses the same openExternalApp factory method as web links; the Uri scheme alone decides what
     * kind of app handles it.
     */
    fun startActivityExternalPhone(pPhoneUrl: Uri) {
        startActivity(MdlApplicationSupport.getIntentFactory().openExternalApp(pPhoneUrl))
    }

    fun startBreakthroughApplication() {
        startActivity(MdlApplicationSupport.getIntentFactory().breakthroughApplication(activity))
    }

    /**
     * These record lists use factory methods separate from the medical-history launchers above,
     * even though some names are alike.
     */
    fun startActivityMedications() {
        startActivity(MdlApplicationSupport.getIntentFactory().medications(activity))
    }

    fun startActivityAllergies() {
        startActivity(MdlApplicationSupport.getIntentFactory().allergies(activity))
    }

    fun startActivityPreexistingConditions() {
        startActivity(MdlApplicationSupport.getIntentFactory().preexistingConditions(activity))
    }

    fun startActivityAddMedicalConditions() {
        startActivity(MdlApplicationSupport.getIntentFactory().addPreexistingConditions(activity))
    }

    fun startActivityProcedures() {
        startActivity(MdlApplicationSupport.getIntentFactory().procedures(activity))
    }

    fun startActivityFamilyHistory() {
        startActivity(MdlApplicationSupport.getIntentFactory().familyHistory(activity))
    }

    fun startActivityChangePharmacy(pShowDisclaimer: Boolean) {
        startActivity(MdlApplicationSupport.getIntentFactory().pharmacyChangeActivity(activity, pShowDisclaimer))
    }

    fun startActivityBehavioralHealthAssessmentTest(
            pMdlBehavioralHealthAssessmentWizardPayload: MdlBehavioralHealthAssessmentWizardPayload
    ) {
        startActivity(
                MdlApplicationSupport.getIntentFactory().behavioralHealthAssessmentTestActivity(
                        activity,
                        pMdlBehavioralHealthAssessmentWizardPayload
                )
        )
    }

    /**
     * Document preview shares request code 502 with photo preview. pUpload is passed on to the
     * factory.
     */
    fun startActivityAddDocumentPreview(pPhotoUri: Uri, pRotateSource: Boolean, pUpload: Boolean) {
        startActivityForResult(
                MdlApplicationSupport.getIntentFactory().documentPreview(activity, pPhotoUri, pRotateSource, pUpload),
                502
        )
    }

    /**
     * MdlNoAppException is declared so Java callers must handle it; this body only builds the
     * intent and starts it.
     */
    @Throws(MdlNoAppException::class)
    fun startSystemDocumentPreview(
            pSavedFile: Uri,
            pMimeType: String?
    ) {
        startActivity(MdlApplicationSupport.getIntentFactory().systemDocumentPreview(pSavedFile, pMimeType))
    }

    fun startClaimFormPreviewActivity(pUrl: String) {
        startActivity(MdlApplicationSupport.getIntentFactory().claimFormPreviewActivity(activity, pUrl))
    }

    fun startActivityAlertSpecialistReferral(pIsAfterConsultation: Boolean) {
        startActivity(MdlApplicationSupport.getIntentFactory().alertForSpecialistReferral(activity, pIsAfterConsultation))
    }

    fun startActivityOnCallThankYou(pAppointmentId: Int) {
        startActivity(MdlApplicationSupport.getIntentFactory().onCallThankYou(activity, pAppointmentId))
    }

    /**
     * All five arguments pass straight through to the factory, and the phone number may be null.
     */
    fun startActivityFrozenMountain(
            pAppointmentId: Int,
            pProviderName: String,
            pIsFirstAvailableProvider: Boolean,
            pIsProviderAvailableByVideo: Boolean,
            pPhoneNumber: String?
    ) {
        startActivity(
                MdlApplicationSupport.getIntentFactory().frozenMountainSession(
                        activity,
                        pAppointmentId,
                        pProviderName,
                        pIsFirstAvailableProvider,
                        pIsProviderAvailableByVideo,
                        pPhoneNumber
                )
        )
    }

    fun startActivityPrimaryCarePhysician(pMessage: String) {
        startActivity(MdlApplicationSupport.getIntentFactory().primaryCarePhysician(activity, pMessage))
    }

    fun startActivityCoronavirusInformation() {
        startActivity(MdlApplicationSupport.getIntentFactory().coronavirusInformation(activity))
    }

    fun startActivityRateConsultation(pAppointmentId: Int) {
        startActivity(MdlApplicationSupport.getIntentFactory().rateConsultation(activity, pAppointmentId))
    }

    /**
     * Passes this app's own package name, so the store page opened is the one for the running app.
     */
    fun startActivityPlayStoreRaldafenApp() {
        val intent = MdlApplicationSupport.getIntentFactory().appStoreForPackage(activity, activity.packageName)
        startActivity(intent)
    }

    fun startActivityNotificationPreferences() {
        startActivity(MdlApplicationSupport.getIntentFactory().notificationPreferences(activity))
    }

    fun startActivityMessageCenter() {
        startActivity(MdlApplicationSupport.getIntentFactory().messageCenter(activity))
    }

    fun startActivityFamilyMembers() {
        startActivity(MdlApplicationSupport.getIntentFactory().familyMembers(activity))
    }

    fun startActivityMyProviders() {
        startActivity(MdlApplicationSupport.getIntentFactory().myProviders(activity))
    }

    fun startActivityAssessment() {
        startActivity(MdlApplicationSupport.getIntentFactory().assessment(activity))
    }

    /**
     * Hands the find-provider wizard payload to the triage web view, like the wizard launchers
     * near the top of the class.
     */
    fun startActivitySophieTriageWebView(pPayload: MdlFindProviderWizardPayload) {
        startActivity(MdlApplicationSupport.getIntentFactory().sophieTriage(activity, pPayload))
    }

}
