/*
 * String labels for analytics screen, category, action and field values on this screen; the
 * mediator passes them to the tap-event tracker.
 */
package com.raldafen.mdlcore.activity.editprimarycarephysician;

interface MdlEditPrimaryCarePhysicianAnalyticsEvent {

    String SCREEN_NAME = "AddPCP";
    String CATEGORY_TYPE = "AddPCP";

    String ACTION_FAB = "FAB";
    String ACTION_ON_PCP_ITEM_CLICK = "OnPCPCItemClick";
    String ACTION_TYPE_ON_AUTO_COMPLETE_FIELD = "TypeInAutoCompleteField";
    String ACTION_POPULATING_AUTOCOMPLETE = "PopulatingAutoComplete";
    String FIELD_PCP_NAME = "PCPNameField";
}
