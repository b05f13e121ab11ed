/*
 * Copies the text id and name from a starting time option, both absent by default, lets chained
 * setters replace them, and builds a new option from the pair.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlProviderSpecificTimeOptionBuilder @JvmOverloads constructor(mdlProviderSpecificTimeOption: MdlProviderSpecificTimeOption = MdlProviderSpecificTimeOption()) {
    private var id = mdlProviderSpecificTimeOption.id
    private var name = mdlProviderSpecificTimeOption.name

    fun id(id: String?) = apply {
        this.id = Optional.fromNullable(id)
    }

    fun name(name: String?) = apply {
        this.name = Optional.fromNullable(name)
    }

    fun build(): MdlProviderSpecificTimeOption = MdlProviderSpecificTimeOption(id, name)
}
