package com.raldafen.mdlcore.util;

/**
 * Keys for Intent extras and request codes. Sender and receiver must use the same constant. The
 * values mix prefixed and unprefixed forms, so a key cannot be rebuilt from its name.
 */
public class IntentHelper {

    /**
     * Provider Id
     */
    public static final String EXTRA__PROVIDER_ID = "PROVIDER_ID";

    /**
     * Patient Id
     */
    public static final String EXTRA__PATIENT_ID = "PATIENT_ID";

    /**
     * Extra - Current username, generally populated if the next screen pertains to the current username
     */
    public static final String EXTRA__USERNAME = "USERNAME";

    /**
     * Extra - current Password
     */
    public static final String EXTRA__PASSWORD = "PASSWORD";

    /**
     * Extra - true if "username"
     */
    public static final String EXTRA__IS_USERNAME = "IS_USERNAME";


    /**
     * Extra - email address
     */
    public static final String EXTRA__EMAIL = "EXTRA__EMAIL";


    /**
     * Extra - message
     */
    public static final String EXTRA__MESSAGE = "MESSAGE";

    /**
     * Extra - desired new short string
     */
    public static final String EXTRA__TITLE_TEXT = "TITLE_TEXT";

    /**
     * Extra - desired new shortest string
     */
    public static final String EXTRA__TITLE_BAR_TEXT = "TITLE_BAR_TEXT";
    /**
     * Extra - desired new short string
     */
    public static final String EXTRA__BODY_TEXT = "BODY_TEXT";

    /**
     * Is available by video only
     */
    public static final String EXTRA__IS_AVAILABLE_BY_VIDEO_ONLY = "IS_PROVIDER_AVAILABLE_BY_VIDEO";

    /**
     * Is first available provider
     */
    public static final String EXTRA__IS_FIRST_AVAILABLE_PROVIDER = "IS_FIRST_AVAILABLE_PROVIDER";

    /**
     * Origin
     */
    public static final String EXTRA__ACTIVTY_ORIGIN = "EXTRA__ACTIVITY_SOURCE";

    /**
     * Extra pass in for a string - provider name.
     */
    public static final String EXTRA__PROVIDER_NAME = "PROVIDER_NAME";

    /**
     * Extra pass in for a string - phone number
     */
    public static final String EXTRA__PHONE_NUMBER = "PHONE_NUMBER";

    /**
     * Extra pass in for a boolean
     */
    public static final String EXTRA__SHOULD_SHOW_SEND_VIEWS = "SHOULD_SHOW_SEND_VIEWS";

    /**
     * Extra - Patient Allergies
     */
    public static final String EXTRA__PATIENT_ALLERGIES = "PATIENT_ALLERGIES";

    /**
     * Extra - (int) Allergy Identifier
     */
    public static final String EXTRA__ALLERGY_ID = "ALLERGY_ID";

    /**
     * Extra - (int) Medication Identifier
     */
    public static final String EXTRA__MEDICATION_ID = "MEDICATION_ID";

    /**
     * Extra - Affiliation Id
     */
    public static final String EXTRA__AFFILIATION_ID = "AFFILIATION_ID";

    /**
     * Extra - Added Family Member
     */
    public static final String EXTRA__ADDED_FAMILY_MEMBER = "ADDED_FAMILY_MEMBER";

    /**
     * Extra - Eligible Member Id
     */
    public static final String EXTRA__ELIGIBLE_MEMBER_ID = "ELIGIBLE_MEMBER_ID";

    /**
     * Extra - JSON string in Intent
     */
    public static final String EXTRA__RESULT_SERIALIZED_JSON = "RESULT_SERIALIZED_JSON";

    /**
     * Extra - State wizard to launch
     */
    public static final String EXTRA__LAUNCH_TARGET = "LAUNCH_TARGET";

    /**
     * Extra - Wizard Input Payload
     */
    public static final String EXTRA__WIZARD_PAYLOAD = "WIZARD_PAYLOAD";

    /**
     * Unique photo directory
     */
    public static final String EXTRA__PHOTO_DIRECTORY = "PHOTO_DIRECTORY";

    /**
     * Requested rotation of local photo file w/URI source
     */
    public static final String EXTRA__ROTATE_URI_SOURCE = "EXTRA__ROTATE_URI_SOURCE";

    public static final String EXTRA__PRIMARY_CARE_PROVIDER_MESSAGE = "EXTRA__PRIMARY_CARE_PROVIDER_MESSAGE";

    /**
     * FallbackIntent
     */
    public static final String EXTRA__FALLBACK_INTENT = "EXTRA__FALLBACK_INTENT";

    /**
     * Extra - splash screen message
     */
    public static final String EXTRA__SPLASH_SCREEN_MESSAGE = "SPLASH_SCREEN_MESSAGE";

    /**
     * Extra - target intent
     */
    public static final String EXTRA__TARGET_INTENT = "EXTRA__TARGET_INTENT";

