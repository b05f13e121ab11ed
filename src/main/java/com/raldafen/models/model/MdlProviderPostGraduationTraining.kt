/*
 * Holds one post-graduation training record; each field maps to a snake_case JSON key through Gson
 * and is a Guava Optional that defaults to absent.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import java.util.Date

data class MdlProviderPostGraduationTraining(
        @SerializedName("id") val id: Optional<Int> = Optional.absent(),
        @SerializedName("graduation_type") val graduationType: Optional<String> = Optional.absent(),
        @SerializedName("start_date") val startDate: Optional<Date> = Optional.absent(),
        @SerializedName("end_date") val endDate: Optional<Date> = Optional.absent()
) {

    companion object {

        /**
         * Lets Java callers use builder() as a static method; the builder it returns starts with
         * every field absent.
         */
        @JvmStatic
        fun builder() =
                MdlProviderPostGraduationTrainingBuilder()

    }

}
