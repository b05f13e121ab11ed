/*
 * Password change event delegate, injected with the password change mediator and adding nothing to
 * MdlRodeoEventDelegate.
 */
package com.raldafen.mdlcore.activity.passwordchange

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate
import javax.inject.Inject

class MdlPasswordChangeEventDelegate @Inject constructor(pMediator: MdlPasswordChangeMediator)
    : MdlRodeoEventDelegate<MdlPasswordChangeMediator>(pMediator)
