/*
 * Chainable builder for MdlAffiliationType, seeded from an existing value or from an all-absent
 * default. Setters store null as absent.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlAffiliationTypeBuilder @JvmOverloads constructor(mdlAffiliationType: MdlAffiliationType = MdlAffiliationType()) {

    private var name = mdlAffiliationType.name
    private var description = mdlAffiliationType.description

    fun name(name: String?): MdlAffiliationTypeBuilder {
        this.name = Optional.fromNullable(name)
        return this
    }

    fun description(description: String?): MdlAffiliationTypeBuilder {
        this.description = Optional.fromNullable(description)
        return this
    }

    /**
     * Builds a new instance from the current fields, leaving this builder reusable.
     */
    fun build(): MdlAffiliationType {
        return MdlAffiliationType(name, description)
    }
}
