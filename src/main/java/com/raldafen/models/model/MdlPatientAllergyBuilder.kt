/*
 * Mutable builder for MdlPatientAllergy whose private fields start as a copy of the given
 * allergy's values. Each chained setter replaces one field, and build() assembles a new immutable
 * allergy from whatever is held at that moment. toBuilder() on the model passes an existing record
 * in here to produce an edited copy.
 */
package com.raldafen.models.model

import android.annotation.SuppressLint
import com.google.common.base.Optional

/**
 * JSON form of a list of patient allergies
 *
 * ```json
 * [{"id":0,
 * "name":"penicillin 6",
 * "severity":"unspecified",
 * "active":true,
 * "reaction":"rash","source":"","current":true}]
 * ```
 */
@Suppress("RedundantVisibilityModifier")
@SuppressLint("RestrictedApi")
class MdlPatientAllergyBuilder(mdlPatientAllergy: MdlPatientAllergy = MdlPatientAllergy()) {

    /**
     * With the default argument these start from the model's own defaults, so an untouched builder
     * yields an empty name and source, unspecified severity and current set to true.
     */
    private var id: Optional<Int> = mdlPatientAllergy.id
    private var name: Optional<String> = mdlPatientAllergy.name
    private var severity: Optional<String> = mdlPatientAllergy.severity
    private var active: Optional<Boolean> = mdlPatientAllergy.active
    private var reaction: Optional<String> = mdlPatientAllergy.reaction
    private var source: Optional<String> = mdlPatientAllergy.source
    private var current: Optional<Boolean> = mdlPatientAllergy.current

    fun id(id: Int?): MdlPatientAllergyBuilder {
        this.id = Optional.fromNullable(id)
        return this
    }

    fun name(name: String?): MdlPatientAllergyBuilder {
        this.name = Optional.fromNullable(name)
        return this
    }

    fun severity(severity: String?): MdlPatientAllergyBuilder {
        // Null stores absent, not the default value, but getAllergySeverity still reads an absent
        // severity as unspecified.
        this.severity = Optional.fromNullable(severity)
        return this
    }

    fun active(active: Boolean?): MdlPatientAllergyBuilder {
        this.active = Optional.fromNullable(active)
        return this
    }

    fun reaction(reaction: String?): MdlPatientAllergyBuilder {
        this.reaction = Optional.fromNullable(reaction)
        return this
    }

    fun source(source: String?): MdlPatientAllergyBuilder {
        this.source = Optional.fromNullable(source)
        return this
    }

    fun current(current: Boolean?): MdlPatientAllergyBuilder {
        this.current = Optional.fromNullable(current)
        return this
    }

    fun build(): MdlPatientAllergy {
        // Named arguments keep each field matched to its parameter even if the constructor order
        // changes.
        return MdlPatientAllergy(
            id = id,
            name = name,
            severity = severity,
            active = active,
            reaction = reaction,
            source = source,
            current = current
        )
    }

}
