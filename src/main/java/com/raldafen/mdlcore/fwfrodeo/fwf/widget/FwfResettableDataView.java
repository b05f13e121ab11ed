package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

/**
 * A data view that can tell whether it holds data and clear it.
 *
 * @param <T> the data type.
 */
public interface FwfResettableDataView<T> {

    boolean isEmpty();

    void resetData();
}
