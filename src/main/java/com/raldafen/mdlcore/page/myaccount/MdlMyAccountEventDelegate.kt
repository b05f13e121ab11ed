/*
 * Adds nothing to the base event delegate; it only fixes the mediator type to the account page's
 * injected mediator.
 */
package com.raldafen.mdlcore.page.myaccount

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate
import javax.inject.Inject

class MdlMyAccountEventDelegate @Inject constructor(mediator: MdlMyAccountMediator): MdlRodeoEventDelegate<MdlMyAccountMediator>(mediator) {
}
