/*
 * An injectable subclass that adds nothing to MdlRodeoController's behavior.
 */
package com.raldafen.mdlcore.page.primemarketplace

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController

import javax.inject.Inject

class MdlPrimeMarketplaceWebViewController @Inject constructor() : MdlRodeoController() {
}
