/*
 * Converts a Gson-parsed message error into an exception. It prefers `base`, then the first
 * message of the first field in `errors`, and otherwise returns a runtime exception holding the
 * whole map's text.
 */
package com.raldafen.services.error

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.services.exception.MdlRunTimeException
import com.raldafen.services.exception.model.MdlGeneralException

data class MdlMessageError(
    @SerializedName("errors") val errors: LinkedHashMap<String, List<String>> = LinkedHashMap(),
    @SerializedName("base") val base: Optional<List<String>> = Optional.absent(),
    @SerializedName("error_codes") val errorCodes: Optional<List<String>> = Optional.absent()
) : ErrorTransformer.MappableErrorGroup {

    override val exception: MdlRunTimeException get() {
        // A present but empty `base` still wins and gives a null message. `LinkedHashMap` keeps
        // insertion order, so the first field is the first one parsed.
        return if (base.isPresent) {
            MdlGeneralException(base.get().firstOrNull())
        } else {
            errors.values.firstOrNull()?.firstOrNull()?.let {
                MdlGeneralException(it)
            } ?: MdlRunTimeException("MdlPatientAppointmentV3Error: $errors")
        }
    }

}
