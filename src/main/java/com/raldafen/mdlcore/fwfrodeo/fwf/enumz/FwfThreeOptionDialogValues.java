package com.raldafen.mdlcore.fwfrodeo.fwf.enumz;

/**
 * The answer of a dialog with two buttons that can also be cancelled.
 */
public enum FwfThreeOptionDialogValues {
    ButtonOne,
    ButtonTwo,
    Cancel;

    public boolean isPositiveButton() {
        return this == ButtonOne;
    }

    public boolean isNegativeButton() {
        return this == ButtonTwo;
    }
}
