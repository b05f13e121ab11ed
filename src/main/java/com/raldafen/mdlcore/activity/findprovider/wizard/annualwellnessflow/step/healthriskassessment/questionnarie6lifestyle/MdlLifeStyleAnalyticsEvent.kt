package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie6lifestyle

/**
 * Analytics screen, category and action names used by the life style questionnaire step.
 */
object MdlLifeStyleAnalyticsEvent {
    /**
     * Screen and category share one string, so screen views and taps are reported under the same
     * name.
     */
    const val SCREEN_NAME = "HealthRisk_SixthQuestionnarie"
    const val CATEGORY_TYPE = "HealthRisk_SixthQuestionnarie"

    /**
     * Tap action sent when the floating action button is pressed.
     */
    const val ACTION_FAB = "FAB"
}
