/*
 * Routes the find-provider activity's events to its mediator; all handling sits in the base class.
 */
package com.raldafen.mdlcore.activity.findprovider

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlFindProviderEventDelegate @Inject constructor(
        pMediator: MdlFindProviderMediator
) : MdlRodeoEventDelegate<MdlFindProviderMediator>(pMediator)
