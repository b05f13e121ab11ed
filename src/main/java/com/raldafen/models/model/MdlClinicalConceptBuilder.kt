/*
 * Collects clinical concept fields one at a time and turns them into an immutable
 * MdlClinicalConcept. The constructor copies all five fields from a seed concept, and each setter
 * replaces one field and returns the same builder for chaining. build() then copies the current
 * fields into a new instance.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

/**
 * With no argument the seed is an all-absent concept. Because the constructor is internal, only
 * code in this module can seed it from an existing concept to change just a few fields.
 */
class MdlClinicalConceptBuilder internal constructor(mdlClinicalConcept: MdlClinicalConcept = MdlClinicalConcept()) {

    private var conceptId: Optional<Int>

    private var conceptType: Optional<String>

    private var title: Optional<String>

    private var icd10: Optional<String>

    private var snomed: Optional<String>

    init {
        conceptId = mdlClinicalConcept.conceptId
        conceptType = mdlClinicalConcept.conceptType
        title = mdlClinicalConcept.title
        icd10 = mdlClinicalConcept.icd10
        snomed = mdlClinicalConcept.snomed
    }

    /**
     * A null argument becomes Optional.absent(), so passing null clears a value set earlier; the
     * other setters follow the same rule.
     */
    fun conceptId(conceptId: Int?): MdlClinicalConceptBuilder {
        return also {
            this.conceptId = Optional.fromNullable(conceptId)
        }
    }

    fun conceptType(conceptType: String?): MdlClinicalConceptBuilder {
        return also {
            this.conceptType = Optional.fromNullable(conceptType)
        }
    }

    fun title(title: String?): MdlClinicalConceptBuilder {
        return also {
            this.title = Optional.fromNullable(title)
        }
    }

    fun icd10(icd10: String?): MdlClinicalConceptBuilder {
        return also {
            this.icd10 = Optional.fromNullable(icd10)
        }
    }

    fun snomed(snomed: String?): MdlClinicalConceptBuilder {
        return also {
            this.snomed = Optional.fromNullable(snomed)
        }
    }

    /**
     * Can be called repeatedly, and later setter calls do not change concepts that were already
     * built.
     */
    fun build(): MdlClinicalConcept {
        return MdlClinicalConcept(
                conceptId = conceptId,
                conceptType = conceptType,
                title = title,
                icd10 = icd10,
                snomed = snomed
        )
    }
}
