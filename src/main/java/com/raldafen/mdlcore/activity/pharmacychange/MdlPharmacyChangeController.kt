package com.raldafen.mdlcore.activity.pharmacychange

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController

import javax.inject.Inject

/**
 * Has no logic of its own; everything comes from MdlRodeoController.
 */
class MdlPharmacyChangeController
@Inject constructor()
    : MdlRodeoController()
{
}
