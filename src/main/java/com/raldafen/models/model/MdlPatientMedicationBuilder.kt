/*
 * Gathers the seven medication values through chained setters and builds a MdlPatientMedication
 * from them. A builder made by toBuilder starts from that medication's values, so changing one
 * field and calling build() gives an edited copy while the original stays as it was.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlPatientMedicationBuilder(mdlPatientMedication: MdlPatientMedication = MdlPatientMedication()) {
    private var id = mdlPatientMedication.id
    private var description =  mdlPatientMedication.description
    private var dosage = mdlPatientMedication.dosage
    private var frequency = mdlPatientMedication.frequency
    private var quantity = mdlPatientMedication.quantity
    private var source = mdlPatientMedication.source
    private var current = mdlPatientMedication.current

    /**
     * Optional.fromNullable maps null to absent, so passing null clears a field rather than
     * failing.
     */
    fun id(id: Int?): MdlPatientMedicationBuilder {
        this.id = Optional.fromNullable(id)
        return this
    }

    fun description(description: String?): MdlPatientMedicationBuilder {
        this.description = Optional.fromNullable(description)
        return this
    }

    fun dosage(dosage: String?): MdlPatientMedicationBuilder {
        this.dosage = Optional.fromNullable(dosage)
        return this
    }

    fun frequency(frequency: String?): MdlPatientMedicationBuilder {
        this.frequency = Optional.fromNullable(frequency)
        return this
    }

    fun quantity(quantity: Int?): MdlPatientMedicationBuilder {
        this.quantity = Optional.fromNullable(quantity)
        return this
    }

    fun source(source: String?): MdlPatientMedicationBuilder {
        this.source = Optional.fromNullable(source)
        return this
    }

    fun current(current: Boolean?): MdlPatientMedicationBuilder {
        this.current = Optional.fromNullable(current)
        return this
    }

    /**
     * Only the seven constructor values reach the new instance, so its frequency count and
     * interval are parsed afresh from frequency.
     */
    fun build(): MdlPatientMedication {
        return MdlPatientMedication(id, description, dosage, frequency, quantity, source, current)
    }
}
