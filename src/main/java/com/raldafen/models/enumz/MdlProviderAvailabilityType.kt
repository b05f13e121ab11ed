/*
 * Defines three provider availability modes, with one boolean check per mode that is true only for
 * its own constant; no serialized form is defined here.
 */
package com.raldafen.models.enumz

/**
 * Contains enumerated values for MdlProviderAvailabilityType property.
 */
enum class MdlProviderAvailabilityType {
    NOT_AVAILABLE,
    FIRST_AVAILABLE,
    CHOOSE_SPECIFIC;

    val isFirstAvailable: Boolean
        get() = this == FIRST_AVAILABLE

    val isChooseSpecific: Boolean
        get() = this == CHOOSE_SPECIFIC

    val isNotAvailable: Boolean
        get() = this == NOT_AVAILABLE
}
