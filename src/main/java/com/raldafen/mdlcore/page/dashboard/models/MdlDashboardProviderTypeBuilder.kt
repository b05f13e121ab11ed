/*
 * Holds the three MdlDashboardProviderType fields as nullable vars, starting empty or copied from
 * an existing instance. build checks that every one of them was supplied.
 */
package com.raldafen.mdlcore.page.dashboard.models

import com.raldafen.models.enumz.MdlConsultationType
import com.raldafen.models.model.MdlProviderType

class MdlDashboardProviderTypeBuilder(
    private var providerType: MdlProviderType? = null,
    private var isDoctorOnCall: Boolean? = null,
    private var consultationTypes: List<MdlConsultationType>? = null
) {
    /**
     * toBuilder uses this so an existing entry can be changed one field at a time.
     */
    constructor(mdlDashboardProviderType: MdlDashboardProviderType) : this(
        providerType = mdlDashboardProviderType.providerType,
        isDoctorOnCall = mdlDashboardProviderType.isDoctorOnCall,
        consultationTypes = mdlDashboardProviderType.consultationTypes
    )

    fun providerType(providerType: MdlProviderType) = apply { this.providerType = providerType }
    fun isDoctorOnCall(isDoctorOnCall: Boolean) = apply { this.isDoctorOnCall = isDoctorOnCall }
    fun consultationTypes(consultationTypes: List<MdlConsultationType>) = apply { this.consultationTypes = consultationTypes }

    /**
     * Fields are checked in order, so when several are missing the exception names providerType
     * first. Setting isDoctorOnCall to false still counts as supplied, since only null fails.
     */
    fun build(): MdlDashboardProviderType = MdlDashboardProviderType(
        this.providerType ?: throw IllegalArgumentException("providerType is mandatory!!!"),
        this.isDoctorOnCall ?: throw IllegalArgumentException("isDoctorOnCall is mandatory!!!"),
        this.consultationTypes ?: throw IllegalArgumentException("consultationTypes is mandatory!!!")
    )
}
