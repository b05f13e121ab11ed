/*
 * Injectable controller for the page container, adding nothing to its base.
 */
package com.raldafen.mdlcore.page.container

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController

import javax.inject.Inject

class MdlPageContainerController @Inject constructor(): MdlRodeoController()
