package com.raldafen.mdlcore.activity.securityquestionschange

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

/**
 * Adds nothing; events go to the mediator through the base class.
 */
class MdlSecurityQuestionsChangeEventDelegate @Inject constructor(
        pMediator : MdlSecurityQuestionsChangeMediator)
    : MdlRodeoEventDelegate<MdlSecurityQuestionsChangeMediator>(pMediator)
{
}
