/*
 * Event delegate for the medications page; it passes its injected mediator to the
 * MdlRodeoEventDelegate base.
 */
package com.raldafen.mdlcore.page.medications;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

public class MdlMedicationsEventDelegate extends MdlRodeoEventDelegate<MdlMedicationsMediator> {

  @Inject
  public MdlMedicationsEventDelegate(final MdlMedicationsMediator pMediator) {
    super(pMediator);
  }
}
