/*
 * Immutable availability choices collected by the wizard: which consultation types were picked and
 * an optional provider availability type, with builder-based copying for changes.
 */
package com.raldafen.mdlcore.activity.findprovider.payload

import com.google.common.collect.ImmutableSet
import com.raldafen.models.enumz.MdlConsultationType
import com.raldafen.models.enumz.MdlProviderAvailabilityType

import kotlin.jvm.JvmStatic

data class MdlFindProviderWizardPayloadAvailability(val consultationTypes: Set<MdlConsultationType>? = null,
                                                    val providerAvailabilityType: MdlProviderAvailabilityType? = null) {

    /**
     * True only for a set of exactly one type that is video. A null set, an empty set, or a
     * two-type set such as video plus another give false. The size check keeps first() from
     * running on an empty set.
     */
    fun isAvailableByVideoOnly(): Boolean =
            consultationTypes != null && consultationTypes.size == 1 && consultationTypes.first().isVideo

    /**
     * Replaces any existing set with a single-element one and keeps providerAvailabilityType as it
     * was.
     */
    fun withConsultationTypes(appointmentMethods: MdlConsultationType): MdlFindProviderWizardPayloadAvailability =
            this.toBuilder()
                    .consultationTypes(ImmutableSet.of(appointmentMethods))
                    .build()

    fun toBuilder(): MdlFindProviderWizardPayloadAvailabilityBuilder =
            MdlFindProviderWizardPayloadAvailabilityBuilder(this)

    companion object {
        @JvmStatic
        fun builder(): MdlFindProviderWizardPayloadAvailabilityBuilder =
            MdlFindProviderWizardPayloadAvailabilityBuilder()
    }
}
