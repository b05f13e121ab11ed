/*
 * Injectable controller with no behaviour beyond its base, handed to the mediator by Dagger.
 */
package com.raldafen.mdlcore.page.sophietriagewebview

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController

import javax.inject.Inject

class MdlSophieTriageWebViewController @Inject constructor() : MdlRodeoController()
