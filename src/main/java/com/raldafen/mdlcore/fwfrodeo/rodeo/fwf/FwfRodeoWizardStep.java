package com.raldafen.mdlcore.fwfrodeo.rodeo.fwf;

import androidx.annotation.StringRes;

/**
 * A page shown by a wizard's navigator in the activity's wizard container.
 */
public abstract class FwfRodeoWizardStep<P extends FwfRodeoWizardStep<?, D>, D extends FwfRodeoEventDelegate<?>> extends FwfRodeoPage<P, D> {

    /**
     * The step's title for the toolbar; 0 keeps the activity title.
     */
    @StringRes
    public int getTitle() {
        return 0;
    }
}
