/*
 * Holds a support message's user id, subject and body under Gson names, each absent by default.
 * The companion's @JvmStatic builder() lets Java call it as a static method.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlCustomerSupportMessage (

    @SerializedName("user_id")
    val userId: Optional<Int> = Optional.absent(),

    @SerializedName("subject")
    val subject: Optional<String> = Optional.absent(),

    @SerializedName("body")
    val body: Optional<String> = Optional.absent()

){
    companion object {
        @JvmStatic
        fun builder(): MdlCustomerSupportMessageBuilder = MdlCustomerSupportMessageBuilder()
    }
}
