/*
 * Page screen event delegate, injected with the page mediator and adding nothing to
 * MdlRodeoEventDelegate.
 */
package com.raldafen.mdlcore.activity.pageactivity

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate
import javax.inject.Inject

class MdlPageActivityEventDelegate @Inject constructor(mediator: MdlPageActivityMediator) :
        MdlRodeoEventDelegate<MdlPageActivityMediator>(mediator)
