/*
 * Holds the category and screen names for this step's analytics events.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.pediatricprofile;

interface MdlFindProviderPediatricProfileAnalyticsEvent {

    String CATEGORY_TYPE = "SAVPedsProfile";
    String SCREEN_NAME = "PedsProfile";
}
