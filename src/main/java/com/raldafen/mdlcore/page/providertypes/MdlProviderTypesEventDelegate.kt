/*
 * An event delegate for the provider-types page that takes its mediator and adds nothing to the
 * shared base.
 */
package com.raldafen.mdlcore.page.providertypes

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlProviderTypesEventDelegate

@Inject constructor(
    mediator: MdlProviderTypesMediator
) : MdlRodeoEventDelegate<MdlProviderTypesMediator>(mediator)
