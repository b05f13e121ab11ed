/*
 * Gathers id, name and description for MdlDependantType through chained setters, and build copies
 * the current values into a new instance.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

/**
 * Seeds the fields from the given instance, so unchanged fields keep their values. The default
 * seed leaves all three absent, and a null setter argument makes that field absent.
 */
class MdlDependantTypeBuilder(mdlDependantType: MdlDependantType = MdlDependantType()) {
    private var id: Optional<String> = mdlDependantType.id
    private var name: Optional<String> = mdlDependantType.name
    private var description: Optional<String> = mdlDependantType.description

    fun id(id: String?): MdlDependantTypeBuilder {
        this.id = Optional.fromNullable(id)
        return this
    }

    fun name(name: String?): MdlDependantTypeBuilder {
        this.name = Optional.fromNullable(name)
        return this
    }

    fun description(description: String?): MdlDependantTypeBuilder {
        this.description = Optional.fromNullable(description)
        return this
    }

    fun build(): MdlDependantType {
        return MdlDependantType(id, name, description)
    }

}
