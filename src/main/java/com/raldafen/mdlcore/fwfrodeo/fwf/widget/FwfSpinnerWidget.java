/*
 * Wraps a platform Spinner as a form widget whose data is the single selected item of type T, and
 * reports each selection change as a NEW_DATA event. Styled attributes are read into fields first;
 * configureViews then attaches the stored adapter and installs focus and touch listeners, and
 * onAttachedToWindow subscribes to item selections. Each selection updates widget state,
 * optionally toggles the label, then posts an event. resetData detaches the adapter, but mAdapter
 * keeps it, and a touch, focus delegation or setAdapter attaches it again. The nested adapters
 * turn items into display strings with an RxJava Function, show any null entry as a hint row, and
 * receive hint text and size from the widget through Hintable.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxAdapterView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.R2;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType;
import com.raldafen.mdlcore.fwfrodeo.util.RodeoUtil;
import com.raldafen.mdlcore.util.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A Spinner used to represent a list to choose one option from. Supports taking in a list of options
 * or a list of resources that each correspond to an option.
 */
public class FwfSpinnerWidget<T> extends FwfDataEditorWidget<T> implements FwfWidgetFilterable {

    /**
     * Tag used only by the debug log in setSpinnerDropdownHeight.
     */
    private static final String LOG_TAG = FwfSpinnerWidget.class.getSimpleName();
    /**
     * ButterKnife fills these from the inflated layout by id, so they must not be private.
     */
    @BindView(R2.id.spinner)
    FwfSpinner mSpinner;
    /**
     * onDraw keeps this view's width equal to the spinner's width, and checks it for null first.
     */
    @BindView(R2.id.dot_underline)
    View mUnderline;
    @BindView(R2.id.fwf__information_button)
    ImageView mInformationButton;

    /**
     * Passed to a Hintable adapter only inside setAdapter, so a hint set through setHint reaches
     * only adapters set after it.
     */
    protected String mSpinnerHint;
    /**
     * Pixel size from getDimension; adapters apply it with COMPLEX_UNIT_PX to hint rows only.
     */
    protected float mSpinnerHintSize;
    /**
     * When true, displayLabel keeps the label VISIBLE but transparent while nothing is selected,
     * and turns it back to the hint color on a selection.
     */
    protected boolean mKeepLabelSpace;
    /**
     * Kept even while the spinner's own adapter is null after resetData, so the touch listener,
     * delegateFocus and setAdapter can attach it again.
     */
    SpinnerAdapter mAdapter;
    /**
     * Layout from the layoutFile attribute, defaulting to getDefaultSpinnerLayout(); returned as
     * the horizontal layout.
     */
    int mLayoutResource;
    /**
     * From maximumShowChoices; 0, the default, leaves the dropdown height alone.
     */
    private int mItemsVisibleCount;
    /**
     * configureViews skips coloring the label when this equals Integer.MAX_VALUE.
     */
    int mLabelTextColor;
    /**
     * When true, each selection emission passes its position to displayLabel.
     */
    private boolean mHideLabelIfNoSelection;
    /**
     * String resource ids for the information dialog; the button is shown only when both are
     * non-zero.
     */
    private int mInformationButtonDescription;
    private int mInformationButtonDialogTitle;

