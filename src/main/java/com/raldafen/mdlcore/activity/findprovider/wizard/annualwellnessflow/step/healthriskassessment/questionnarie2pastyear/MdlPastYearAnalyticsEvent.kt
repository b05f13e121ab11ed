/*
 * Holds analytics strings for the second health-risk questionnaire screen: one category, one
 * screen name and one FAB action.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie2pastyear

object MdlPastYearAnalyticsEvent {

    const val CATEGORY_TYPE = "HealthRisk_SecondQuestionnarie"

    const val SCREEN_NAME = "HealthRisk_SecondQuestionnarie"

    const val ACTION_FAB = "FAB"

}
