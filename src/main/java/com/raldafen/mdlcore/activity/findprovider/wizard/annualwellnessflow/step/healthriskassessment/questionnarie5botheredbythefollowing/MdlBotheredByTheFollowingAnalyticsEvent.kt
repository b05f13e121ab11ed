/*
 * String constants for analytics on this questionnaire screen; the category reuses the screen name
 * as its value.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie5botheredbythefollowing

object MdlBotheredByTheFollowingAnalyticsEvent {

    const val SCREEN_NAME = "HealthRisk_FifthQuestionnarie"
    const val ACTION_FAB = "FAB"
    const val CATEGORY_TYPE = SCREEN_NAME

}
