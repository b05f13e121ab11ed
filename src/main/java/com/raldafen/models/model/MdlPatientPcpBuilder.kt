/*
 * Collects a full name and id as Guava Optionals, seeded from a given or default MdlPatientPcp,
 * and turns them into a new MdlPatientPcp.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlPatientPcpBuilder(mdlPatientPcp: MdlPatientPcp = MdlPatientPcp()) {

    private var fullName: Optional<String> = mdlPatientPcp.fullName
    private var id: Optional<String> = mdlPatientPcp.id

    /**
     * A null argument resets the field to absent rather than keeping the previous value.
     */
    fun fullName(fullName: String?): MdlPatientPcpBuilder {
        this.fullName = Optional.fromNullable(fullName)
        return this
    }

    fun id(id: String?):  MdlPatientPcpBuilder {
        this.id = Optional.fromNullable(id)
        return this
    }

    fun build(): MdlPatientPcp {
        return MdlPatientPcp(fullName, id)
    }
}
