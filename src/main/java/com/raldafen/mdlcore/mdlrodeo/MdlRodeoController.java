/*
 * Abstract controller base for the mdlrodeo package; it adds nothing to FwfRodeoController.
 */
package com.raldafen.mdlcore.mdlrodeo;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoController;

public abstract class MdlRodeoController extends FwfRodeoController {

    // Intentionally left blank...
}
