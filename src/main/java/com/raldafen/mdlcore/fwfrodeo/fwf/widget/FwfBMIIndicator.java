/*
 * Draws a horizontal BMI scale with four equal-width coloured stages, a boundary number above each
 * stage and a title below it, plus a circle that marks the current value. All drawing goes to an
 * offscreen bitmap that onSizeChanged creates; onDraw clears and redraws it each time and then
 * copies it onto the view canvas. calculatePosition maps the value into the range of its stage and
 * then linearly across that stage's width. setValue stores a new value and invalidates the view to
 * start that path, and a value of -1 hides the marker.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.raldafen.mdlcore.R;

public class FwfBMIIndicator extends View {

    /**
     * Offscreen canvas over mBitmap; it is created in onSizeChanged, which has to run before
     * onDraw can use it.
     */
    private Canvas mCanvas;
    private Bitmap mBitmap;

    private Paint mPaintStages;
    private Paint mPaintTitles;
    private Paint mPaintInnerCircleIndicator;
    private Paint mPaintExternalCircleIndicator;
    private Paint mBitmapPaint = new Paint(Paint.DITHER_FLAG);

    public static final int START_Y_POSITION_STAGE = 80;
    public static final int SPACE_GAP = 0;
    public static final int STAGE_HEIGHT = 40;
    public static final int CIRCLE_RADIUS = 24;

    /**
     * The colour, title and number arrays run in parallel, one entry per stage.
     */
    private String[] stages = {"#4272C4", "#66DA62", "#F6B82A", "#F50703"};
    private String[] stagesTitles = {"Underweight", "Normal", "Overweight", "Obesity"};
    private String[] stagesNumbers = {"", "18.5", "25.0", "30.0"};
    /**
     * Stage i spans bmiRanges[i] to bmiRanges[i + 1], so this array has one more entry than there
     * are stages, and its last entry caps the scale.
     */
    private float[] bmiRanges = {0, 18.5f, 25, 30, 42};

    float indicatorPositionX = 0;

    private float mStageWith;

    /**
     * The default of 25 places the marker at the right end of the second stage; -1 skips drawing
     * the marker.
     */
    private float value = 25f;

    private Rect bounds = new Rect();
    public FwfBMIIndicator(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        configureView();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();

        calculatePosition();

        // Clears the whole reused bitmap so that the marker from the previous frame does not
        // remain.
        mCanvas.drawColor(0, PorterDuff.Mode.CLEAR);

        for (int i = 0; i < stages.length; i++) {
            mPaintStages.setColor(Color.parseColor(stages[i]));
            mCanvas.drawRect((mStageWith * i) + 0, START_Y_POSITION_STAGE, (mStageWith * i) + mStageWith, STAGE_HEIGHT, mPaintStages);
            mPaintTitles.getTextBounds(stagesNumbers[i], 0, stagesNumbers[i].length(), bounds);
            // Each boundary number is centred on the left edge of its stage, at y 30.
            mCanvas.drawText(stagesNumbers[i], (((mStageWith * i) + 0) - (bounds.width() / 2)), 30, mPaintTitles);
            mPaintTitles.getTextBounds(stagesTitles[i], 0, stagesTitles[i].length(), bounds);
            // Each title is centred within its own stage, at y 120.
            mCanvas.drawText(stagesTitles[i], ((((mStageWith * i) + 0) + (mStageWith / 2)) - (bounds.width() / 2)), 120, mPaintTitles);
        }

        if (value != -1)
        {
            mCanvas.drawCircle(indicatorPositionX, 60, CIRCLE_RADIUS, mPaintInnerCircleIndicator);
            mCanvas.drawCircle(indicatorPositionX, 60, CIRCLE_RADIUS, mPaintExternalCircleIndicator);
        }

        canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The bitmap is reallocated only when the width changes; a change to the height alone
        // keeps the old bitmap.
        if (mBitmap == null || mBitmap.getWidth() != width)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGBA_F16);
            }
            else
            {
                mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }

            mCanvas = new Canvas(mBitmap);
        }

        // For example, a width of 400 pixels gives stages 100 pixels wide.
        mStageWith = (float)width / (float)stages.length;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width follows the parent's measure spec, while the height is always 200 pixels.
        setMeasuredDimension(getMeasuredWidth(), 200);
    }

    private void configureView()
    {
        if (mPaintInnerCircleIndicator == null)
        {
            mPaintInnerCircleIndicator = new Paint();
            mPaintInnerCircleIndicator.setStyle(Paint.Style.FILL);
            mPaintInnerCircleIndicator.setAntiAlias(true);
            mPaintInnerCircleIndicator.setColor(Color.parseColor("#FFFFFF"));
        }

        if (mPaintExternalCircleIndicator == null)
        {
            mPaintExternalCircleIndicator = new Paint();
            mPaintExternalCircleIndicator.setStyle(Paint.Style.STROKE);
            mPaintExternalCircleIndicator.setAntiAlias(true);
            mPaintExternalCircleIndicator.setStrokeWidth(10);
            mPaintExternalCircleIndicator.setColor(Color.parseColor("#66DA62"));
        }

        if (mPaintStages == null)
        {
            mPaintStages = new Paint();
            mPaintStages.setStyle(Paint.Style.FILL);
            mPaintStages.setAntiAlias(true);
        }

        if (mPaintTitles == null) {
            mPaintTitles = new Paint();
            mPaintTitles.setAntiAlias(true);
            mPaintTitles.setColor(Color.parseColor("#000000"));
            int fontSize = getResources().getDimensionPixelSize(R.dimen.indicator_title);
            mPaintTitles.setTextSize(fontSize);
        }
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    /**
     * Takes the first stage whose inclusive bounds contain the value and places the marker
     * proportionally inside it. With 100 pixel stages, 25 matches stage 1 (18.5 to 25) and gives
     * 100 + 100 * 6.5 / 6.5 = 200; 10 matches stage 0 and gives 100 * 10 / 18.5, about 54.
     */
    private void calculatePosition()
    {
        float max = bmiRanges[bmiRanges.length - 1];
        float min = bmiRanges[bmiRanges.length - 2];
        float localValue = this.value;
        int stageIndex = 0;

        for (int i = 0; i < bmiRanges.length -1; i++)
        {
            if (localValue >= bmiRanges[i] && localValue <= bmiRanges[i + 1])
            {
                stageIndex = i;
                min = bmiRanges[i];
                max = bmiRanges[i + 1];
                break;
            }
        }

        // Values above the top bound keep the last stage's range: 50 is clamped to 42 and lands at
        // 3 * 100 + 100 = 400, the right edge.
        if (localValue > max)
        {
            localValue = max;
            stageIndex = bmiRanges.length - 2;
        }

        float valueMaxDiff = max - min;
        // A value below every range, such as -1, keeps the default 30 to 42 range with stage 0, is
        // raised to 30, and so gives x = 0.
        if (localValue < min)
        {
            localValue = min;
        }

        float valueRelative = localValue - min;
        indicatorPositionX = (stageIndex * mStageWith) + (mStageWith * (valueRelative / valueMaxDiff));
        if (indicatorPositionX < 0)
        {
            indicatorPositionX = 0;
        }
    }
}
