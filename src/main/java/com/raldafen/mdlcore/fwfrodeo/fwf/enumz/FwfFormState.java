package com.raldafen.mdlcore.fwfrodeo.fwf.enumz;

/**
 * State of a form as its controller (submit button) reports it.
 */
public enum FwfFormState {
    VALID,
    INVALID
}
