/*
 * Injectable event delegate bound to the container mediator, which it passes unchanged to its
 * base.
 */
package com.raldafen.mdlcore.page.container

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlPageContainerEventDelegate @Inject constructor(
    mediator: MdlPageContainerMediator
) : MdlRodeoEventDelegate<MdlPageContainerMediator>(mediator)
