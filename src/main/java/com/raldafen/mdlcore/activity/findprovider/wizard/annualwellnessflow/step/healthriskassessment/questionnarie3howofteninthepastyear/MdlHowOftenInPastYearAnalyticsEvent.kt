/*
 * Holds compile-time analytics labels for this step: one screen name, reused as the category type,
 * and a FAB action.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie3howofteninthepastyear

object MdlHowOftenInPastYearAnalyticsEvent
{
    const val SCREEN_NAME  = "HealthRisk_ThirdQuestionnarie"
    const val CATEGORY_TYPE = SCREEN_NAME
    const val ACTION_FAB = "FAB"
}
