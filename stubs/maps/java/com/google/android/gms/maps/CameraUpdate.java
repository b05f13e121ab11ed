/* Stand-in for Google Maps (com.google.android.gms:play-services-maps), which draws through the Google Play services runtime the host lacks: only the members the app calls. The map keeps its markers and camera but draws nothing. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
