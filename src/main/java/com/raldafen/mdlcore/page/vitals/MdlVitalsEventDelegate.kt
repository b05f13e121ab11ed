/*
 * Binds the Rodeo event delegate base to the vitals mediator, which Dagger injects through the
 * constructor.
 */
package com.raldafen.mdlcore.page.vitals

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlVitalsEventDelegate @Inject constructor(
        pMediator: MdlVitalsMediator
) : MdlRodeoEventDelegate<MdlVitalsMediator>(pMediator)
