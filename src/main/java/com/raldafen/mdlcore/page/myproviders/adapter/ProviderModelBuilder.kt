/*
 * Builds ProviderModel instances by seeding every field from a starting model, which defaults to a
 * fresh ProviderModel(), and letting chained setters replace single fields. Each setter wraps its
 * argument with Optional.fromNullable, so a null argument stores an absent value rather than
 * keeping the seeded one. build() combines the current field values into a new model.
 */
package com.raldafen.mdlcore.page.myproviders.adapter

import com.google.common.base.Optional
import java.util.Calendar

class ProviderModelBuilder(providerModel: ProviderModel = ProviderModel()) {

    private var id = providerModel.id
    private var fullName = providerModel.fullName
    private var specialty = providerModel.specialty
    private var providerSinceDate = providerModel.providerSinceDate
    private var lastAppointment = providerModel.lastAppointment
    private var photoUrl = providerModel.photoUrl
    private var primaryDiagnosis = providerModel.primaryDiagnosis

    /**
     * Each setter returns this, so calls chain, as in
     * ProviderModelBuilder(old).fullName(name).build(), which keeps every other field of old.
     */
    fun id(id: Int?): ProviderModelBuilder {
        this.id = Optional.fromNullable(id)
        return this
    }

    fun fullName(fullName: String?): ProviderModelBuilder {
        this.fullName = Optional.fromNullable(fullName)
        return this
    }

    fun specialty(specialty: String?): ProviderModelBuilder {
        this.specialty = Optional.fromNullable(specialty)
        return this
    }

    fun providerSinceDate(providerSinceDate: Calendar?): ProviderModelBuilder {
        this.providerSinceDate = Optional.fromNullable(providerSinceDate)
        return this
    }

    fun lastAppointment(lastAppointment: Calendar?): ProviderModelBuilder {
        this.lastAppointment = Optional.fromNullable(lastAppointment)
        return this
    }

    fun photoUrl(photoUrl: String?): ProviderModelBuilder {
        this.photoUrl = Optional.fromNullable(photoUrl)
        return this
    }

    fun primaryDiagnosis(primaryDiagnosis: String?): ProviderModelBuilder {
        this.primaryDiagnosis = Optional.fromNullable(primaryDiagnosis)
        return this
    }

    /**
     * The arguments are positional and must stay in the order of ProviderModel's constructor
     * parameters. The fields are not reset, so repeated calls yield equal models.
     */
    fun build(): ProviderModel {
        return ProviderModel(id, fullName, specialty, providerSinceDate, lastAppointment, photoUrl, primaryDiagnosis)
    }
}
