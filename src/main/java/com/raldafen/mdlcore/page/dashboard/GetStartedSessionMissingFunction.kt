/*
 * Asks the mediator's controller whether a session is missing for the member, passing its id
 * unwrapped with orNull.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.model.MdlFamilyEligibleMember

import io.reactivex.functions.Function

class GetStartedSessionMissingFunction(private val outer: GetStartedButtonFunction)
    : Function<MdlFamilyEligibleMember, Boolean> {
    override fun apply(it: MdlFamilyEligibleMember) =
            outer.mediator.controller.checkSessionMissing(it.id.orNull())
}
