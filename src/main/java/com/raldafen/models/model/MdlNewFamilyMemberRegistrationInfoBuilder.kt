/*
 * Collects the three fields of an MdlNewFamilyMemberRegistrationInfo, seeded from an existing
 * instance or from an all-absent default. Fluent setters overwrite single fields, mapping null to
 * Optional.absent() and returning the same builder, and build creates a new instance from the
 * current values.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlNewFamilyMemberRegistrationInfoBuilder constructor(mdlNewFamilyMemberRegistrationInfo: MdlNewFamilyMemberRegistrationInfo = MdlNewFamilyMemberRegistrationInfo()) {

    private var newFamilyMemberInfo: Optional<MdlNewFamilyMemberInfo> = mdlNewFamilyMemberRegistrationInfo.newFamilyMemberInfo

    private var dependentSubscriberId: Optional<String> = mdlNewFamilyMemberRegistrationInfo.dependentSubscriberId

    private var primarySubscriberId: Optional<String> = mdlNewFamilyMemberRegistrationInfo.primarySubscriberId

    /**
     * The nested info is kept by reference inside the Optional and is not copied here.
     */
    fun newFamilyMemberInfo(newFamilyMemberInfo: MdlNewFamilyMemberInfo?): MdlNewFamilyMemberRegistrationInfoBuilder {
        this.newFamilyMemberInfo = Optional.fromNullable(newFamilyMemberInfo)
        return this
    }

    fun dependentSubscriberId(dependentSubscriberId: String?): MdlNewFamilyMemberRegistrationInfoBuilder {
        this.dependentSubscriberId = Optional.fromNullable(dependentSubscriberId)
        return this
    }

    fun primarySubscriberId(primarySubscriberId: String?): MdlNewFamilyMemberRegistrationInfoBuilder {
        this.primarySubscriberId = Optional.fromNullable(primarySubscriberId)
        return this
    }

    fun build(): MdlNewFamilyMemberRegistrationInfo {
        // Arguments follow the constructor's parameter order. The two subscriber IDs share the
        // Optional<String> type, so swapping them would still compile and would exchange dependent
        // and primary.
        return MdlNewFamilyMemberRegistrationInfo(this.newFamilyMemberInfo, this.dependentSubscriberId, this.primarySubscriberId)
    }
}
