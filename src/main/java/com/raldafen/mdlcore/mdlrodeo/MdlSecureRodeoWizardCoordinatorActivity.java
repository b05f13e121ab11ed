package com.raldafen.mdlcore.mdlrodeo;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;

import javax.inject.Inject;

/**
 * Secure activity hosting a wizard: it holds the coordinator its steps share.
 *
 * @param <Coordinator> the wizard's coordinator type.
 */
public abstract class MdlSecureRodeoWizardCoordinatorActivity<D extends MdlRodeoEventDelegate, Coordinator extends FwfCoordinator<?>> extends SecureMdlRodeoActivity<D> {

    @Inject
    Coordinator mCoordinator;

    public Coordinator getCoordinator() {
        return mCoordinator;
    }
}
