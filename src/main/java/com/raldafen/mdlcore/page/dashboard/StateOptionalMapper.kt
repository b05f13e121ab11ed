/*
 * Copies the patient's state into a new Guava Optional, which is absent when the patient has no
 * state.
 */
package com.raldafen.mdlcore.page.dashboard

import com.google.common.base.Optional
import com.raldafen.models.enumz.fwf.FwfState
import com.raldafen.models.model.MdlPatient

internal object StateOptionalMapper : Function1<MdlPatient, Optional<FwfState>> {

    override fun invoke(patient: MdlPatient): Optional<FwfState> = Optional.fromNullable(patient.state.orNull())
}
