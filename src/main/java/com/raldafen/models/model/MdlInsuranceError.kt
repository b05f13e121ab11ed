/*
 * Holds an error's code and message as Gson-mapped Optionals, each absent unless supplied.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName

data class MdlInsuranceError(@SerializedName("code") val code: Optional<String> = Optional.absent(),
                             @SerializedName("message") val message: Optional<String> = Optional.absent())
