/*
 * Builds an MdlCountry from a starting instance's id, name and code; chained setters can replace
 * each one before build copies them into a new instance.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlCountryBuilder @JvmOverloads constructor(
    mdlCountry: MdlCountry = MdlCountry()
) {
    private var id: Optional<Int> = mdlCountry.id
    private var name: Optional<String> = mdlCountry.name
    private var code: Optional<String> = mdlCountry.code

    /**
     * Null becomes absent, so passing null erases an id copied from the starting country.
     */
    fun id(id: Int?): MdlCountryBuilder =
        this.apply { this.id = Optional.fromNullable(id) }

    fun name(name: String?): MdlCountryBuilder =
        this.apply { this.name = Optional.fromNullable(name) }

    fun code(code: String?): MdlCountryBuilder =
        this.apply { this.code = Optional.fromNullable(code) }

    fun build(): MdlCountry = MdlCountry(
        id,
        name,
        code
    )
}
