/*
 * An identity function over Observables of appointment and member pairs, used as the flatMap
 * argument that flattens the Observable built for each patient.
 */
package com.raldafen.mdlcore.page.dashboard

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import com.raldafen.models.model.MdlPatientWrapperFamilyMember
import io.reactivex.Observable
import io.reactivex.functions.Function

object PassThroughObservable:
    Function<Observable<Pair<Optional<MdlPatientUpcomingAppointment>, Optional<MdlPatientWrapperFamilyMember>>>, Observable<Pair<Optional<MdlPatientUpcomingAppointment>, Optional<MdlPatientWrapperFamilyMember>>>> {
    /**
     * Returns its argument unchanged; the flattening comes from flatMap itself, not from this
     * function.
     */
    override fun apply(it: Observable<Pair<Optional<MdlPatientUpcomingAppointment>, Optional<MdlPatientWrapperFamilyMember>>>) = it
}
