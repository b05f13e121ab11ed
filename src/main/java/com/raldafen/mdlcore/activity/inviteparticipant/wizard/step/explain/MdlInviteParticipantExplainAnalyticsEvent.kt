/*
 * Names the analytics category, screen and tap action that the explanation step's mediator
 * reports.
 */
package com.raldafen.mdlcore.activity.inviteparticipant.wizard.step.explain

object MdlInviteParticipantExplainAnalyticsEvent {

    //common values
    const val CATEGORY_TYPE = "InviteAParticipant"
    const val SCREEN_NAME = "InviteAParticipantInviteExplanation"
    const val ACTION_NEXT = "next"

}
