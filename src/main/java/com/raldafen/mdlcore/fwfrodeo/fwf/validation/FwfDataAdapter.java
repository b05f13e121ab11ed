package com.raldafen.mdlcore.fwfrodeo.fwf.validation;

/**
 * Supplies the data a validation rule checks, read anew each time the rule runs.
 *
 * @param <T> the data type.
 */
public interface FwfDataAdapter<T> {

    T getData();
}
