/*
 * Chainable builder for MdlAllergy, seeded from an existing allergy or from one with both fields
 * absent.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlAllergyBuilder @JvmOverloads constructor(mdlAllergy: MdlAllergy = MdlAllergy()) {

    private var id = mdlAllergy.id
    private var description = mdlAllergy.description

    fun id(id: Int?): MdlAllergyBuilder {
        // A null id is stored as absent, so id(null) clears any previous value.
        this.id = Optional.fromNullable(id)
        return this
    }

    fun description(description: String?): MdlAllergyBuilder {
        this.description = Optional.fromNullable(description)
        return this
    }

    fun build(): MdlAllergy {
        return MdlAllergy(id, description)
    }
}
