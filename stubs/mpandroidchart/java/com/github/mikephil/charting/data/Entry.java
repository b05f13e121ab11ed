// Stand-in for MPAndroidChart (com.github.mikephil.charting, not on Maven Central): only what the
// vitals chart and the widget inventory call.
package com.github.mikephil.charting.data;

/**
 * One point of a data set, with an optional object the point stands for.
 */
public class Entry {
    private final float mX;
    private final float mY;
    private final Object mData;

    public Entry(float x, float y) {
        this(x, y, null);
    }

    public Entry(float x, float y, Object data) {
        mX = x;
        mY = y;
        mData = data;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public Object getData() {
        return mData;
    }
}
