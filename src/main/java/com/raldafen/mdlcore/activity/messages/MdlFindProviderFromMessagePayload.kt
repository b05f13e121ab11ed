/*
 * Holds the text message, patient, provider profile and provider-type list for a message and turns
 * them into a find-provider wizard payload. Private getters pull values from the message's
 * appointment data and fall back to the patient or to defaults. toFindProviderWizardPayload
 * combines them into the patient, state, provider type, search criteria and selected provider
 * availability. To change a field, call toBuilder and build a new instance with the companion
 * builder.
 */
package com.raldafen.mdlcore.activity.messages

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.util.LogUtil
import com.raldafen.models.enumz.fwf.FwfState
import com.raldafen.models.model.MdlPatient
import com.raldafen.models.model.MdlPatientProviderSearchCriteria
import com.raldafen.models.model.MdlPerson
import com.raldafen.models.model.MdlProviderAvailability
import com.raldafen.models.model.MdlProviderProfile
import com.raldafen.models.model.MdlProviderType
import com.raldafen.models.model.MdlTextMessage
import com.raldafen.services.exception.model.MdlStateMissingException

import java.util.Calendar
import java.util.GregorianCalendar

data class MdlFindProviderFromMessagePayload(
        val textMessage: MdlTextMessage?,
        val patient: MdlPatient?,
        val providerProfile: MdlProviderProfile?,
        val providerTypes: List<MdlProviderType>?
) {

    fun toBuilder(): MdlFindProviderFromMessagePayloadBuilder {
        return MdlFindProviderFromMessagePayloadBuilder(this)
    }

    companion object {
        @JvmStatic
        fun builder(): MdlFindProviderFromMessagePayloadBuilder {
            return MdlFindProviderFromMessagePayloadBuilder()
        }
    }

    /**
     * Falls back to "0" when the message, its appointment data or the provider type is missing, so
     * a message with no appointment data matches only a type whose id is 0.
     */
    val providerTypeId: String get() {
        return textMessage?.appointmentData?.orNull()?.providerType?.orNull() ?: "0"
    }


    val providerType: MdlProviderType? get() {
        // Returns the first type with a present id equal to the parsed id, or null when the list
        // is null or nothing matches; toInt throws if the id string is not numeric.
        return providerTypes?.firstOrNull { it.id.isPresent && it.id.get() == providerTypeId.toInt() }
    }

    private val timeSlotTimestamp: Long? get() {
        return textMessage?.appointmentData?.orNull()?.timeSlot?.get()?.toLong()
    }


    private val timeSlotId: Int? get() {
        return textMessage?.appointmentData?.orNull()?.slot?.orNull()?.toInt()
    }

    /**
     * Converts seconds to milliseconds, e.g. a slot of 90 sets 90000 ms; with no time slot it
     * throws, which makes toFindProviderWizardPayload fail.
     */
    private val timestampAsCalendar: Calendar get() {
        val calendar = GregorianCalendar.getInstance()
        // The time slot is given in seconds
        calendar.timeInMillis = textMessage?.appointmentData?.orNull()?.timeSlot?.orNull()?.toLong()?.times(1000) ?: throw NullPointerException()
        return calendar
    }

    val providerId: Int get() {
        return textMessage?.appointmentData?.orNull()?.providerId?.orNull()?.toInt() ?: 0
    }

    // The appointment's state wins over the patient's own state
    private val patientState: FwfState get() {
        // Throws MdlStateMissingException when neither the appointment nor the patient carries a
        // state.
        return textMessage?.appointmentData?.orNull()?.state?.orNull() ?: patient?.state?.orNull() ?: throw MdlStateMissingException()
    }

    private val providerFullName: String? get() {
        return providerProfile?.fullName?.or("")
    }

    private val providerPhotoUrl: String? get() {
        return providerProfile?.photoUrl?.or("")
    }

    /**
     * Requires a patient and a state, and throws otherwise; the patient id falls back to the
     * message's recipient id and then to 0. The wizard state prefers the appointment's state,
     * while the search criteria use only the patient's own state, which may be null.
     */
    fun toFindProviderWizardPayload(): MdlFindProviderWizardPayload {
        return MdlFindProviderWizardPayload.builder()
                .patient(MdlPerson.from(patient ?: throw NullPointerException(), patient.id.let { patientId ->
                    if (patientId.isPresent) {
                        patientId.get()
                    } else {
                        textMessage?.recipientId?.or(0) ?: 0
                    }
                }))
                .state(patientState)
                .providerType(providerTypeAndLog)
                .phoneNumber(patient?.run { if (phone.isPresent) phone.get() else  ""  } ?: "")
                .searchCriteria(
                        MdlPatientProviderSearchCriteria.builder()
                                .state(patient?.state?.orNull())
                                .providerTypeId(providerTypeId.toInt())
                                .build()
                )
                .selectedProviderAvailability(
                        MdlProviderAvailability.builder()
                                .id(providerId)
                                .fullName(providerFullName)
                                .photoUrl(providerPhotoUrl)
                                .nextAppointmentAvailableDate(timestampAsCalendar)
                                .build()
                )
                .selectedProviderProfile(providerProfile)
                .behavioralTimeSlotTimestamp(timeSlotTimestamp)
                .behavioralTimeSlotId(timeSlotId)
                .build()
    }

    /**
     * Logs the id and the available types when no type matches, then returns the same lookup,
     * which may be null.
     */
    private val providerTypeAndLog: MdlProviderType? get() {
        if (providerType == null) {
            LogUtil.d("DROID-181", "provider_type_id: $providerTypeId" + "Provider Types: $providerTypes")
        }
        return providerType
    }


}
