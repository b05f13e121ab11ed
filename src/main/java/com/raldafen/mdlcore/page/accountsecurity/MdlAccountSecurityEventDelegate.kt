/*
 * Hands the account security mediator, supplied by injection, to the generic event delegate base.
 */
package com.raldafen.mdlcore.page.accountsecurity

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlAccountSecurityEventDelegate @Inject
constructor(pMediator: MdlAccountSecurityMediator) : MdlRodeoEventDelegate<MdlAccountSecurityMediator>(pMediator)
