/*
 * Collects field values for MdlProviderMedicalFieldUser, starting from an existing record so a
 * copy can be edited field by field. Each setter wraps its argument with Optional.fromNullable and
 * returns the builder through apply, so calls chain. build() reads the current values and does not
 * reset them, so the builder can be reused.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import java.util.Date

/**
 * Without an argument the seed is an all-absent record; seeded with a record whose id is
 * Optional.of(5), id stays 5 unless id() is called.
 */
class MdlProviderMedicalFieldUserBuilder(mdlProviderMedicalFieldUser: MdlProviderMedicalFieldUser = MdlProviderMedicalFieldUser()) {

    private var id = mdlProviderMedicalFieldUser.id

    private var specialityCertifyingBoardId = mdlProviderMedicalFieldUser.specialityCertifyingBoardId

    private var expirationDate = mdlProviderMedicalFieldUser.expirationDate

    private var isPrimarySpecialty = mdlProviderMedicalFieldUser.isPrimarySpecialty

    private var medicalField = mdlProviderMedicalFieldUser.medicalField

    private var specialityCertifyingBoard = mdlProviderMedicalFieldUser.specialityCertifyingBoard

    /**
     * Passing null clears the field to absent rather than keeping the earlier value; id(7) stores
     * Optional.of(7).
     */
    fun id(id: Int?) = apply { this.id = Optional.fromNullable(id) }

    fun specialityCertifyingBoardId(specialityCertifyingBoardId: Int?) = apply { this.specialityCertifyingBoardId = Optional.fromNullable(specialityCertifyingBoardId) }

    fun expirationDate(expirationDate: Date?) = apply { this.expirationDate = Optional.fromNullable(expirationDate) }

    fun isPrimarySpecialty(isPrimarySpecialty: Boolean?) = apply { this.isPrimarySpecialty = Optional.fromNullable(isPrimarySpecialty) }

    fun medicalField(medicalField: MdlProviderMedicalField?) = apply { this.medicalField = Optional.fromNullable(medicalField) }

    fun specialityCertifyingBoard(specialityCertifyingBoard: MdlProviderSpecialityCertifyingBoard?) = apply { this.specialityCertifyingBoard = Optional.fromNullable(specialityCertifyingBoard) }

    /**
     * Arguments are positional in the data class's constructor order; id and
     * specialityCertifyingBoardId are both Optional<Int>, so swapping them would still compile.
     */
    fun build() = MdlProviderMedicalFieldUser(id, specialityCertifyingBoardId, expirationDate, isPrimarySpecialty, medicalField, specialityCertifyingBoard)
}
