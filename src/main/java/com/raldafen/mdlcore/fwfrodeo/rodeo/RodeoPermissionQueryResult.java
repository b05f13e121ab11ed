/*
 * Records the outcome of one runtime permission request, keyed by Android permission name, and
 * answers whether every requested permission or a given one was granted. The constructor pairs the
 * two arrays by index, and the getters read only the stored map and flag.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

import java.util.HashMap;

public class RodeoPermissionQueryResult {

    private final HashMap<String, Boolean> mPermissionMap = new HashMap<>();

    private final boolean mAllPermissionsGranted;

    public RodeoPermissionQueryResult(String[] permissions,
                                      int[] grantResults) {
        // Starting from "grantResults.length > 0" makes an empty result report not-all-granted.
        // For example, [CAMERA, RECORD_AUDIO] with [GRANTED, DENIED] gives true, then false.
        boolean isGrantedPermissionAllRequested = grantResults.length > 0;
        for (int i=0; i<grantResults.length; i++) {
            boolean permissionGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            // The arrays are read by the same index, so permissions must be at least as long as
            // grantResults. If a name repeats, its last result wins.
            mPermissionMap.put(permissions[i], permissionGranted);
            isGrantedPermissionAllRequested = isGrantedPermissionAllRequested && permissionGranted;
        }

        mAllPermissionsGranted = isGrantedPermissionAllRequested;
    }

    public boolean isGrantedPermissionAllRequested() {
        return mAllPermissionsGranted;
    }

    private boolean isPermissionGranted(@Nullable String permission) {
        // A permission that was never requested maps to null, which compares unequal to TRUE, so
        // it reads as not granted.
        return Boolean.TRUE.equals(mPermissionMap.get(permission));
    }

    public boolean isGrantedPermissionCamera(){
        return isPermissionGranted(Manifest.permission.CAMERA);
    }

    public boolean isGrantedPermissionRecordAudio() {
        return isPermissionGranted(Manifest.permission.RECORD_AUDIO);
    }

    public boolean isGrantedPermissionWriteExternalStorage() {
        return isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
