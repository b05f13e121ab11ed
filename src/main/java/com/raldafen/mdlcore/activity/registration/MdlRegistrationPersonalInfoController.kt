package com.raldafen.mdlcore.activity.registration

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController

import javax.inject.Inject

/**
 * Has no logic of its own; everything comes from MdlRodeoController.
 */
class MdlRegistrationPersonalInfoController
@Inject constructor()
    : MdlRodeoController()
{
}
