/*
 * Fluent builder that seeds its private fields from an existing MdlOrganization (all absent by
 * default). Chained setters overwrite those fields one at a time, and build() makes a new
 * immutable instance from them.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import java.util.Calendar

class MdlOrganizationBuilder(mdlOrganization: MdlOrganization = MdlOrganization()) {

    private var id: Optional<Int> = mdlOrganization.id
    private var name: Optional<String> = mdlOrganization.name
    private var affiliationId: Optional<Int> = mdlOrganization.affiliationId
    private var createdAt: Optional<Calendar> = mdlOrganization.createdAt
    private var updatedAt: Optional<Calendar> = mdlOrganization.updatedAt

    fun id(id: Int?): MdlOrganizationBuilder {
        // Passing null stores absent rather than keeping the previous value, so each setter can
        // also clear its field.
        this.id = Optional.fromNullable(id)
        return this
    }

    fun name(name: String?): MdlOrganizationBuilder {
        this.name = Optional.fromNullable(name)
        return this
    }

    fun affiliationId(affiliationId: Int?): MdlOrganizationBuilder {
        this.affiliationId = Optional.fromNullable(affiliationId)
        return this
    }

    fun createdAt(createdAt: Calendar?): MdlOrganizationBuilder {
        this.createdAt = Optional.fromNullable(createdAt)
        return this
    }

    fun updatedAt(updatedAt: Calendar?): MdlOrganizationBuilder {
        this.updatedAt = Optional.fromNullable(updatedAt)
        return this
    }

    fun build(): MdlOrganization {
        // Uses the values held at call time, so the same builder can be changed and built again.
        return MdlOrganization(id, name, affiliationId, createdAt, updatedAt)
    }
}
