package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

/**
 * A payload-less signal item, e.g. a validation request.
 */
public enum FwfNotification {
    INSTANCE
}
