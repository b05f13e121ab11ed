/*
 * Adds nothing to MdlRodeoController; its empty @Inject constructor lets Dagger build it for the
 * modal's mediator.
 */
package com.raldafen.mdlcore.activity.accountauthorizationmodal

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController

import javax.inject.Inject

class MdlAccountAuthorizationModalController @Inject constructor() : MdlRodeoController()
