package com.raldafen.mdlcore.application.configuration

import android.app.Activity
import android.content.Intent
import com.google.common.base.Optional
import com.raldafen.mdlcore.activity.behavioralhealthassessment.wizard.step.payload.MdlBehavioralHealthAssessmentWizardPayload
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.application.MdlSessionCenter
import com.raldafen.models.model.MdlPatientAllergy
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
    }

    /* *** PUBLIC METHODS *** */

    fun goHome(activity: Activity): Intent {
        // FLAG_ACTIVITY_CLEAR_TOP makes Android finish every activity above an existing home
        // instance in the task, so returning home does not stack a second copy.
        return intentFactoryFunctions.homeActivity
            .invoke(activity)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    fun homeActivity(activity: Activity): Intent {
        return intentFactoryFunctions.homeActivity.invoke(activity)
    }

    fun homeDashboard(activity: Activity): Intent {
        return intentFactoryFunctions.homeDashboard.invoke(activity)
    }

    fun homeAppointments(activity: Activity,
                         pageTarget: MdlPageTarget? = null,
                         appointmentId: Int? = null,
                         placeComingFrom: String? = null): Intent {
        // The page target is always written, even when null. The appointment id and source below
        // are added only when given, so the receiver sees those keys as absent rather than set to
        // null.
        val intent = intentFactoryFunctions.homeAppointments.invoke(activity)
            .putExtra("EXTRA__PAGE_TO_SHOW", JsonUtil.toJson(pageTarget))

        appointmentId?.let {
            intent.putExtra("APPOINTMENT_ID", it)
        }

        placeComingFrom?.let {
            intent.putExtra("EXTRA__ACTIVITY_SOURCE", it)
        }

        return intent
    }

    fun homeFindProvider(activity: Activity): Intent {
        return intentFactoryFunctions.homeFindProvider.invoke(activity)
    }

    fun editAppointmentPatientInfo(activity: Activity, wizardPayload: MdlFindProviderWizardPayload): Intent {
        // The wizard payload travels as a JSON string under WIZARD_PAYLOAD, which is the key every
        // wizard screen here uses. The receiving screen must parse it back into the same payload
        // type.
        return intentFactoryFunctions.editAppointmentPatientInfo
            .invoke(activity)
            .putExtra("WIZARD_PAYLOAD", JsonUtil.toJson(wizardPayload))
    }

    fun homeMyHealth(activity: Activity): Intent {
        return intentFactoryFunctions.homeMyHealth.invoke(activity)
    }

    fun primeMarketplace(activity: Activity): Intent {
        return intentFactoryFunctions.primeMarketplace.invoke(activity)
    }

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

    fun ssoDashboard(activity: Activity): Intent {
        val intent = intentFactoryFunctions.ssoDashboard.invoke(activity)
        val mdlSessionCenter: MdlSessionCenter = MdlApplicationSupport.getSessionCenter()
        val activeSession: MdlSession = mdlSessionCenter.activeSession
        val signInUserInfo: MdlSignInUserInfo? = activeSession.userSession.signInUserInfo.orNull()
        val id: Optional<Int>? = signInUserInfo?.id
        val activeUserId = id?.orNull()
            ?: throw NullPointerException("ActiveUserId must not be Null!!!")

        return intent
            .putExtra("EXTRA__ACTIVE_SESSION_OVERRIDE", activeUserId)
    }

    fun dashboardWebView(activity: Activity): Intent {
        return intentFactoryFunctions.dashboardWebView.invoke(activity)
    }

    fun findProvider(activity: Activity, wizardPayload: MdlFindProviderWizardPayload): Intent {
        return intentFactoryFunctions.findProvider.invoke(activity)
            .putExtra("WIZARD_PAYLOAD", JsonUtil.toJson(wizardPayload))
            .putExtra("EXTRA__ACTIVE_SESSION_OVERRIDE", wizardPayload.patient.id.orNull() as Serializable?)
    }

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

    fun behavioralHealthAssessment(activity: Activity): Intent {
        return intentFactoryFunctions.behavioralHealthAssessment.invoke(activity)
    }

    fun myHealthMedicalRecords(activity: Activity): Intent {
        return intentFactoryFunctions.myHealthMedicalRecords.invoke(activity)
    }

    fun myHealthLifestyle(activity: Activity): Intent {
        return intentFactoryFunctions.myHealthLifestyle.invoke(activity)
    }

    fun pharmacyChangeActivity(activity: Activity, showDisclaimer: Boolean): Intent {
        return intentFactoryFunctions.pharmacyChangeActivity.invoke(activity)
            .putExtra("EXTRA__BOOLEAN_FLAG", showDisclaimer)
    }


    fun claimFormPreviewActivity(activity: Activity, url: String) : Intent {
        return intentFactoryFunctions.claimFormPreviewActivity.invoke(activity)
                .putExtra("EXTRA__URL_CLAIM_FORM", url)
    }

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

    fun confirmTriadgeSwitchProviderType(activity: Activity,
                                  wizardPayload: MdlFindProviderWizardPayload): Intent {
        return intentFactoryFunctions.confirmTriadgeSwitchProviderType.invoke(activity)
                .putExtra("WIZARD_PAYLOAD", JsonUtil.toJson(wizardPayload))
    }

    /**
     * The target Intent is stored as a nested Parcelable extra, so any extras it holds go along
     * with it.
     */
    fun emailConfirmationDialog(activity: Activity, pTargetIntent: Intent): Intent {
        return intentFactoryFunctions.emailConfirmationDialog.invoke(activity)
            .putExtra("EXTRA__TARGET_INTENT", pTargetIntent)
    }

    fun homeMessageCenterWithEmailConfirmationDialog(activity: Activity): Intent {
        return intentFactoryFunctions
            .homeMessageCenterWithEmailConfirmationDialog.invoke(activity)
            .putExtra("EXTRA__TARGET_INTENT", homeMessageCenter(activity))
    }

    /**
     * This matches the non-deep-link variant and adds a fallback Intent to the dashboard under
     * EXTRA__FALLBACK_INTENT.
     */
    fun homeMessageCenterWithEmailConfirmationDialogDeepLink(activity: Activity): Intent {
        return intentFactoryFunctions
            .homeMessageCenterWithEmailConfirmationDialog.invoke(activity)
            .putExtra("EXTRA__TARGET_INTENT", homeMessageCenter(activity))
            .putExtra("EXTRA__FALLBACK_INTENT", homeDashboard(activity))
    }

    fun editPrimaryCarePhysician(activity: Activity): Intent {
        return intentFactoryFunctions.editPrimaryCarePhysician.invoke(activity)
    }

    fun addProcedure(activity: Activity): Intent {
        return intentFactoryFunctions.addProcedure.invoke(activity)
    }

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
     * With no provider to write to, this overload sets SHOULD_SHOW_SEND_VIEWS to false so the
     * sending controls stay hidden.
     */
    fun messagesActivity(activity: Activity, titleBarText: String): Intent {
        return intentFactoryFunctions.messagesActivity.invoke(activity)
            .putExtra("TITLE_BAR_TEXT", titleBarText)
            .putExtra("SHOULD_SHOW_SEND_VIEWS", false)
    }

    /**
     * Giving a provider id turns the send views on. The two overloads differ only in PROVIDER_ID
     * and that flag.
     */
    fun messagesActivity(activity: Activity, titleBarText: String, providerId: Int): Intent {
        return intentFactoryFunctions.messagesActivity.invoke(activity)
            .putExtra("TITLE_BAR_TEXT", titleBarText)
            .putExtra("PROVIDER_ID", providerId)
            .putExtra("SHOULD_SHOW_SEND_VIEWS", true)
    }

    fun sendMessageActivity(activity: Activity): Intent {
        return intentFactoryFunctions.sendMessageActivity.invoke(activity)
    }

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

}
