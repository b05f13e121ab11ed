/*
 * Narrows RodeoActivity so its event delegate must be an FwfRodeoEventDelegate, adding no members
 * of its own.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo.fwf;

import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoActivity;

public abstract class FwfRodeoActivity<D extends FwfRodeoEventDelegate> extends RodeoActivity<D> {

    // Intentionally left blank...
}
