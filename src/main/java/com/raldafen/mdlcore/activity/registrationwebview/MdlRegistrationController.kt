/*
 * Injectable, no-argument controller that adds nothing to the rodeo base.
 */
package com.raldafen.mdlcore.activity.registrationwebview

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController

import javax.inject.Inject

class MdlRegistrationController @Inject constructor() : MdlRodeoController()
