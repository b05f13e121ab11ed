package com.raldafen.mdlcore.activity.inviteparticipant.coordinator

import com.raldafen.mdlcore.activity.inviteparticipant.wizard.step.explain.MdlInviteParticipantExplainNavigationActions
import com.raldafen.mdlcore.activity.inviteparticipant.wizard.step.inviteform.MdlInviteParticipantInviteFormNavigationActions

/**
 * Joins the steps' actions so the one coordinator answers both.
 */
interface MdlInviteParticipantActions : MdlInviteParticipantExplainNavigationActions,
                                        MdlInviteParticipantInviteFormNavigationActions
