/*
 * Builds MdlProviderPostGraduationTraining values fluently: the constructor copies every field
 * from a seed instance, which defaults to an all-absent one, each setter replaces one field and
 * returns the same builder for chaining, and build() creates a new record from the current values.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import java.util.Date

class MdlProviderPostGraduationTrainingBuilder(
        mdlProviderPostGraduationTraining: MdlProviderPostGraduationTraining = MdlProviderPostGraduationTraining()
) {

    private var id: Optional<Int> = mdlProviderPostGraduationTraining.id
    private var graduationType: Optional<String> = mdlProviderPostGraduationTraining.graduationType
    private var startDate: Optional<Date> = mdlProviderPostGraduationTraining.startDate
    private var endDate: Optional<Date> = mdlProviderPostGraduationTraining.endDate

    fun id(id: Int?): MdlProviderPostGraduationTrainingBuilder {
        // fromNullable turns a null argument into absent, so passing null clears a value set
        // earlier or copied from the seed.
        this.id = Optional.fromNullable(id)
        return this
    }

    fun graduationType(graduationType: String?): MdlProviderPostGraduationTrainingBuilder {
        this.graduationType = Optional.fromNullable(graduationType)
        return this
    }

    fun startDate(startDate: Date?): MdlProviderPostGraduationTrainingBuilder {
        this.startDate = Optional.fromNullable(startDate)
        return this
    }

    fun endDate(endDate: Date?): MdlProviderPostGraduationTrainingBuilder {
        this.endDate = Optional.fromNullable(endDate)
        return this
    }

    /**
     * The fields stay as they are after building, so the builder can go on to make further
     * records.
     */
    fun build() = MdlProviderPostGraduationTraining(
            id = this.id,
            graduationType = this.graduationType,
            startDate = this.startDate,
            endDate = this.endDate
    )

}
