/*
 * Passes the injected my-providers mediator to the shared event delegate base.
 */
package com.raldafen.mdlcore.page.myproviders

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlMyProvidersEventDelegate @Inject
constructor(pMediator: MdlMyProvidersMediator) : MdlRodeoEventDelegate<MdlMyProvidersMediator>(pMediator)
