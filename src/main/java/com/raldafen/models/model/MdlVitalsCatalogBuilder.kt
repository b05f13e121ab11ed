/*
 * Holds the five catalog fields as Optionals, which are copied from a source catalog or are all
 * absent by default; each setter overwrites one field and returns this builder for chaining, and
 * build() creates the catalog.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlVitalsCatalogBuilder internal constructor(mdlVitalsCatalog: MdlVitalsCatalog = MdlVitalsCatalog()) {
    private var id: Optional<Int> = mdlVitalsCatalog.id
    private var name: Optional<String> = mdlVitalsCatalog.name
    private var displayName: Optional<String> = mdlVitalsCatalog.displayName
    private var defaultUnits: Optional<String> = mdlVitalsCatalog.defaultUnits
    private var isVisible: Optional<Boolean> = mdlVitalsCatalog.isVisible

    fun id(id: Int?): MdlVitalsCatalogBuilder {
        // A null id is stored as Optional.absent(), which clears any id set earlier.
        this.id = Optional.fromNullable(id)
        return this
    }

    fun name(name: String?): MdlVitalsCatalogBuilder {
        this.name = Optional.fromNullable(name)
        return this
    }

    fun displayName(displayName: String?): MdlVitalsCatalogBuilder {
        this.displayName = Optional.fromNullable(displayName)
        return this
    }

    fun defaultUnits(defaultUnits: String?): MdlVitalsCatalogBuilder {
        this.defaultUnits = Optional.fromNullable(defaultUnits)
        return this
    }

    fun isVisible(isVisible: Boolean?): MdlVitalsCatalogBuilder {
        this.isVisible = Optional.fromNullable(isVisible)
        return this
    }

    fun build(): MdlVitalsCatalog {
        // Values are passed in the constructor's parameter order, so name, displayName and
        // defaultUnits, all strings, must not be swapped.
        return MdlVitalsCatalog(id, name, displayName, defaultUnits, isVisible)
    }
}
