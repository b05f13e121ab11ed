/*
 * Builds the one Gson instance that the app shares and wraps it in static helpers for writing and
 * parsing JSON. The builder registers exact-type adapters for many model types, plus factories for
 * calendars, time zones, string-encoded booleans, optional values, state wrappers and Guava
 * ImmutableSets. toJson and both fromJson overloads call GSON, so an adapter added to the builder
 * applies to every caller.
 */
package com.raldafen.services.util

import com.google.common.collect.ImmutableSet
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.raldafen.models.api.MdlStateWrapper
import com.raldafen.models.enumz.MdlAppointmentInviteeStatus
import com.raldafen.models.enumz.MdlAppointmentMethod
import com.raldafen.models.enumz.MdlAppointmentRatingValue
import com.raldafen.models.enumz.MdlAppointmentStatus
import com.raldafen.models.enumz.MdlBehavioralFamilyHistoryCondition
import com.raldafen.models.enumz.MdlBehavioralHealthReason
import com.raldafen.models.enumz.MdlBehavioralMedicalCondition
import com.raldafen.models.enumz.MdlConsultationType
import com.raldafen.models.enumz.MdlFamilyHealthConditionRelationship
import com.raldafen.models.enumz.MdlFirebaseMessagePriority
import com.raldafen.models.enumz.MdlMessageActionLocation
import com.raldafen.models.enumz.MdlPatientAppointmentOnCallActionLabel
import com.raldafen.models.enumz.MdlPatientAppointmentOnCallMessageKey
import com.raldafen.models.enumz.MdlPatientAppointmentOnCallUpdateStatus
import com.raldafen.models.enumz.MdlPatientAppointmentPreferredTime
import com.raldafen.models.enumz.MdlPatientPrimaryCarePhysicianQuestionName
import com.raldafen.models.enumz.MdlPatientPromoCodeStatus
import com.raldafen.models.enumz.MdlProviderPopulationServedName
import com.raldafen.models.enumz.MdlProviderTreatmentOrientationName
import com.raldafen.models.enumz.MdlRequestedAppointmentStatus
import com.raldafen.models.enumz.MdlSessionRestoreType
import com.raldafen.models.enumz.MdlVideoTechnology
import com.raldafen.models.enumz.YesNoUnknown
import com.raldafen.models.enumz.fwf.FwfCreditCardType
import com.raldafen.models.enumz.fwf.FwfGender
import com.raldafen.models.enumz.fwf.FwfGenderPreference
import com.raldafen.models.enumz.fwf.FwfRelationship
import com.raldafen.models.enumz.fwf.FwfRelationshipConsultationInvitee
import com.raldafen.models.enumz.fwf.FwfSSOGender
import com.raldafen.models.enumz.fwf.FwfSSORelationship
import com.raldafen.models.enumz.fwf.FwfState
import com.raldafen.services.typeadapters.calendar.CalendarTypeAdapterFactory
import com.raldafen.services.typeadapters.optional.MdlOptionalAdapterFactory
import com.raldafen.services.typeadapters.stringbooleans.StringBooleanTypeAdapterFactory
import com.raldafen.services.typeadapters.timezone.TimeZoneTypeAdapterFactory

import java.lang.reflect.Type

import kotlin.jvm.JvmStatic

object JsonUtil {

