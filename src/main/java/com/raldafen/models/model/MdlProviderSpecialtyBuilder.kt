/*
 * Copies id and name from a starting specialty, which by default has both absent, lets chained
 * setters replace them, and creates a new specialty on build.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlProviderSpecialtyBuilder @JvmOverloads constructor(mdlProviderSpecialty: MdlProviderSpecialty = MdlProviderSpecialty()) {
    private var id = mdlProviderSpecialty.id
    private var name = mdlProviderSpecialty.name

    fun id(id: Int?) = apply {
        this.id = Optional.fromNullable(id)
    }

    fun name(name: String?) = apply {
        this.name = Optional.fromNullable(name)
    }

    fun build(): MdlProviderSpecialty = MdlProviderSpecialty(id, name)
}
