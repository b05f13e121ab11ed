/*
 * Turns screen requests into Android Intents. A nested Builder pairs each screen slot with an
 * activity class and an optional page target, and hands the resulting (Activity) -> Intent
 * functions to an MdlIntentFactoryFunctions builder. The built functions object is the factory's
 * only state. Screen methods invoke one stored function to get a fresh explicit Intent, then add
 * the extras that screen reads, often JSON from JsonUtil under WIZARD_PAYLOAD. The rest build
 * implicit system Intents for the camera, document picker, calendar, email, phone, settings and
 * store, and document preview can throw MdlNoAppException. The usual order is builder(), any slot
 * overrides, build(), then the screen methods.
 */
package com.raldafen.mdlcore.application.configuration

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Browser
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import android.provider.MediaStore
import android.provider.Settings
import android.webkit.MimeTypeMap
import com.google.common.base.Optional
import com.raldafen.mdlcore.activity.aboutmdlive.MdlAboutActivity
import com.raldafen.mdlcore.activity.accountactivationmodal.MdlAccountActivationModalActivity
import com.raldafen.mdlcore.activity.accountauthorizationmodal.MdlAccountAuthorizationModalActivity
import com.raldafen.mdlcore.activity.addallergy.MdlAddAllergyActivity
import com.raldafen.mdlcore.activity.adddocumentpreview.MdlAddDocumentPreviewActivity
import com.raldafen.mdlcore.activity.addfamilymember.MdlAddFamilyMemberActivity
import com.raldafen.mdlcore.activity.addmedicalcondition.MdlAddMedicalConditionActivity
import com.raldafen.mdlcore.activity.addmedication.MdlAddMedicationActivity
import com.raldafen.mdlcore.activity.addprocedure.MdlAddProcedureActivity
import com.raldafen.mdlcore.activity.alertforspecialistreferral.MdlAlertForSpecialistActivity
import com.raldafen.mdlcore.activity.behavioralhealthassessment.MdlBehavioralHealthAssessmentActivity
import com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.payload.MdlBehavioralHealthAssessmentWizardPayload
import com.raldafen.mdlcore.activity.breakdownmodal.MdlBreakdownModalActivity
import com.raldafen.mdlcore.activity.callsupport.MdlCallSupportActivity
import com.raldafen.mdlcore.activity.cancelappointment.MdlCancelAppointmentActivity
import com.raldafen.mdlcore.activity.cancelrequestedappointmentmodal.MdlCancelRequestedAppointmentModalActivity
import com.raldafen.mdlcore.activity.checkeligibilitycost.MdlCheckEligibilityCostActivity
import com.raldafen.mdlcore.activity.claimformpreview.MdlClaimFormPreviewActivity
import com.raldafen.mdlcore.activity.confirmappointment.MdlConfirmAppointmentActivity
import com.raldafen.mdlcore.activity.confirmrequestedappointmentmodal.MdlConfirmRequestedAppointmentModalActivity
import com.raldafen.mdlcore.activity.dashboardwebview.MdlDashboardWebViewActivity
import com.raldafen.mdlcore.activity.editcreditcardwebview.MdlEditCreditCardWebViewActivity
import com.raldafen.mdlcore.activity.editemaildialog.MdlEditEmailDialogActivity
import com.raldafen.mdlcore.activity.editprimarycarephysician.MdlEditPrimaryCarePhysicianActivity
import com.raldafen.mdlcore.activity.editwhoisthisvisitforpatientinfo.MdlEditWhoIsThisVisitForPatientInfoActivity
import com.raldafen.mdlcore.activity.extrainformationannouncement.MdlExtraInformationAnnouncementActivity
import com.raldafen.mdlcore.activity.findprovider.MdlFindProviderActivity
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.activity.forgotcredentials.MdlForgotCredentialsActivity
import com.raldafen.mdlcore.activity.forgotpassword.MdlForgotPasswordActivity
import com.raldafen.mdlcore.activity.forgotusername.MdlForgotUsernameActivity
import com.raldafen.mdlcore.activity.home.MdlHomeActivity
import com.raldafen.mdlcore.activity.inviteparticipant.MdlInviteParticipantActivity
import com.raldafen.mdlcore.activity.launch.MdlSplashScreenActivity
import com.raldafen.mdlcore.activity.learnmore.MdlLearnMoreActivity
import com.raldafen.mdlcore.activity.messages.MdlMessagesActivity
import com.raldafen.mdlcore.activity.needhelp.MdlNeedHelpActivity
import com.raldafen.mdlcore.activity.onboarding.MdlOnBoardingActivity
import com.raldafen.mdlcore.activity.oncallthankyou.MdlOnCallThankYouActivity
import com.raldafen.mdlcore.activity.pageactivity.MdlPageActivity
import com.raldafen.mdlcore.activity.passwordchange.MdlPasswordChangeActivity
import com.raldafen.mdlcore.activity.pendingbalancepayment.MdlPendingBalancePaymentActivity
import com.raldafen.mdlcore.activity.pharmacychange.MdlPharmacyChangeActivity
import com.raldafen.mdlcore.activity.profilephotopreview.MdlProfilePhotoPreviewActivity
import com.raldafen.mdlcore.activity.providerlist.MdlProviderListActivity
import com.raldafen.mdlcore.activity.providerprofile.MdlProviderProfileActivity
import com.raldafen.mdlcore.activity.providersearchcriteria.MdlProviderSearchCriteriaActivity
import com.raldafen.mdlcore.activity.rating.MdlRatingActivity
import com.raldafen.mdlcore.activity.registration.MdlRegistrationPersonalInfoActivity
import com.raldafen.mdlcore.activity.registrationwebview.MdlRegistrationActivity
import com.raldafen.mdlcore.activity.requestappointment.MdlRequestAppointmentActivity
import com.raldafen.mdlcore.activity.resumesession.MdlResumeSessionActivity
import com.raldafen.mdlcore.activity.scheduleappointment.MdlScheduleAppointmentActivity
import com.raldafen.mdlcore.activity.securityquestionschange.MdlSecurityQuestionsChangeActivity
import com.raldafen.mdlcore.activity.select_primary_care_provider_opt_in.MdlSelectPrimaryCareProviderOptInActivity
import com.raldafen.mdlcore.activity.sendemailconfirmation.MdlSendEmailConfirmationDialogActivity
import com.raldafen.mdlcore.activity.sendmessage.MdlSendMessageActivity
import com.raldafen.mdlcore.activity.signin.MdlSignInActivity
import com.raldafen.mdlcore.activity.ssodashboard.MdlSSODashboardActivity
import com.raldafen.mdlcore.activity.successfulmodal.MdlSuccessfulModalActivity
import com.raldafen.mdlcore.activity.support.MdlSupportActivity
import com.raldafen.mdlcore.activity.triadgeconfirmswitchprovidertype.MdlTriadgeConfirmSwitchProviderTypeActivity
import com.raldafen.mdlcore.activity.videosession.vendor.videosession.VideoSessionActivity
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.application.MdlSessionCenter
import com.raldafen.mdlcore.breakthrough.BreakthroughUtil
import com.raldafen.mdlcore.exception.checked.MdlNoAppException
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfFileType
import com.raldafen.mdlcore.page.familymembers.adapter.MdlFamilyAction
import com.raldafen.mdlcore.util.ImageUtil
import com.raldafen.models.model.MdlFamilyMemberDisplayable
import com.raldafen.models.model.MdlPatientAllergy
import com.raldafen.models.model.MdlPatientAppointment
import com.raldafen.models.model.MdlPatientRequestedAppointment
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import com.raldafen.models.model.MdlSignInUserInfo
import com.raldafen.services.util.JsonUtil
import java.io.Serializable

