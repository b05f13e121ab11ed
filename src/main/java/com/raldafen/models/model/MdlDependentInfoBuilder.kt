/*
 * Sets the dependent id by chained call and builds MdlDependentInfo. The id starts absent by
 * default, and a null argument makes it absent.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlDependentInfoBuilder(mdlDependentInfo: MdlDependentInfo = MdlDependentInfo()) {
    private var dependentId: Optional<Int> = mdlDependentInfo.dependentId

    fun dependentId(dependentId: Int?): MdlDependentInfoBuilder {
        this.dependentId = Optional.fromNullable(dependentId)
        return this
    }

    fun build(): MdlDependentInfo {
        return MdlDependentInfo(dependentId)
    }

}
