package com.raldafen.mdlcore.activity.registration

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

/**
 * Adds nothing; events go to the mediator through the base class.
 */
class MdlRegistrationPersonalInfoEventDelegate @Inject constructor(
        pMediator : MdlRegistrationPersonalInfoMediator)
    : MdlRodeoEventDelegate<MdlRegistrationPersonalInfoMediator>(pMediator)
{
}
