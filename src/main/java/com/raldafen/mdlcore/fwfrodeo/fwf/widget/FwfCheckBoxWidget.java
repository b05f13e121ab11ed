package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.TextViewCompat;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType;

import io.reactivex.Observable;

/**
 * Widget for Checkbox data entry field.
 * <p>
 * There is no validation for this widget. if it is checked by the user, it is considered valid.
 * if it is not checked by the user, it is considered empty.
 */
public class FwfCheckBoxWidget extends FwfDataEditorWidget<Boolean>
{
    // a reference to the proper checkbox view
    CheckBox                     mCheckBox;
    // the initial checked state of the checkbox
    private boolean              mInitiallyChecked;

    // a flag indicating whether the widget's label can serve also as a toggle for the checkbox
    private boolean              mLabelTogglesCheckbox;

    // the label click event stream
    private Observable<Object> mLabelClickObservable;
    // the label text appearance
    private              int   mTextAppearanceRes;

    // the checkbox's tint color
    private int mCheckBoxTintColorRes;

    // an alternative observable to send the initial data quality event once
    private Observable<FwfEvent<Boolean>> mInitiallyValidQualityObservable;

    // the left checkbox's view
    @BindView(R.id.fwf__checkbox)
    CheckBox mLeftCheckBox;

    // a flag for whether right or left alignment should be used. Defaulted to left
    private boolean     mRightCheckbox;

    // the rightCheckbox's view
    @BindView(R.id.fwf__end_checkbox)
    CheckBox mEndCheckBox;

    /**
     * Constructor
     * @param context the context
     * @param attrs the attributes set
     */
    public FwfCheckBoxWidget(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Constructor
     *
     * @param context  the context
     * @param attrs    set of xml attributes
     * @param defStyle def style if any
     */
    public FwfCheckBoxWidget(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /**
     * Fetches attributes from the context, if they are relevant to this view
     * Attributes are parsed during the early phases so that other attributes might rely on their values.
     *
     * @param context the application context
     * @param attrs   the view's xml attributes set
     */
    @Override
    protected void parseAttributes(Context context, AttributeSet attrs)
    {
        super.parseAttributes(context, attrs);

        final TypedArray styledAttributes =
                context.obtainStyledAttributes(attrs, R.styleable.FwfCheckBoxWidget);

        mInitiallyChecked = styledAttributes.getBoolean(R.styleable.FwfCheckBoxWidget_android_checked, false);
        mLabelTogglesCheckbox = styledAttributes.getBoolean(R.styleable.FwfCheckBoxWidget_labelTogglesCheckbox, true);
        mRightCheckbox = styledAttributes.getBoolean(R.styleable.FwfCheckBoxWidget_rightCheckbox, false);
        mTextAppearanceRes =
                styledAttributes.getResourceId(R.styleable.FwfCheckBoxWidget_android_textAppearance, 0);
        mCheckBoxTintColorRes =
                styledAttributes.getResourceId(R.styleable.FwfCheckBoxWidget_checkBoxTintColor, 0);

        styledAttributes.recycle();
    }

    @Override
    protected void initObservables()
    {
        super.initObservables();
        initObservableLabelClick();
    }

    @Override
    protected void bindSubscriptions()
    {
        super.bindSubscriptions();

        bindSubscriptionLabelClick();
    }

    /**
     * Links UI components from the inflated layout to class' fields.
     * Sets components listeners so that they can respond to user interaction and broadcast
     * relevant FwfEvent.
     *
     * @param attrs    the view's xml attributes set
     * @param defStyle the default style number
     */
    @Override
    protected void configureViews(AttributeSet attrs, int defStyle)
    {
        super.configureViews(attrs, defStyle);

        // The rightCheckbox attribute picks the end or start checkbox, and only the chosen one is
        // made visible here. All later calls go through mCheckBox.
        mCheckBox = mRightCheckbox? mEndCheckBox : mLeftCheckBox;
        mCheckBox.setVisibility(View.VISIBLE);
        mCheckBox.setNextFocusForwardId(getNextFocusForwardResource());

        // widget keyboard related event listeners
        mCheckBox.setOnEditorActionListener(
                (v, actionId, event) -> {
                    postEvent(FwfEvent.builder().eventType(FwfEventType.CARRIAGE_RETURN).source(FwfCheckBoxWidget.this).build());
                    return true;
                }
        );

        mCheckBox.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    // Only changes outside initialization clear the clean flag. NEW_DATA is posted
                    // on every change.
                    if (!isInitializing())
                    {
                        setIsClean(false);
                    }
                    updateWidgetState();
                    postEvent(FwfEvent.builder()
                            .eventType(FwfEventType.NEW_DATA)
                            .source(FwfCheckBoxWidget.this)
                            .payload(isChecked)
                            .build());
                }
        );
        // Set after the listener is registered, so an initially checked box fires it.
        // CompoundButton skips the callback when the state does not change.
        mCheckBox.setChecked(mInitiallyChecked);

        // 0 means the textAppearance attribute was not given.
        if(mTextAppearanceRes != 0 && mLabel != null)
        {
            TextViewCompat.setTextAppearance(mLabel, mTextAppearanceRes);
        }

        if (mCheckBoxTintColorRes != 0)
        {
            CompoundButtonCompat.setButtonTintList(mCheckBox, ContextCompat.getColorStateList(getContext(), mCheckBoxTintColorRes));
        }
    }

