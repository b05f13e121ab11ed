/*
 * Collects the five fields of an MdlPatientProcedure, starting from a given instance or from a
 * default-constructed one. Callers replace fields through chained setters, and build creates a new
 * procedure from the current values.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import java.util.Calendar

class MdlPatientProcedureBuilder
@JvmOverloads constructor(mdlPatientProcedure: MdlPatientProcedure = MdlPatientProcedure()) {
    private var id: Optional<Int> = mdlPatientProcedure.id
    private var name: Optional<String?> = mdlPatientProcedure.name
    private var procedureYear: Optional<String?> = mdlPatientProcedure.procedureYear
    private var createdAt: Optional<Calendar?> = mdlPatientProcedure.createdAt
    private var source: Optional<String?> = mdlPatientProcedure.source

    // Each setter wraps its argument with Optional.fromNullable, so passing null makes the field
    // absent rather than keeping its earlier value. The same builder is returned so calls can be
    // chained.
    fun id(id: Int?): MdlPatientProcedureBuilder {
        this.id = Optional.fromNullable(id)
        return this
    }

    fun name(name: String?): MdlPatientProcedureBuilder {
        this.name = Optional.fromNullable(name)
        return this
    }

    fun procedureYear(procedureYear: String?): MdlPatientProcedureBuilder {
        this.procedureYear = Optional.fromNullable(procedureYear)
        return this
    }

    fun createdAt(createdAt: Calendar?): MdlPatientProcedureBuilder {
        this.createdAt = Optional.fromNullable(createdAt)
        return this
    }

    fun source(source: String?): MdlPatientProcedureBuilder {
        this.source = Optional.fromNullable(source)
        return this
    }

    // The builder's fields are reassigned, never mutated, so build can be called again after
    // further setters.
    fun build(): MdlPatientProcedure {
        return MdlPatientProcedure(id, name, procedureYear, createdAt, source)
    }
}
