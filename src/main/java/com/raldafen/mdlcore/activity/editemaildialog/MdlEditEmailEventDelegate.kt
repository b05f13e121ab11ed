/*
 * Event delegate for the edit-email screen, which only passes the mediator to its base class.
 */
package com.raldafen.mdlcore.activity.editemaildialog

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate
import javax.inject.Inject

class MdlEditEmailEventDelegate @Inject constructor(pMediator: MdlEditEmailMediator) : MdlRodeoEventDelegate<MdlEditEmailMediator>(pMediator) {
}