// Builds the Intents for each screen. Each method delegates to the stored
// screen functions and adds the extras that screen needs.
class MdlIntentFactory private constructor(
    private val intentFactoryFunctions: MdlIntentFactoryFunctions
) {

    /* *** COMPANION OBJECT *** */

    companion object {
        private const val PLAY_STORE_APP_PREFIX = "market://details?id="
        private const val PLAY_STORE_WEB_PREFIX = "http://play.google.com/store/apps/details?id="


        // Builder preset with the default activity for every page.
        @JvmStatic
        fun builder(): Builder {
            // Many slots share MdlHomeActivity or MdlPageActivity and differ only by the page
            // target their Builder method attaches under TARGET_ID. Changing a slot's class here
            // means the new class receives that same target. Callers can chain further slot
            // methods on this preset before build(), which hands a new function to the same
            // setter.
            return Builder()
                .home(MdlHomeActivity::class.java)
                .homeDashboard(MdlHomeActivity::class.java)
                .homeAppointments(MdlHomeActivity::class.java)
                .homeMyHealth(MdlHomeActivity::class.java)
                .homeMessageCenter(MdlHomeActivity::class.java)
                .homeMyAccount(MdlHomeActivity::class.java)
                .ssoDashboard(MdlSSODashboardActivity::class.java)
                .dashboardWebView(MdlDashboardWebViewActivity::class.java)
                .findProvider(MdlFindProviderActivity::class.java)
                .providerList(MdlProviderListActivity::class.java)
                .providerSearchCriteria(MdlProviderSearchCriteriaActivity::class.java)
                .providerProfile(MdlProviderProfileActivity::class.java)
                .requestAppointment(MdlRequestAppointmentActivity::class.java)
                .scheduleAppointment(MdlScheduleAppointmentActivity::class.java)
                .confirmAppointment(MdlConfirmAppointmentActivity::class.java)
                .checkEligibilityCost(MdlCheckEligibilityCostActivity::class.java)
                .confirmTriadgeSwitchProviderType(MdlTriadgeConfirmSwitchProviderTypeActivity::class.java)
                .myHealthMedicalHistory(MdlPageActivity::class.java)
                .myHealthPharmacy(MdlPageActivity::class.java)
                .myHealthMyProviders(MdlPageActivity::class.java)
                .myHealthBehavioralHistory(MdlPageActivity::class.java)
                .behavioralHealthAssessment(MdlPageActivity::class.java)
                .myHealthMedicalRecords(MdlPageActivity::class.java)
                .myHealthLifestyle(MdlPageActivity::class.java)
                .myHealthPediatricHistory(MdlPageActivity::class.java)
                .medicalHistoryFamilyHistory(MdlPageActivity::class.java)
                .learnMoreAnnualWellnessPage(MdlPageActivity::class.java)
                .pharmacyChangeActivity(MdlPharmacyChangeActivity::class.java)
                .claimFormPreviewActivity(MdlClaimFormPreviewActivity::class.java)
                .behavioralHealthAssessmentTestActivity(MdlBehavioralHealthAssessmentActivity::class.java)
                .messagesActivity(MdlMessagesActivity::class.java)
                .sendMessageActivity(MdlSendMessageActivity::class.java)
                .myAccountDetails(MdlPageActivity::class.java)
                .myAccountBilling(MdlPageActivity::class.java)
                .myAccountFamily(MdlPageActivity::class.java)
                .myAccountSecurity(MdlPageActivity::class.java)
                .myAccountPreferences(MdlPageActivity::class.java)
                .myAccountFamilyMemberDetail(MdlAddFamilyMemberActivity::class.java)
                .photoPreview(MdlProfilePhotoPreviewActivity::class.java)
                .editBilling(MdlEditCreditCardWebViewActivity::class.java)
                .supportActivity(MdlSupportActivity::class.java)
                .supportFaq(MdlSupportActivity::class.java)
                .supportSendMessage(MdlSupportActivity::class.java)
                .supportCall(MdlSupportActivity::class.java)
                .needHelp(MdlNeedHelpActivity::class.java)
                .cancelAppointment(MdlCancelAppointmentActivity::class.java)
                .addMedication(MdlAddMedicationActivity::class.java)
                .emailConfirmationDialog(MdlSendEmailConfirmationDialogActivity::class.java)
                .homeMessageCenterWithEmailConfirmationDialog(MdlSendEmailConfirmationDialogActivity::class.java)
                .addPrimaryCarePhysician(MdlEditPrimaryCarePhysicianActivity::class.java)
                .addProcedure(MdlAddProcedureActivity::class.java)
                .addOrEditAllergy(MdlAddAllergyActivity::class.java)
                .addPreexistingConditions(MdlAddMedicalConditionActivity::class.java)
                .documentPreview(MdlAddDocumentPreviewActivity::class.java)
                .medicalHistoryMedications(MdlPageActivity::class.java)
                .medicalHistoryAllergies(MdlPageActivity::class.java)
                .medicalHistoryPreExisting(MdlPageActivity::class.java)
                .medicalHistoryProcedures(MdlPageActivity::class.java)
                .medicalHistoryVitals(MdlPageActivity::class.java)
                .splashScreen(MdlSplashScreenActivity::class.java)
                .onBoarding(MdlOnBoardingActivity::class.java)
                .signIn(MdlSignInActivity::class.java)
                .registration(MdlRegistrationPersonalInfoActivity::class.java)
                .registrationWebView(MdlRegistrationActivity::class.java)
                .passwordChange(MdlPasswordChangeActivity::class.java)
                .securityQuestionChange(MdlSecurityQuestionsChangeActivity::class.java)
                .forgotCredentials(MdlForgotCredentialsActivity::class.java)
                .forgotPassword(MdlForgotPasswordActivity::class.java)
                .forgotUsername(MdlForgotUsernameActivity::class.java)
                .resumeSessionPassword(MdlResumeSessionActivity::class.java)
                .aboutRaldafen(MdlAboutActivity::class.java)
                .inviteParticipant(MdlInviteParticipantActivity::class.java)
                .onCallThankYou(MdlOnCallThankYouActivity::class.java)
                .frozenMountainSession(VideoSessionActivity::class.java)
                .rateConsultation(MdlRatingActivity::class.java)
                .callSupportDialog(MdlCallSupportActivity::class.java)
                .accountAuthorizationModal(MdlAccountAuthorizationModalActivity::class.java)
                .accountActivationModal(MdlAccountActivationModalActivity::class.java)
                .editEmailDialog(MdlEditEmailDialogActivity::class.java)
                .successfulModal(MdlSuccessfulModalActivity::class.java)
                .breakdownModal(MdlBreakdownModalActivity::class.java)
                .cancelRequestedAppointmentModal(MdlCancelRequestedAppointmentModalActivity::class.java)
                .pendingBalancePaymentScreen(MdlPendingBalancePaymentActivity::class.java)
                .confirmRequestedAppointmentModal(MdlConfirmRequestedAppointmentModalActivity::class.java)
                .medications(MdlPageActivity::class.java)
                .allergies(MdlPageActivity::class.java)
                .preexistingConditions(MdlPageActivity::class.java)
                .procedures(MdlPageActivity::class.java)
                .vitals(MdlPageActivity::class.java)
                .familyHistory(MdlPageActivity::class.java)
                .alertForSpecialist(MdlAlertForSpecialistActivity::class.java)
                .primaryCarePhysician(MdlSelectPrimaryCareProviderOptInActivity::class.java)
                .ssoFindProvider(MdlPageActivity::class.java)
                .messageCenter(MdlPageActivity::class.java)
                .familyMembers(MdlPageActivity::class.java)
                .myProviders(MdlPageActivity::class.java)
                .assessment(MdlPageActivity::class.java)
                .homeFindProvider(MdlPageActivity::class.java)
                .editAppointmentPatientInfo(MdlEditWhoIsThisVisitForPatientInfoActivity::class.java)
                .primeMarketplace(MdlPageActivity::class.java)
                .sophieTriage(MdlPageActivity::class.java)
                .myAccount(MdlPageActivity::class.java)
                .providerTypes(MdlPageActivity::class.java)
                .futureVisitDetails(MdlPageActivity::class.java)
                .pastVisitDetails(MdlPageActivity::class.java)
                .learnMoreActivity(MdlLearnMoreActivity::class.java)
                .coronavirusInformation(MdlExtraInformationAnnouncementActivity::class.java)
        }
    }

    /* *** PUBLIC METHODS *** */

    fun goHome(activity: Activity): Intent {
        // FLAG_ACTIVITY_CLEAR_TOP makes Android finish the activities stacked above an existing
        // home instance in the task instead of placing another home on top. homeActivity below
        // returns the same Intent without the flag.
        return intentFactoryFunctions.homeActivity
            .invoke(activity)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    /**
     * Same Intent as goHome without FLAG_ACTIVITY_CLEAR_TOP, so the home activity's normal launch
     * behavior applies.
     */
    fun homeActivity(activity: Activity): Intent {
        return intentFactoryFunctions.homeActivity.invoke(activity)
    }

    /**
     * The only difference from homeActivity is the TARGET_ID extra, which the Builder sets from
     * MdlPageTarget.DASHBOARD. homeMyHealth, homeMessageCenter and homeMyAccount below follow the
     * same pattern with their own targets.
     */
    fun homeDashboard(activity: Activity): Intent {
        return intentFactoryFunctions.homeDashboard.invoke(activity)
    }

    /**
     * Carries two page hints: TARGET_ID from the Builder's APPOINTMENTS target, and
     * EXTRA__PAGE_TO_SHOW holding pageTarget as JSON. The JSON extra is written even when
     * pageTarget is null, so the receiver gets whatever JsonUtil.toJson returns for null rather
     * than a missing key.
     */
    fun homeAppointments(activity: Activity,
                         pageTarget: MdlPageTarget? = null,
                         appointmentId: Int? = null,
                         placeComingFrom: String? = null): Intent {
        val intent = intentFactoryFunctions.homeAppointments.invoke(activity)
            .putExtra("EXTRA__PAGE_TO_SHOW", JsonUtil.toJson(pageTarget))

        // Optional extras are added only for non-null arguments. A receiver can therefore tell an
        // absent id from any real value, 0 included, by checking whether the key exists.
        appointmentId?.let {
            intent.putExtra("APPOINTMENT_ID", it)
        }

        // Same rule for the source label: a null leaves EXTRA__ACTIVITY_SOURCE out of the Intent
        // entirely.
        placeComingFrom?.let {
            intent.putExtra("EXTRA__ACTIVITY_SOURCE", it)
        }

        return intent
    }

    /**
     * Shares the FIND_PROVIDER target and the default MdlPageActivity with ssoFindProvider. The
     * two are separate slots, so either can be pointed at another class without touching the
     * other.
     */
    fun homeFindProvider(activity: Activity): Intent {
        return intentFactoryFunctions.homeFindProvider.invoke(activity)
    }

    /**
     * The find-provider payload travels as a JSON string, so the edit screen works on a decoded
     * copy. Changes made there do not touch the caller's object.
     */
    fun editAppointmentPatientInfo(activity: Activity, wizardPayload: MdlFindProviderWizardPayload): Intent {
        return intentFactoryFunctions.editAppointmentPatientInfo
            .invoke(activity)
            .putExtra("WIZARD_PAYLOAD", JsonUtil.toJson(wizardPayload))
    }

    fun homeMyHealth(activity: Activity): Intent {
        return intentFactoryFunctions.homeMyHealth.invoke(activity)
    }

    /**
     * Defaults to MdlPageActivity with target PRIME_MARKETPLACE_WEB_VIEW and adds no extras.
     */
    fun primeMarketplace(activity: Activity): Intent {
        return intentFactoryFunctions.primeMarketplace.invoke(activity)
    }

    /**
     * Same page host as primeMarketplace, but with SOPHIE_TRIAGE_WEB_VIEW as the target and the
     * serialized find-provider payload attached.
     */
    fun sophieTriage(activity: Activity, wizardPayload: MdlFindProviderWizardPayload): Intent {
        return intentFactoryFunctions.sophieTriage
            .invoke(activity)
            .putExtra("WIZARD_PAYLOAD", JsonUtil.toJson(wizardPayload))
    }

    fun homeMessageCenter(activity: Activity): Intent {
        return intentFactoryFunctions.homeMessageCenter.invoke(activity)
    }

    fun homeMyAccount(activity: Activity): Intent {
        return intentFactoryFunctions.homeMyAccount.invoke(activity)
    }

    /**
     * Puts the signed-in user's id under EXTRA__ACTIVE_SESSION_OVERRIDE. The lookup walks the
     * session center, active session and user session, then two Guava Optionals. Each orNull turns
     * an absent value into null, which the safe calls carry to the final elvis.
     */
    fun ssoDashboard(activity: Activity): Intent {
        val intent = intentFactoryFunctions.ssoDashboard.invoke(activity)
        val mdlSessionCenter: MdlSessionCenter = MdlApplicationSupport.getSessionCenter()
        val activeSession: MdlSession = mdlSessionCenter.activeSession
        // signInUserInfo is a Guava Optional. orNull gives null when no user info is present, and
        // the safe calls below pass that null along instead of throwing early.
        val signInUserInfo: MdlSignInUserInfo? = activeSession.userSession.signInUserInfo.orNull()
        val id: Optional<Int>? = signInUserInfo?.id
        // A null anywhere in the chain ends here: the elvis throws NullPointerException, so this
        // Intent can only be built while the active session holds user info with an id.
        val activeUserId = id?.orNull()
            ?: throw NullPointerException("ActiveUserId must not be Null!!!")

        return intent
            .putExtra("EXTRA__ACTIVE_SESSION_OVERRIDE", activeUserId)
    }

    /**
     * Defaults to MdlDashboardWebViewActivity with no page target and no extras.
     */
    fun dashboardWebView(activity: Activity): Intent {
        return intentFactoryFunctions.dashboardWebView.invoke(activity)
    }

    /**
     * Besides the JSON payload, the patient id becomes the session override. There is no putExtra
     * overload for Int?, so the cast to Serializable? routes the boxed Integer through
     * putExtra(String, Serializable). An absent id stores a null value under the key rather than
     * throwing as ssoDashboard does.
     */
    fun findProvider(activity: Activity, wizardPayload: MdlFindProviderWizardPayload): Intent {
        return intentFactoryFunctions.findProvider.invoke(activity)
            .putExtra("WIZARD_PAYLOAD", JsonUtil.toJson(wizardPayload))
            .putExtra("EXTRA__ACTIVE_SESSION_OVERRIDE", wizardPayload.patient.id.orNull() as Serializable?)
    }

    /**
     * The methods from here through checkEligibilityCost follow one pattern. Their Builder slots
     * have no page target, so each Intent carries only the find-provider payload as JSON under
     * WIZARD_PAYLOAD, and the activity class alone decides the step.
     */
    fun providerList(activity: Activity, wizardPayload: MdlFindProviderWizardPayload): Intent {
        return intentFactoryFunctions.providerList.invoke(activity)
            .putExtra("WIZARD_PAYLOAD", JsonUtil.toJson(wizardPayload))
    }

    fun providerSearchCriteria(activity: Activity, wizardPayload: MdlFindProviderWizardPayload): Intent {
        return intentFactoryFunctions.providerSearchCriteria.invoke(activity)
            .putExtra("WIZARD_PAYLOAD", JsonUtil.toJson(wizardPayload))
    }

    fun requestAppointment(activity: Activity, wizardPayload: MdlFindProviderWizardPayload): Intent {
        return intentFactoryFunctions.requestAppointment.invoke(activity)
            .putExtra("WIZARD_PAYLOAD", JsonUtil.toJson(wizardPayload))
    }

    fun scheduleAppointment(activity: Activity, wizardPayload: MdlFindProviderWizardPayload): Intent {
        return intentFactoryFunctions.scheduleAppointment.invoke(activity)
            .putExtra("WIZARD_PAYLOAD", JsonUtil.toJson(wizardPayload))
    }

    fun confirmAppointment(activity: Activity, wizardPayload: MdlFindProviderWizardPayload): Intent {
        return intentFactoryFunctions.confirmAppointment.invoke(activity)
            .putExtra("WIZARD_PAYLOAD", JsonUtil.toJson(wizardPayload))
    }

    fun checkEligibilityCost(activity: Activity, wizardPayload: MdlFindProviderWizardPayload): Intent {
        return intentFactoryFunctions.checkEligibilityCost.invoke(activity)
            .putExtra("WIZARD_PAYLOAD", JsonUtil.toJson(wizardPayload))
    }

    /**
     * The My Health entries from here through myHealthLifestyle all default to MdlPageActivity.
     * The Builder gives each its own target: MEDICAL_HISTORY, PHARMACY, MY_HEALTH_MY_PROVIDERS,
     * BEHAVIORAL_HISTORY, BEHAVIORAL_HEALTH_ASSESSMENT, MEDICAL_RECORDS and LIFESTYLE. That
     * TARGET_ID is the only thing telling them apart.
     */
    fun myHealthMedicalHistory(activity: Activity): Intent {
        return intentFactoryFunctions.myHealthMedicalHistory.invoke(activity)
    }

    fun myHealthPharmacy(activity: Activity): Intent {
         return intentFactoryFunctions.myHealthPharmacy.invoke(activity)
    }

    fun myHealthMyProviders(activity: Activity): Intent {
        return intentFactoryFunctions.myHealthMyProviders.invoke(activity)
    }

    fun myHealthBehavioralHistory(activity: Activity): Intent {
        return intentFactoryFunctions.myHealthBehavioralHistory.invoke(activity)
    }

    /**
     * Distinct from behavioralHealthAssessmentTestActivity. This opens the page host with target
     * BEHAVIORAL_HEALTH_ASSESSMENT and no extras; that one opens
     * MdlBehavioralHealthAssessmentActivity with a wizard payload.
     */
    fun behavioralHealthAssessment(activity: Activity): Intent {
        return intentFactoryFunctions.behavioralHealthAssessment.invoke(activity)
    }

    fun myHealthMedicalRecords(activity: Activity): Intent {
        return intentFactoryFunctions.myHealthMedicalRecords.invoke(activity)
    }

    fun myHealthLifestyle(activity: Activity): Intent {
        return intentFactoryFunctions.myHealthLifestyle.invoke(activity)
    }

    /**
     * The disclaimer choice travels under the generic EXTRA__BOOLEAN_FLAG key. That key name is
     * the contract with the pharmacy change screen, so renaming it here alone breaks the hand-off.
     */
    fun pharmacyChangeActivity(activity: Activity, showDisclaimer: Boolean): Intent {
        return intentFactoryFunctions.pharmacyChangeActivity.invoke(activity)
            .putExtra("EXTRA__BOOLEAN_FLAG", showDisclaimer)
    }


    /**
     * The URL is passed as a plain string under EXTRA__URL_CLAIM_FORM and is not parsed or
     * validated on this side.
     */
    fun claimFormPreviewActivity(activity: Activity, url: String) : Intent {
        return intentFactoryFunctions.claimFormPreviewActivity.invoke(activity)
                .putExtra("EXTRA__URL_CLAIM_FORM", url)
    }

    /**
     * Uses the behavioral-health wizard payload type, not the find-provider one, although both go
     * under WIZARD_PAYLOAD. The receiving screen must decode the matching type.
     */
    fun behavioralHealthAssessmentTestActivity(activity: Activity,
                                                                            wizardPayload: MdlBehavioralHealthAssessmentWizardPayload): Intent {
        return intentFactoryFunctions.behavioralHealthAssessmentTestActivity.invoke(activity)
                .putExtra("WIZARD_PAYLOAD", JsonUtil.toJson(wizardPayload))
    }


    fun myHealthPediatricHistory(activity: Activity): Intent {
        return intentFactoryFunctions.myHealthPediatricHistory.invoke(activity)
    }

    fun addMedication(activity: Activity): Intent {
        return intentFactoryFunctions.addMedication.invoke(activity)
    }

    /**
     * Defaults to MdlTriadgeConfirmSwitchProviderTypeActivity with no page target; only the
     * serialized payload is added.
     */
    fun confirmTriadgeSwitchProviderType(activity: Activity,
                                  wizardPayload: MdlFindProviderWizardPayload): Intent {
        return intentFactoryFunctions.confirmTriadgeSwitchProviderType.invoke(activity)
                .putExtra("WIZARD_PAYLOAD", JsonUtil.toJson(wizardPayload))
    }

    /**
     * The target Intent is stored whole as a Parcelable extra under EXTRA__TARGET_INTENT. Any
     * flags and extras already on pTargetIntent travel inside it unchanged.
     */
    fun emailConfirmationDialog(activity: Activity, pTargetIntent: Intent): Intent {
        return intentFactoryFunctions.emailConfirmationDialog.invoke(activity)
            .putExtra("EXTRA__TARGET_INTENT", pTargetIntent)
    }

    /**
     * Builds two Intents. The outer one is the dialog, MdlSendEmailConfirmationDialogActivity by
     * default, which the Builder also gives HOME_MESSAGE_CENTER as TARGET_ID. Nested inside it is
     * the message-center home Intent built by homeMessageCenter.
     */
    fun homeMessageCenterWithEmailConfirmationDialog(activity: Activity): Intent {
        return intentFactoryFunctions
            .homeMessageCenterWithEmailConfirmationDialog.invoke(activity)
            .putExtra("EXTRA__TARGET_INTENT", homeMessageCenter(activity))
    }

    /**
     * Same as the method above, plus EXTRA__FALLBACK_INTENT: a homeDashboard Intent nested the
     * same way. The dialog Intent thus carries both the message center and the dashboard as
     * ready-made Intents.
     */
    fun homeMessageCenterWithEmailConfirmationDialogDeepLink(activity: Activity): Intent {
        return intentFactoryFunctions
            .homeMessageCenterWithEmailConfirmationDialog.invoke(activity)
            .putExtra("EXTRA__TARGET_INTENT", homeMessageCenter(activity))
            .putExtra("EXTRA__FALLBACK_INTENT", homeDashboard(activity))
    }

    /**
     * The Builder fills this slot through its addPrimaryCarePhysician method, so the names differ
     * on the two sides. MdlEditPrimaryCarePhysicianActivity is the default.
     */
    fun editPrimaryCarePhysician(activity: Activity): Intent {
        return intentFactoryFunctions.editPrimaryCarePhysician.invoke(activity)
    }

    fun addProcedure(activity: Activity): Intent {
        return intentFactoryFunctions.addProcedure.invoke(activity)
    }

    /**
     * pAllergyId goes in as a plain int. The whole allergy list is serialized into one JSON
     * string, so its size grows with the list. Android caps the total size of extras an Intent can
     * carry across processes.
     */
    fun addOrEditAllergy(activity: Activity,
                         pAllergyId: Int,
                         pPatientAllergies: List<MdlPatientAllergy>): Intent {
        return intentFactoryFunctions
            .addOrEditAllergy.invoke(activity)
            .putExtra("ALLERGY_ID", pAllergyId)
            .putExtra("PATIENT_ALLERGIES", JsonUtil.toJson(pPatientAllergies))
    }

    fun addPreexistingConditions(activity: Activity): Intent {
        return intentFactoryFunctions
                .addPreexistingConditions.invoke(activity)
    }

    /**
     * Read-only variant: SHOULD_SHOW_SEND_VIEWS is false and no PROVIDER_ID is added.
     */
    fun messagesActivity(activity: Activity, titleBarText: String): Intent {
        return intentFactoryFunctions.messagesActivity.invoke(activity)
            .putExtra("TITLE_BAR_TEXT", titleBarText)
            .putExtra("SHOULD_SHOW_SEND_VIEWS", false)
    }

    /**
     * Overload for one provider: adds PROVIDER_ID and sets SHOULD_SHOW_SEND_VIEWS to true. Which
     * overload the caller picks decides the flag; it cannot be set independently.
     */
    fun messagesActivity(activity: Activity, titleBarText: String, providerId: Int): Intent {
        return intentFactoryFunctions.messagesActivity.invoke(activity)
            .putExtra("TITLE_BAR_TEXT", titleBarText)
            .putExtra("PROVIDER_ID", providerId)
            .putExtra("SHOULD_SHOW_SEND_VIEWS", true)
    }

    /**
     * Defaults to MdlSendMessageActivity with no page target and no extras.
     */
    fun sendMessageActivity(activity: Activity): Intent {
        return intentFactoryFunctions.sendMessageActivity.invoke(activity)
    }

    /**
     * The My Account entries from here through myAccountPreferences share MdlPageActivity by
     * default. They differ only by target: ACCOUNT_DETAILS, BILLING, FAMILY, ACCOUNT_SECURITY and
     * ACCOUNT_PREFERENCES.
     */
    fun myAccountDetails(activity: Activity): Intent {
        return intentFactoryFunctions.myAccountDetails.invoke(activity)
    }

    fun myAccountBilling(activity: Activity): Intent {
        return intentFactoryFunctions.myAccountBilling.invoke(activity)
    }

    fun myAccountFamily(activity: Activity): Intent {
        return intentFactoryFunctions.myAccountFamily.invoke(activity)
    }

    fun myAccountSecurity(activity: Activity): Intent {
        return intentFactoryFunctions.myAccountSecurity.invoke(activity)
    }

    fun myAccountPreferences(activity: Activity): Intent {
        return intentFactoryFunctions.myAccountPreferences.invoke(activity)
    }


    /**
     * All three extras are always written, with the two flags stored as booleans. When
     * wizardPayload is null, the let yields null and putExtra(String, String?) stores
     * WIZARD_PAYLOAD with a null value, so the key exists but holds no JSON.
     */
    fun editBilling(activity: Activity, isProduction: Boolean, pIsEditing: Boolean, wizardPayload: MdlFindProviderWizardPayload? = null): Intent {
        return this.intentFactoryFunctions.editBilling(activity).putExtra("EXTRA__IS_PRODUCTION", isProduction).putExtra("EXTRA__IS_EDITING", pIsEditing).putExtra("WIZARD_PAYLOAD", wizardPayload?.let { JsonUtil.toJson(it) })
    }

    /**
     * supportActivity, supportFaq, supportSendMessage and supportCall all default to
     * MdlSupportActivity. The first has no page target; the other three carry FAQ, SEND_MESSAGE
     * and CALL.
     */
    fun supportActivity(activity: Activity): Intent {
        return this.intentFactoryFunctions.supportActivity(activity)
    }

    /**
     * The learn-more slot has no page target, so the title text is its only extra.
     */
    fun learnMoreActivity(activity: Activity, titleBarText: String): Intent {
        return this.intentFactoryFunctions.learnMoreActivity(activity).putExtra("TITLE_BAR_TEXT", titleBarText)
    }

    fun supportFaq(activity: Activity): Intent {
        return this.intentFactoryFunctions.supportFaq(activity)
    }

    fun supportSendMessage(activity: Activity): Intent {
        return this.intentFactoryFunctions.supportSendMessage(activity)
    }

    fun supportCall(activity: Activity): Intent {
        return this.intentFactoryFunctions.supportCall(activity)
    }

    /**
     * WIZARD_PAYLOAD here carries an MdlPatientUpcomingAppointment as JSON. The key is shared
     * across screens, but the type to decode depends on the receiver.
     */
    fun needHelp(activity: Activity, upcomingAppointment: MdlPatientUpcomingAppointment, titleBarText: String): Intent {
        return this.intentFactoryFunctions
            .needHelp(activity)
            .putExtra(
                "WIZARD_PAYLOAD",
                JsonUtil.toJson(upcomingAppointment)
            )
            .putExtra(
                "TITLE_BAR_TEXT",
                titleBarText)
    }

    /**
     * Same appointment encoding as needHelp. PATIENT_ID is added only for a non-null patientId, so
     * leaving it out means the key is absent rather than holding a default.
     */
    fun cancelAppointment(activity: Activity, upcomingAppointment: MdlPatientUpcomingAppointment, patientId: Int? = null): Intent {
        val intent = intentFactoryFunctions
            .cancelAppointment(activity)
            .putExtra(
                "WIZARD_PAYLOAD",
                JsonUtil.toJson(upcomingAppointment))
        if (patientId != null) {
            intent.putExtra("PATIENT_ID", patientId)
        }
        return intent
    }

    /**
     * The medicalHistory entries down to medicalHistoryFamilyHistory default to MdlPageActivity
     * with targets MEDICATIONS, ALLERGIES, PRE_EXISTING, PROCEDURES, VITALS and FAMILY_HISTORY.
     * The later medications, allergies and similar methods reuse those targets through separate
     * slots.
     */
    fun medicalHistoryMedications(activity: Activity): Intent {
        return this.intentFactoryFunctions.medicalHistoryMedications(activity)
    }

    fun medicalHistoryAllergies(activity: Activity): Intent {
        return this.intentFactoryFunctions.medicalHistoryAllergies(activity)
    }

    fun medicalHistoryPreExisting(activity: Activity): Intent {
        return this.intentFactoryFunctions.medicalHistoryPreExisting(activity)
    }

    fun medicalHistoryProcedures(activity: Activity): Intent {
        return this.intentFactoryFunctions.medicalHistoryProcedures(activity)
    }

    fun medicalHistoryVitals(activity: Activity): Intent {
        return this.intentFactoryFunctions.medicalHistoryVitals(activity)
    }

    fun medicalHistoryFamilyHistory(activity: Activity): Intent {
        return this.intentFactoryFunctions.medicalHistoryFamilyHistory(activity)
    }

    /**
     * The splash slot has no page target; the message is passed as given under
     * SPLASH_SCREEN_MESSAGE.
     */
    fun splashScreen(activity: Activity, splashScreenMessage: String): Intent {
        return this.intentFactoryFunctions.splashScreen(activity).putExtra("SPLASH_SCREEN_MESSAGE", splashScreenMessage)
    }

    fun onBoarding(activity: Activity): Intent {
        return this.intentFactoryFunctions.onBoarding(activity)
    }

    fun registration(activity: Activity): Intent {
        return this.intentFactoryFunctions.registration(activity)
    }

    fun registrationWebView(activity: Activity): Intent {
        return this.intentFactoryFunctions.registrationWebView(activity)
    }

    /**
     * Reads the slot the Builder fills through passwordChange; the factory and Builder names
     * differ.
     */
    fun passwordChangeWizard(activity: Activity): Intent {
        return this.intentFactoryFunctions.passwordChangeWizard(activity)
    }

    /**
     * Reads the slot the Builder fills through securityQuestionChange, singular on that side.
     */
    fun securityQuestionsChangeWizard(activity: Activity): Intent {
        return this.intentFactoryFunctions.securityQuestionsChangeWizard(activity)
    }

    /**
     * Uses the myAccountFamilyMemberDetail slot, MdlAddFamilyMemberActivity by default.
     * ELIGIBLE_MEMBER_ID is always written and is 0 when the caller omits it.
     */
    fun familyMemberDetails(activity: Activity, eligibleMemberId: Int = 0): Intent {
        return this.intentFactoryFunctions.myAccountFamilyMemberDetail(activity)
            .putExtra("ELIGIBLE_MEMBER_ID", eligibleMemberId)
    }

    /**
     * A system Intent for the locale settings screen. It bypasses the stored functions and needs
     * no activity.
     */
    fun deviceSettings(): Intent {
        return Intent(Settings.ACTION_LOCALE_SETTINGS)
    }


    /**
     * NO_HISTORY keeps the sign-in screen out of the back stack once the user navigates away, and
     * EXCLUDE_FROM_RECENTS keeps it off the recent-apps list. USERNAME defaults to an empty
     * string, and an explicit null is stored as a null value.
     */
    fun signIn(activity: Activity, pUsername: String? = ""): Intent {
        return intentFactoryFunctions.signIn(activity)
                .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                .putExtra("USERNAME", pUsername)
    }

    /**
     * APPOINTMENT_ID is the same key homeAppointments and rateConsultation use for an appointment.
     */
    fun onCallThankYou(activity: Activity, appointmentId: Int): Intent {
        return intentFactoryFunctions.onCallThankYou(activity)
            .putExtra("APPOINTMENT_ID", appointmentId)
    }

    /**
     * The appointment id goes under EXTRA__VIDEO_CONSULTATION_SESSION_ID rather than
     * APPOINTMENT_ID. The two booleans are always present; a null phoneNumber is stored as a null
     * String value.
     */
    fun frozenMountainSession(activity: Activity, appointmentId: Int, providerName: String, isFirstAvailableProvider: Boolean, isAvailableByVideoOnly: Boolean, phoneNumber: String?): Intent {
        return intentFactoryFunctions
            .frozenMountainSession(activity)
            .putExtra("EXTRA__VIDEO_CONSULTATION_SESSION_ID", appointmentId)
            .putExtra("PROVIDER_NAME", providerName)
            .putExtra("IS_FIRST_AVAILABLE_PROVIDER", isFirstAvailableProvider)
            .putExtra("IS_PROVIDER_AVAILABLE_BY_VIDEO", isAvailableByVideoOnly)
            .putExtra("PHONE_NUMBER", phoneNumber)
    }

    /**
     * Same video-session slot with no extras, so every key set by the method above is absent on
     * this Intent.
     */
    fun frozenMountainSessionWithoutParameters(activity: Activity): Intent {
        return intentFactoryFunctions.frozenMountainSession(activity)
    }

    /**
     * Uses APPOINTMENT_ID, the same key as onCallThankYou, so both screens receive the appointment
     * the same way.
     */
    fun rateConsultation(activity: Activity, appointmentId: Int): Intent {
        return intentFactoryFunctions.rateConsultation(activity)
            .putExtra("APPOINTMENT_ID", appointmentId)
    }

    /**
     * The Uri is flattened to its string form under PHOTO_DIRECTORY, so the receiver gets text and
     * has to parse it back into a Uri.
     */
    fun photoPreview(activity: Activity, photoUri: Uri, rotateSource: Boolean, useSquaredLayout: Boolean): Intent {
        return intentFactoryFunctions.photoPreview(activity)
            .putExtra("PHOTO_DIRECTORY", photoUri.toString())
            .putExtra("EXTRA__ROTATE_URI_SOURCE", rotateSource)
            .putExtra("EXTRA__USE_SQUARED_LAYOUT", useSquaredLayout)
    }

    /**
     * Shares the PHOTO_DIRECTORY and EXTRA__ROTATE_URI_SOURCE keys with photoPreview. It adds
     * EXTRA__UPLOAD in place of the squared-layout flag and defaults to
     * MdlAddDocumentPreviewActivity.
     */
    fun documentPreview(activity: Activity, photoUri: Uri, rotateSource: Boolean, pUpload: Boolean): Intent {
        return intentFactoryFunctions.documentPreview(activity)
                .putExtra("PHOTO_DIRECTORY", photoUri.toString())
                .putExtra("EXTRA__ROTATE_URI_SOURCE", rotateSource)
                .putExtra("EXTRA__UPLOAD", pUpload)
    }

    /**
     * MediaStore.EXTRA_OUTPUT asks the camera app to write the full-size image to fileUri instead
     * of returning only a small bitmap. The intent and Uri are then passed to
     * ImageUtil.grantUriPermissions before the intent is returned.
     */
    fun systemCamera(fileUri: Uri): Intent {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        ImageUtil.grantUriPermissions(intent, fileUri)
        return intent
    }

    fun systemGallery(): Intent {
        return Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            .setType("image/*")
    }

    fun systemDocumentGallery(): Intent {
        return Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            .setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES,
                    arrayOf("image/jpg", "image/jpeg",
                            "image/gif",
                            "image/png",
                            "application/pdf",
                            "application/msword",
                            "text/plain",
                            "application/excel",
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                            "text/comma-separated-values",
                            "application/vnd.ms-excel"
                    ))
    }

    @Throws(MdlNoAppException::class)
    fun systemDocumentPreview(savedDocument: Uri, mimeType: String?): Intent {
        // setFlags replaces rather than adds, so the read grant is the only flag. A null mimeType
        // leaves the type unset, and resolution then depends on the Uri alone.
        val baseViewerIntent = Intent(Intent.ACTION_VIEW)
                .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setDataAndType(savedDocument, mimeType)

        return checkForAppsToView(baseViewerIntent, savedDocument)
    }

    // Falls back to the store page of a recommended viewer when no installed app can open the document.
    @Throws(MdlNoAppException::class)
    private fun checkForAppsToView(intent: Intent, savedDocument: Uri): Intent {
        // Uses the application's PackageManager, so the check needs no activity or Context
        // argument.
        val packageManager = MdlApplicationSupport.getApplication().packageManager
        // MATCH_DEFAULT_ONLY keeps only activities that declare CATEGORY_DEFAULT, which
        // startActivity needs to resolve an implicit Intent. Any match returns the viewer intent
        // as it is.
        val activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        val isIntentSafe = activities.isNotEmpty()
        if (isIntentSafe) return intent

        // The extension comes from the Uri's string form; for example, a path ending in report.pdf
        // yields pdf. FwfFileType.getByExtension maps it to a file type, whose recommendedViewer
        // may be null.
        val extension = MimeTypeMap.getFileExtensionFromUrl(savedDocument.toString())
        val fileType = FwfFileType.getByExtension(extension)
        val recommendedViewer = fileType.recommendedViewer

        // A store link is returned only when the file type names a recommended viewer and some app
        // handles market links. Otherwise the localized fwf__no_app_exception message is thrown.
        return if (recommendedViewer != null && hasPlayStore(packageManager)) {
            Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("market://details?id=$recommendedViewer"))
        } else {
            throw MdlNoAppException(MdlApplicationSupport.getString(com.raldafen.mdlcore.R.string.fwf__no_app_exception))
        }
    }

    // The Play Store is considered present when something can handle a market search link.
    private fun hasPlayStore(packageManager: PackageManager): Boolean {
        // Only whether a market: search URI resolves matters here; the query word has no effect on
        // the result. Flags 0 means matches do not need CATEGORY_DEFAULT.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=dummy"))
        val activities = packageManager.queryIntentActivities(intent, 0)
        return activities.isNotEmpty()
    }

    /**
     * ACTION_CALL places the call directly instead of opening the dialer, so starting it requires
     * the CALL_PHONE permission. The number goes into the tel: URI exactly as given.
     */
    fun makeSupportCall(telephoneNumber: CharSequence): Intent {

        return Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:$telephoneNumber"))
    }

    /**
     * IS_USERNAME is the only extra that separates the two uses of this shared credentials screen.
     * USERNAME may be null and is then stored as a null value.
     */
    fun forgotCredentials(activity: Activity, isUsername: Boolean, username: String?): Intent {
        return this.intentFactoryFunctions.forgotCredentials(activity)
                .putExtra("IS_USERNAME", isUsername)
                .putExtra("USERNAME", username)
    }

    fun forgotPassword(activity: Activity, username: String): Intent {
        return this.intentFactoryFunctions.forgotPassword(activity)
                .putExtra("USERNAME", username)
    }

    fun forgotUsername(activity: Activity): Intent {
        return this.intentFactoryFunctions.forgotUsername(activity)
    }

    /**
     * Same session lookup as ssoDashboard, written inline: missing sign-in info or a missing id
     * throws NullPointerException. The Builder also gives this slot PASSWORD_VALIDATION as
     * TARGET_ID, so the Intent carries both extras.
     */
    fun resumeSessionPassword(activity: Activity): Intent {
        return this.intentFactoryFunctions.resumeSessionPassword(activity)
                .putExtra("EXTRA__ACTIVE_SESSION_OVERRIDE", MdlApplicationSupport.getSessionCenter().activeSession.userSession.signInUserInfo.orNull()?.id?.orNull() ?: throw NullPointerException("ActiveUserId must not be Null!!!"))
    }

    fun aboutRaldafen(activity: Activity): Intent {
        return this.intentFactoryFunctions.aboutRaldafen(activity)
    }

    fun inviteParticipant(activity: Activity, appointmentId: Int): Intent {
        return this.intentFactoryFunctions.inviteParticipant(activity)
                .putExtra("PROVIDER_ID", appointmentId)
    }

    /**
     * EXTRA_EMAIL must be a String array, hence arrayOf with the single recipient. text/html as
     * the type limits ACTION_SEND to apps that accept it, and no body text is added.
     */
    fun sendSupportEmail(recipientAddress: String, subject: String): Intent {
        return Intent(Intent.ACTION_SEND)
            .setType("text/html")
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(recipientAddress))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
    }

    /**
     * ACTION_MAIN with CATEGORY_APP_EMAIL opens the email app's main screen rather than a compose
     * screen, so nothing is prefilled.
     */
    fun launchEmailClient(): Intent {
        return Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL)
    }

    /**
     * Title, message and number are passed through as given. A null supportNumber is stored as a
     * null String under its key.
     */
    fun callSupportDialog(activity: Activity, title: String, message: String, supportNumber: String?): Intent {
        return intentFactoryFunctions.callSupportDialog(activity)
                .putExtra("EXTRA__ACTIVITY_CALL_SUPPORT_DIALOG_TITLE", title)
                .putExtra("EXTRA__ACTIVITY_CALL_SUPPORT_DIALOG_MESSAGE", message)
                .putExtra("EXTRA__ACTIVITY_CALL_SUPPORT_DIALOG_NUMBER", supportNumber)
    }


    fun accountAuthorizationModal(activity: Activity): Intent =
        intentFactoryFunctions.accountAuthorizationModal(activity)

    /**
     * id.get() on the Guava Optional throws IllegalStateException when the member has no id, so
     * this only works for members with an id. A missing email becomes an empty string through
     * or("").
     */
    fun accountActivationModal(activity: Activity, familyMember: MdlFamilyMemberDisplayable): Intent =
        intentFactoryFunctions.accountActivationModal(activity)
            .putExtra("PATIENT_ID", familyMember.id.get())
            .putExtra("EXTRA__EMAIL", familyMember.email.or(""))

    /**
     * Unlike accountActivationModal, the values come already unwrapped from an EditEmail action.
     * The member's name goes under the USERNAME key.
     */
    fun editEmailDialog(activity: Activity, familyMember: MdlFamilyAction.EditEmail): Intent =
        intentFactoryFunctions.editEmailDialog(activity)
            .putExtra("PATIENT_ID", familyMember.patientId)
            .putExtra("EXTRA__EMAIL", familyMember.email)
            .putExtra("USERNAME", familyMember.name)

    /**
     * Reads the successfullModal slot, which the Builder fills through successfulModal. The
     * primary name goes under USERNAME.
     */
    fun successModal(activity: Activity, pPrimaryName: String): Intent =
        intentFactoryFunctions.successfullModal(activity)
            .putExtra("USERNAME", pPrimaryName)

    fun breakdownModal(activity: Activity, pMessage: String): Intent =
        intentFactoryFunctions.breakdownModal(activity)
            .putExtra("MESSAGE", pMessage)

    /**
     * The balance is stored as a Double under EXTRA__PENDING_BALANCE, with no rounding or
     * formatting on this side.
     */
    fun pendingBalancePaymentScreen(activity: Activity, pPendingBalance: Double): Intent =
        intentFactoryFunctions.pendingBalancePaymentScreen(activity)
            .putExtra("EXTRA__PENDING_BALANCE", pPendingBalance)

    fun cancelRequestedAppointmentModal(activity: Activity, pAppointmentId: Int): Intent =
        intentFactoryFunctions.cancelRequestedAppointmentModal(activity)
            .putExtra("APPOINTMENT_ID", pAppointmentId)

    /**
     * The requested appointment is serialized under WIZARD_PAYLOAD, the same key the find-provider
     * screens use for their payload.
     */
    fun confirmRequestedAppointmentModal(activity: Activity, wizardPayload: MdlPatientRequestedAppointment): Intent =
        intentFactoryFunctions.confirmRequestedAppointmentModal(activity)
            .putExtra("WIZARD_PAYLOAD", JsonUtil.toJson(wizardPayload))

    /**
     * Android picks the handler from the Uri scheme. Nothing here checks that one exists, and
     * starting an unresolvable implicit Intent throws ActivityNotFoundException.
     */
    fun openExternalApp(url: Uri): Intent =
        Intent(Intent.ACTION_VIEW, url)

    /**
     * Browser.EXTRA_HEADERS is a Bundle of header names and values that browsers honoring it add
     * to the request. The token is sent as the Authorization value exactly as passed, with no
     * prefix added here.
     */
    fun openExternalClaimReport(url: Uri, token: String): Intent =
        Intent(Intent.ACTION_VIEW, url).apply {
            putExtra(Browser.EXTRA_HEADERS, Bundle().apply {
                putString("Authorization", token)
            })
        }

    /**
     * Opens the calendar's insert screen prefilled rather than writing an event, so no calendar
     * permission is needed. The begin and end times are milliseconds since the epoch, as
     * CalendarContract expects, and the event is marked busy.
     */
    fun createEventCalendarIntent(
        startTime: Long,
        endTime: Long,
        eventTitle: String,
        eventDescription: String
    ): Intent {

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
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

    /**
     * Prefers the deep-link Intent from BreakthroughUtil. When that returns null, it falls back to
     * appStoreForPackage with a fixed package name.
     */
    fun breakthroughApplication(activity: Activity): Intent =
        BreakthroughUtil.getBTDeepLinkIntent(activity) ?: appStoreForPackage(activity, "com.breakthrough.mobile")

    /** Page Screens */

    fun medications(activity: Activity): Intent =
        intentFactoryFunctions.medications(activity)

    /**
     * These page slots are separate from the medicalHistory ones but default to the same
     * MdlPageActivity and targets. The two sets can point at different classes while sending the
     * same TARGET_ID.
     */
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

    /**
     * Defaults to MdlProviderProfileActivity with no page target; only the serialized payload is
     * added.
     */
    fun providerProfile(activity: Activity, wizardPayload: MdlFindProviderWizardPayload): Intent =
        intentFactoryFunctions.providerProfile(activity)
            .putExtra("WIZARD_PAYLOAD", JsonUtil.toJson(wizardPayload))

    /**
     * The after-consultation flag goes under EXTRA__IS_AFTER_CONSULTATION_DIALOG. This method
     * reads the slot named alertForSpecialist.
     */
    fun alertForSpecialistReferral(activity: Activity, isAfterConsultation: Boolean): Intent =
        intentFactoryFunctions.alertForSpecialist(activity)
            .putExtra("EXTRA__IS_AFTER_CONSULTATION_DIALOG", isAfterConsultation)

    /**
     * The return type is inferred as Intent from putExtra. The message goes under
     * EXTRA__PRIMARY_CARE_PROVIDER_MESSAGE for MdlSelectPrimaryCareProviderOptInActivity by
     * default.
     */
    fun primaryCarePhysician(activity: Activity, message: String) =
        intentFactoryFunctions.primaryCarePhysician(activity)
            .putExtra("EXTRA__PRIMARY_CARE_PROVIDER_MESSAGE", message)

    /**
     * Defaults to MdlExtraInformationAnnouncementActivity with no page target and no extras.
     */
    fun coronavirusInformation(activity: Activity): Intent =
        intentFactoryFunctions.coronavirusInformation(activity)

    /**
     * SDK_INT > N_MR1 means API 26 and up, where the settings screen takes the package from
     * android.provider.extra.APP_PACKAGE. On API 25 and below, the older app_package and app_uid
     * keys are used; a device on API 24, for example, gets both the package name and the app's
     * uid.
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

    /**
     * ssoFindProvider and homeFindProvider are separate slots that both default to MdlPageActivity
     * with FIND_PROVIDER.
     */
    fun ssoFindProvider(activity: Activity): Intent =
        intentFactoryFunctions.ssoFindProvider(activity)

    /**
     * MESSAGE_CENTER is a different target from the HOME_MESSAGE_CENTER used by homeMessageCenter.
     */
    fun messageCenter(activity: Activity): Intent =
        intentFactoryFunctions.messageCenter(activity)

    fun familyMembers(activity: Activity): Intent =
        intentFactoryFunctions.familyMembers(activity)

    fun myProviders(activity: Activity): Intent =
        intentFactoryFunctions.myProviders(activity)

    fun assessment(activity: Activity): Intent =
        intentFactoryFunctions.assessment(activity)

    /**
     * Sends MY_ACCOUNT to MdlPageActivity, while homeMyAccount sends the same target to
     * MdlHomeActivity. The slot, not the target, decides which activity receives it.
     */
    fun myAccount(activity: Activity): Intent =
        intentFactoryFunctions.myAccount(activity)

    /**
     * Same payload and session-override pair as findProvider, including the Serializable? cast for
     * the nullable patient id. The Builder adds PROVIDER_TYPES as TARGET_ID.
     */
    fun providerTypes(activity: Activity, wizardPayload: MdlFindProviderWizardPayload): Intent =
        intentFactoryFunctions.providerTypes(activity)
            .putExtra("WIZARD_PAYLOAD", JsonUtil.toJson(wizardPayload))
            .putExtra("EXTRA__ACTIVE_SESSION_OVERRIDE", wizardPayload.patient.id.orNull() as Serializable?)

    /**
     * futureVisitDetails and pastVisitDetails both use WIZARD_PAYLOAD but encode different types:
     * MdlPatientUpcomingAppointment here and MdlPatientAppointment below. Their targets are
     * FUTURE_VISIT_DETAILS and PAST_VISIT_DETAILS.
     */
    fun futureVisitDetails(activity: Activity, pAppointment: MdlPatientUpcomingAppointment): Intent =
        intentFactoryFunctions.futureVisitDetails(activity)
            .putExtra("WIZARD_PAYLOAD", JsonUtil.toJson(pAppointment))

    fun pastVisitDetails(activity: Activity, pAppointment: MdlPatientAppointment): Intent =
        intentFactoryFunctions.pastVisitDetails(activity)
            .putExtra("WIZARD_PAYLOAD", JsonUtil.toJson(pAppointment))

    /**
     * Target LEARN_MORE_ANNUAL_WELLNESS on MdlPageActivity, with no extras.
     */
    fun learnMoreAnnualWellnessPage(activity: Activity): Intent =
        intentFactoryFunctions.learnMoreAnnualWellnessPage(activity)

    /**
     * Collects one (Activity) -> Intent function per screen slot into the functions builder, and
     * build() wraps the result. Every slot method returns this Builder for chaining. The activity
     * class and page target are captured when the slot method runs, not when an Intent is made.
     */
    class Builder {

        // The Builder's only state. Every slot method writes into it and build() reads from it.
        private val mIntentFactoryFunctionsBuilder = MdlIntentFactoryFunctions.builder()

        // Generic slot writer: it captures activityClass and pageTarget in a new function and
        // hands it to setter. setter is a bound reference to a method of the functions builder, or
        // a lambda calling one. apply returns this Builder.
        private fun set(
            setter: ((Activity) -> Intent) -> Unit,
            activityClass: Class<out Activity>,
            pageTarget: MdlPageTarget? = null
        ) = apply {
            // newIntentFunctionFactory returns only a closure; no Intent exists until the stored
            // function is invoked with an Activity.
            val function = newIntentFunctionFactory(activityClass, pageTarget)
            setter(function)
        }

        // Has no initializer and is assigned in init, which runs during construction, so it is set
        // before any slot method can call set.
        private val newIntentFunctionFactory: (Class<out Activity>, MdlPageTarget?) -> (Activity) -> Intent

        // Builds the factory in two steps: a three-argument base function that creates the Intent,
        // and a curried wrapper that fixes class and target ahead of time.
        init {
            // The page target's name goes under TARGET_ID, the key the target screens read. When no
            // page target is given, no extra is added.
            val baseNewIntentFunction: (Activity, Class<out Activity>, MdlPageTarget?) -> Intent =
                { activity, activityClass, pageTarget ->
                    Intent(activity, activityClass).apply {
                        // Carries the page to open on the target screen
                        pageTarget?.let { putExtra("TARGET_ID", it.name) }
                    }
                }
            // Currying step. Calling it with MdlHomeActivity and DASHBOARD returns a function
            // that, for any activity, builds Intent(activity, MdlHomeActivity) with TARGET_ID from
            // DASHBOARD's name. Each call yields a new Intent, so one caller's putExtra never
            // leaks into another Intent.
            newIntentFunctionFactory = { activityClass, pageTarget ->
                { activity -> baseNewIntentFunction(activity, activityClass, pageTarget) }
            }
        }

        /** NEW INTENT FUNCTIONS */

        fun home(activityClass: Class<out Activity>) = set(
            mIntentFactoryFunctionsBuilder::homeActivity,
            activityClass = activityClass
        )

        // Unlike home, which leaves TARGET_ID out, this and the other home slots attach a page
        // target. Intents for the same home activity class are then told apart only by that extra.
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

        // No page target; the outer editAppointmentPatientInfo adds the find-provider payload as
        // the only data.
        fun editAppointmentPatientInfo(activityClass: Class<out Activity>) = set(
            mIntentFactoryFunctionsBuilder::editAppointmentPatientInfo,
            activityClass = activityClass
        )

        // Passes the functions builder's result to the private constructor, which only code inside
        // MdlIntentFactory, such as this Builder, can call.
        fun build() = MdlIntentFactory(mIntentFactoryFunctionsBuilder.build())



        fun homeMyHealth(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::homeMyHealth, activityClass, MdlPageTarget.MY_HEALTH)
        }

        fun primeMarketplace(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::primeMarketplace, activityClass, MdlPageTarget.PRIME_MARKETPLACE_WEB_VIEW)
        }

        fun sophieTriage(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::sophieTriage, activityClass, MdlPageTarget.SOPHIE_TRIAGE_WEB_VIEW)
        }

        fun homeMessageCenter(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::homeMessageCenter, activityClass, MdlPageTarget.HOME_MESSAGE_CENTER)
        }

        fun homeMyAccount(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::homeMyAccount, activityClass, MdlPageTarget.MY_ACCOUNT)
        }

        fun ssoDashboard(activityClass: Class<out Activity>): Builder {
            // Slots that pass null as pageTarget produce Intents with no TARGET_ID. Those screens
            // depend on other extras, or none.
            return set(mIntentFactoryFunctionsBuilder::ssoDashboard, activityClass, null)
        }

        fun dashboardWebView(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::dashboardWebView, activityClass, null)
        }

        fun findProvider(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::findProvider, activityClass, null)
        }

        fun providerList(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::providerList, activityClass, null)
        }

        fun providerSearchCriteria(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::providerSearchCriteria, activityClass, null)
        }

        fun providerProfile(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::providerProfile, activityClass, null)
        }

        fun requestAppointment(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::requestAppointment, activityClass, null)
        }

        fun scheduleAppointment(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::scheduleAppointment, activityClass, null)
        }

        fun confirmAppointment(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::confirmAppointment, activityClass, null)
        }

        fun checkEligibilityCost(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::checkEligibilityCost, activityClass, null)
        }

        fun myHealthMedicalHistory(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::myHealthMedicalHistory, activityClass, MdlPageTarget.MEDICAL_HISTORY)
        }

        fun myHealthPharmacy(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::myHealthPharmacy, activityClass, MdlPageTarget.PHARMACY)
        }

        fun learnMoreAnnualWellnessPage(activityClass: Class<out Activity>): Builder {
            return set(
                mIntentFactoryFunctionsBuilder::learnMoreAnnualWellnessPage,
                activityClass,
                MdlPageTarget.LEARN_MORE_ANNUAL_WELLNESS
            )
        }

        fun myHealthMyProviders(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::myHealthMyProviders, activityClass, MdlPageTarget.MY_HEALTH_MY_PROVIDERS)
        }

        fun myHealthBehavioralHistory(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::myHealthBehavioralHistory, activityClass, MdlPageTarget.BEHAVIORAL_HISTORY)
        }

        fun behavioralHealthAssessment(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::behavioralHealthAssessment, activityClass, MdlPageTarget.BEHAVIORAL_HEALTH_ASSESSMENT)
        }

        fun myHealthMedicalRecords(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::myHealthMedicalRecords, activityClass, MdlPageTarget.MEDICAL_RECORDS)
        }

        fun myHealthLifestyle(activityClass: Class<out Activity>): Builder {
            return set(mIntentFactoryFunctionsBuilder::myHealthLifestyle, activityClass, MdlPageTarget.LIFESTYLE)
        }





        fun behavioralHealthAssessmentTestActivity(
            activityClass: Class<out Activity>
        ): Builder {
            // set already returns this Builder, so the outer apply returns the same object.
            return apply { set(mIntentFactoryFunctionsBuilder::behavioralHealthAssessmentTestActivity, activityClass, null) }
        }

        fun pharmacyChangeActivity(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::pharmacyChangeActivity, activityClass, null) }
        }

        fun claimFormPreviewActivity(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::claimFormPreviewActivity, activityClass, null) }
        }

        fun myHealthPediatricHistory(
            activityClass: Class<out Activity>
        ): Builder {
            // Unlike the slots around it, this one attaches a page target, PEDIATRIC_HISTORY,
            // because the default host is the shared MdlPageActivity.
            return apply { set(mIntentFactoryFunctionsBuilder::myHealthPediatricHistory, activityClass, MdlPageTarget.PEDIATRIC_HISTORY) }
        }

        fun myAccountFamilyMemberDetail(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::myAccountFamilyMemberDetail, activityClass, null) }
        }

        fun addMedication(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::addMedication, activityClass, null) }
        }

        fun confirmTriadgeSwitchProviderType(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::confirmTriadgeSwitchProviderType, activityClass, null) }
        }

        fun emailConfirmationDialog(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::emailConfirmationDialog, activityClass, null) }
        }

        fun homeMessageCenterWithEmailConfirmationDialog(
            activityClass: Class<out Activity>
        ): Builder {
            // The email confirmation dialog slot gets HOME_MESSAGE_CENTER as its target. Its
            // Intent therefore carries the same TARGET_ID as the homeMessageCenter Intent nested
            // inside it.
            return apply { set(mIntentFactoryFunctionsBuilder::homeMessageCenterWithEmailConfirmationDialog, activityClass, MdlPageTarget.HOME_MESSAGE_CENTER) }
        }

        fun addPrimaryCarePhysician(
            activityClass: Class<out Activity>
        ): Builder {
            // Fills the editPrimaryCarePhysician slot, which the outer editPrimaryCarePhysician
            // method reads.
            return apply { set(mIntentFactoryFunctionsBuilder::editPrimaryCarePhysician, activityClass, null) }
        }

        fun addProcedure(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::addProcedure, activityClass, null) }
        }

        fun addOrEditAllergy(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::addOrEditAllergy, activityClass, null) }
        }

        fun addPreexistingConditions(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::addPreexistingConditions, activityClass, null) }
        }

        fun messagesActivity(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::messagesActivity, activityClass, null) }
        }

        fun sendMessageActivity(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::sendMessageActivity, activityClass, null) }
        }

        fun myAccountDetails(
            activityClass: Class<out Activity>
        ): Builder {
            // ACCOUNT_DETAILS is what distinguishes this Intent from the other MdlPageActivity
            // slots in the My Account group.
            return apply { set(mIntentFactoryFunctionsBuilder::myAccountDetails, activityClass, MdlPageTarget.ACCOUNT_DETAILS) }
        }

        fun coronavirusInformation(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::coronavirusInformation, activityClass, null) }
        }

        fun myAccountBilling(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::myAccountBilling, activityClass, MdlPageTarget.BILLING) }
        }

        fun myAccountFamily(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::myAccountFamily, activityClass, MdlPageTarget.FAMILY) }
        }

        fun myAccountSecurity(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::myAccountSecurity, activityClass, MdlPageTarget.ACCOUNT_SECURITY) }
        }

        fun myAccountPreferences(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::myAccountPreferences, activityClass, MdlPageTarget.ACCOUNT_PREFERENCES) }
        }

        fun editBilling(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::editBilling, activityClass, null) }
        }

        fun supportActivity(
            activityClass: Class<out Activity>
        ): Builder {
            return apply { set(mIntentFactoryFunctionsBuilder::supportActivity, activityClass, null) }
        }





        // From here, slots are passed as lambdas that call the functions builder instead of as
        // method references. The effect is the same, and the method returns this explicitly
        // instead of set's result.
        fun learnMoreActivity(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.learnMoreActivity(it) }, activityClass, null)
            return this
        }

        fun supportFaq(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.supportFaq(it) }, activityClass, MdlPageTarget.FAQ)
            return this
        }

        fun supportSendMessage(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.supportSendMessage(it) }, activityClass, MdlPageTarget.SEND_MESSAGE)
            return this
        }

        fun supportCall(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.supportCall(it) }, activityClass, MdlPageTarget.CALL)
            return this
        }

        fun needHelp(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.needHelp(it) }, activityClass, null)
            return this
        }

        fun cancelAppointment(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.cancelAppointment(it) }, activityClass, null)
            return this
        }

        fun medicalHistoryMedications(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.medicalHistoryMedications(it) }, activityClass, MdlPageTarget.MEDICATIONS)
            return this
        }

        fun medicalHistoryAllergies(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.medicalHistoryAllergies(it) }, activityClass, MdlPageTarget.ALLERGIES)
            return this
        }

        fun medicalHistoryPreExisting(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.medicalHistoryPreExisting(it) }, activityClass, MdlPageTarget.PRE_EXISTING)
            return this
        }

        fun medicalHistoryProcedures(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.medicalHistoryProcedures(it) }, activityClass, MdlPageTarget.PROCEDURES)
            return this
        }

        fun medicalHistoryVitals(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.medicalHistoryVitals(it) }, activityClass, MdlPageTarget.VITALS)
            return this
        }

        fun medicalHistoryFamilyHistory(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.medicalHistoryFamilyHistory(it) }, activityClass, MdlPageTarget.FAMILY_HISTORY)
            return this
        }


        fun callSupportDialog(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.callSupportDialog(it) }, activityClass, null)
            return this
        }

        fun accountAuthorizationModal(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.accountAuthorizationModal(it) }, activityClass, null)
            return this
        }

        fun accountActivationModal(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.accountActivationModal(it) }, activityClass, null)
            return this
        }

        fun editEmailDialog(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.editEmailDialog(it) }, activityClass, null)
            return this
        }

        // Fills the successfullModal slot, spelled that way on the functions builder and read by
        // the outer successModal.
        fun successfulModal(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.successfullModal(it) }, activityClass, null)
            return this
        }

        fun breakdownModal(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.breakdownModal(it) }, activityClass, null)
            return this
        }

        fun cancelRequestedAppointmentModal(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.cancelRequestedAppointmentModal(it) }, activityClass, null)
            return this
        }

        fun pendingBalancePaymentScreen(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.pendingBalancePaymentScreen(it) }, activityClass, null)
            return this
        }

        fun confirmRequestedAppointmentModal(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.confirmRequestedAppointmentModal(it) }, activityClass, null)
            return this
        }

        fun splashScreen(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.splashScreen(it) }, activityClass, null)
            return this
        }

        // Fills the passwordChangeWizard slot, which the outer passwordChangeWizard reads.
        fun passwordChange(activityClass: Class<out Activity>): Builder {
            set({ mIntentFactoryFunctionsBuilder.passwordChangeWizard(it) }, activityClass, null)
            return this
        }




        // MdlIntentFactory.Builder is the same type as Builder in the other slot methods, so
        // chaining works across both styles.
        fun onBoarding(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::onBoarding, activityClass, null)
            return this
        }

        fun registration(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::registration, activityClass, null)
            return this
        }

        fun registrationWebView(activityClass: Class<out Activity>):
                MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::registrationWebView, activityClass, null)
            return this
        }

        fun signIn(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::signIn, activityClass, null)
            return this
        }

        fun onCallThankYou(activityClass: Class<out Activity>):
                MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::onCallThankYou, activityClass, null)
            return this
        }

        fun frozenMountainSession(activityClass: Class<out Activity>):
                MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::frozenMountainSession, activityClass, null)
            return this
        }

        fun rateConsultation(activityClass: Class<out Activity>):
                MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::rateConsultation, activityClass, null)
            return this
        }

        // Fills securityQuestionsChangeWizard, which the outer method of the same name reads.
        fun securityQuestionChange(
                activityClass: Class<out Activity>
        ): MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::securityQuestionsChangeWizard, activityClass, null)
            return this
        }

        fun photoPreview(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::photoPreview, activityClass, null)
            return this
        }

        fun documentPreview(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::documentPreview, activityClass, null)
            return this
        }

        fun forgotCredentials(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::forgotCredentials, activityClass, null)
            return this
        }

        fun forgotPassword(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::forgotPassword, activityClass, null)
            return this
        }

        fun forgotUsername(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::forgotUsername, activityClass, null)
            return this
        }

        // PASSWORD_VALIDATION is paired with the session override that the outer
        // resumeSessionPassword adds, so that Intent carries both.
        fun resumeSessionPassword(activityClass: Class<out Activity>):
                MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::resumeSessionPassword, activityClass,
                    MdlPageTarget.PASSWORD_VALIDATION)
            return this
        }

        fun aboutRaldafen(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::aboutRaldafen, activityClass, null)
            return this
        }

        fun inviteParticipant(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::inviteParticipant, activityClass, null)
            return this
        }

        // A separate slot from medicalHistoryMedications with the same MEDICATIONS target, so the
        // two can point at different classes while sending the same TARGET_ID.
        fun medications(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(
                    mIntentFactoryFunctionsBuilder::medications, activityClass,
                    MdlPageTarget.MEDICATIONS
            )
            return this
        }

        fun allergies(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(
                    mIntentFactoryFunctionsBuilder::allergies, activityClass,
                    MdlPageTarget.ALLERGIES
            )
            return this
        }

        fun preexistingConditions(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(
                    mIntentFactoryFunctionsBuilder::preexistingConditions, activityClass,
                    MdlPageTarget.PRE_EXISTING
            )
            return this
        }

        fun procedures(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(
                    mIntentFactoryFunctionsBuilder::procedures, activityClass,
                    MdlPageTarget.PROCEDURES
            )
            return this
        }

        fun vitals(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::vitals, activityClass,
                    MdlPageTarget.VITALS)
            return this
        }

        fun familyHistory(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::familyHistory, activityClass,
                    MdlPageTarget.FAMILY_HISTORY)
            return this
        }

        // Fills alertForSpecialist, which the outer alertForSpecialistReferral reads.
        fun alertForSpecialist(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::alertForSpecialist, activityClass, null)
            return this
        }

        fun primaryCarePhysician(activityClass: Class<out Activity>): MdlIntentFactory.Builder {
            set(mIntentFactoryFunctionsBuilder::primaryCarePhysician, activityClass, null)
            return this
        }





        // Same FIND_PROVIDER target as homeFindProvider. Because they are separate slots, the two
        // entry points can be given different activity classes.
        fun ssoFindProvider(activityClass: Class<out Activity>): Builder {
            return apply {
                set(
                    { mIntentFactoryFunctionsBuilder.ssoFindProvider(it) },
                    activityClass,
                    MdlPageTarget.FIND_PROVIDER
                )
            }
        }

        fun messageCenter(activityClass: Class<out Activity>): Builder {
            return apply {
                set(
                    { mIntentFactoryFunctionsBuilder.messageCenter(it) },
                    activityClass,
                    MdlPageTarget.MESSAGE_CENTER
                )
            }
        }

        // FAMILY_MEMBERS here is a different target from the FAMILY target used by
        // myAccountFamily.
        fun familyMembers(activityClass: Class<out Activity>): Builder {
            return apply {
                set(
                    { mIntentFactoryFunctionsBuilder.familyMembers(it) },
                    activityClass,
                    MdlPageTarget.FAMILY_MEMBERS
                )
            }
        }

        fun myProviders(activityClass: Class<out Activity>): Builder {
            return apply {
                set(
                    { mIntentFactoryFunctionsBuilder.myProviders(it) },
                    activityClass,
                    MdlPageTarget.MY_PROVIDERS
                )
            }
        }

        fun assessment(activityClass: Class<out Activity>): Builder {
            return apply {
                set(
                    { mIntentFactoryFunctionsBuilder.assessment(it) },
                    activityClass,
                    MdlPageTarget.ASSESSMENT
                )
            }
        }

        fun myAccount(activityClass: Class<out Activity>): Builder {
            return apply {
                set(
                    { mIntentFactoryFunctionsBuilder.myAccount(it) },
                    activityClass,
                    MdlPageTarget.MY_ACCOUNT
                )
            }
        }

        // PROVIDER_TYPES target; the outer providerTypes adds the payload and the session override
        // on top of it.
        fun providerTypes(activityClass: Class<out Activity>): Builder {
            return apply {
                set(
                    { mIntentFactoryFunctionsBuilder.providerTypes(it) },
                    activityClass,
                    MdlPageTarget.PROVIDER_TYPES
                )
            }
        }

        // FUTURE_VISIT_DETAILS target for the page host; the outer method adds the serialized
        // upcoming appointment.
        fun futureVisitDetails(activityClass: Class<out Activity>): Builder {
            return apply {
                set(
                    { mIntentFactoryFunctionsBuilder.futureVisitDetails(it) },
                    activityClass,
                    MdlPageTarget.FUTURE_VISIT_DETAILS
                )
            }
        }

        // PAST_VISIT_DETAILS target; the outer method adds an MdlPatientAppointment as JSON under
        // WIZARD_PAYLOAD.
        fun pastVisitDetails(activityClass: Class<out Activity>): Builder {
            return apply {
                set(
                    { mIntentFactoryFunctionsBuilder.pastVisitDetails(it) },
                    activityClass,
                    MdlPageTarget.PAST_VISIT_DETAILS
                )
            }
        }
    }
}
