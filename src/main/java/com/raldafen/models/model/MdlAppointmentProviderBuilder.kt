/*
 * Builds MdlAppointmentProvider values. Each field is held as a Guava Optional, seeded from an
 * existing provider or a default-constructed one, overwritten by chained setters and passed to the
 * constructor in build(). Each setter wraps its nullable argument with Optional.fromNullable, so
 * passing null sets the field to absent rather than leaving it unchanged.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

/**
 * The five Optionals are copied into the builder at construction, so later setter calls change
 * only the builder and never the provider passed in.
 */
class MdlAppointmentProviderBuilder(mdlAppointmentProvider: MdlAppointmentProvider = MdlAppointmentProvider()) {
    private var id: Optional<Int> = mdlAppointmentProvider.id
    private var fullName: Optional<String> = mdlAppointmentProvider.fullName
    private var specialty: Optional<String> = mdlAppointmentProvider.specialty
    private var providerCard: Optional<MdlAppointmentProviderCard> = mdlAppointmentProvider.providerCard
    private var photoUrl: Optional<String> = mdlAppointmentProvider.photoUrl

    fun id(id: Int?): MdlAppointmentProviderBuilder {
        this.id = Optional.fromNullable(id)
        return this
    }

    fun fullName(fullName: String?): MdlAppointmentProviderBuilder {
        this.fullName = Optional.fromNullable(fullName)
        return this
    }

    fun specialty(specialty: String?): MdlAppointmentProviderBuilder {
        this.specialty = Optional.fromNullable(specialty)
        return this
    }

    fun providerCard(providerCard: MdlAppointmentProviderCard?): MdlAppointmentProviderBuilder {
        this.providerCard = Optional.fromNullable(providerCard)
        return this
    }

    fun photoUrl(photoUrl: String?): MdlAppointmentProviderBuilder {
        this.photoUrl = Optional.fromNullable(photoUrl)
        return this
    }

    /**
     * Each call makes a new provider from the current fields. The arguments are positional, and
     * fullName and specialty share a type, so swapping them would still compile.
     */
    fun build(): MdlAppointmentProvider {
        return MdlAppointmentProvider(
                id,
                fullName,
                specialty,
                providerCard,
                photoUrl
        )
    }
}
