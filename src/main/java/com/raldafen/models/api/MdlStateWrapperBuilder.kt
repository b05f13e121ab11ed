/*
 * Builds a state wrapper starting from the abbreviation of the given wrapper, or from an absent
 * one by default. The setter maps null to absent and returns the builder for chaining.
 */
package com.raldafen.models.api

import com.google.common.base.Optional

class MdlStateWrapperBuilder (mdlStateWrapper: MdlStateWrapper = MdlStateWrapper()) {
    private var stateAbbreviation: Optional<String> = mdlStateWrapper.stateAbbreviation

    fun stateAbbreviation(stateAbbreviation: String?): MdlStateWrapperBuilder {
        this.stateAbbreviation = Optional.fromNullable(stateAbbreviation)
        return this
    }

    fun build(): MdlStateWrapper {
        return MdlStateWrapper(stateAbbreviation)
    }
}
