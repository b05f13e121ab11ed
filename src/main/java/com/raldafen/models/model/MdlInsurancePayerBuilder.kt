/*
 * Copies the fields of a given payer, or of an all-absent one by default, lets each be replaced in
 * a chain, and build() returns a new payer.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlInsurancePayerBuilder @JvmOverloads constructor(mdlInsurancePayer: MdlInsurancePayer = MdlInsurancePayer()) {

    private var id: Optional<Int> = mdlInsurancePayer.id
    private var description: Optional<String> = mdlInsurancePayer.description

    fun id(id: Int?): MdlInsurancePayerBuilder {
        // A null argument sets the field to absent rather than keeping the earlier value.
        this.id = Optional.fromNullable(id)
        return this
    }

    fun description(description: String?): MdlInsurancePayerBuilder {
        this.description = Optional.fromNullable(description)
        return this
    }

    fun build(): MdlInsurancePayer {
        // The source payer is not changed, since its fields are read-only.
        return MdlInsurancePayer(id, description)
    }
}
