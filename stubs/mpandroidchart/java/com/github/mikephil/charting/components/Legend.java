// Stand-in for MPAndroidChart (com.github.mikephil.charting, not on Maven Central): only what the
// vitals chart and the widget inventory call.
package com.github.mikephil.charting.components;

/**
 * The key listing a chart's lines by label.
 */
public class Legend {
    private boolean mEnabled = true;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