    /**
     * This method ensures only one pass of data quality is sent efter initialization time.
     * @return An observable that emits state of data quality on all relevant occurrances.
     */
    @Override
    public Observable<FwfEvent<Boolean>> getDataQualityObservable()
    {
        // Built lazily and reused. startWith makes every subscriber first receive a valid (true)
        // DATA_INFORMATION_CHANGED event before upstream events.
        if (mInitiallyValidQualityObservable == null)
        {
            mInitiallyValidQualityObservable = super.getDataQualityObservable()
                .startWith(FwfEvent.<Boolean>builder()
                    .eventType(FwfEventType.DATA_INFORMATION_CHANGED)
                    .payload(true)
                    .source(mDataInformationButton)
                    .build());
        }
        return mInitiallyValidQualityObservable;
    }

    /**
     * @return true if validation is applied and the current widget state is invalid.
     */
    @Override
    boolean isValidResultVisible()
    {
        // && binds tighter than ||, so this reads !isValid() || ((alwaysDisplay || !clean) &&
        // required && !readOnly).
        return !isValid() || (isAlwaysDisplayValidation() || !isClean()) && isRequired() && !isReadOnly();
    }

    /**
     * Returns the layout resource id for horizontal layout rendering.
     * This is subclassed as a placeholder for any specific differences in the screen real estate known and their
     * effect on the layout.
     *
     * @return the layout resource id for horizontal layout rendering.
     */
    @Override
    protected int getHorizontalLayoutResource()
    {
        return R.layout.fwf__checkbox_widget;
    }

    /**
     * Tells if the CheckBox is checked or not
     *
     * @return true if the checkbox is checked, else false
     */
    public boolean isChecked()
    {
        return mCheckBox.isChecked();
    }

    /**
     * Sets the new checked state onto the checkbox
     *
     * @param value the new checked state
     */
    public void setChecked(boolean value)
    {
        mCheckBox.setChecked(value);
    }

    /**
     * Requests focus on the checkbox view
     * @return true if the checkbox can be focused, else false
     */
    @Override
    boolean delegateFocus()
    {
        return mCheckBox.requestFocus();
    }

    // overridden to hide
    @Override
    protected void updateDataResetButtonState()
    {
        // no effect.
    }

    /**
     * Tells if the checkbox is enabled or not
     *
     * @return true if the checkbox is enabled else false
     */
    @Override
    public boolean isEnabled()
    {
        // Enabled state is read from the checkbox, not from the widget view.
        return mCheckBox.isEnabled();
    }

    /**
     * Enables the checkbox if true is passed as argument, else disables it
     *
     * @param enabled the enable state
     */
    @Override
    public void setEnabled(boolean enabled)
    {
        // Only the checkbox is toggled. The widget view's own enabled state is not set.
        mCheckBox.setEnabled(enabled);
    }

    @Override
    public boolean hasFocus()
    {
        // mCheckBox is null until configureViews assigns it.
        return mCheckBox != null && mCheckBox.hasFocus();
    }

    /**
     * Resets the data hold by the view to the default value.
     * The alternate option is to phrase this as setData(X) where X is some default, lower risk option.
     */
    @Override
    public void resetData()
    {
        // Unchecking a checked box fires the change listener, so NEW_DATA is posted.
        mCheckBox.setChecked(false);
    }

    /**
     * @return true if the current widget data is considered empty
     */
    @Override
    public boolean isEmpty()
    {
        // Unchecked counts as empty.
        return !mCheckBox.isChecked();
    }

    /**
     * Fetches the data hold by the view
     *
     * @return the data hold by the view
     */
    @Override
    public Boolean getData()
    {
        return isChecked();
    }

    /**
     * Sets the checkbox label to the one passed as argument
     *
     * @param value the new label
     */
    public void setLabel(String value)
    {
        if (mLabel != null)
        {
            mLabel.setText(value);
        }
    }

    /**
     * Sets the checkbox label text's color to the one passed as argument
     *
     * @param value the new label text color
     */
    public void setLabelTextColor(int value)
    {
        if (mLabel != null)
        {
            // value is a color resource id, not a color int.
            mLabel.setTextColor(ContextCompat.getColor(getContext(), value));
        }
    }

    /**
     * Setup of the label click observable
     */
    private void initObservableLabelClick()
    {
        // if the label can be toggled on screen touch
        if (mLabelTogglesCheckbox)
        {
            // No observable is created when the layout has no label.
            if (mLabel != null)
            {
                mLabelClickObservable = RxView.clicks(mLabel);
            }
        }
    }

    /**
     * Setup of the label click subscription logic
     */
    private void bindSubscriptionLabelClick()
    {
        // if the label can be toggled on screen touch, we listen on label click
        if (mLabelTogglesCheckbox && mLabelClickObservable != null)
        {
            bind(mLabelClickObservable
                    .filter(it -> mCheckBox.isEnabled())
                    .subscribe(
                            it -> mCheckBox.performClick(),
                            this::logError
                    )
            );
        }
    }

    @Override
    protected int getVerticalLayoutResource()
    {
        return 0;
    }

}
