package com.raldafen.mdlcore.page.dashboard

import com.google.common.base.Optional
import com.raldafen.models.model.MdlPatient
import com.raldafen.models.model.MdlPatientUpcomingAppointment
import com.raldafen.models.model.MdlPatientWrapperFamilyMember
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Finds the first primary-authorized dependant (other than the patient) with upcoming appointments,
 * or emits a pair of absent values when there is none.
 */
object FirstAuthorizedDependantMapper : Function<MdlPatient, Observable<Pair<Optional<MdlPatientUpcomingAppointment>, Optional<MdlPatientWrapperFamilyMember>>>> {
    override fun apply(patient: MdlPatient): Observable<Pair<Optional<MdlPatientUpcomingAppointment>, Optional<MdlPatientWrapperFamilyMember>>> {
        // A missing family list is treated as empty. Only the first member that passes emits a pair;
        // the absent pair appears only when none pass.
        return Observable.fromIterable<MdlPatientWrapperFamilyMember>(patient.familyMembers.orNull() ?: emptyList())
                .filter(NotSamePatientPredicate(patient))
                .filter(PrimaryAuthorizedPredicate)
                .filter(UpcomingAppointmentListPresentPredicate)
                .filter(HasNonEmptyAppointmentsPredicate)
                .map(FirstAppointmentPairMapper)
                .take(1)
                .defaultIfEmpty(Pair(Optional.absent(), Optional.absent()))
    }
}
