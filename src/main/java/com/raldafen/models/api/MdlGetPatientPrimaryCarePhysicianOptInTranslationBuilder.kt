/*
 * Builds a translation from an optional starting instance: the single vals field is seeded from
 * it, replaced by vals(), and passed to the constructor by build().
 */
package com.raldafen.models.api

import com.google.common.base.Optional

class MdlGetPatientPrimaryCarePhysicianOptInTranslationBuilder(mdlGetPatientPrimaryCarePhysicianOptInTranslation: MdlGetPatientPrimaryCarePhysicianOptInTranslation = MdlGetPatientPrimaryCarePhysicianOptInTranslation()) {

    private var vals: Optional<MdlGetPatientPrimaryCarePhysicianOptInVals> = mdlGetPatientPrimaryCarePhysicianOptInTranslation.vals

    fun vals(vals: MdlGetPatientPrimaryCarePhysicianOptInVals?): MdlGetPatientPrimaryCarePhysicianOptInTranslationBuilder {
        // A null argument becomes absent, which clears any vals taken from the seed instance.
        this.vals = Optional.fromNullable(vals)
        return this
    }

    fun build(): MdlGetPatientPrimaryCarePhysicianOptInTranslation {
        return MdlGetPatientPrimaryCarePhysicianOptInTranslation(
                vals)
    }
}
