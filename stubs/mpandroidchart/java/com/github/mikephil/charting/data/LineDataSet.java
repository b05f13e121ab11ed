// Stand-in for MPAndroidChart (com.github.mikephil.charting, not on Maven Central): only what the
// vitals chart and the widget inventory call.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The points of one line, drawn with the given width and point radius (in dp).
 */
public class LineDataSet implements ILineDataSet {
    private final List<Entry> mEntries;
    private final String mLabel;
    private float mLineWidth = 2.5f;
    private float mCircleRadius = 4f;

    public LineDataSet(List<Entry> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : entries;
        mLabel = label;
    }

    @Override
    public List<Entry> getEntries() {
        return mEntries;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    @Override
    public float getCircleRadius() {
        return mCircleRadius;
    }

    public void setCircleRadius(float circleRadius) {
        mCircleRadius = circleRadius;
    }
}
