package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

/**
 * An option of a radio group widget, shown by its text.
 */
public interface FwfRadioOptions {

    String getOptionText();
}
