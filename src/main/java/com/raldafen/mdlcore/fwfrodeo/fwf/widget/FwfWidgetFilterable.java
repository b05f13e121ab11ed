package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

/**
 * A data widget whose data can be shown as a search filter chip.
 */
public interface FwfWidgetFilterable {

    /**
     * Goes back to the widget's first (default) choice, e.g. when its filter chip is removed.
     */
    void selectFirstData();
}
