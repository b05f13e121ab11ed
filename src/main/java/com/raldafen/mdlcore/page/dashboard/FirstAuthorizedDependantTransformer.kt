/*
 * Turns a stream of primary patients into dependant appointment pairs found by
 * FirstAuthorizedDependantMapper.
 */
package com.raldafen.mdlcore.page.dashboard

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatient
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import com.raldafen.models.model.MdlPatientWrapperFamilyMember
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object FirstAuthorizedDependantTransformer : ObservableTransformer<MdlPatient,
        Pair<Optional<MdlPatientUpcomingAppointment>, Optional<MdlPatientWrapperFamilyMember>>> {
    /**
     * map yields one Observable per patient, and flatMap with the identity PassThroughObservable
     * flattens them. Because that Observable takes one pair or falls back to an absent pair, each
     * patient contributes exactly one pair.
     */
    override fun apply(primaryPatient: Observable<MdlPatient>) =
            primaryPatient.map(FirstAuthorizedDependantMapper).flatMap(PassThroughObservable)
}
