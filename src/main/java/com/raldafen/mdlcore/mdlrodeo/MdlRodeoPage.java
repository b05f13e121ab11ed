/*
 * Abstract page base whose page type P and delegate type D pass straight through to FwfRodeoPage.
 */
package com.raldafen.mdlcore.mdlrodeo;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoEventDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoPage;

public abstract class MdlRodeoPage<P extends MdlRodeoPage<?, D>, D extends FwfRodeoEventDelegate<?>> extends FwfRodeoPage<P, D> {

    // Intentionally left blank...
}
