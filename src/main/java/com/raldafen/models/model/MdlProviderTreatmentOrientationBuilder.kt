/*
 * Copies id and enum name from a starting treatment orientation, both absent by default, lets
 * chained setters replace either one, and builds a new orientation from the current pair.
 */
package com.raldafen.models.model

import com.google.common.base.Optional
import com.raldafen.models.enumz.MdlProviderTreatmentOrientationName

class MdlProviderTreatmentOrientationBuilder @JvmOverloads constructor(mdlProviderTreatmentOrientation: MdlProviderTreatmentOrientation = MdlProviderTreatmentOrientation()) {
    private var id: Optional<Int> = mdlProviderTreatmentOrientation.id
    private var name: Optional<MdlProviderTreatmentOrientationName> =
        mdlProviderTreatmentOrientation.name

    fun id(id: Int?) = apply {
        this.id = Optional.fromNullable(id)
    }

    /**
     * Passing null sets the name back to absent instead of keeping the copied value.
     */
    fun name(name: MdlProviderTreatmentOrientationName?) = apply {
        this.name = Optional.fromNullable(name)
    }

    fun build(): MdlProviderTreatmentOrientation = MdlProviderTreatmentOrientation(id, name)
}
