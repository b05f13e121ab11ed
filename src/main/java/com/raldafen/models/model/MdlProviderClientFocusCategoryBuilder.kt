/*
 * Fluent builder for MdlProviderClientFocusCategory. It copies the Optionals of a starting
 * instance, or begins with both absent. Each setter overwrites one field and returns itself for
 * chaining, and build() creates a new instance from the current values.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlProviderClientFocusCategoryBuilder(mdlProviderClientFocusCategory: MdlProviderClientFocusCategory = MdlProviderClientFocusCategory()) {
    private var name: Optional<String> = mdlProviderClientFocusCategory.name
    private var category: Optional<String> = mdlProviderClientFocusCategory.category

    fun name(name: String?): MdlProviderClientFocusCategoryBuilder {
        // A null argument becomes Optional.absent(), which is how a caller unsets the name.
        this.name = Optional.fromNullable(name)
        return this
    }

    fun category(category: String?): MdlProviderClientFocusCategoryBuilder {
        // Uses the same null-to-absent rule as name(). The two fields are independent, so either
        // may be absent in the built object.
        this.category = Optional.fromNullable(category)
        return this
    }

    fun build(): MdlProviderClientFocusCategory {
        return MdlProviderClientFocusCategory(name, category)
    }
}
