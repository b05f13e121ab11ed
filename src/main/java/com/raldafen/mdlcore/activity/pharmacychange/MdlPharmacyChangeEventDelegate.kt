package com.raldafen.mdlcore.activity.pharmacychange

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

/**
 * Adds nothing; events go to the mediator through the base class.
 */
class MdlPharmacyChangeEventDelegate @Inject constructor(
        pMediator : MdlPharmacyChangeMediator)
    : MdlRodeoEventDelegate<MdlPharmacyChangeMediator>(pMediator)
{
}
