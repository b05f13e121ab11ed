/* Stand-in for Google Maps (com.google.android.gms:play-services-maps), which draws through the Google Play services runtime the host lacks: only the members the app calls. The map keeps its markers and camera but draws nothing. */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
