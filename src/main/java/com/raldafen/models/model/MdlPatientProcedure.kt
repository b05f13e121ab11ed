package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

import java.util.Calendar

/**
 * MdlPatientProcedure represents one of the patient's past surgeries or procedures.
 */
data class MdlPatientProcedure(

        /**
         * The unique identifier of this [MdlPatientProcedure].
         */
        @SerializedName("id") val id: Optional<Int> = Optional.absent(),

        /**
         * The medical name of the procedure represented by this [MdlPatientProcedure].
         */
        @SerializedName("name") val name: Optional<String?> = Optional.absent(),

        /**
         * The year this procedure was performed.
         */
        @SerializedName("surgery_year") val procedureYear: Optional<String?> = Optional.absent(),

        /**
         * The [Calendar] representing the date and time that this [MdlPatientProcedure] was created.
         */
        @SerializedName("created_at") val createdAt: Optional<Calendar?> = Optional.absent(),

        /**
         * The source of this [MdlPatientProcedure]. It's defaulted to "Self Reported".
         */
        @SerializedName("source") val source: Optional<String?> = Optional.of("Self Reported")
) {
    /**
     * Every field defaults to absent except source, which defaults to present "Self Reported". An
     * instance built with defaults therefore reports that source unless one is passed.
     */
    companion object {
        /**
         * Creates a new [MdlPatientProcedureBuilder].
         *
         * @return the newly created [MdlPatientProcedureBuilder]
         */
        @JvmStatic
        fun builder(): MdlPatientProcedureBuilder {
            // Each call returns a new builder, so callers never share builder state.
            return MdlPatientProcedureBuilder()
        }
    }
}
