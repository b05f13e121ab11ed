/*
 * Builds MdlPatientRegistrationStatus values, starting from an existing status or an all-absent
 * default. Setters wrap null as absent, and build creates a new status from the current values.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlPatientRegistrationStatusBuilder(mdlPatientRegistrationStatus: MdlPatientRegistrationStatus = MdlPatientRegistrationStatus()) {
    private var id: Optional<Int> = mdlPatientRegistrationStatus.id
    private var name: Optional<String> = mdlPatientRegistrationStatus.name

    fun id(id: Int?) = apply { this.id = Optional.fromNullable(id) }

    fun name(name: String?) = apply { this.name = Optional.fromNullable(name) }

    fun build() = MdlPatientRegistrationStatus(id, name)
}
