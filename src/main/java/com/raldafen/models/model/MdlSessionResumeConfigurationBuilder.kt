/*
 * Mutable builder seeded from an existing MdlSessionResumeConfiguration, or an all-absent one;
 * each setter replaces one field, and build() assembles a new immutable configuration.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlSessionRestoreType

class MdlSessionResumeConfigurationBuilder(
    mdlSessionResumeConfiguration: MdlSessionResumeConfiguration = MdlSessionResumeConfiguration()
) {
    private var userId: Optional<Int> = mdlSessionResumeConfiguration.userId
    private var sessionRestoreType: Optional<MdlSessionRestoreType> = mdlSessionResumeConfiguration.sessionRestoreType

    /**
     * Null maps to Optional.absent(): for example, userId(7) then userId(null) leaves userId
     * absent in the built result.
     */
    fun userId(userId: Int?) =
        apply { this.userId = Optional.fromNullable(userId) }

    fun sessionRestoreType(sessionRestoreType: MdlSessionRestoreType?) =
        apply { this.sessionRestoreType = Optional.fromNullable(sessionRestoreType) }

    fun build() = MdlSessionResumeConfiguration(userId, sessionRestoreType)
}
