// Stand-in for MPAndroidChart (com.github.mikephil.charting, not on Maven Central): only what the
// vitals chart and the widget inventory call.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws each data set as a line through its points, scaled to the view, with the x axis labels
 * below (or above) and the left y axis labels; a tap shows the marker at the nearest point.
 */
public class LineChart extends View {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    private LineData mData;
    private MarkerView mMarker;
    private Entry mHighlightedEntry;
    private boolean mHighlightPerTapEnabled = true;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDensity = context.getResources().getDisplayMetrics().density;
        // All data sets share this one color here, while the real chart draws each data set in its
        // own color.
        mLinePaint.setColor(Color.rgb(64, 137, 196));
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(10 * mDensity);
    }

    public void setData(LineData data) {
        mData = data;
        mHighlightedEntry = null;
    }

    public LineData getData() {
        return mData;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    /**
     * Returned for setup only; this chart never draws a right axis, which the real chart shows by
     * default.
     */
    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    /**
     * Never drawn here, while the real chart draws its legend unless it is turned off.
     */
    public Legend getLegend() {
        return mLegend;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public MarkerView getMarker() {
        return mMarker;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    // This chart neither drags nor zooms, so these settings have nothing to switch.

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    // ---------------------------------------------------------------------------------------------
    // Drawing

    private float mMinX, mMaxX, mMinY, mMaxY;

    private boolean computeBounds() {
        boolean any = false;
        if (mData != null) {
            for (ILineDataSet dataSet : mData.getDataSets()) {
                for (Entry entry : dataSet.getEntries()) {
                    if (!any) {
                        mMinX = mMaxX = entry.getX();
                        mMinY = mMaxY = entry.getY();
                        any = true;
                    } else {
                        mMinX = Math.min(mMinX, entry.getX());
                        mMaxX = Math.max(mMaxX, entry.getX());
                        mMinY = Math.min(mMinY, entry.getY());
                        mMaxY = Math.max(mMaxY, entry.getY());
                    }
                }
            }
        }
        return any;
    }

    private float left() {
        return mAxisLeft.isDrawLabelsEnabled() ? 32 * mDensity : 8 * mDensity;
    }

    private float pixelX(float x) {
        float width = getWidth() - left() - 8 * mDensity;
        return left() + (mMaxX == mMinX ? width / 2 : (x - mMinX) / (mMaxX - mMinX) * width);
    }

    private float pixelY(float y) {
        float top = (mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? 20 : 8) * mDensity;
        float height = getHeight() - top - (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? 20 : 8) * mDensity;
        // Points span the full height from the lowest to the highest value, with none of the top
        // and bottom spacing that the real y axis adds by default.
        return top + (mMaxY == mMinY ? height / 2 : (1 - (y - mMinY) / (mMaxY - mMinY)) * height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!computeBounds()) {
            return;
        }
        for (ILineDataSet dataSet : mData.getDataSets()) {
            Path path = new Path();
            boolean first = true;
            for (Entry entry : dataSet.getEntries()) {
                if (first) {
                    path.moveTo(pixelX(entry.getX()), pixelY(entry.getY()));
                    first = false;
                } else {
                    path.lineTo(pixelX(entry.getX()), pixelY(entry.getY()));
                }
            }
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setStrokeWidth(dataSet.getLineWidth() * mDensity);
            canvas.drawPath(path, mLinePaint);
            mLinePaint.setStyle(Paint.Style.FILL);
            for (Entry entry : dataSet.getEntries()) {
                canvas.drawCircle(pixelX(entry.getX()), pixelY(entry.getY()), dataSet.getCircleRadius() * mDensity, mLinePaint);
            }
        }
        if (mXAxis.isDrawLabelsEnabled()) {
            float labelY = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? 12 * mDensity : getHeight() - 4 * mDensity;
            int count = mXAxis.getLabelCount();
            for (int i = 0; i < count; i++) {
                float value = mMinX + (mMaxX - mMinX) * i / (count - 1);
                String label = mXAxis.getFormattedLabel(value);
                float textWidth = mTextPaint.measureText(label);
                float x = Math.max(0, Math.min(getWidth() - textWidth, pixelX(value) - textWidth / 2));
                canvas.drawText(label, x, labelY, mTextPaint);
            }
        }
        if (mAxisLeft.isDrawLabelsEnabled()) {
            // Only the highest and lowest values get a label here; the real chart spreads several
            // labels along the axis.
            canvas.drawText(mAxisLeft.getFormattedLabel(mMaxY), 0, pixelY(mMaxY), mTextPaint);
            canvas.drawText(mAxisLeft.getFormattedLabel(mMinY), 0, pixelY(mMinY), mTextPaint);
        }
        if (!mDescription.getText().isEmpty()) {
            canvas.drawText(mDescription.getText(), getWidth() - mTextPaint.measureText(mDescription.getText()), getHeight() - 4 * mDensity, mTextPaint);
        }
        if (mMarker != null && mHighlightedEntry != null) {
            mMarker.draw(canvas, pixelX(mHighlightedEntry.getX()), pixelY(mHighlightedEntry.getY()));
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mHighlightPerTapEnabled || event.getAction() != MotionEvent.ACTION_UP || !computeBounds()) {
            return mHighlightPerTapEnabled || super.onTouchEvent(event);
        }
        Entry nearest = null;
        int nearestDataSet = -1;
        float nearestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSets().size(); i++) {
            for (Entry entry : mData.getDataSets().get(i).getEntries()) {
                float distance = Math.abs(pixelX(entry.getX()) - event.getX());
                if (distance < nearestDistance) {
                    nearestDistance = distance;
                    nearest = entry;
                    nearestDataSet = i;
                }
            }
        }
        mHighlightedEntry = nearest;
        if (mMarker != null && nearest != null) {
            mMarker.refreshContent(nearest, new Highlight(nearest.getX(), nearest.getY(), nearestDataSet));
        }
        invalidate();
        return true;
    }
}
