/*
 * Holds constant analytics strings for this questionnaire step; the screen name and category share
 * one value.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie4howdoyourate

object MdlHowDoYouRateAnalyticsEvent {
    const val SCREEN_NAME = "HealthRisk_FourthQuestionnarie"
    const val CATEGORY_TYPE = "HealthRisk_FourthQuestionnarie"
    const val ACTION_FAB = "FAB"
}
