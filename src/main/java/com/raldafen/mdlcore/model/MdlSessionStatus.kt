/*
 * Builds, for one session type, the name-sorted list of family and eligible members that the
 * member picker shows, using RxJava Maybe sources. Each constant holds a factory lambda that takes
 * the same four Maybes, uses only the ones it needs and ignores the rest. The companion functions
 * map the primary and active flags of a session to a constant. Callers then pass their sources to
 * getFamilyMemberObservable, which hands them to that factory. Two constants also set the
 * email-confirmed and primary-authorized flags on the member objects they pass through.
 */
package com.raldafen.mdlcore.model

import com.google.common.base.Optional
import com.raldafen.models.model.MdlFamilyEligibleMember
import com.raldafen.models.model.MdlFamilyEligibleMember.EligibleMember
import com.raldafen.models.model.MdlFamilyEligibleMember.FamilyMember
import com.raldafen.models.model.MdlFamilyMember
import com.raldafen.models.model.MdlPatient
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import kotlin.jvm.JvmStatic

/**
 * The factory's result completes empty whenever any source it zips completes empty, because zip
 * needs one value from each input.
 */
enum class MdlSessionStatus(
        private val familyMemberObservableFactory:
            (
                pActivePatientObservable: Maybe<MdlPatient>,
                pFamilyMemberObservable: Maybe<List<MdlFamilyMember>>,
                pLoggedInPatientObservable: Maybe<MdlPatient>,
                pLoggedInPatientFamilyMembersObservable: Maybe<List<MdlFamilyMember>>
            ) -> Maybe<List<MdlFamilyEligibleMember>>
) {
    /**
     * Zips the active patient with its family list. Active eligible members are merged with the
     * family members, and a missing isActive counts as inactive. The merged list is sorted by full
     * name, ignoring case. The zip function returns a Maybe, so flatMap { it } unwraps it.
     */
    PRIMARY_AS_SELF(
            { pActivePatientObservable, pFamilyMemberObservable, _, _ ->
                pActivePatientObservable.zipWith(pFamilyMemberObservable, BiFunction<MdlPatient, List<MdlFamilyMember>, Maybe<List<MdlFamilyEligibleMember>>> { pPatient, pFamilyMemberList ->
                    Observable.merge(
                            Observable.fromIterable(pPatient.eligibleMembers.or(emptyList()))
                                    .filter { pEligibleMember -> pEligibleMember.isActive.or(false) }
                                    .map(::EligibleMember)
                        ,
                            Observable.fromIterable(pFamilyMemberList)
                                    .map(::FamilyMember)
                    )
                            .toSortedList { pFamilyEligibleMemberFriends, pFamilyEligibleMemberOthers ->
                                pFamilyEligibleMemberFriends
                                        .fullName()
                                        .compareTo(pFamilyEligibleMemberOthers
                                                .fullName(),
                                                ignoreCase = true)
                            }
                            .toMaybe()
                }).flatMap { it }
            }
    ),
    /**
     * Uses the logged-in patient and its family list, merged and sorted as in PRIMARY_AS_SELF. The
     * result is then zipped with the active patient to drop the entry whose id equals the active
     * patient's id. The filter keeps the sorted order. Each member and the active patient need a
     * present id, because Guava's Optional.get() throws when the value is absent.
     */
    PRIMARY_AS_DEPENDENT(
            { pActivePatientObservable, _, pLoggedInPatientObservable, pLoggedInPatientFamilyMemberIncludingSelfObservable ->
                pLoggedInPatientObservable.zipWith(pLoggedInPatientFamilyMemberIncludingSelfObservable, BiFunction<MdlPatient, List<MdlFamilyMember>, Maybe<List<MdlFamilyEligibleMember>>> { pPatient, pLoggedInPatientFamilyMemberIncludingPrimary ->
                    Observable.merge(
                            Observable.fromIterable(pPatient.eligibleMembers.or(emptyList()))
                                    .filter { pEligibleMember -> pEligibleMember.isActive.or(false) }
                                    .map(::EligibleMember)
                    ,
                            Observable.fromIterable(pLoggedInPatientFamilyMemberIncludingPrimary)
                                    .map(::FamilyMember)
                    )
                            .toSortedList { pFamilyEligibleMemberFriends, pFamilyEligibleMemberOthers ->
                                pFamilyEligibleMemberFriends
                                        .fullName()
                                        .compareTo(pFamilyEligibleMemberOthers
                                                .fullName(), ignoreCase = true)
                            }
                            .toMaybe()
                            .zipWith(pActivePatientObservable) { pFamilyEligibleMembers, pActivePatient ->
                                Observable.fromIterable(pFamilyEligibleMembers)
                                        .filter { pFamilyEligibleMember ->
                                            pFamilyEligibleMember.id.get() != pActivePatient.id.get()
                                        }
                                        .map { pFamilyEligibleMember ->
                                            if (pFamilyEligibleMember.isPrimary.or(false))
                                                // apply sets the flags on this element and returns
                                                // the same instance, so any other holder of the
                                                // object sees the change. Only entries with
                                                // isPrimary present and true take this branch.
                                                pFamilyEligibleMember.apply {
                                                    isEmailConfirmed = Optional.of(true)
                                                    isPrimaryAuthorized = Optional.of(true)
                                                }
                                            else {
                                                pFamilyEligibleMember
                                            }
                                        }
                                        .toList()
                                        .toMaybe()
                            }
                            .flatMap { it }
                })
                        .flatMap { it }
            }
    ),
    /**
     * Uses only the family list: it wraps and sorts the members, with no eligible members and no
     * filtering. If the family Maybe is empty, the result is empty.
     */
    DEPENDENT_AS_SELF(
            { _, pFamilyMemberObservable, _, _ ->
                pFamilyMemberObservable
                        .map { pFamilyMembers ->
                            Observable.fromIterable(pFamilyMembers)
                                    .map(::FamilyMember)
                                    .toSortedList { pFriends, pOthers ->
                                        pFriends.fullName()
                                                .compareTo(pOthers.fullName(), ignoreCase = true)
                                    }
                                    .toMaybe()
                        }
                        .flatMap { it }
            }
    ),
    /**
     * Zips the active patient, the logged-in patient and the logged-in patient's family list. It
     * drops the active patient's entry and flags the logged-in patient's own entry, then wraps and
     * sorts the rest. For example, take members A (id 1), B (id 2) and C (id 3), with active id 2
     * and logged-in id 1. The result is A (flagged) and C, in name order. The logged-in match
     * compares the Optionals with ==, so two absent ids also match.
     */
    DEPENDENT_AS_OTHER_DEPENDENT(
            { pActivePatientObservable, _, pLoggedInPatientObservable, pLoggedInPatientFamilyMemberIncludingSelfObservable ->
                Maybe.zip(
                        pActivePatientObservable,
                        pLoggedInPatientObservable,
                        pLoggedInPatientFamilyMemberIncludingSelfObservable,
                        Function3<MdlPatient, MdlPatient, List<MdlFamilyMember>, Maybe<List<FamilyMember>>> { pActivePatient, pLoggedInPatient, pLoggedInPatientFamilyMemberIncludingPrimary ->
                            Observable.fromIterable(pLoggedInPatientFamilyMemberIncludingPrimary)
                                    .filter { pFamilyMember -> pFamilyMember.id.get() != pActivePatient.id.get() }
                                    .map { pFamilyMember ->
                                        // The logged-in patient's own entry is marked as confirmed and authorized
                                        if (pFamilyMember.id == pLoggedInPatient.id)
                                            // The flags are written on the MdlFamilyMember in the
                                            // input list itself, before it is wrapped.
                                            pFamilyMember.apply {
                                                isEmailConfirmed = Optional.of(true)
                                                isPrimaryAuthorized = Optional.of(true)
                                            }
                                        else {
                                            pFamilyMember
                                        }
                                    }
                                    .map { pFamilyMember -> FamilyMember(pFamilyMember) }
                                    .toSortedList { pFriends, pOthers ->
                                        pFriends.fullName()
                                                .compareTo(pOthers.fullName(), ignoreCase = true)
                                    }
                                    .toMaybe()
                        })
                        .flatMap { it }
            }
    );

    /**
     * Maps the session flags to the strategy constant.
     */
    companion object {
        @JvmStatic
        @JvmOverloads
        fun determineSessionStatus(pIsAuthenticatedSessionPrimary: Boolean,
                                   pIsActiveSessionPrimary: Boolean,
                                   pIsAuthenticatedSessionActive: Boolean = true): MdlSessionStatus =
                if (!pIsAuthenticatedSessionPrimary) {
                    if (pIsAuthenticatedSessionActive) {
                        DEPENDENT_AS_SELF
                    }
                    else {
                        // In this case the authenticated dependent is viewing another member's
                        // session.
                        DEPENDENT_AS_OTHER_DEPENDENT
                    }
                }
                else {
                    if (pIsActiveSessionPrimary) {
                        PRIMARY_AS_SELF
                    }
                    else {
                        PRIMARY_AS_DEPENDENT
                    }
                }

        /**
         * Only the two self-view constants can come from here, whatever the active session is.
         */
        @JvmStatic
        fun determineSessionStatusForFamilyMember(pIsAuthenticatedSessionPrimary: Boolean): MdlSessionStatus =
                if (pIsAuthenticatedSessionPrimary) {
                    PRIMARY_AS_SELF
                }
                else {
                    DEPENDENT_AS_SELF
                }
    }

    /**
     * The last two sources default to Maybe.empty(). PRIMARY_AS_DEPENDENT and
     * DEPENDENT_AS_OTHER_DEPENDENT zip those sources, so with the defaults they complete empty,
     * and callers of those constants must supply both. The self-view constants never read them.
     */
    @JvmOverloads
    fun getFamilyMemberObservable(pActivePatientObservable: Maybe<MdlPatient>,
                                  pFamilyMemberObservable: Maybe<List<MdlFamilyMember>>,
                                  pLoggedInPatientObservable: Maybe<MdlPatient> = Maybe.empty(),
                                  pLoggedInPatientFamilyMemberIncludingSelfObservable: Maybe<List<MdlFamilyMember>> = Maybe.empty()): Maybe<List<MdlFamilyEligibleMember>> =
            familyMemberObservableFactory.invoke(pActivePatientObservable,
                    pFamilyMemberObservable,
                    pLoggedInPatientObservable,
                    pLoggedInPatientFamilyMemberIncludingSelfObservable)
}
