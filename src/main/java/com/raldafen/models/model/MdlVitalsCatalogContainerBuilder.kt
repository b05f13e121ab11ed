/*
 * Sets or clears the optional vitals list and wraps it in a new MdlVitalsCatalogContainer,
 * starting from a given container's list or from absent by default.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlVitalsCatalogContainerBuilder internal constructor(mdlVitalsCatalogContainer: MdlVitalsCatalogContainer = MdlVitalsCatalogContainer()) {
    private var vitals: Optional<List<MdlVitalsCatalog>> = mdlVitalsCatalogContainer.vitals

    fun vitals(vitals: List<MdlVitalsCatalog>?): MdlVitalsCatalogContainerBuilder {
        this.vitals = Optional.fromNullable(vitals)
        return this
    }

    fun build(): MdlVitalsCatalogContainer {
        return MdlVitalsCatalogContainer(vitals)
    }
}