    public FwfSpinnerWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfSpinnerWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A view flagged as not drawing never gets onDraw, which this class needs to keep the
        // underline width matched to the spinner.
        setWillNotDraw(false);
    }

    /**
     * The payload is whatever getSelectedItem returns at call time, which is null after resetData
     * or when a hint row is selected.
     */
    FwfEvent<T> createNewDataEvent() {
        return FwfEvent.<T>builder()
                .eventType(FwfEventType.NEW_DATA)
                .source(this)
                .payload(getSelectedItem())
                .build();
    }

    @Override
    protected void configureViews(AttributeSet attrs, int defStyle) {
        super.configureViews(attrs, defStyle);
        // The superclass call comes first because it sets up the views used below.
        mSpinner.setNextFocusForwardId(getNextFocusForwardResource());
        mSpinner.setAdapter(mAdapter);

        // Gaining or losing focus dismisses any snackbar from the data information button, and
        // gaining focus also hides the soft keyboard.
        mSpinner.setOnFocusChangeListener((v, hasFocus) -> {
            if (mDataInformationButton != null) {
                mDataInformationButton.dismissSnackbar(hasFocus);
            }

            if (hasFocus) {
                FwfGuiHelper.hideSoftKeyboard(FwfGuiHelper.findActivity(getContext()));
            }
        });

        mSpinner.setOnTouchListener((v, event) -> {
            FwfGuiHelper.hideSoftKeyboard(FwfGuiHelper.findActivity(FwfSpinnerWidget.this.getContext()));
            // After resetData the spinner has no adapter, so the first finger lift attaches it
            // again. Both paths return false, so the Spinner still handles the touch and opens its
            // dropdown.
            if (mSpinner.getAdapter() == null && event.getAction() == MotionEvent.ACTION_UP) {
                mSpinner.setAdapter(mAdapter);
                return false;
            }
            return false;
        });

        // The height is the item count times the one-line item height; for example 5 choices at 48
        // px each give a 240 px dropdown.
        if (mItemsVisibleCount > 0) {
            setSpinnerDropdownHeight(calculateHeightForSpinnerDropdown(mItemsVisibleCount));
        }

        // Applied only when the label view exists in the inflated layout.
        if (mLabelTextColor != Integer.MAX_VALUE && mLabel != null) {
            mLabel.setTextColor(mLabelTextColor);
        }
    }

    @Override
    public void setReadOnlyState(boolean isReadOnly) {
        super.setReadOnlyState(isReadOnly);

        // setEnabled is overridden below to disable the inner spinner, so a read-only widget
        // cannot open its dropdown.
        setEnabled(!isReadOnly);
        setReadOnly(isReadOnly);
    }

    /**
     * Treats a valid position whose item is null, such as a hint row, the same as
     * INVALID_POSITION, because getData() returns the selected item.
     */
    void displayLabel(int position) {
        if (mLabel != null) {
            if (position != Spinner.INVALID_POSITION && getData() != null) {
                if (mKeepLabelSpace) {
                    // Undoes the transparent color applied below once a real item is selected.
                    mLabel.setTextColor(getHintTextColor());
                }

                mLabel.setVisibility(View.VISIBLE);
            } else {
                if (mKeepLabelSpace) {
                    mLabel.setVisibility(View.VISIBLE);
                    // Keeps the label VISIBLE but fully transparent instead of switching its
                    // visibility.
                    mLabel.setTextColor(getResources().getColor(R.color.transparent));
                } else {
                    mLabel.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // RxBinding's itemSelections emits the current position as soon as it is subscribed and
        // again on every change, so attaching posts a NEW_DATA event for the current selection.
        // The steps run in order: update widget state, optionally update the label, then post the
        // event.
        bind(RxAdapterView.itemSelections(mSpinner)
                .doOnNext((Integer integer) -> updateWidgetState())
                .doOnNext((Integer integer) -> {
                    if (mHideLabelIfNoSelection) {
                        displayLabel(integer);
                    }
                })
                .subscribe((Integer integer) -> postEvent(createNewDataEvent()),
                        this::logError
                ));

        // Both resource ids must be set; one alone leaves the button hidden.
        if (mInformationButtonDescription != 0 && mInformationButtonDialogTitle != 0) {
            showInformationButton();
            setInformationButtonClickListener();
        }
    }

    private void setInformationButtonClickListener() {
        // Each click, observed on the main thread, opens an alert dialog with the stored title and
        // description. The dialog's result is ignored and only errors are logged.
        bind(RxView.clicks(mInformationButton).observeOn(AndroidSchedulers.mainThread()).flatMapSingle(
                click -> FwfGuiHelper.buildObservableAlertDialogOnMainThread(
                        FwfGuiHelper.getActivityFromView(this),
                        mInformationButtonDialogTitle,
                        mInformationButtonDescription
                )
        ).subscribe(Functions.emptyConsumer(), this::logError));
    }

    private void showInformationButton() {
        mInformationButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void parseAttributes(Context context, AttributeSet attrs) {
        super.parseAttributes(context, attrs);
        // Every read must come before a.recycle(), which returns the TypedArray for reuse.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FwfSpinnerWidget);
        mItemsVisibleCount = a.getInteger(R.styleable.FwfSpinnerWidget_maximumShowChoices, 0);
        // Falls back to getDefaultSpinnerLayout(), so a subclass can change the default layout
        // without setting the attribute.
        mLayoutResource = a.getResourceId(R.styleable.FwfSpinnerWidget_layoutFile, getDefaultSpinnerLayout());
        mSpinnerHint = a.getString(R.styleable.FwfSpinnerWidget_hintText);
        // Used as the hint size when the hintTextSize attribute is absent.
        float defaultHintSize = context.getResources().getDimension(R.dimen.fwf__spinner_widget_default_hint_size);
        mSpinnerHintSize = a.getDimension(R.styleable.FwfSpinnerWidget_hintTextSize, defaultHintSize);
        mHideLabelIfNoSelection = a.getBoolean(R.styleable.FwfSpinnerWidget_hideLabelIfNoSelection, false);
        mKeepLabelSpace = a.getBoolean(R.styleable.FwfSpinnerWidget_keepLabelSpace, false);
        // If spinnerLabelTextColor is not set, the label takes the theme's hint text color.
        mLabelTextColor = a.getColor(R.styleable.FwfSpinnerWidget_spinnerLabelTextColor, getHintTextColor());
        mInformationButtonDescription = a.getResourceId(R.styleable.FwfSpinnerWidget_informationButtonDescription, 0);
        mInformationButtonDialogTitle = a.getResourceId(R.styleable.FwfSpinnerWidget_informationButtonDialogTitle, 0);
        a.recycle();
    }

    private int getHintTextColor() {
        // Resolves the fwf__hint_text_color theme attribute to a color resource id, then loads
        // that color from the resource.
        int hintResource = RodeoUtil.resolveAttributeForResourceId(getContext(), R.attr.fwf__hint_text_color);
        return ContextCompat.getColor(getContext(), hintResource);
    }

    protected int getDefaultSpinnerLayout() {
        return R.layout.fwf__spinner_widget;
    }

    @Override
    protected int getVerticalLayoutResource() {
        return 0;
    }

    @Override
    protected int getHorizontalLayoutResource() {
        return mLayoutResource;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mUnderline != null && mUnderline.getLayoutParams().width != mSpinner.getWidth()) {
            mUnderline.getLayoutParams().width = mSpinner.getWidth();
            mUnderline.invalidate();
            mUnderline.requestLayout();
        }
    }

    /**
     * Only stores the text; an adapter that is already attached keeps its old hint until
     * setAdapter is called again.
     */
    public void setHint(String hint) {
        mSpinnerHint = hint;
    }

    /**
     * Multiplies the option count by the one-line item height in pixels; 3 options at 40 px give
     * 120 px.
     */
    private float calculateHeightForSpinnerDropdown(int options) {
        float dropdownListItemHeight = getResources().getDimension(R.dimen.fwf__spinner_item_height_one_line);
        return options * dropdownListItemHeight;
    }

    /**
     * Reaches the Spinner's private mPopup field by reflection and sets its height when it holds a
     * ListPopupWindow. A missing field, blocked access or a different popup type is caught and
     * logged at debug level, and the height then stays as it was.
     */
    public void setSpinnerDropdownHeight(float heightPixels) {
        try {
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);

            ListPopupWindow popupWindow = (ListPopupWindow) popup.get(mSpinner);
            popupWindow.setHeight((int) heightPixels);

        } catch (NoClassDefFoundError | ClassCastException | IllegalAccessException | NoSuchFieldException e) {
            LogUtil.d(LOG_TAG, "Exception occurred when trying to set height for dropdown", e);
        }
    }

    @Override
    boolean delegateFocus() {
        if (mSpinner.getAdapter() == null) {
            // Re-attach the adapter if it was cleared
            mSpinner.setAdapter(mAdapter);
        }

        return mSpinner.requestFocus();
    }

    @Override
    void onKeyboardNextTappedAction() {
        FwfGuiHelper.hideSoftKeyboard(FwfGuiHelper.findActivity(FwfSpinnerWidget.this.getContext()));
        mSpinner.performClick();
    }

    /**
     * Returns the spinner's current adapter, which is null after resetData even though mAdapter
     * still holds the adapter.
     */
    public SpinnerAdapter getAdapter() {
        return mSpinner.getAdapter();
    }

    /**
     * Stores the adapter for later re-attachment. A Hintable adapter receives the hint text and
     * size before it is attached, so its first render already uses them.
     */
    public void setAdapter(SpinnerAdapter spinnerAdapter) {
        mAdapter = spinnerAdapter;
        if (mAdapter instanceof Hintable) {
            Hintable hintableAdapter = (Hintable)mAdapter;
            if (mSpinner != null) {
                hintableAdapter.setHint(mSpinnerHint);
            }
            hintableAdapter.setHintSize(mSpinnerHintSize);
        }
        mSpinner.setAdapter(mAdapter);
    }

    @Override
    public boolean isEnabled() {
        return mSpinner.isEnabled();
    }

    @Override
    public void setEnabled(boolean value) {
        mSpinner.setEnabled(value);
    }

    @Override
    public boolean hasFocus() {
        return mSpinner != null && mSpinner.hasFocus();
    }

    public void setSelection(int position) {
        mSpinner.setSelection(position);
    }

    /**
     * Set the selected item in the spinner by passing an item. A linear scan is performed to determine the matching
     * entry.
     *
     * @param item the item to select
     */
    public void setSelection(T item) {
        // Compares items with equals() in a linear scan and selects the first match. With no
        // adapter, no match or a null item, the selection stays as it is, because a null option is
        // skipped and equals(null) is false.
        if (mSpinner.getAdapter() != null) {
            for (int i = 0; i < mSpinner.getAdapter().getCount(); i++) {
                Object option = mSpinner.getItemAtPosition(i);
                if (option != null && option.equals(item)) {
                    mSpinner.setSelection(i);
                    return;
                }
            }
        }
    }

    public T getSelectedItem() {
        // Unchecked cast of the spinner's item; returns null when nothing is selected or the
        // selected row holds null.
        return (T)mSpinner.getSelectedItem();
    }

    @Override
    public void resetData() {
        // The order matters: the selection is cleared and the event posted while the adapter is
        // still attached, then the state is updated. The adapter is detached last, and it is
        // attached again on the next touch, on focus delegation or on setAdapter.
        mSpinner.setSelection(Spinner.INVALID_POSITION);
        postEvent(createNewDataEvent());
        updateWidgetState();
        mSpinner.setAdapter(null);
    }

    @Override
    protected void updateDataResetButtonState() {
        // no-op
    }

    @Override
    public void selectFirstData() {
        // Posts the event and updates the state directly, without waiting for the selection
        // stream. With the adapters below, position 0 may be a null hint row, and the payload is
        // then null.
        mSpinner.setSelection(0);
        postEvent(createNewDataEvent());
        updateWidgetState();
    }

    @Override
    public boolean isEmpty() {
        // A valid position that holds a null item, as hint rows do, also counts as empty.
        return mSpinner.getSelectedItemPosition() == Spinner.INVALID_POSITION || getSelectedItem() == null;
    }

    @Override
    boolean isValidResultVisible() {
        // && binds tighter than ||, so this reads: invalid, or not read-only and (always-display
        // or (not clean and required)). An invalid value always shows its result; a valid one
        // shows only on an editable required field that has been changed, unless always-display is
        // on.
        return !isValid() || ((isAlwaysDisplayValidation() || !isClean()) && (isAlwaysDisplayValidation() || isRequired())) && !isReadOnly();
    }

    @Override
    public T getData() {
        return getSelectedItem();
    }

    /**
     * A simple spinner option that stores a human readable label and a string value.
     */
    public interface SimpleStringSpinnerOption {
        String getLabel();
        String getValue();
    }

    /**
     * A simple spinner option that stores a human readable label and an arbitrary value.
     */
    public interface StringSpinnerOption<T> {
        String getLabel();
        T getValue();
    }

    /**
     * A simple spinner option that stores a human readable label and an arbitrary value.
     *
     * Labels can be specified using resource ids.
     */
    public interface ResourceSpinnerOption<T> {
        int getLabelResourceId();
        T getValue();
    }

    /**
     * A simple spinner option that stores a human readable label and no value.
     */
    public static class SimpleStringSpinnerOptionImpl implements SimpleStringSpinnerOption {
        /**
         * equals and hashCode use only the label, so setSelection(T) can match a new instance
         * built with the same label.
         */
        private final String mLabel;

        public SimpleStringSpinnerOptionImpl(String label) {
            mLabel = label;
        }

        @Override
        public String getLabel() {
            return mLabel;
        }

        /**
         * Always returns the label.
         *
         * @return the label
         */
        @Override
        public String getValue() {
            return mLabel;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // getClass() comparison means an instance of a subclass is never equal to an instance
            // of this class.
            if (o == null || getClass() != o.getClass()) return false;

            SimpleStringSpinnerOptionImpl that = (SimpleStringSpinnerOptionImpl) o;

            return mLabel != null ? mLabel.equals(that.mLabel) : that.mLabel == null;
        }

        @Override
        public int hashCode() {
            // Matches equals: null labels hash to 0, so all null-label instances are equal and
            // share one hash.
            return mLabel != null ? mLabel.hashCode() : 0;
        }
    }

    /**
     * A simple spinner option that stores a human readable label and an arbitrary value.
     */
    public static class StringSpinnerOptionImpl<T> implements StringSpinnerOption<T> {
        /**
         * This class keeps Object's identity equals, so setSelection(T) matches only the same
         * instance.
         */
        private final String mLabel;
        private final T mValue;

        public StringSpinnerOptionImpl(String label, T value) {
            mLabel = label;
            mValue = value;
        }

        @Override
        public String getLabel() {
            return mLabel;
        }

        @Override
        public T getValue() {
            return mValue;
        }
    }

    /**
     * A simple spinner option that stores a human readable label and an arbitrary value.
     *
     * Labels can be specified using resource ids.
     */
    public static class ResourceSpinnerOptionImpl<T> implements ResourceSpinnerOption<T> {
        /**
         * This class also keeps identity equals, so selecting by item needs the same instance that
         * is in the adapter.
         */
        private final int mLabelResourceId;
        private final T mValue;

        public ResourceSpinnerOptionImpl(int labelResourceId, T value) {
            mLabelResourceId = labelResourceId;
            mValue = value;
        }

        @Override
        public int getLabelResourceId() {
            return mLabelResourceId;
        }

        @Override
        public T getValue() {
            return mValue;
        }
    }

    /**
     * An interface for FwfSpinnerWidget adapters that support hint texts
     */
    public interface Hintable {
        /**
         * Set the hint text to display if nothing is selected
         */
        void setHint(String hint);

        /**
         * The size is in pixels. The adapters below apply it to hint rows unless it is -1, which
         * keeps the layout's own size.
         */
        void setHintSize(float size);
    }

    /**
     * An {@link ArrayAdapter} which {@link FwfSpinnerWidget} can display. This will support
     * {@link StringSpinnerOption}s and will use the {@link StringSpinnerOption#getLabel()} to
     * compute the display labels.
     */
    public static class StringOptionArrayAdapter<T> extends SimpleArrayAdapter<StringSpinnerOption<T>> {

        public StringOptionArrayAdapter(Context context, StringSpinnerOption<T>[] options) {
            // The option's label is used for both the closed spinner and the dropdown rows.
            super(context, options, StringSpinnerOption::getLabel);
        }

        public StringOptionArrayAdapter(Context context, List<StringSpinnerOption<T>> options) {
            super(context, options, StringSpinnerOption::getLabel);
        }

        public StringOptionArrayAdapter(Context context, List<StringSpinnerOption<T>> options, int layoutRes, int dropdownLayoutRes, int textViewId) {
            super(context, options, StringSpinnerOption::getLabel, layoutRes, dropdownLayoutRes, textViewId);
        }
    }

    /**
     * An {@link ArrayAdapter} which {@link FwfSpinnerWidget} can display. This will support
     * {@link SimpleStringSpinnerOptionImpl}s and will use the {@link SimpleStringSpinnerOptionImpl#getLabel()} to
     * compute the display labels.
     */
    public static class SimpleStringOptionArrayAdapter<T> extends SimpleArrayAdapter<SimpleStringSpinnerOption> {

        public SimpleStringOptionArrayAdapter(Context context, SimpleStringSpinnerOption[] options) {
            // Uses the same label mapping for the selected view and the dropdown rows, as the
            // adapter above does.
            super(context, options, SimpleStringSpinnerOption::getLabel);
        }

        public SimpleStringOptionArrayAdapter(Context context, List<SimpleStringSpinnerOption> options) {
            super(context, options, SimpleStringSpinnerOption::getLabel);
        }

        public SimpleStringOptionArrayAdapter(Context context, List<SimpleStringSpinnerOption> options, int layoutRes, int dropdownLayoutRes, int textViewId) {
            super(context, options, SimpleStringSpinnerOption::getLabel, layoutRes, dropdownLayoutRes, textViewId);
        }
    }

    /**
     * A simple {@link ArrayAdapter} which {@link FwfSpinnerWidget} can display. The values can be
     * any type. A {@link Function<T, String>} converts a value to a string (which is displayed as
     * the value in the UI).
     *
     * It's possible to pass two functions a selected function and a drop down function.
     */
    public static class SimpleArrayAdapter<T> extends ArrayAdapter<T> implements Hintable {

        /**
         * Applied to non-null items only; null items render mHint instead.
         */
        private final Function<T, String> mMappingFunctionSelected;
        private final Function<T, String> mMappingFunctionDropSown;
        private final int mLayoutRes;
        private final int mDropdownLayoutRes;
        private final int mTextViewId;
        /**
         * getView and getDropDownView read rows from this copy, not from the list given to
         * ArrayAdapter, so later changes to either list do not reach the other.
         */
        private final List<T> mData;

        /**
         * Null rows show an empty string until setHint is called.
         */
        private String mHint = "";
        /**
         * Starts at 0. Any value other than -1 is applied in pixels to hint rows.
         */
        private float mCustomHintSize;

        public SimpleArrayAdapter(Context context, T[] data, Function<T, String> mapping) {
            this(context, data, mapping, mapping);
        }

        public SimpleArrayAdapter(Context context, T[] data, Function<T, String> mappingSelected, Function<T, String> mappingDropDown) {
            // The array is wrapped as a list and then copied in the main constructor.
            this(context, Arrays.asList(data), mappingSelected, mappingDropDown);
        }

        public SimpleArrayAdapter(Context context, List<T> data, Function<T, String> mapping) {
            this(context, data, mapping, mapping);
        }

        public SimpleArrayAdapter(Context context, List<T> data, Function<T, String> mappingSelected, Function<T, String> mappingDropDown) {
            // Default layouts: a plain row for the closed spinner and an indented row for the
            // dropdown.
            this(context, data, mappingSelected, mappingDropDown, R.layout.fwf__spinner_simple_array_adapter, R.layout.fwf__spinner_simple_array_adapter_indent, R.id.fwf_spinner_simple_array_adapter_text);
        }

        public SimpleArrayAdapter(Context context, List<T> data, Function<T, String> mapping, int layoutRes, int dropdownLayoutRes, int textViewId) {
            this(context, data, mapping, mapping, layoutRes, dropdownLayoutRes, textViewId);
        }

        public SimpleArrayAdapter(Context context, List<T> data, Function<T, String> mappingSelected, Function<T, String> mappingDropDown, int layoutRes, int dropdownLayoutRes, int textViewId) {
            // ArrayAdapter gets the caller's list for its count and getItem, while rendering uses
            // the copy mData.
            super(context, layoutRes, data);
            mData = new ArrayList<T>(data);
            mMappingFunctionSelected = mappingSelected;
            mMappingFunctionDropSown = mappingDropDown;
            mLayoutRes = layoutRes;
            mDropdownLayoutRes = dropdownLayoutRes;
            mTextViewId = textViewId;
        }

        protected List<T> getData() {
            return mData;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView = (TextView) getViewFromLayout(mLayoutRes, position, convertView, parent, mMappingFunctionSelected);
            // Recycled views may carry another typeface, so the normal one is set every time.
            textView.setTypeface(Typeface.DEFAULT);//set normal font for selected field

            return textView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView textView = (TextView) getViewFromLayout(mDropdownLayoutRes, position, convertView, parent, mMappingFunctionDropSown);
            textView.setTypeface(Typeface.DEFAULT);//set normal font for dropdown items

            // A null entry marks a hint row.
            boolean hint = mData.get(position) == null;
            if (hint) {
                // setOnClickListener, even with null, marks the view clickable, so the row
                // consumes taps and the list never selects the hint. Other rows are made
                // non-clickable so taps reach the list and select them. Recycled views get their
                // state set on every call for this reason.
                textView.setOnClickListener(null);
            } else {
                textView.setClickable(false);
            }

            return textView;
        }

        /**
         * Inflates a row only when no recycled view is given and keeps a ViewHolder in the view's
         * tag, so recycled rows skip findViewById. Every call sets color, text and size again,
         * because a recycled view may last have shown another row.
         */
        private View getViewFromLayout(int layoutRes, int position, View convertView, ViewGroup parent, Function<T, String> mappingFunction) {
            ViewHolder viewHolder;
            if (convertView != null) {
                viewHolder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }
            T item = mData.get(position);
            boolean isHint = item == null;
            viewHolder.getTextView().setTextColor(isHint ? Color.GRAY : Color.BLACK);
            try {
                // RxJava's Function.apply declares a checked Exception. If it throws, the message
                // is logged and the view keeps the text it had before.
                viewHolder.getTextView().setText(isHint ? mHint : mappingFunction.apply(item));
                if (mCustomHintSize != -1.0F && isHint) {
                    viewHolder.getTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, mCustomHintSize);
                } else {
                    // Puts back the size captured when the holder was made, which undoes a custom
                    // hint size left on a recycled row.
                    viewHolder.getTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, viewHolder.getDefaultTextSize());
                }
            } catch (Exception e) {
                LogUtil.d(SimpleArrayAdapter.this, e.getMessage(), e);
            }

            return convertView;
        }

        @Override
        public void setHint(String hint) {
            mHint = hint;
        }

        @Override
        public void setHintSize(float size) {
            mCustomHintSize = size;
        }

        /**
         * The default text size is read at inflation, before any hint size is applied, so normal
         * rows can be given it back.
         */
        private class ViewHolder {
            private final TextView mTextView;
            private final float mDefaultTextSize;

            private ViewHolder(View itemView) {
                mTextView = (TextView) itemView.findViewById(mTextViewId);
                mDefaultTextSize = mTextView.getTextSize();
            }

            public TextView getTextView() {
                return mTextView;
            }

            public float getDefaultTextSize() {
                return mDefaultTextSize;
            }
        }
    }

    /**
     * An {@link ArrayAdapter} which {@link FwfSpinnerWidget} can display. The values can be
     * {@link ResourceSpinnerOption}s and will use the {@link ResourceSpinnerOption#getLabelResourceId()}
     * to compute the display labels.
     */
    public static class ResourceOptionArrayAdapter<T> extends SimpleArrayAdapter<ResourceSpinnerOption<T>> {

        public ResourceOptionArrayAdapter(Context context, ResourceSpinnerOption<T>[] options) {
            // The mapping captures the context and loads each option's label string from its
            // resource id when a row is drawn.
            super(context, options, option -> context.getResources().getString(option.getLabelResourceId()));
        }

        public ResourceOptionArrayAdapter(Context context, List<ResourceSpinnerOption<T>> options) {
            super(context, options, option -> context.getResources().getString(option.getLabelResourceId()));
        }
    }

    /**
     * An {@link ArrayAdapter} which {@link FwfSpinnerWidget} can display. The values can be
     * {@link ResourceSpinnerOption}s and will use the {@link ResourceSpinnerOption#getLabelResourceId()}
     * to compute the display labels. Additionally display an image/icon next to the text.
     */
    public static class ResourceOptionIconArrayAdapter<T> extends SimpleIconArrayAdapter<ResourceSpinnerOption<T>> {

        /**
         * Each pair holds an option and a drawable resource id for its icon; a null pair is a hint
         * row.
         */
        public ResourceOptionIconArrayAdapter(Context context, List<Pair<ResourceSpinnerOption<T>, Integer>> options) {
            super(context, options, option -> context.getResources().getString(option.getLabelResourceId()));
        }
    }

    /**
     * A simple {@link ArrayAdapter} which {@link FwfSpinnerWidget} can display. The values can be
     * any type. A {@link Function<T, String>} converts a value to a string (which is displayed as
     * the value in the UI). Alongside this display string a Resource ID representing an icon can be
     * provided.
     */
    public static class SimpleIconArrayAdapter<T> extends ArrayAdapter<T> implements Hintable {

        private final Function<T, String> mMappingFunction;
        private final int mLayoutRes;
        private final int mTextViewId;
        private final int mImageViewId;
        /**
         * Rendering reads these pairs, while ArrayAdapter holds only the unwrapped items.
         */
        private final List<Pair<T, Integer>> mData;

        private String mHint = "";
        private float mCustomHintSize;

        public SimpleIconArrayAdapter(Context context, List<Pair<T, Integer>> data, Function<T, String> mapping) {
            this(context, data, mapping,
                    R.layout.fwf__spinner_simple_array_adapter_textview_colored,
                    R.id.fwf_spinner_simple_array_adapter_image_view,
                    R.id.fwf_spinner_simple_array_adapter_text);
        }

        public SimpleIconArrayAdapter(Context context, List<Pair<T, Integer>> data, Function<T, String> mapping,
                                      int layoutRes, int imageViewId, int textViewId) {
            // ArrayAdapter gets the unwrapped items, so the spinner's getSelectedItem returns the
            // option itself and not the pair.
            super(context, layoutRes, toSimpleList(data));
            mData = new ArrayList<Pair<T, Integer>>(data);
            mMappingFunction = mapping;
            mLayoutRes = layoutRes;
            mImageViewId = imageViewId;
            mTextViewId = textViewId;
        }

        private static <T> List<T> toSimpleList(List<Pair<T, Integer>> data) {
            List<T> simpleList = new ArrayList<T>();
            for (Pair<T, Integer> pair : data) {
                // A null pair becomes a null item, which keeps positions aligned with mData and
                // the hint row null.
                simpleList.add(pair == null ? null : pair.first);
            }
            return simpleList;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = getViewFromLayout(mLayoutRes, position, convertView, parent, mMappingFunction);
            return view;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // Dropdown rows reuse the closed-spinner layout and binding.
            View view = getView(position, convertView, parent);

            boolean hint = mData.get(position) == null;
            if (hint) {
                // As in SimpleArrayAdapter, setting a null listener makes the hint row clickable,
                // so the list cannot select it.
                view.setOnClickListener(null);
            }

            return view;
        }

        private View getViewFromLayout(int layoutRes, int position, View convertView, ViewGroup parent, Function<T, String> mappingFunction) {
            ViewHolder viewHolder;
            if (convertView != null) {
                viewHolder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }

            Pair<T, Integer> item = mData.get(position);
            boolean isHint = item == null;

            // Hint rows are bold and the others normal, and both are set on each call because
            // views are recycled.
            viewHolder.getTextView().setTypeface(null, isHint ? Typeface.BOLD : Typeface.NORMAL);
            // Set Image
            if (!isHint) {
                // The icon is read only for real rows, and hint rows hide the image view.
                int iconId = item.second;
                viewHolder.getImageView().setImageResource(iconId);
            }
            viewHolder.getImageView().setVisibility(isHint ? View.GONE : View.VISIBLE);

            // Set Text
            try {
                viewHolder.getTextView().setText(isHint ? mHint : mappingFunction.apply(item.first));
                // The custom size is applied only to hint rows; no other branch sets a size here.
                if (mCustomHintSize != -1.0F && isHint) {
                    viewHolder.getTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, mCustomHintSize);
                }
            } catch (Exception e) {
                LogUtil.d(SimpleIconArrayAdapter.this, e.getMessage(), e);
            }

            return convertView;
        }

        @Override
        public void setHint(String hint) {
            mHint = hint;
        }

        @Override
        public void setHintSize(float size) {
            mCustomHintSize = size;
        }

        /**
         * Looks up the image and text views by the ids given to the constructor, once per inflated
         * row.
         */
        private class ViewHolder {
            private final ImageView mImageView;
            private final TextView mTextView;

            private ViewHolder(View itemView) {
                mImageView = (ImageView) itemView.findViewById(mImageViewId);
                mTextView = (TextView) itemView.findViewById(mTextViewId);
            }

            public ImageView getImageView() {
                return mImageView;
            }

            public TextView getTextView() {
                return mTextView;
            }
        }
    }
}
