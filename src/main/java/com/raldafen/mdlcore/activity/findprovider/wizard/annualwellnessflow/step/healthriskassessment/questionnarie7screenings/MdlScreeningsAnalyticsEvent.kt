/*
 * Analytics constants for the screenings step; the category type and the screen name hold the same
 * string.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.healthriskassessment.questionnarie7screenings

object MdlScreeningsAnalyticsEvent {
	const val CATEGORY_TYPE = "HealthRisk_SeventhQuestionnarie"

	const val ACTION_FAB = "FAB"
	const val SCREEN_NAME = "HealthRisk_SeventhQuestionnarie"
}
