/*
 * Holds an id and a type as Gson-mapped Guava Optionals, both absent by default; builder() returns
 * a new MdlSignInUserInfoBuilder for filling them.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlSignInUserInfo(

    @SerializedName("id")
    val id: Optional<Int> = Optional.absent(),

    @SerializedName("type")
    val type: Optional<String> = Optional.absent(),

) {
    companion object {

        @JvmStatic
        fun builder() = MdlSignInUserInfoBuilder()
    }
}
