/*
 * Gathers the navigation action interfaces of every find-provider wizard step into one interface,
 * so one implementing class has to supply the actions of all steps at once. It declares no members
 * of its own; everything it requires comes from seventeen parent interfaces. Nine come from the
 * common flow: reason, pediatric profile, behavioral history, medical history, pharmacy, the two
 * insurance steps, availability and consultation type. Eight come from the annual wellness flow:
 * the learn-more step and seven health-risk questionnaires.
 */
package com.raldafen.mdlcore.activity.findprovider.coordinator

import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie1talkabout.MdlTalkAboutNavigationActions
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie2pastyear.MdlPastYearNavigationActions
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie3howofteninthepastyear.MdlHowOftenInPastYearNavigationActions
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie4howdoyourate.MdlHowDoYouRateNavigationActions
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie5botheredbythefollowing.MdlBotheredByTheFollowingNavigationActions
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie6lifestyle.MdlLifeStyleNavigationActions
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie7screenings.MdlScreeningsNavigationActions
import com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.learnmoreannualwellness.MdlFindProviderLearnMoreAnnualWellnessNavigationActions
import com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.availability.MdlFindProviderAvailabilityNavigationActions
import com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.behavioralhistory.MdlFindProviderBehavioralHistoryNavigationActions
import com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.consultationtype.MdlFindProviderConsultationTypeNavigationActions
import com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.insurance.insuranceinfo.MdlFindProviderInsuranceInfoActions
import com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.insurance.insuranceprovider.MdlFindProviderInsuranceProviderActions
import com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.medicalhistory.MdlFindProviderMedicalHistoryNavigationActions
import com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.pediatricprofile.MdlFindProviderPediatricProfileNavigationActions
import com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.pharmacy.MdlFindProviderPharmacyNavigationActions
import com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.reason.MdlFindProviderReasonNavigationActions

/**
 * An implementation must provide every abstract member of all seventeen parents. If two parents
 * declare the same signature it is implemented once, and if more than one of them gives it a
 * default body, Kotlin requires an explicit override. A new wizard step's actions interface has to
 * be added to this list before an implementer is compiled against it.
 */
interface MdlFindProviderActions :
        MdlFindProviderReasonNavigationActions,
        MdlFindProviderPediatricProfileNavigationActions,
        MdlFindProviderBehavioralHistoryNavigationActions,
        MdlFindProviderMedicalHistoryNavigationActions,
        MdlFindProviderPharmacyNavigationActions,
        MdlFindProviderInsuranceProviderActions,
        MdlFindProviderInsuranceInfoActions,
        MdlFindProviderAvailabilityNavigationActions,
        MdlFindProviderConsultationTypeNavigationActions,
        MdlFindProviderLearnMoreAnnualWellnessNavigationActions,
        MdlTalkAboutNavigationActions,
        MdlPastYearNavigationActions,
        MdlHowOftenInPastYearNavigationActions,
        MdlHowDoYouRateNavigationActions,
        MdlBotheredByTheFollowingNavigationActions,
        MdlLifeStyleNavigationActions,
        MdlScreeningsNavigationActions
