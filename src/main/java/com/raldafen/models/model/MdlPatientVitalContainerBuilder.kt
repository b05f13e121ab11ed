/*
 * Builds an MdlPatientVitalContainer; a null reading passed to vitals becomes an absent Optional,
 * and build wraps whatever reading is set at that moment.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlPatientVitalContainerBuilder(mdlPatientVitalContainer: MdlPatientVitalContainer = MdlPatientVitalContainer()) {

    private var vitals: Optional<MdlPatientVitalsResponse> = mdlPatientVitalContainer.vitals

    fun vitals(vitals: MdlPatientVitalsResponse?) = apply { this.vitals = Optional.fromNullable(vitals) }

    fun build(): MdlPatientVitalContainer = MdlPatientVitalContainer(vitals)
}
