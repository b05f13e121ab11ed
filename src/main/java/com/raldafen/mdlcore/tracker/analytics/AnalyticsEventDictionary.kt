/*
 * Holds the string constants shared by the analytics code: event names prefixed with mdl_ and
 * grouped by area, plus the parameter keys attached to them. Keys use a double-underscore PARAM__
 * infix in their constant names, but only the string values reach an engine. Several constants
 * share the same value, so different constant names can produce the same parameter key.
 */
package com.raldafen.mdlcore.tracker.analytics

object AnalyticsEventDictionary {
    const val APPOINTMENT_ADDED_TO_CALENDAR = "mdl_Appointment_AddedToCalendar"
    /**
     * The value spells Cancelled with two l's, unlike the constant name, so anything matching on
     * the string must use the value's spelling.
     */
    const val APPOINTMENT_CANCELED = "mdl_Appointment_Cancelled"
    const val APPOINTMENT_RATED = "mdl_Appointment_Rated"

    /**
     * The same string as SERVICE_PARAM__APPOINTMENT_ID, so either constant produces the same key.
     */
    const val APPOINTMENT_PARAM__APPOINTMENT_ID = "id_appointment"
    const val APPOINTMENT_PARAM__CANCEL_REASON = "cancel_reason"
    const val APPOINTMENT_PARAM__RATING = "rating_score"
    const val APPOINTMENT_PARAM__RATING_FEEDBACK_PROVIDED = "is_feed_back_provided"
    /**
     * The constant name says PLAYSTORE, but the key sent is the app_store form.
     */
    const val APPOINTMENT_PARAM__RATING_PLAYSTORE_ACCEPTED = "is_app_store_rating_accepted"

    const val APP_DEEP_LINKED = "mdl_App_DeepLinked"
    const val APP_PARAM__DEEP_LINK_NAME = "deep_link_name"

    const val APP_ERROR = "mdl_App_Error"
    const val APP_PARAM__ERROR_SOURCE = "error_source"

    const val PROVIDER_STARTED_VIDEO_CONSULTATION = "mdl_Provider_StartedVideoConsultation"

    const val SERVICE_CONFIRMED = "mdl_Service_ConfirmedAppointment"
    const val SERVICE_LISTED = "mdl_Service_Listed"
    const val SERVICE_SELECTED = "mdl_Service_Selected"
    /**
     * Each of these three events names one way of choosing an appointment: on call, by request or
     * by schedule.
     */
    const val SERVICE_SELECTED_TYPE_ONCALL = "mdl_Service_SelectedAppointmentOnCall"
    const val SERVICE_SELECTED_TYPE_REQUEST = "mdl_Service_SelectedAppointmentRequest"
    const val SERVICE_SELECTED_TYPE_SCHEDULE = "mdl_Service_SelectedAppointmentSchedule"

    const val SERVICE_PARAM__APPOINTMENT_ID = "id_appointment"
    const val SERVICE_PARAM__ALTERNATIVE_SERVICE = "alternative_service"
    const val SERVICE_PARAM__ID = "id_service"
    const val SERVICE_PARAM__METHOD = "service_method"
    const val SERVICE_PARAM__NAME = "name"
    const val SERVICE_PARAM__PRICE = "price"
    const val SERVICE_PARAM__PROMO_CODE = "promo_code"
    /**
     * Both provider-type constants send service_type keys, so the data lands under service type
     * names.
     */
    const val SERVICE_PARAM__PROVIDER_TYPE_ID = "id_service_type"
    const val SERVICE_PARAM__PROVIDER_TYPE_NAME = "service_type_name"
    const val SERVICE_PARAM__SERVICE_LIST = "service_list"
    const val SERVICE_PARAM__TYPE = "service_type"
    const val SERVICE_PARAM__IS_INSTANT_APPOINTMENT = "is_instant_appointment"
    const val SERVICE_PARAM__IS_SCHEDULE_APPOINTMENT_CONFIRMATION = "is_request_appointment_confirmation"
    const val SERVICE_PARAM__STATE = "state"

    const val USER_ADDED_FAMILY_MEMBER = "mdl_User_AddedFamilyMember"
    const val USER_GRANTED_ACCOUNT_ACCESS = "mdl_User_GrantedAccountAccess"
    const val USER_REVOKED_ACCOUNT_ACCESS = "mdl_User_RevokedAccountAccess"
    const val USER_PAID_PENDING_BALANCE = "mdl_User_PaidPendingBalance"
    const val USER_REGISTERED = "mdl_User_Registered"
    const val USER_SENT_MESSAGE_TO_PROVIDER = "mdl_User_SentMessageToProvider"
    const val USER_SIGNED_IN = "mdl_User_SignedIn"
    const val USER_UPDATED_CARD_INFORMATION = "mdl_User_UpdatedCardInformation"

    const val USER_PARAM__AFFILIATION_ID = "id_affiliation"
    const val USER_PARAM__PENDING_BALANCE = "pending_balance"
    const val USER_PARAM__PROVIDER_ID = "id_provider"
    const val USER_PARAM__SIGN_IN_METHOD = "sign_in_method"

    /**
     * Not tied to one area, so it can go with events from any group above.
     */
    const val GENERAL_PARAM__ACTION_STATE = "action_state"
}
