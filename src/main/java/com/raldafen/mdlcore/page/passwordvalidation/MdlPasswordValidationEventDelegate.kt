/*
 * Dagger builds this password validation event delegate from an injected mediator, which is passed
 * unchanged to the shared base class.
 */
package com.raldafen.mdlcore.page.passwordvalidation

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlPasswordValidationEventDelegate @Inject constructor(mediator: MdlPasswordValidationMediator) : MdlRodeoEventDelegate<MdlPasswordValidationMediator>(mediator)
