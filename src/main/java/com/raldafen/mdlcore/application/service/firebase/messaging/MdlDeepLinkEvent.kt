/*
 * Models the screens a push notification or a view link can open as parcelable events, each naming
 * an MdlLaunchTarget, and VideoCall also carries an appointment id and two strings. fromIntent
 * turns an Intent into an event. It first reads an event already stored as an extra, or else
 * parses a matching view URI. A parsed event is stored back on the Intent, so later calls on that
 * Intent return it at once.
 */
package com.raldafen.mdlcore.application.service.firebase.messaging

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.raldafen.mdlcore.application.configuration.MdlLaunchTarget

/**
 * None of the three subclasses passes or overrides patientId, so for them it stays null and
 * isValidForPatientId returns false.
 */
sealed class MdlDeepLinkEvent(
        val launchTarget: MdlLaunchTarget,
        open val patientId: Int? = null,
        open val requiresAuthentication: Boolean = false
) : Parcelable {

    class Messages : MdlDeepLinkEvent(MdlLaunchTarget.RaldaFenMessageCenter) {
        override fun describeContents() = 0

        /**
         * Writes a marker 1 because the class has no fields; CREATOR reads it back and returns
         * null if it reads 0 instead.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Messages> = object : Parcelable.Creator<Messages> {
                override fun createFromParcel(parcel: Parcel): Messages? {
                    return if (parcel.readInt() != 0) Messages() else null
                }

                override fun newArray(size: Int): Array<Messages?> = arrayOfNulls(size)
            }
        }
    }

    class AppointmentRequest : MdlDeepLinkEvent(MdlLaunchTarget.RaldaFenAppointmentRequest) {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AppointmentRequest> = object : Parcelable.Creator<AppointmentRequest> {
                override fun createFromParcel(parcel: Parcel): AppointmentRequest? {
                    return if (parcel.readInt() != 0) AppointmentRequest() else null
                }

                override fun newArray(size: Int): Array<AppointmentRequest?> = arrayOfNulls(size)
            }
        }
    }

    data class VideoCall(
            val appointmentId: Int,
            val providerName: String,
            val phoneNumber: String
    ) : MdlDeepLinkEvent(MdlLaunchTarget.RaldaFenEnterVideoCall) {

        override fun describeContents() = 0

        /**
         * Write order must match createFromParcel: the int first, then providerName, then
         * phoneNumber.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(appointmentId)
            parcel.writeString(providerName)
            parcel.writeString(phoneNumber)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VideoCall> = object : Parcelable.Creator<VideoCall> {
                override fun createFromParcel(parcel: Parcel): VideoCall {
                    // Both strings are non-null asserted, so a parcel holding a null string throws
                    // here.
                    return VideoCall(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<VideoCall?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * True only when patientId is set and equals the argument; a null patientId gives false even
     * when the argument is null too.
     */
    fun isValidForPatientId(pPatientId: Int?) = patientId != null && patientId == pPatientId

    companion object {
        private const val EXTRA__DEEP_LINK_EVENT = "EXTRA__DEEP_LINK_EVENT"
        private const val SCHEME = "raldafen"
        private const val HOST__APPOINTMENT_REQUESTS = "navigation=appointment_requests"
        private const val HOST__MESSAGES = "navigation=messages"

        @JvmStatic
        fun fromIntent(pIntent: Intent): MdlDeepLinkEvent? {
            // An event already attached, by an earlier call or by resolveIntentByParameters in the
            // messaging service, wins over the URI.
            var launcherLaunchEvent = pIntent.getParcelableExtra<MdlDeepLinkEvent?>(EXTRA__DEEP_LINK_EVENT)
            if (launcherLaunchEvent != null) {
                return launcherLaunchEvent
            }

            val data = pIntent.data
            if (Intent.ACTION_VIEW == pIntent.action &&
                data != null &&
                data.scheme == SCHEME) {
                when (data.host) {
                    HOST__MESSAGES -> {
                        launcherLaunchEvent = Messages().also {
                            // Storing the event on the Intent makes later calls on the same Intent
                            // return at the early check above.
                            pIntent.putExtra(EXTRA__DEEP_LINK_EVENT, it)
                        }
                    }
                    HOST__APPOINTMENT_REQUESTS -> {
                        launcherLaunchEvent = AppointmentRequest().also {
                            pIntent.putExtra(EXTRA__DEEP_LINK_EVENT, it)
                        }
                    }
                }
            }
            return launcherLaunchEvent
        }
    }
}
