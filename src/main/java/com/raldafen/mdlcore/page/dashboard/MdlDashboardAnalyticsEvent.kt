/*
 * Holds the string constants used as dashboard analytics values: one screen name, category labels
 * for the dashboard, appointment cards and family-member cards, and action labels for the taps and
 * entries those cards offer.
 */
package com.raldafen.mdlcore.page.dashboard

/**
 * Analytics Constants for Dashboard
 */
object MdlDashboardAnalyticsEvent {

    const val SCREEN_NAME = "Dashboard"


    /**
     * The screen name and the general category are separate constants holding equal text, so
     * either can change without affecting the other.
     */
    const val CATEGORY_TYPE = "Dashboard"
    const val CATEGORY_APPT = "ApptCard"
    const val CATEGORY_APPT_LESS = "ApptCardLess24H"

    const val CATEGORY_FAMILY_MEMBER_TYPE = "FamilyMemberCard"
    const val UNAUTHORIZED_FAMILY_MEMBER_TYPE = "UnauthorizedFamilyMember"
    const val PENDING_ACTIVATION_FAMILY_MEMBER_TYPE = "PendingActivationFamilyMember"

    const val ACTION_SWITCH_ACCOUNT = "SwitchAccount"

    const val ACTION_FAMILY = "Card"

    const val ACTION_LATEST_MESSAGE = "LatestMessages"
    const val ACTION_FIND_PROVIDER = "FindaProvider"
    const val ACTION_CUSTOMERCALL = "CallCS"

    const val ACTION_HEALTH_RECORD = "HealthRecords"
    const val ACTION_MEDICAL_RECORDS = "MedicalRecords"

    const val ACTION_REGISTER_MEMBER = "AddRegisterMember"

    const val ACTION_ADD_MEMBER = "AddFamilyMember"

    const val ACTION_APPOINTMENT_JOIN = "Join"
    const val ACTION_CANCEL = "Cancel"
    const val ACTION_WHO_IS_THIS_VISIT_FOR = "VisitFor"

    /**
     * These two action values start with a lowercase letter, unlike the other action constants, so
     * the events that use them differ in case from the rest.
     */
    const val ACTION_CHANGE_STATE = "changeState"
    const val ACTION_CLICK_MEMBER = "clickFamilyMember"

}
