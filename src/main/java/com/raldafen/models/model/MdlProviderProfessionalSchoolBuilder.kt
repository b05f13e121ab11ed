/*
 * Builds MdlProviderProfessionalSchool values fluently: the fields start as copies of a seed
 * instance, all absent by default, each setter overwrites one field and returns this builder for
 * chaining, and build() assembles a new record from the current values.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import java.util.Date

/**
 * Passing an existing record, say one whose name is present, lets a caller change only some fields
 * while the rest carry over unchanged.
 */
class MdlProviderProfessionalSchoolBuilder(
        mdlProviderProfessionalSchool: MdlProviderProfessionalSchool = MdlProviderProfessionalSchool()
) {

    private var id: Optional<Int> = mdlProviderProfessionalSchool.id
    private var name: Optional<String> = mdlProviderProfessionalSchool.name
    private var startDate: Optional<Date> = mdlProviderProfessionalSchool.startDate
    private var endDate: Optional<Date> = mdlProviderProfessionalSchool.endDate
    private var graduationDate: Optional<Date> = mdlProviderProfessionalSchool.graduationDate

    fun id(id: Int?): MdlProviderProfessionalSchoolBuilder {
        // Optional.fromNullable maps null to absent, so id(null) clears an id that was taken from
        // the seed.
        this.id = Optional.fromNullable(id)
        return this
    }

    fun name(name: String?): MdlProviderProfessionalSchoolBuilder {
        this.name = Optional.fromNullable(name)
        return this
    }

    fun startDate(startDate: Date?): MdlProviderProfessionalSchoolBuilder {
        this.startDate = Optional.fromNullable(startDate)
        return this
    }

    fun endDate(endDate: Date?): MdlProviderProfessionalSchoolBuilder {
        this.endDate = Optional.fromNullable(endDate)
        return this
    }

    fun graduationDate(graduationDate: Date?): MdlProviderProfessionalSchoolBuilder {
        this.graduationDate = Optional.fromNullable(graduationDate)
        return this
    }

    fun build() = MdlProviderProfessionalSchool(
            id = this.id,
            name = this.name,
            startDate = this.startDate,
            endDate = this.endDate,
            graduationDate = this.graduationDate
    )

}
