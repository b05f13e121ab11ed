package com.raldafen.mdlcore.activity.securityquestionschange.coordinator

import com.raldafen.mdlcore.activity.passwordchange.wizard.step.verifycurrentpassword.MdlPasswordChangeVerifyCurrentPasswordActions
import com.raldafen.mdlcore.activity.securityquestionschange.wizard.step.updatesecurityquestions.MdlSecurityQuestionsChangeUpdateSecurityQuestionsActions

/**
 * Joins the steps' actions so the one coordinator answers both.
 */
interface MdlSecurityQuestionsChangeActions : MdlPasswordChangeVerifyCurrentPasswordActions,
                                              MdlSecurityQuestionsChangeUpdateSecurityQuestionsActions
