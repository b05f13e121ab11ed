/*
 * Holds the screen, category and action strings this step sends to the analytics tracker.
 */
package com.raldafen.mdlcore.activity.inviteparticipant.wizard.step.inviteform

object MdlInviteParticipantInviteFormAnalyticsEvent {
    const val SCREEN_NAME = "InviteAParticipantForm"
    const val CATEGORY_TYPE = "InviteAParticipant"
    const val ACTION_INVITE = "invite"
}
