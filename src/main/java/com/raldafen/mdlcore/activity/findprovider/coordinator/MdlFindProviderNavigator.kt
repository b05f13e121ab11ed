/*
 * Drives the find-provider wizard by turning each navigation request into a freshly built wizard
 * step passed to the inherited show. It also hands the collected wizard payload to the launch
 * delegate to leave the wizard for another screen. The class declares no state of its own: it
 * extends FwfNavigator with the injected MdlRodeoLaunchDelegate and the value 5. The three start
 * methods reach the delegate through a launchDelegate member inherited from FwfNavigator, because
 * the constructor parameter itself is not stored. Every call builds a new step instance, so no
 * step object is reused between visits.
 */
package com.raldafen.mdlcore.activity.findprovider.coordinator

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie1talkabout.MdlTalkAboutWizardStep
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie2pastyear.MdlPastYearWizardStep
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie3howofteninthepastyear.MdlHowOftenInPastYearWizardStep
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie4howdoyourate.MdlHowDoYouRateWizardStep
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie5botheredbythefollowing.MdlBotheredByTheFollowingWizardStep
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie6lifestyle.MdlLifeStyleWizardStep
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie7screenings.MdlScreeningsWizardStep
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.learnmoreannualwellness.MdlFindProviderLearnMoreAnnualWellnessWizardStep
import com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.availability.MdlFindProviderAvailabilityWizardStep
import com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.behavioralhistory.MdlFindProviderBehavioralHistoryWizardStep
import com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.consultationtype.MdlFindProviderConsultationTypeWizardStep
import com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.insurance.insuranceinfo.MdlFindProviderInsuranceInfoWizardStep
import com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.insurance.insuranceprovider.MdlFindProviderInsuranceProviderWizardStep
import com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.medicalhistory.MdlFindProviderMedicalHistoryWizardStep
import com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.pediatricprofile.MdlFindProviderPediatricProfileWizardStep
import com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.pharmacy.MdlFindProviderPharmacyWizardStep
import com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.reason.MdlFindProviderReasonWizardStep
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfNavigator
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton by the injector, so every class that injects the navigator within that
 * scope shares one instance and whatever navigation state FwfNavigator keeps.
 */
@Singleton
class MdlFindProviderNavigator @Inject constructor(launchDelegate: MdlRodeoLaunchDelegate) : FwfNavigator(launchDelegate, 5) {

    // Entry steps are shown without being added to the back stack
    fun showReasonForVisit() = show(MdlFindProviderReasonWizardStep(), addToBackStack = false)

    /**
     * The annual wellness flow starts here; only this step and the reason step pass addToBackStack
     * = false.
     */
    fun showLearnMoreAnnualWellness() = show(MdlFindProviderLearnMoreAnnualWellnessWizardStep(), addToBackStack = false)

    /**
     * From here on the steps omit addToBackStack and so take whatever default FwfNavigator.show
     * declares for it.
     */
    fun showBehavioralHistory() = show(MdlFindProviderBehavioralHistoryWizardStep())

    fun showPediatricProfile() = show(MdlFindProviderPediatricProfileWizardStep())

    fun showMedicalHistory() = show(MdlFindProviderMedicalHistoryWizardStep())

    fun showPharmacy() = show(MdlFindProviderPharmacyWizardStep())

    fun showInsuranceProvider() = show(MdlFindProviderInsuranceProviderWizardStep())

    fun showInsuranceInfo() = show(MdlFindProviderInsuranceInfoWizardStep())

    fun showProviderAvailability() = show(MdlFindProviderAvailabilityWizardStep())

    fun showConsultationType() = show(MdlFindProviderConsultationTypeWizardStep())

    /**
     * The seven health-risk questionnaire methods map by ordinal name to the talk-about,
     * past-year, how-often, how-do-you-rate, bothered-by, lifestyle and screenings steps, in that
     * order.
     */
    fun showHealthRiskAssessmentFisrtQuestionnarie() = show(MdlTalkAboutWizardStep())

    fun showHealthRiskAssessmentSecondQuestionnarie() = show(MdlPastYearWizardStep())

    fun showHealthRiskAssessmentThirdQuestionnarie() = show(MdlHowOftenInPastYearWizardStep())

    fun showHealthRiskAssessmentFourthQuestionnarie() = show(MdlHowDoYouRateWizardStep())

    fun showHealthRiskAssessmentFifthQuestionnarie() = show(MdlBotheredByTheFollowingWizardStep())

    fun showHealthRiskAssessmentSixthQuestionnarie() = show(MdlLifeStyleWizardStep())

    fun showHealthRiskAssessmentSeventhQuestionnarie() = show(MdlScreeningsWizardStep())

    /**
     * The three start methods pass the payload unchanged to the launch delegate, and this class
     * itself does not alter the wizard's step stack when leaving this way.
     */
    fun startActivityProviderList(payload: MdlFindProviderWizardPayload) {
        launchDelegate.startActivityProviderList(payload)
    }

    fun startActivityScheduleAppointment(payload: MdlFindProviderWizardPayload) {
        launchDelegate.startActivityScheduleAppointment(payload)
    }

    fun startActivityCheckEligibilityCost(payload: MdlFindProviderWizardPayload) {
        launchDelegate.startActivityCheckEligibilityCost(payload)
    }
}
