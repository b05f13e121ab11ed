/*
 * Immutable registration payload pairing an optional MdlNewFamilyMemberInfo with optional
 * dependent and primary subscriber IDs, each of which defaults to absent.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

data class MdlNewFamilyMemberRegistrationInfo(val newFamilyMemberInfo: Optional<MdlNewFamilyMemberInfo> = Optional.absent(), val dependentSubscriberId: Optional<String> = Optional.absent(), val primarySubscriberId: Optional<String> = Optional.absent()) {

    companion object {
        @JvmStatic
        fun builder(): MdlNewFamilyMemberRegistrationInfoBuilder {
            return com.raldafen.models.model.MdlNewFamilyMemberRegistrationInfoBuilder()
        }
    }
}
