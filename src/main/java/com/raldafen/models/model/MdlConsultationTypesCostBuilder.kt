/*
 * Collects seven optional cost strings, one per consultation type, and assembles an
 * MdlConsultationTypesCost from them. The builder starts from an existing instance's values, or
 * from a default-constructed one, so callers can copy it and change only some fields. Each setter
 * wraps its argument in a Guava Optional and returns the same builder, so calls can chain in any
 * order before build.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlConsultationTypesCostBuilder @JvmOverloads constructor(
    mdlConsultationTypesCost: MdlConsultationTypesCost = MdlConsultationTypesCost()
) {
    private var generalHealthChild: Optional<String> = mdlConsultationTypesCost.generalHealthChild
    private var generalHealthAdult: Optional<String> = mdlConsultationTypesCost.generalHealthAdult
    private var psychologist: Optional<String> = mdlConsultationTypesCost.psychologist
    private var smokingCessation: Optional<String> = mdlConsultationTypesCost.smokingCessation
    private var psychiatrist: Optional<String> = mdlConsultationTypesCost.psychiatrist
    private var psychiatristRecurrent: Optional<String> = mdlConsultationTypesCost.psychiatristRecurrent
    private var dermatologist: Optional<String> = mdlConsultationTypesCost.dermatologist

    /**
     * Null becomes Optional.absent() and any other string is wrapped as present; every setter
     * below follows the same rule.
     */
    fun generalHealthChild(generalHealthChild: String?): MdlConsultationTypesCostBuilder =
        this.apply { this.generalHealthChild = Optional.fromNullable(generalHealthChild) }

    fun generalHealthAdult(generalHealthAdult: String?): MdlConsultationTypesCostBuilder =
        this.apply { this.generalHealthAdult = Optional.fromNullable(generalHealthAdult) }

    fun psychologist(psychologist: String?): MdlConsultationTypesCostBuilder =
        this.apply { this.psychologist = Optional.fromNullable(psychologist) }

    fun smokingCessation(smokingCessation: String?): MdlConsultationTypesCostBuilder =
        this.apply { this.smokingCessation = Optional.fromNullable(smokingCessation) }

    fun psychiatrist(psychiatrist: String?): MdlConsultationTypesCostBuilder =
        this.apply { this.psychiatrist = Optional.fromNullable(psychiatrist) }

    fun psychiatristRecurrent(psychiatristRecurrent: String?): MdlConsultationTypesCostBuilder =
        this.apply { this.psychiatristRecurrent = Optional.fromNullable(psychiatristRecurrent) }

    fun dermatologist(dermatologist: String?): MdlConsultationTypesCostBuilder =
        this.apply { this.dermatologist = Optional.fromNullable(dermatologist) }

    /**
     * Values are passed by position, so this order must match the constructor's parameters; build
     * leaves the fields unchanged, so repeated calls give equal but separate instances.
     */
    fun build(): MdlConsultationTypesCost = MdlConsultationTypesCost(
        generalHealthChild,
        generalHealthAdult,
        psychologist,
        smokingCessation,
        psychiatrist,
        psychiatristRecurrent,
        dermatologist
    )
}
