package com.raldafen.mdlcore.fwfrodeo.fwf.enumz;

/**
 * Where a validation rule belongs: the widget's own data, the whole form, or a server check.
 */
public enum FwfValidationScope {
    WIDGET,
    FORM,
    NETWORK
}
