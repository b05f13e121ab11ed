package com.raldafen.mdlcore.activity.learnmore.wizard.step.beforescheduling;

/**
 * SCREEN_NAME is implicitly public static final, so users read it as a constant without any
 * instance.
 */
interface MdlBeforeSchedulingWizardAnalyticsEvent {
    String SCREEN_NAME = "Skip waiting room";

    //No Events to track
}
