/*
 * Collects field values for an MdlProviderAffiliation, starting either from a given instance or
 * from an all-absent default, and build turns them into a new instance. Each setter wraps its
 * nullable argument with Optional.fromNullable, so passing null resets that field to absent, and
 * returns the builder itself for chaining.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import java.util.Calendar

class MdlProviderAffiliationBuilder(
        mdlProviderAffiliation: MdlProviderAffiliation = MdlProviderAffiliation()
) {
    private var id: Optional<Int> = mdlProviderAffiliation.id
    private var providerId: Optional<Int> = mdlProviderAffiliation.providerId
    private var affiliationId: Optional<Int> = mdlProviderAffiliation.affiliationId
    private var createdAt: Optional<Calendar> = mdlProviderAffiliation.createdAt
    private var updatedAt: Optional<Calendar> = mdlProviderAffiliation.updatedAt
    private var affiliation: Optional<MdlAffiliationType> = mdlProviderAffiliation.affiliation

    /**
     * For example, id(7) stores Optional.of(7) and id(null) stores Optional.absent().
     */
    fun id(id: Int?) = apply { this.id = Optional.fromNullable(id) }
    fun providerId(providerId: Int?) = apply { this.providerId = Optional.fromNullable(providerId) }
    fun affiliationId(affiliationId: Int?) = apply { this.affiliationId = Optional.fromNullable(affiliationId) }
    fun createdAt(createdAt: Calendar?) = apply { this.createdAt = Optional.fromNullable(createdAt) }
    fun updatedAt(updatedAt: Calendar?) = apply { this.updatedAt = Optional.fromNullable(updatedAt) }
    fun affiliation(affiliation: MdlAffiliationType?) = apply { this.affiliation = Optional.fromNullable(affiliation) }

    /**
     * Each call creates a new instance from the current state, so the builder can keep being
     * changed and reused.
     */
    fun build() = MdlProviderAffiliation(
            id = id,
            providerId = providerId,
            affiliationId = affiliationId,
            createdAt = createdAt,
            updatedAt = updatedAt,
            affiliation = affiliation
    )
}
