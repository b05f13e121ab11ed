/*
 * On/off switch widget with an optional text label, whose data is the switch's checked state.
 * parseAttributes reads the text, text size and initial checked state. configureViews applies
 * them, wires a tap on the label to toggle the switch, and turns each checked change into a
 * NEW_DATA event posted after updateWidgetState. The data-quality stream reports every such event
 * as an information change with payload true.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.google.common.base.Strings;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType;

import io.reactivex.Observable;

public class FwfSwitchWidget extends FwfDataEditorWidget<Boolean> {
    @BindView(R.id.fwf__widget_switch)
    SwitchCompat mSwitch;
    @BindView(R.id.fwf__widget_text_view)
    TextView mTextView;
    private String mText;
    private boolean mInitiallyChecked;
    private int mTextSizePixels;


    public FwfSwitchWidget(Context context) {
        this(context, null);
    }

    public FwfSwitchWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfSwitchWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Boolean getData() {
        // Autoboxed from a primitive, so never null.
        return mSwitch.isChecked();
    }

    public boolean isChecked() {
        return mSwitch.isChecked();
    }

    public void setChecked(boolean checked) {
        mSwitch.setChecked(checked);
    }

    @Override
    public Observable<FwfEvent<Boolean>> getDataQualityObservable() {
        // Each event from getEventObservable maps to one DATA_INFORMATION_CHANGED event carrying
        // true, whatever the switch value is.
        return getEventObservable().map(
                event ->
                        FwfEvent.<Boolean>builder()
                                .source(this)
                                .eventType(FwfEventType.DATA_INFORMATION_CHANGED)
                                .payload(true)
                                .build()
        );
    }
    @Override
    protected void parseAttributes(Context context, AttributeSet attrs) {
        super.parseAttributes(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FwfSwitchWidget);
        mText = ta.getString(R.styleable.FwfSwitchWidget_android_text);
        // A size of 0 means the attribute was absent, and the text size from the layout is kept.
        mTextSizePixels = ta.getDimensionPixelSize(R.styleable.FwfSwitchWidget_android_textSize, 0);
        mInitiallyChecked = ta.getBoolean(R.styleable.FwfSwitchWidget_android_checked, false);
        ta.recycle();
    }

    @Override
    protected void configureViews(AttributeSet attrs, int defStyleAttr) {
        super.configureViews(attrs, defStyleAttr);

        if (!Strings.isNullOrEmpty(mText)) {
            mTextView.setText(mText);
        }
        if (mTextSizePixels > 0) {
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizePixels);
        }

        // Tapping the label toggles the switch, which in turn fires the change listener below.
        mTextView.setOnClickListener(event -> mSwitch.setChecked(!mSwitch.isChecked()));
        // The listener is attached before the initial state is applied, so applying that state
        // goes through the same event path.
        mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            updateWidgetState();
            postEvent(
                    FwfEvent.<Boolean>builder()
                            .eventType(FwfEventType.NEW_DATA)
                            .source(FwfSwitchWidget.this)
                            .payload(isChecked)
                            .build()
            );
        });
        // The listener fires only when the checked state changes, so a NEW_DATA event is posted
        // here only if mInitiallyChecked differs from the switch's current state.
        mSwitch.setChecked(mInitiallyChecked);
    }

    @Override
    protected int getHorizontalLayoutResource() {
        return R.layout.fwf__switch_widget;
    }

    @Override
    protected int getVerticalLayoutResource() {
        return 0;
    }

    @Override
    protected boolean delegateFocus() {
        return mSwitch.requestFocus();
    }

    @Override
    protected void updateDataResetButtonState() {
    }

    @Override
    public void resetData() {
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * Replaces the label text at runtime, including any text set from the XML attribute.
     */
    public void setText(String text) {
        mTextView.setText(text);
    }
}
