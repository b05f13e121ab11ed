package com.raldafen.mdlcore.activity.successfulmodal

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController

import javax.inject.Inject

/**
 * Empty controller for [MdlSuccessfulModalMediator]
 */
class MdlSuccessfulModalController @Inject constructor() : MdlRodeoController()
