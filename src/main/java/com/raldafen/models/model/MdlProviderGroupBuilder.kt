/*
 * Builder for MdlProviderGroup, used by both MdlProviderGroup.builder() and toBuilder(). It starts
 * from an existing group's Optionals, or with all fields absent. Callers can swap single fields
 * and then build() a new group, which leaves the starting group untouched.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlProviderGroupBuilder(mdlProviderGroup: MdlProviderGroup = MdlProviderGroup()) {
    private var id: Optional<Int> = mdlProviderGroup.id
    private var name: Optional<String> = mdlProviderGroup.name
    private var groupLogo: Optional<MdlProviderGroupLogo> = mdlProviderGroup.groupLogo

    fun id(id: Int?): MdlProviderGroupBuilder {
        this.id = Optional.fromNullable(id)
        return this
    }

    fun name(name: String?): MdlProviderGroupBuilder {
        this.name = Optional.fromNullable(name)
        return this
    }

    fun groupLogo(groupLogo: MdlProviderGroupLogo?): MdlProviderGroupBuilder {
        // Passing null sets the logo to absent rather than keeping the old one.
        this.groupLogo = Optional.fromNullable(groupLogo)
        return this
    }

    fun build(): MdlProviderGroup {
        // The argument order must match the data class constructor: id, name, groupLogo.
        return MdlProviderGroup(id, name, groupLogo)
    }
}
