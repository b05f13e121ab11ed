/*
 * An event delegate that only passes its injected mediator to the base class and adds no handlers.
 */
package com.raldafen.mdlcore.page.primemarketplace

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlPrimeMarketplaceWebViewEventDelegate @Inject constructor(mediator: MdlPrimeMarketplaceWebViewMediator) : MdlRodeoEventDelegate<MdlPrimeMarketplaceWebViewMediator>(mediator) {

}
