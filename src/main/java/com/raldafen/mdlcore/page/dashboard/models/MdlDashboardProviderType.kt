/*
 * Immutable dashboard entry that pairs a provider type with its doctor-on-call flag and its
 * consultation types. builder and toBuilder hand construction to MdlDashboardProviderTypeBuilder,
 * which requires all three values to be set.
 */
package com.raldafen.mdlcore.page.dashboard.models

import com.raldafen.models.enumz.MdlConsultationType
import com.raldafen.models.model.MdlProviderType

data class MdlDashboardProviderType(
    val providerType: MdlProviderType,
    val isDoctorOnCall: Boolean,
    val consultationTypes: List<MdlConsultationType>
) {
    companion object {
        @JvmStatic
        fun builder(): MdlDashboardProviderTypeBuilder = MdlDashboardProviderTypeBuilder()
    }

    fun toBuilder(): MdlDashboardProviderTypeBuilder = MdlDashboardProviderTypeBuilder(this)
}
