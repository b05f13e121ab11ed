/* Stand-in for Google Maps (com.google.android.gms:play-services-maps), which draws through the Google Play services runtime the host lacks: only the members the app calls. The map keeps its markers and camera but draws nothing. */
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean mMapToolbarEnabled = true;

    public void setMapToolbarEnabled(boolean enabled) {
        mMapToolbarEnabled = enabled;
    }
}
