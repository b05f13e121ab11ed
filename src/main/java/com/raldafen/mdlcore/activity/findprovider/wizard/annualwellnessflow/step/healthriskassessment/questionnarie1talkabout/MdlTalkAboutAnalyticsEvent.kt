/*
 * Holds the analytics names used for this questionnaire step's tap and screen events.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie1talkabout

object MdlTalkAboutAnalyticsEvent {
    const val CATEGORY_TYPE = "HealthRisk_FirstQuestionnarie"
    const val SCREEN_NAME = "HealthRisk_FirstQuestionnarie"
    const val ACTION_FAB = "FAB"
}
