/*
 * Collects a vitals list, seeded from an existing container or an empty default, and returns a new
 * container from build.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlPatientVitalsListContainerBuilder(
    mdlPatientVitalsListContainer: MdlPatientVitalsListContainer = MdlPatientVitalsListContainer()
) {

    private var vitals: Optional<List<MdlPatientVitalsResponse>> = mdlPatientVitalsListContainer.vitals

    fun vitals(vitals: List<MdlPatientVitalsResponse>?): MdlPatientVitalsListContainerBuilder {
        // A null list is stored as absent, so vitals(null) clears any seeded list.
        this.vitals = Optional.fromNullable(vitals)
        return this
    }

    fun build(): MdlPatientVitalsListContainer = MdlPatientVitalsListContainer(vitals)
}
