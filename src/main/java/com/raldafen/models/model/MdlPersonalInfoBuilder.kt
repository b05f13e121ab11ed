/*
 * A mutable builder seeded from an existing MdlPersonalInfo, or from a default one whose fields
 * are all absent. Each setter wraps its nullable argument in Optional and returns the builder for
 * chaining. build copies the current three values into a new instance.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlPersonalInfoBuilder @JvmOverloads constructor(mdlPersonalInfo: MdlPersonalInfo = MdlPersonalInfo()) {
    private var isPregnant: Optional<Boolean> = mdlPersonalInfo.isPregnant
    private var isBreastFeeding: Optional<Boolean> = mdlPersonalInfo.isBreastFeeding
    private var menstrualCycle: Optional<String> = mdlPersonalInfo.menstrualCycle

    fun isPregnant(isPregnant: Boolean?): MdlPersonalInfoBuilder {
        // A null argument becomes Optional.absent(), which clears any value seeded from the
        // constructor.
        this.isPregnant = Optional.fromNullable(isPregnant)
        return this
    }

    fun isBreastFeeding(isBreastFeeding: Boolean?): MdlPersonalInfoBuilder {
        this.isBreastFeeding = Optional.fromNullable(isBreastFeeding)
        return this
    }

    fun menstrualCycle(menstrualCycle: String?): MdlPersonalInfoBuilder {
        this.menstrualCycle = Optional.fromNullable(menstrualCycle)
        return this
    }


    fun build(): MdlPersonalInfo {
        return MdlPersonalInfo(isPregnant, isBreastFeeding, menstrualCycle)
    }
}
