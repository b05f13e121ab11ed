// Stand-in for MPAndroidChart (com.github.mikephil.charting, not on Maven Central): only what the
// vitals chart and the widget inventory call.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
