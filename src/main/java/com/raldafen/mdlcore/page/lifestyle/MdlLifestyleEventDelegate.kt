/*
 * Supplies the lifestyle page's event delegate, built by injection around the lifestyle mediator
 * that the base delegate receives.
 */
package com.raldafen.mdlcore.page.lifestyle

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlLifestyleEventDelegate @Inject constructor(mediator: MdlLifestyleMediator) : MdlRodeoEventDelegate<MdlLifestyleMediator>(mediator)
