/*
 * Event delegate that only passes its injected mediator to the generic base class.
 */
package com.raldafen.mdlcore.page.sophietriagewebview

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlSophieTriageWebViewEventDelegate @Inject constructor(
        mediator: MdlSophieTriageWebViewMediator
) : MdlRodeoEventDelegate<MdlSophieTriageWebViewMediator>(mediator)
