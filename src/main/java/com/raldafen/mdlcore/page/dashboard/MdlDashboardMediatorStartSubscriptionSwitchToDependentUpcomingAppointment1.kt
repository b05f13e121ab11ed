/*
 * Turns a list of family members into deferred restart actions for dependents whose next
 * appointment qualifies. The list is streamed, and each member must pass three filters in order.
 * For each member that passes, a dependent session is activated through the mediator's controller,
 * and each successful activation yields a function that restarts the launch delegate. None of
 * these functions is invoked here; the caller receives them and decides when to run them.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.models.model.MdlFamilyEligibleMember
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/* renamed from: com.raldafen.mdlcore.page.dashboard.MdlDashboardMediator$startSubscriptionSwitchToDependentUpcomingAppointment$1 */
internal class MdlDashboardMediatorStartSubscriptionSwitchToDependentUpcomingAppointment1(val mediator: MdlDashboardMediator) : Function<List<MdlFamilyEligibleMember>, Observable<Function0<Unit>>> {
    // Members after the first whose next appointment is a video visit starting within five minutes
    override fun apply(memberList: List<MdlFamilyEligibleMember>): Observable<Function0<Unit>> {
        // skip(1) drops the first list entry, so an empty list or a list with one entry emits
        // nothing.
        return Observable.fromIterable(memberList).skip(1).filter(object : Predicate<MdlFamilyEligibleMember> {
            override fun test(member: MdlFamilyEligibleMember): Boolean {
                // This check must come before the next two filters, because they call get() and
                // first() on the list without any guard.
                return member.upcomingAppointmentList.isPresent && !member.upcomingAppointmentList.get().isEmpty()
            }
        }).filter(object : Predicate<MdlFamilyEligibleMember> {
            override fun test(familyMember: MdlFamilyEligibleMember): Boolean {
                // Only the first appointment in each member's list is examined; a later video
                // appointment does not qualify the member.
                return familyMember.upcomingAppointmentList.get().first().consultationType.get().isVideo
            }
        }).filter(object : Predicate<MdlFamilyEligibleMember> {
            override fun test(familyMember: MdlFamilyEligibleMember): Boolean {
                return familyMember.upcomingAppointmentList.get().first().isWithinMinutes(5)
            }
        }).flatMapMaybe(object : Function<MdlFamilyEligibleMember, MaybeSource<out Function0<Unit>>> {
            override fun apply(familyMember: MdlFamilyEligibleMember): MaybeSource<out Function0<Unit>> {
                // launchDelegate must be an MdlRodeoLaunchDelegate or the cast throws.
                // flatMapMaybe merges the results, so actions can arrive in completion order, and
                // an empty Maybe adds no action for that member.
                return mediator.controller.activateDependentSession(familyMember.id.get(), mediator.launchDelegate as MdlRodeoLaunchDelegate)
                        .map(object : Function<MdlSession, Function0<Unit>> {
                            override fun apply(session: MdlSession): Function0<Unit> {
                                return object : Function0<Unit> {
                                    override fun invoke() {
                                        mediator.launchDelegate.restartForSession()
                                    }
                                }
                            }
                        })
            }
        })
    }
}
