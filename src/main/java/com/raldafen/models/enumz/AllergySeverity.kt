package com.raldafen.models.enumz

/**
 * These Allergy Severities represent the severity of the allergy
 */
enum class AllergySeverity (val value: String) {

    /**
     * Unspecified Indicates that the severity has not been specified.
     */
    UNSPECIFIED("Unspecified"),

    MILD("Mild"),

    MODERATE("Moderate"),

    SEVERE("Severe");

    /**
     * This companion is empty, which lets extensions be called on the type itself, as in
     * AllergySeverity.x().
     */
    companion object

}
