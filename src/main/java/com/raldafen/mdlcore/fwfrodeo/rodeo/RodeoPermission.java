/*
 * Maps each permission constant to its Android manifest permission string, which
 * getAndroidPermissionName returns.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo;

import android.Manifest;

/**
 * The runtime permissions the screens ask for.
 */
public enum RodeoPermission {
    ACCESS_COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION),
    ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    CALENDAR_READ(Manifest.permission.READ_CALENDAR),
    CALENDAR_WRITE(Manifest.permission.WRITE_CALENDAR),
    CAMERA(Manifest.permission.CAMERA),
    RECORD_AUDIO(Manifest.permission.RECORD_AUDIO),
    WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE);

    /**
     * Set once per constant from the Manifest.permission value named in that constant's
     * declaration.
     */
    private final String mAndroidPermissionName;

    RodeoPermission(String androidPermissionName) {
        mAndroidPermissionName = androidPermissionName;
    }

    public String getAndroidPermissionName() {
        return mAndroidPermissionName;
    }
}
