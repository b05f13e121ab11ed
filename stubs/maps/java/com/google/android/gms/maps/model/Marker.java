/* Stand-in for Google Maps (com.google.android.gms:play-services-maps), which draws through the Google Play services runtime the host lacks: only the members the app calls. The map keeps its markers and camera but draws nothing. */
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng mPosition;
    private final String mTitle;
    private BitmapDescriptor mIcon;
    private Object mTag;

    public Marker(MarkerOptions options) {
        mPosition = options.position;
        mTitle = options.title;
        mIcon = options.icon;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setIcon(BitmapDescriptor icon) {
        mIcon = icon;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    public Object getTag() {
        return mTag;
    }
}
