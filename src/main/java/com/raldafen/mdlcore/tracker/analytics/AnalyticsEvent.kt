/*
 * Models analytics events as a sealed family, where each event holds a name and a map from
 * parameter key to a value paired with its ParameterType tag. Every subclass has a private
 * constructor, so an instance can only come from that subclass's nested Builder. The caller picks
 * an Action, optionally an ActionState (default ATTEMPT), chains setters that each write one key
 * into the builder's map, then calls build(). build() adds "action_state" and passes the builder's
 * own map object to the event, so the builder and the event share that map.
 */
package com.raldafen.mdlcore.tracker.analytics

import java.util.HashMap
import java.util.Locale

/**
 * Each parameter value is stored as Any with its ParameterType beside it, so a reader can tell the
 * value's kind from the tag instead of checking the runtime type.
 */
sealed class AnalyticsEvent(
    val mName: String,
    val mParameterMap: HashMap<String, Pair<Any, ParameterType>>
) {

    /**
     * The chosen state reaches the event only as the lowercased enum name under "action_state",
     * e.g. ERROR becomes "error".
     */
    enum class ActionState { SUCCESS, ATTEMPT, ERROR }
    /**
     * Tags that setters attach to values; each setter fixes its tag, for example INTEGER for ids
     * and BOOLEAN for flags.
     */
    enum class ParameterType { STRING, INTEGER, BOOLEAN, FLOAT, DOUBLE, PARCELABLE_LIST }

    /*
        Analytics Appointment Definition
     */
    class Appointment private constructor(val name: String, parameterMap: HashMap<String, Pair<Any, ParameterType>>) : AnalyticsEvent(name, parameterMap) {

        /**
         * objActionName becomes the event's name when build() runs, e.g. CANCELLED yields an
         * Appointment named "mdl_Appointment_Cancelled".
         */
        enum class Action(val objActionName: String) {
            RATED("mdl_Appointment_Rated"),
            CANCELLED("mdl_Appointment_Cancelled"),
            ADD_APPOINTMENT_TO_CALENDAR("mdl_Appointment_AddedToCalendar")
        }

        data class Builder @JvmOverloads constructor(
            var action: Action,
            var actionState: ActionState = ActionState.ATTEMPT
        ) {
            /**
             * Setters fill this map and build() hands over this same instance. A key set twice
             * keeps only its last value.
             */
            private val parameterMap = hashMapOf<String, Pair<Any, ParameterType>>()

            fun id(value: Int) =
                apply { parameterMap["id_appointment"] = Pair(value, ParameterType.INTEGER) }

            fun cancelReason(value: String) =
                apply { parameterMap["cancel_reason"] = Pair(value, ParameterType.STRING) }

            /**
             * The rating is stored as a STRING, not as a number.
             */
            fun rating(value: String) =
                apply { parameterMap["rating_score"] = Pair(value, ParameterType.STRING) }

            fun isRatingFeedbackProvided(value: Boolean) =
                apply { parameterMap["is_feed_back_provided"] = Pair(value, ParameterType.BOOLEAN) }

            fun isRatingPlayStoreAccepted(value: Boolean) =
                apply {
                    parameterMap["is_app_store_rating_accepted"] = Pair(value, ParameterType.BOOLEAN)
                }

            /**
             * Locale.US keeps the lowercasing independent of the device's default locale, e.g. the
             * default ATTEMPT always becomes "attempt".
             */
            fun build() = Appointment(action.objActionName,
                parameterMap.also {
                    it["action_state"] = Pair(actionState.name.toLowerCase(Locale.US), ParameterType.STRING)
                })
        }
    }

    class App private constructor(name: String, parameterMap: HashMap<String, Pair<Any, ParameterType>>): AnalyticsEvent(name, parameterMap) {

        enum class Action(val objActionName: String) {
            DEEP_LINKED("mdl_App_DeepLinked"),
            ERROR("mdl_App_Error")
        }

        data class Builder @JvmOverloads constructor(
            var action: Action,
            var actionState: ActionState = ActionState.ATTEMPT
        ) {
            private val parameterMap = hashMapOf<String, Pair<Any, ParameterType>>()

            fun deepLinkName(value: String) =
                apply { parameterMap["deep_link_name"] = Pair(value, ParameterType.STRING) }

            /**
             * Only the first 100 characters are kept, e.g. a 250-character message is stored as
             * its first 100. Shorter strings are stored whole.
             */
            fun error(value: String) =
                apply { parameterMap["error_source"] = Pair(value.take(100), ParameterType.STRING) }

            /**
             * Adds "action_state" to the collected parameters, e.g. Builder(Action.ERROR).build()
             * yields an event named "mdl_App_Error" with action_state "attempt".
             */
            fun build() = App(action.objActionName,
                parameterMap.also {
                    it["action_state"] = Pair(actionState.name.toLowerCase(Locale.US), ParameterType.STRING)
                })
        }
    }

    class Provider private constructor (name: String, parameterMap: HashMap<String, Pair<Any, ParameterType>>): AnalyticsEvent(name, parameterMap) {

        enum class Action(val objActionName: String) {
            STARTED_VIDEO_CONSULTATION("mdl_Provider_StartedVideoConsultation")
        }

        data class Builder @JvmOverloads constructor(
            var action: Action,
            var actionState: ActionState = ActionState.ATTEMPT
        ) {
            private val parameterMap = hashMapOf<String, Pair<Any, ParameterType>>()

            /**
             * This builder has no setters, so the resulting event's map holds only the
             * "action_state" entry.
             */
            fun build() = Provider(action.objActionName,
                parameterMap.also {
                    it["action_state"] = Pair(actionState.name.toLowerCase(Locale.US), ParameterType.STRING)
                })
        }
    }


    /*
        Analytics Service Definition
     */
    class Service private constructor(
        name: String,
        parameterMap: HashMap<String, Pair<Any, ParameterType>>
    ) : AnalyticsEvent(name, parameterMap) {

        enum class Action(val objActionName: String) {
            LISTED("mdl_Service_Listed"),
            SELECTED("mdl_Service_Selected"),
            SELECTED_TYPE_ONCALL("mdl_Service_SelectedAppointmentOnCall"),
            SELECTED_TYPE_REQUEST("mdl_Service_SelectedAppointmentRequest"),
            SELECTED_TYPE_SCHEDULE("mdl_Service_SelectedAppointmentSchedule"),
            CONFIRMED("mdl_Service_ConfirmedAppointment")
        }

        enum class Type(val id: String) {
            ON_CALL("on_call"),
            SCHEDULE("schedule"),
            REQUEST("request")
        }

        enum class Method(val id: String) {
            PHONE("phone"),
            VIDEO("video")
        }

        data class Builder @JvmOverloads constructor(
            var action: Action,
            var actionState: ActionState = ActionState.ATTEMPT
        ) {
            private val parameterMap = hashMapOf<String, Pair<Any, ParameterType>>()

            /**
             * The price is tagged DOUBLE, so it keeps its fractional part, e.g. 19.99.
             */
            fun price(value: Double) =
                apply { parameterMap["price"] = Pair(value, ParameterType.DOUBLE) }

            fun id(value: Int) =
                apply { parameterMap["id_service"] = Pair(value, ParameterType.INTEGER) }

            fun name(value: String) =
                apply { parameterMap["name"] = Pair(value, ParameterType.STRING) }

            fun state(value: String) =
                apply { parameterMap["state"] = Pair(value, ParameterType.STRING) }

            fun isScheduleConfirmation(value: Boolean) =
                apply {
                    parameterMap["is_request_appointment_confirmation"] =
                        Pair(value, ParameterType.BOOLEAN)
                }

            /**
             * Stores the enum's id text rather than its name, e.g. Type.ON_CALL is stored as
             * "on_call" with a STRING tag.
             */
            fun type(value: Type) =
                apply { parameterMap["service_type"] = Pair(value.id, ParameterType.STRING) }

            /**
             * Like type(), stores the id text, e.g. Method.VIDEO is stored as "video".
             */
            fun method(value: Method) =
                apply { parameterMap["service_method"] = Pair(value.id, ParameterType.STRING) }

            fun appointmentId(value: Int) =
                apply { parameterMap["id_appointment"] = Pair(value, ParameterType.INTEGER) }

            fun alternativeService(value: String) =
                apply { parameterMap["alternative_service"] = Pair(value, ParameterType.STRING) }

            fun promoCode(value: String) =
                apply { parameterMap["promo_code"] = Pair(value, ParameterType.STRING) }

            /**
             * Unlike id() and appointmentId(), which take Int and tag INTEGER, this id is taken
             * and tagged as a STRING.
             */
            fun providerTypeId(value: String) =
                apply { parameterMap["id_service_type"] = Pair(value, ParameterType.STRING) }

            fun providerTypeName(value: String) =
                apply { parameterMap["service_type_name"] = Pair(value, ParameterType.STRING) }

            fun isInstantAppointment(value: Boolean) =
                apply {
                    parameterMap["is_instant_appointment"] =
                        Pair(value, ParameterType.BOOLEAN)
                }

            /**
             * Adds "action_state" last, after all setter calls. For example,
             * Builder(Action.CONFIRMED, ActionState.SUCCESS).price(10.0).build() carries "price"
             * and action_state "success".
             */
            fun build() = Service(action.objActionName,
                parameterMap.also {
                    it["action_state"] = Pair(actionState.name.toLowerCase(Locale.US), ParameterType.STRING)
                })
        }
    }

    /*
        Analytics User Definition
     */
    class User private constructor(
        name: String,
        parameterMap: HashMap<String, Pair<Any, ParameterType>>
    ) : AnalyticsEvent(name, parameterMap) {

        enum class Action(val objActionName: String) {
            SIGNED_IN("mdl_User_SignedIn"),
            REGISTERED("mdl_User_Registered"),
            SENT_MESSAGE_TO_PROVIDER("mdl_User_SentMessageToProvider"),
            ADDED_FAMILY_MEMBER("mdl_User_AddedFamilyMember"),
            GRANT_ACCOUNT_ACCESS("mdl_User_GrantedAccountAccess"),
            REVOKE_ACCOUNT_ACCESS("mdl_User_RevokedAccountAccess"),
            PAID_PENDING_BALANCE("mdl_User_PaidPendingBalance"),
            UPDATE_CARD_INFORMATION("mdl_User_UpdatedCardInformation")
        }

        enum class SignInMethod(val method: String) {
            BIOMETRIC("biometric"),
            AFTER_REGISTRATION("after_registration"),
            NORMAL("normal")
        }

        data class Builder @JvmOverloads constructor(
            var action: Action,
            var actionState: ActionState = ActionState.ATTEMPT
        ) {
            private val parameterMap = hashMapOf<String, Pair<Any, ParameterType>>()

            /**
             * Stores the enum's method text, e.g. BIOMETRIC is stored as "biometric".
             */
            fun signInMethod(value: SignInMethod) =
                apply { parameterMap["sign_in_method"] = Pair(value.method, ParameterType.STRING) }

            /**
             * A null value writes nothing, so a value set by an earlier call stays in place. A
             * non-null value overwrites it.
             */
            fun affiliationId(value: String?) =
                apply { value?.let { parameterMap["id_affiliation"] = Pair(value, ParameterType.STRING) } }

            fun providerId(value: Int) = apply {
                parameterMap["id_provider"] = Pair(value, ParameterType.INTEGER)
            }

            /**
             * Tagged DOUBLE like Service.price, so fractional amounts are kept.
             */
            fun pendingBalance(value: Double) = apply {
                parameterMap["pending_balance"] = Pair(value, ParameterType.DOUBLE)
            }

            /**
             * The User event is built the same way as the other subclasses: the action's name plus
             * the shared map with "action_state" added.
             */
            fun build() = User(action.objActionName,
                parameterMap.also {
                    it["action_state"] = Pair(actionState.name.toLowerCase(Locale.US), ParameterType.STRING)
                })
        }
    }


}
