/*
 * Fluent builder for MdlMedication that copies id and description from a seed, which is all-absent
 * by default. Each setter wraps null as absent, replaces its field and returns this. build creates
 * a new instance from the current values.
 */
package com.raldafen.models.model

import com.google.common.base.Optional.fromNullable

class MdlMedicationBuilder(mdlMedication: MdlMedication) {
    constructor(): this(
            MdlMedication()
    )

    private var id = mdlMedication.id
    private var description = mdlMedication.description

    fun id(id: Int?): MdlMedicationBuilder {
        this.id = fromNullable(id)
        return this
    }

    fun description(description: String?): MdlMedicationBuilder {
        this.description = fromNullable(description)
        return this
    }

    fun build(): MdlMedication {
        return MdlMedication(
                id = id,
                description = description
        )
    }
}
