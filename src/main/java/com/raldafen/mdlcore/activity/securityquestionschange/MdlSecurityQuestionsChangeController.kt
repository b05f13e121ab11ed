package com.raldafen.mdlcore.activity.securityquestionschange

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController

import javax.inject.Inject

/**
 * Has no logic of its own; everything comes from MdlRodeoController.
 */
class MdlSecurityQuestionsChangeController
@Inject constructor()
    : MdlRodeoController()
{
}
