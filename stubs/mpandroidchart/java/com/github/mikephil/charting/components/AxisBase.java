// Stand-in for MPAndroidChart (com.github.mikephil.charting, not on Maven Central): only what the
// vitals chart and the widget inventory call.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase {
    private boolean mDrawLabels = true;
    private boolean mDrawAxisLine = true;
    private boolean mDrawGridLines = true;
    private int mLabelCount = 6;
    private ValueFormatter mValueFormatter;

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    /**
     * @param force ignored: the labels are always spread evenly over the axis.
     */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, count);
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        mValueFormatter = valueFormatter;
    }

    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public String getFormattedLabel(float value) {
        return mValueFormatter == null ? String.valueOf(value) : mValueFormatter.getAxisLabel(value, this);
    }
}
