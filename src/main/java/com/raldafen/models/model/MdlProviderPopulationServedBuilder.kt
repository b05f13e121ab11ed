/*
 * Chainable builder for MdlProviderPopulationServed, seeded from a given record or an empty one;
 * each setter stores Optional.fromNullable of its argument, so null resets to absent.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlProviderPopulationServedName

class MdlProviderPopulationServedBuilder(mdlProviderPopulationServed: MdlProviderPopulationServed = MdlProviderPopulationServed()) {

    private var id = mdlProviderPopulationServed.id
    private var name = mdlProviderPopulationServed.name

    fun id(id: Int?) = apply { this.id = Optional.fromNullable(id) }

    fun name(name: MdlProviderPopulationServedName?) = apply { this.name = Optional.fromNullable(name) }

    /**
     * Each call makes a new record; the builder keeps its values.
     */
    fun build() = MdlProviderPopulationServed(id, name)

}
