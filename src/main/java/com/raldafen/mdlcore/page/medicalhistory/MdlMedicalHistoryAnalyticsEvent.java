/*
 * Holds analytics string constants: one category and screen name, both "MedicalHistory", plus
 * action labels for the page's sections.
 */
package com.raldafen.mdlcore.page.medicalhistory;

interface MdlMedicalHistoryAnalyticsEvent
{
    String CATEGORY_TYPE      = "MedicalHistory";
    String SCREEN_NAME        = "MedicalHistory";

    String ACTION_VITALS           = "Vitals";
    String ACTION_MEDICATIONS      = "Medications";
    String ACTION_ALLERGIES        = "Allergies";
    String ACTION_PROCEDURE        = "Procedures";
    String ACTION_FAB              = "FAB";
    String ACTION_PRE_EXISTING_CONDITION = "Conditions";
}
