package com.raldafen.mdlcore.activity.findprovider

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController

import javax.inject.Inject

/**
 * Has no logic of its own; the steps talk to the centers.
 */
class MdlFindProviderController @Inject constructor() : MdlRodeoController()
