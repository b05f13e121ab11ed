/*
 * Adds no behaviour to MdlRodeoController; its @Inject constructor lets Dagger create it for the
 * mediator.
 */
package com.raldafen.mdlcore.activity.learnmore

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController

import javax.inject.Inject

class MdlLearnMoreController @Inject constructor(): MdlRodeoController()
