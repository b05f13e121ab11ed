/*
 * Empty base for Fwf screen controllers; it inherits the no-op init from RodeoController.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo.fwf;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoController;

public abstract class FwfRodeoController extends RodeoController {

    // Intentionally left blank...
}
