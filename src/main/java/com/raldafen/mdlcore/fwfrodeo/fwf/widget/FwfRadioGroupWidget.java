package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.jakewharton.rxbinding2.widget.RxRadioGroup;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of radio buttons, one for each option of the data source, labelled with the option's
 * text. At most one is checked; the checked option is the widget's data, and each change of the
 * selection is posted as new data (with no payload when the selection is cleared).
 *
 * @param <T> the option type.
 */
public class FwfRadioGroupWidget<T extends FwfRadioOptions> extends FwfDataEditorWidget<T> {

    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;

    /**
     * Kept in the same order as the RadioGroup's children.
     */
    private final List<T> mOptions = new ArrayList<>();

    public FwfRadioGroupWidget(Context context) {
        this(context, null);
    }

    public FwfRadioGroupWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfRadioGroupWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getHorizontalLayoutResource() {
        return R.layout.fwf__radio_group_widget;
    }

    @Override
    protected int getVerticalLayoutResource() {
        return R.layout.fwf__radio_group_widget;
    }

    /**
     * Replaces the options with the given ones; the selection is cleared.
     */
    public void setDataSource(List<T> options) {
        mRadioGroup.clearCheck();
        mRadioGroup.removeAllViews();
        mOptions.clear();
        mOptions.addAll(options);
        for (T option : mOptions) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setId(View.generateViewId());
            radioButton.setText(option.getOptionText());
            radioButton.setEnabled(!isReadOnly());
            mRadioGroup.addView(radioButton);
        }
    }

    /**
     * Checks the option equal to the given one; an option not in the data source is ignored.
     */
    public void selectItem(T option) {
        int index = mOptions.indexOf(option);
        if (index >= 0) {
            mRadioGroup.check(mRadioGroup.getChildAt(index).getId());
        }
    }

    @Override
    protected void bindSubscriptions() {
        super.bindSubscriptions();
        bind(RxRadioGroup.checkedChanges(mRadioGroup)
                .skipInitialValue()
                .subscribe(checkedId -> {
                    if (!isInitializing()) {
                        setIsClean(false);
                    }
                    updateWidgetState();
                    postEvent(FwfEvent.<T>builder()
                            .eventType(FwfEventType.NEW_DATA)
                            .source(this)
                            .payload(getData())
                            .build());
                }, this::logError));
    }

    @Override
    public T getData() {
        int checkedId = mRadioGroup.getCheckedRadioButtonId();
        return checkedId == View.NO_ID ? null : mOptions.get(mRadioGroup.indexOfChild(mRadioGroup.findViewById(checkedId)));
    }

    @Override
    public boolean isEmpty() {
        return mRadioGroup.getCheckedRadioButtonId() == View.NO_ID;
    }

    @Override
    public void resetData() {
        mRadioGroup.clearCheck();
    }

    @Override
    public void setReadOnlyState(boolean isReadOnly) {
        super.setReadOnlyState(isReadOnly);
        setReadOnly(isReadOnly);
        for (int i = 0; i < mRadioGroup.getChildCount(); i++) {
            mRadioGroup.getChildAt(i).setEnabled(!isReadOnly);
        }
        updateWidgetState();
    }

    @Override
    protected void updateDataResetButtonState() {
        if (mDataResetButton != null) {
            mDataResetButton.setVisibility(isEmpty() || isReadOnly() ? GONE : VISIBLE);
        }
    }

    @Override
    boolean delegateFocus() {
        return false;
    }
}
