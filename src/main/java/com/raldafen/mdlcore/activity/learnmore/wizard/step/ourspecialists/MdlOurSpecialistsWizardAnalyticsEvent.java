package com.raldafen.mdlcore.activity.learnmore.wizard.step.ourspecialists;

/**
 * SCREEN_NAME is the only member because this wizard step has no events to track.
 */
interface MdlOurSpecialistsWizardAnalyticsEvent
{
    String SCREEN_NAME = "Availability";

    //No Events to track
}