    /**
     * Extra - target id
     */
    public static final String EXTRA__TARGET_ID = "TARGET_ID";

    public static final String EXTRA__PENDING_BALNACE = "EXTRA__PENDING_BALANCE";

    public static final String EXTRA__VIDEO_CONSULTATION_SESSION_ID = "EXTRA__VIDEO_CONSULTATION_SESSION_ID";

    public static final String EXTRA__AFTER_CARE_INFO = "EXTRA__AFTER_CARE_INFO";

    public static final String EXTRA__IS_AFTER_CONSULTATION_DIALOG = "EXTRA__IS_AFTER_CONSULTATION_DIALOG";


    /**
     * Upload specific directive
     */
    public static final String EXTRA__UPLOAD = "EXTRA__UPLOAD";

    /**
     * Claim Form URL
     */
    public static final String EXTRA__URL_CLAIM_FORM = "EXTRA__URL_CLAIM_FORM";

    public static final String EXTRA__BOOLEAN_FLAG = "EXTRA__BOOLEAN_FLAG";

    public static final String EXTRA__IS_EDITING = "EXTRA__IS_EDITING";


    /**
     * Extra Appointment Id
     */
    public static final String EXTRA__APPOINTMENT_ID = "APPOINTMENT_ID";
    /**
     * Extra - true if the appointment is being cancelled
     */
    public static final String EXTRA__IS_CANCEL_APPOINTMENT = "EXTRA__IS_CANCEL_APPOINTMENT";

    public static final String EXTRA__DEEP_LINK_EVENT = "EXTRA__DEEP_LINK_EVENT";

    public static final String EXTRA__EVENT_ID = "EXTRA__EVENT_ID";

    /**
     * Source Context (lightweight)
     */
    public static final String EXTRA__SOURCE_CONTEXT = "SOURCE_CONTEXT";

    public static final String EXTRA__PAGE_TO_SHOW = "EXTRA__PAGE_TO_SHOW";


    public static final String EXTRA__ACTIVITY_CALL_SUPPORT_DIALOG_TITLE = "EXTRA__ACTIVITY_CALL_SUPPORT_DIALOG_TITLE";
    public static final String EXTRA__ACTIVITY_CALL_SUPPORT_DIALOG_MESSAGE = "EXTRA__ACTIVITY_CALL_SUPPORT_DIALOG_MESSAGE";
    public static final String EXTRA__ACTIVITY_CALL_SUPPORT_DIALOG_NUMBER = "EXTRA__ACTIVITY_CALL_SUPPORT_DIALOG_NUMBER";

    /**
     * Session Id Override
     */
    public static final String EXTRA__ACTIVE_SESSION_OVERRIDE = "EXTRA__ACTIVE_SESSION_OVERRIDE";
    public static final String EXTRA__IS_PRODUCTION = "EXTRA__IS_PRODUCTION";

    public static final String EXTRA__USE_SQUARED_LAYOUT = "EXTRA__USE_SQUARED_LAYOUT";


    /**
     * Shares 500 with REQUEST_CODE_IMAGE_VIA_PHOTO_GALLERY, so a result with code 500 does not by
     * itself tell which of the two was started.
     */
    public static final int REQUEST_CODE_FILE_VIA_FILE_EXPLORER = 500; // arbitrary request code
    public static final int REQUEST_CODE_IMAGE_VIA_PHOTO_GALLERY = 500; // arbitrary request code
    /**
     * Request codes must be non-negative for a result to be delivered. They must also differ from
     * other codes started from the same screen for results to be told apart.
     */
    public static final int REQUEST_CODE_IMAGE_VIA_CAMERA = 501; // arbitrary request code
    public static final int REQUEST_CODE_IMAGE_PREVIEW = 502; // arbitrary request code
    public static final int REQUEST_CODE_CANCEL_APPOINTMENT = 503; // arbitrary request code
    public static final int REQUEST_CODE_REGISTER_DEPENDENT = 504; // arbitrary request code
    public static final int REQUEST_CODE_EDIT_PATIENT_PARAMS = 505; // arbitrary request code
    public static final int REQUEST_CODE_LEARN_MORE = 506; // arbitrary request code


    /**
     * Extra - partner affiliation info
     */
    public static final String EXTRA__PARTNER_AFFILIATION_INFO = "EXTRA__PARTNER_AFFILIATION_INFO";

    /**
     * Extra - patient registration info
     */
    public static final String EXTRA__PATIENT_REGISTRATION_INFO = "EXTRA__PATIENT_REGISTRATION_INFO";

    /**
     * Extra - Eligibility check result
     */
    public static final String EXTRA__ELIGIBILITY_CHECK_RESULT = "EXTRA__ELIGIBILITY_CHECK_RESULT";

    /**
     * Extra - Eligibility check failure reason
     */
    public static final String EXTRA__ELIGIBILITY_CHECK_FAILURE_REASON = "EXTRA__ELIGIBILITY_CHECK_FAILURE_REASON";

}
