package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.learnmoreannualwellness;

/**
 * Both the screen event and the FAB tap use CATEGORY_TYPE. Changing it moves both events to a new
 * category.
 */
interface MdlFindProviderLearnMoreAnnualWellnessAnalyticsEvent {

    /**
     * Tracking event's category type
     */
    String CATEGORY_TYPE = "SAVAnnualWellnessLearnMore";

    /**
     * Tracking event's screen name
     */
    String SCREEN_NAME = "LearnMoreAnnualWellness";

    /**
     * Tracking event's action fired by FAB button click
     */
    String ACTION_FAB = "FAB";
}
