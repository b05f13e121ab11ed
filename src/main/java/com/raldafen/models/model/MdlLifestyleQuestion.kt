/*
 * Holds a lifestyle question's id and name as Optional values that default to absent, under Gson
 * key names.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlLifestyleQuestion constructor(

    @SerializedName("id")
    val id: Optional<Int> = Optional.absent(),

    @SerializedName("name")
    val name: Optional<String> = Optional.absent()
) {
    companion object {
        /**
         * JvmStatic exposes builder() to Java as a static method.
         */
        @JvmStatic
        fun builder(): MdlLifestyleQuestionBuilder {
            return MdlLifestyleQuestionBuilder()
        }
    }
}
