/* Stand-in for Google Maps (com.google.android.gms:play-services-maps), which draws through the Google Play services runtime the host lacks: only the members the app calls. The map keeps its markers and camera but draws nothing. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(bounds.getCenter(), -1);
    }
}
