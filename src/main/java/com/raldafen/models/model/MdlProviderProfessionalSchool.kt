/*
 * Holds one professional-school record with start, end and graduation dates; each field maps to a
 * snake_case JSON key through Gson and is a Guava Optional that defaults to absent.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import java.util.Date

data class MdlProviderProfessionalSchool(
        @SerializedName("id") val id: Optional<Int> = Optional.absent(),
        @SerializedName("name") val name: Optional<String> = Optional.absent(),
        @SerializedName("start_date") val startDate: Optional<Date> = Optional.absent(),
        @SerializedName("end_date") val endDate: Optional<Date> = Optional.absent(),
        @SerializedName("graduation_date") val graduationDate: Optional<Date> = Optional.absent()
) {

    companion object {

        /**
         * Exposed to Java callers as a static method on the class.
         */
        @JvmStatic
        fun builder() =
                MdlProviderProfessionalSchoolBuilder()

    }

}
