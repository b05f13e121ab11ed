/*
 * Holds three optional on-call consultation fields, each seeded from an existing
 * MdlOnCallConsultationUser or from a default one, lets callers replace them through chained
 * setters, then build() packs the current values into a new MdlOnCallConsultationUser.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlConsultationType

class MdlOnCallConsultationUserBuilder @JvmOverloads constructor(mdlOnCallConsultationUser: MdlOnCallConsultationUser = MdlOnCallConsultationUser()) {
    private var physicianType: Optional<String> = mdlOnCallConsultationUser.physicianType
    private var consultationMethod: Optional<MdlConsultationType> = mdlOnCallConsultationUser.consultationMethod
    private var callInNumber: Optional<String> = mdlOnCallConsultationUser.callInNumber

    /**
     * Passing null stores Optional.absent() rather than null, which clears the field; if a setter
     * is called twice, only the last value is kept.
     */
    fun physicianType(physicianType: String?): MdlOnCallConsultationUserBuilder {
        this.physicianType = Optional.fromNullable(physicianType)
        return this
    }

    fun consultationMethod(consultationMethod: MdlConsultationType?): MdlOnCallConsultationUserBuilder {
        this.consultationMethod = Optional.fromNullable(consultationMethod)
        return this
    }

    fun callInNumber(callInNumber: String?): MdlOnCallConsultationUserBuilder {
        this.callInNumber = Optional.fromNullable(callInNumber)
        return this
    }

    fun build(): MdlOnCallConsultationUser {
        return MdlOnCallConsultationUser(physicianType, consultationMethod, callInNumber)
    }
}
