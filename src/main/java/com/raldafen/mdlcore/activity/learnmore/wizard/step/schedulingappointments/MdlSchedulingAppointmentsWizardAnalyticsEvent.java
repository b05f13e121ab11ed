package com.raldafen.mdlcore.activity.learnmore.wizard.step.schedulingappointments;

/**
 * Interface fields are implicitly public static final, so SCREEN_NAME needs no instance.
 */
interface MdlSchedulingAppointmentsWizardAnalyticsEvent
{
    String SCREEN_NAME = "Complete care team";

    //No Events to track
}
