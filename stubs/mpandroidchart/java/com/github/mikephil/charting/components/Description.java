// Stand-in for MPAndroidChart (com.github.mikephil.charting, not on Maven Central): only what the
// vitals chart and the widget inventory call.
package com.github.mikephil.charting.components;

/**
 * The text drawn in a chart's corner; empty draws nothing.
 */
public class Description {
    private String mText = "";

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
    }
}