    @JvmField
    val GSON: Gson = GsonBuilder().run {
        // registerTypeAdapter binds an adapter to exactly the given class, so subclasses of that
        // class are not covered by it.
        registerTypeAdapter(FwfGender::class.java, FwfGender.GsonTypeAdapter)
        registerTypeAdapter(FwfState::class.java, FwfState.GsonTypeAdapter)
        registerTypeAdapter(FwfRelationship::class.java, FwfRelationship.GsonTypeAdapter)
        registerTypeAdapter(FwfRelationshipConsultationInvitee::class.java, FwfRelationshipConsultationInvitee.GsonTypeAdapter)
        registerTypeAdapter(FwfSSORelationship::class.java, FwfSSORelationship.GsonTypeAdapter)
        registerTypeAdapter(FwfSSOGender::class.java, FwfSSOGender.GsonTypeAdapter)
        registerTypeAdapter(MdlConsultationType::class.java, MdlConsultationType.GsonTypeAdapter)
        registerTypeAdapter(MdlAppointmentRatingValue::class.java, MdlAppointmentRatingValue.GsonTypeAdapter)
        registerTypeAdapter(MdlBehavioralHealthReason::class.java, MdlBehavioralHealthReason.GsonTypeAdapter)
        registerTypeAdapter(MdlBehavioralMedicalCondition::class.java, MdlBehavioralMedicalCondition.GsonTypeAdapter)
        registerTypeAdapter(MdlBehavioralFamilyHistoryCondition::class.java, MdlBehavioralFamilyHistoryCondition.GsonTypeAdapter)
        registerTypeAdapter(MdlFamilyHealthConditionRelationship::class.java, MdlFamilyHealthConditionRelationship.GsonTypeAdapter)
        registerTypeAdapter(MdlSessionRestoreType::class.java, MdlSessionRestoreType.GsonTypeAdapter)
        registerTypeAdapter(MdlPatientPromoCodeStatus::class.java, MdlPatientPromoCodeStatus.GsonTypeAdapter)
        registerTypeAdapter(MdlPatientAppointmentPreferredTime::class.java, MdlPatientAppointmentPreferredTime.GsonTypeAdapter)
        registerTypeAdapter(MdlVideoTechnology::class.java, MdlVideoTechnology.GsonTypeAdapter)
        registerTypeAdapter(FwfCreditCardType::class.java, FwfCreditCardType.GsonTypeAdapter)
        // Adapters and factories registered here are asked before Gson's reflective and collection
        // adapters, and among them a later registration is asked first, so the first non-null
        // adapter for a type wins.
        registerTypeAdapterFactory(CalendarTypeAdapterFactory)
        registerTypeAdapter(FwfGenderPreference::class.java, FwfGenderPreference.GsonTypeAdapter)
        registerTypeAdapter(MdlFirebaseMessagePriority::class.java, MdlFirebaseMessagePriority.GsonTypeAdapter)
        // A factory decides per requested type, so this one covers TimeZone and every subclass of
        // it.
        registerTypeAdapterFactory(TimeZoneTypeAdapterFactory)
        registerTypeAdapterFactory(StringBooleanTypeAdapterFactory)
        registerTypeAdapterFactory(MdlOptionalAdapterFactory)
        registerTypeAdapterFactory(MdlStateWrapper.StateWrapperTypeAdapterFactory)
        // Its delegate is the adapter Gson would use without it, so elements are still read
        // through the adapters registered here.
        registerTypeAdapterFactory(ImmutableSetTypeAdapterFactory)
        registerTypeAdapter(MdlPatientAppointmentOnCallUpdateStatus::class.java,
            MdlPatientAppointmentOnCallUpdateStatus.GsonTypeAdapter
        )
        registerTypeAdapter(MdlPatientAppointmentOnCallActionLabel::class.java,
            MdlPatientAppointmentOnCallActionLabel.GsonTypeAdapter
        )
        registerTypeAdapter(MdlPatientPrimaryCarePhysicianQuestionName::class.java,
            MdlPatientPrimaryCarePhysicianQuestionName.GsonTypeAdapter
        )
        registerTypeAdapter(MdlProviderPopulationServedName::class.java,
            MdlProviderPopulationServedName.GsonTypeAdapter
        )
        registerTypeAdapter(MdlProviderTreatmentOrientationName::class.java,
            MdlProviderTreatmentOrientationName.GsonTypeAdapter
        )
        registerTypeAdapter(MdlPatientAppointmentOnCallMessageKey::class.java,
            MdlPatientAppointmentOnCallMessageKey.GsonTypeAdapter
        )
        registerTypeAdapter(MdlMessageActionLocation::class.java, MdlMessageActionLocation.GsonTypeAdapter)
        registerTypeAdapter(YesNoUnknown::class.java, YesNoUnknown.GsonTypeAdapter)
        registerTypeAdapter(MdlAppointmentInviteeStatus::class.java, MdlAppointmentInviteeStatus.GsonTypeAdapter)
        registerTypeAdapter(MdlAppointmentMethod::class.java, MdlAppointmentMethod.GsonTypeAdapter)
        registerTypeAdapter(MdlRequestedAppointmentStatus::class.java, MdlRequestedAppointmentStatus.GsonTypeAdapter)
        registerTypeAdapter(MdlAppointmentStatus::class.java, MdlAppointmentStatus.GsonTypeAdapter)
        // Affects only java.util.Date values: they are written and parsed as year-month-day, so
        // any time of day is lost on write.
        setDateFormat("yyyy-MM-dd")
        // The built Gson is immutable, so every registration has to come before this call.
        create()
    }

    /**
     * Gson fills an ImmutableSet field with a LinkedHashSet: read the set as Gson does, then copy it.
     */
    private object ImmutableSetTypeAdapterFactory : TypeAdapterFactory {
        /**
         * Matches only the exact raw type ImmutableSet, so a field declared as Set or as an
         * ImmutableSet subtype such as ImmutableSortedSet falls through.
         */
        override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            if (type.rawType != ImmutableSet::class.java) return null
            // getDelegateAdapter skips this factory and returns the next adapter for the same
            // type; gson.getAdapter would come back to this factory.
            val delegate = gson.getDelegateAdapter(this, type)
            return object : TypeAdapter<T>() {
                // Writing needs no conversion, because the delegate iterates the ImmutableSet like
                // any other collection.
                override fun write(out: JsonWriter, value: T?) = delegate.write(out, value)

                @Suppress("UNCHECKED_CAST")
                override fun read(input: JsonReader): T? = delegate.read(input)?.let { ImmutableSet.copyOf(it as Collection<*>) as T }
            }
        }
    }

    @JvmStatic
    fun toJson(pObject: Any?): String = GSON.toJson(pObject)

    @JvmStatic
    fun <T> fromJson(pJson: String?, pClassOfT: Class<T>): T = GSON.fromJson(pJson, pClassOfT)

    @JvmStatic
    fun <T> fromJson(pJson: String?, pType: Type): T = GSON.fromJson(pJson, pType)

}
