/*
 * Search response carrying one optional PCP detail under the JSON key provider, absent when none
 * is given, plus a static builder() for Java callers.
 */
package com.raldafen.models.api

import com.google.common.base.Optional
import com.google.gson.annotations.SerializedName
import com.raldafen.models.model.MdlPatientPcpDetail

data class MdlPatientPcpDetailSearchResponse(@SerializedName("provider")
                                             val patientPcpDetail: Optional<MdlPatientPcpDetail> = Optional.absent()) {

    companion object {

        @JvmStatic
        fun builder() = MdlPatientPcpDetailSearchResponseBuilder()
    }
}
