/*
 * Routes sign-in events to MdlSignInMediator by handing the injected mediator to
 * MdlRodeoEventDelegate.
 */
package com.raldafen.mdlcore.activity.signin

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlSignInEventDelegate @Inject
constructor(pMediator: MdlSignInMediator) : MdlRodeoEventDelegate<MdlSignInMediator>(pMediator)
