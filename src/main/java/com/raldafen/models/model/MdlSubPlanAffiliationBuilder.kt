/*
 * Chainable builder for MdlSubPlanAffiliation, seeded from an existing instance or an all-absent
 * default, so callers can copy an affiliation and change only some fields.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlSubPlanAffiliationBuilder(mdlSubPlanAffiliation: MdlSubPlanAffiliation = MdlSubPlanAffiliation()) {
    private var id = mdlSubPlanAffiliation.id
    private var name = mdlSubPlanAffiliation.name
    private var description = mdlSubPlanAffiliation.description

    fun id(id: Int?): MdlSubPlanAffiliationBuilder {
        // fromNullable maps null to absent, so id(null) on a builder seeded with id 7 leaves id
        // absent in the built object.
        this.id = Optional.fromNullable(id)
        return this
    }

    fun name(name: String?): MdlSubPlanAffiliationBuilder {
        this.name = Optional.fromNullable(name)
        return this
    }

    fun description(description: String?): MdlSubPlanAffiliationBuilder {
        this.description = Optional.fromNullable(description)
        return this
    }

    fun build(): MdlSubPlanAffiliation {
        return MdlSubPlanAffiliation(
            id = id,
            name = name,
            description = description
        )
    }
}
