/*
 * Draws a four-band scale with a title above each band and a triangular marker positioned by an
 * integer value between min and max. setValue clamps the value, converts it to an x offset and
 * calls configureView. configureView lazily creates the paints, rebuilds the marker path and
 * requests a redraw. Drawing goes into an off-screen bitmap sized in onSizeChanged, which onDraw
 * then copies onto the view's canvas.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.raldafen.mdlcore.R;

public class FwfIndicator extends View {

    /**
     * These sizes are raw pixel coordinates and are not scaled by screen density.
     */
    public final static int INDICATOR_SIZE = 40;

    public static final int START_Y_POSITION = 80;
    public static final int SPACE_GAP = 20;
    public static final int STAGE_HEIGHT = 40;

    public static final int START_Y_POSITION_STAGE = 80;

    private Canvas mCanvas;
    private Bitmap mBitmap;
    private Path mPathIndicator;

    private Paint mBitmapPaint = new Paint(Paint.DITHER_FLAG);
    private Paint mPaintStages;
    private Paint mPaintIndicator;
    private Paint mPaintTitles;

    private float width;
    private float height;

    /**
     * Band colours and titles are matched by index, so both arrays must keep the same length.
     */
    private String[] stages = {"#37B24D", "#F59F00", "#F76707", "#F03E3E"};
    private String[] stagesTitles = {"Normal", "Mild", "Moderate", "Severe"};

    /**
     * Width of one band: the view width minus a SPACE_GAP margin on each side, split across the
     * bands.
     */
    private float mStageWith;

    private float indicatorPositionX = 0;

    /**
     * With these defaults the marker sits mid-scale. setMin and setMax only store bounds and do
     * not move the marker until setValue runs again.
     */
    private int min = 1;
    private int max = 9;
    private int value = 5;

    public FwfIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPathIndicator == null)
            return;
        canvas.save();

        // Clears the off-screen bitmap so the previous frame does not show through.
        mCanvas.drawColor(0, PorterDuff.Mode.CLEAR);

        // onDraw uses paints and the path built in configureView, so nothing is drawn until
        // setValue has run.
        for (int i = 0; i < stages.length; i++) {
            mPaintStages.setColor(Color.parseColor(stages[i]));
            // Band i starts at SPACE_GAP + i * mStageWith; with 240 px bands the second one begins
            // at x = 260. Titles are drawn on baseline y = 32.
            mCanvas.drawRect(SPACE_GAP + mStageWith * i,
                    START_Y_POSITION_STAGE, mStageWith * i + mStageWith, STAGE_HEIGHT, mPaintStages);
            mCanvas.drawText(stagesTitles[i], SPACE_GAP + mStageWith * i, 32, mPaintTitles);
        }

        if (value != -1)
            mCanvas.drawPath(mPathIndicator, mPaintIndicator);

        canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);

        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;

        // The bitmap is recreated only when it is missing or the width changes; a height change
        // alone keeps the old bitmap. On Android O and later it uses the half-float RGBA_F16
        // format.
        if (mBitmap == null || mBitmap.getWidth() != w) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGBA_F16);
            } else {
                mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            }
            mCanvas = new Canvas(mBitmap);
        }

        // For example, w = 1000 gives (1000 - 40) / 4 = 240 per stage.
        mStageWith = (float) (w - (SPACE_GAP * 2)) / stages.length;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();

        // Height is forced to 200 px whatever the height spec says, while the width keeps what the
        // parent measured.
        setMeasuredDimension(width, 200);
    }

    private void configureView() {
        // Creates the bitmap when it is missing or its width differs, but only once both width and
        // height are positive.
        if ((mBitmap == null || mBitmap.getWidth() != width) && width > 0 && height > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mBitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.RGBA_F16);
            } else {
                mBitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
            }
            mCanvas = new Canvas(mBitmap);
        }

        // Paints are created once and reused; the path below is rebuilt on every call.
        if (mPaintIndicator == null) {
            mPaintIndicator = new Paint();
            mPaintIndicator.setStyle(Paint.Style.FILL);
            mPaintIndicator.setAntiAlias(true);
            mPaintIndicator.setColor(Color.parseColor("#000000"));
        }

        if (mPaintStages == null) {
            mPaintStages = new Paint();
            mPaintStages.setStyle(Paint.Style.FILL);
            mPaintStages.setAntiAlias(true);
        }

        if (mPaintTitles == null) {
            mPaintTitles = new Paint();
            mPaintTitles.setAntiAlias(true);
            mPaintTitles.setColor(Color.parseColor("#000000"));
            float txtSize = getResources().getDimensionPixelSize(R.dimen.indicator_title);
            mPaintTitles.setTextSize(txtSize);
        }

        mPathIndicator = new Path();
        mPathIndicator.setFillType(Path.FillType.EVEN_ODD);
        // Builds a triangle with its apex at (x + 20, 80) and its base from x to x + 40 at y =
        // 120, so it points up toward the bands.
        mPathIndicator.moveTo(indicatorPositionX + SPACE_GAP, START_Y_POSITION);
        mPathIndicator.lineTo(indicatorPositionX, 120);
        mPathIndicator.lineTo(indicatorPositionX + INDICATOR_SIZE, 120);
        mPathIndicator.lineTo(indicatorPositionX + SPACE_GAP, START_Y_POSITION);
        mPathIndicator.close();

        // Recomputes the band width from the stored width, with the same formula as onSizeChanged.
        mStageWith = (width - (SPACE_GAP * 2)) / stages.length;

        // postInvalidate can be called from any thread; it schedules onDraw rather than drawing
        // now.
        postInvalidate();

    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        // The argument is clamped into min..max before it is stored.
        if (value > max)
            value = max;
        if (value < min)
            value = min;
        if (value >= min && value <= max)
            this.value = value;

        int maxRange = max;
        int minRange = min;

        // Maps the value linearly onto the total band width and shifts it left by 10. With min 1,
        // max 9, value 5 and 240 px bands: 960 * 0.5 - 10 = 470. Before onSizeChanged, mStageWith
        // is 0, so every value maps to -10.
        float tempX = (((stages.length * mStageWith) * ((float) (value - minRange) / (maxRange - minRange))) - 10);

        this.indicatorPositionX = tempX;

        // A value at min gives -10, which is clamped to 0 so the marker never starts left of the
        // view.
        if (indicatorPositionX < 0)
            indicatorPositionX = 0;

        configureView();
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
