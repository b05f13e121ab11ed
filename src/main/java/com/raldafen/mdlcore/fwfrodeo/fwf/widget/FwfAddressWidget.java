package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.google.common.base.Strings;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType;
import com.raldafen.mdlcore.fwfrodeo.fwf.model.FwfAddress;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfPatterns;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * An address editor: line 1, line 2, city, state and zip, with a data-quality button for the
 * whole address. In read-only mode the fields are replaced by a one-text summary.
 */
public class FwfAddressWidget extends FwfDataEditorWidget<FwfAddress> {

    private static final long DEBOUNCE_TIME_MILLIS = 100L;

    @BindView(R.id.fwf__id_address_line_1_text)
    FwfMaterialEditTextWidget mLine1;

    @BindView(R.id.fwf__id_address_line_2_text)
    FwfMaterialEditTextWidget mLine2;

    @BindView(R.id.fwf__id_city_text)
    FwfMaterialEditTextWidget mCity;

    @BindView(R.id.fwf__id_state_spinner)
    FwfStateWidget mStateWidget;

    @BindView(R.id.fwf__id_zip_text)
    FwfMaterialEditTextWidget mZip;

    @BindView(R.id.fwf__id_address_container)
    ViewGroup mTextContainer;

    @BindView(R.id.fwf__id_address_text)
    TextView mAddressTextView;

    private boolean mAddressLine1Required;
    private boolean mCityRequired;
    private boolean mStateRequired;
    private boolean mZipRequired;
    private float mTextSize;
    private int mBackGroundColor;

    private Observable<?> mDataFieldChangedObservable;

    public FwfAddressWidget(Context context) {
        this(context, null);
    }

    public FwfAddressWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfAddressWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @return the address object from the widget.
     */
    public FwfAddress getAddress() {
        return FwfAddress.builder()
                .addressLine1(mLine1.getData())
                .addressLine2(mLine2.getData())
                .city(mCity.getData())
                .state(mStateWidget.getData())
                .zipCode(mZip.getData())
                .build();
    }

    /**
     * Populates the address fields; a null address clears the text fields and selects the first
     * state.
     */
    public void setAddress(FwfAddress address) {
        mLine1.setText(address == null ? "" : address.getAddressLine1());
        mLine2.setText(address == null ? "" : address.getAddressLine2());
        mCity.setText(address == null ? "" : address.getCity());
        if (address != null && address.getState() != null) {
            mStateWidget.setSelection(address.getState());
        } else {
            mStateWidget.selectFirstData();
        }
        mZip.setText(address == null ? "" : address.getZipCode());
    }

    @Override
    public FwfAddress getData() {
        return getAddress();
    }

    /**
     * Always reports non-empty, like the material address widget; each field checks its own
     * requirement.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void resetData() {
        mLine1.resetData();
    }

    @Override
    public void setIsClean(boolean isClean) {
        mLine1.setIsClean(isClean);
        mLine2.setIsClean(isClean);
        mCity.setIsClean(isClean);
        mStateWidget.setIsClean(isClean);
        mZip.setIsClean(isClean);
    }

    @Override
    public void setIsInitializing(boolean isInitializing) {
        mLine1.setIsInitializing(isInitializing);
        mLine2.setIsInitializing(isInitializing);
        mCity.setIsInitializing(isInitializing);
        mStateWidget.setIsInitializing(isInitializing);
        mZip.setIsInitializing(isInitializing);
    }

    @Override
    protected boolean isInitializing() {
        return mLine1.isInitializing()
                || mLine2.isInitializing()
                || mCity.isInitializing()
                || mStateWidget.isInitializing()
                || mZip.isInitializing();
    }

    @Override
    protected boolean isClean() {
        return mLine1.isClean()
                && mLine2.isClean()
                && mCity.isClean()
                && mStateWidget.isClean()
                && mZip.isClean();
    }

    @Override
    protected void updateInitializationState(boolean isInitializing) {
        mLine1.updateInitializationState(isInitializing);
        mLine2.updateInitializationState(isInitializing);
        mCity.updateInitializationState(isInitializing);
        mStateWidget.updateInitializationState(isInitializing);
        mZip.updateInitializationState(isInitializing);
    }

    @Override
    protected void parseAttributes(Context context, AttributeSet attrs) {
        super.parseAttributes(context, attrs);
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.FwfAddressWidget);
        mBackGroundColor = styledAttributes.getColor(R.styleable.FwfAddressWidget_innerBackground, 0);
        mTextSize = styledAttributes.getDimension(R.styleable.FwfAddressWidget_android_textSize, getResources().getDimension(R.dimen.fwf__default_text_size));
        // Each part is required unless the layout turns it off.
        mAddressLine1Required = styledAttributes.getBoolean(R.styleable.FwfAddressWidget_addressLine1Required, true);
        mCityRequired = styledAttributes.getBoolean(R.styleable.FwfAddressWidget_cityRequired, true);
        mStateRequired = styledAttributes.getBoolean(R.styleable.FwfAddressWidget_stateRequired, true);
        mZipRequired = styledAttributes.getBoolean(R.styleable.FwfAddressWidget_zipRequired, true);
        styledAttributes.recycle();
    }

    @Override
    protected void configureViews(AttributeSet attrs, int defStyleAttr) {
        super.configureViews(attrs, defStyleAttr);

        mTextContainer.setBackgroundColor(mBackGroundColor);
        mAddressTextView.setBackgroundColor(mBackGroundColor);
        mAddressTextView.setVisibility(isReadOnly() ? View.VISIBLE : View.GONE);
        mTextContainer.setVisibility(isReadOnly() ? View.GONE : View.VISIBLE);
        // getDimension already gave pixels.
        mLine1.getEditText().setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        mLine2.getEditText().setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        mCity.getEditText().setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        mZip.getEditText().setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        mAddressTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);

        if (mDataInformationButton != null) {
            mDataInformationButton.setVisibility(isReadOnly() ? View.INVISIBLE : View.VISIBLE);
        }

        // Focus goes on from the zip field when a next view is given; otherwise zip is the last
        // field and hands the form controller to the keyboard's Done.
        int nextRef = getNextFocusForwardResource();
        if (nextRef > 0) {
            mZip.setNextFocusForwardId(nextRef);
            mZip.setNextFocusForwardResource(nextRef);
        } else {
            mZip.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
            mZip.setFormControllerId(mFormControllerId);
        }
    }

    /**
     * The data-quality button shows the results of all five fields.
     */
    @Override
    protected void configureValidator() {
        if (mDataInformationButton != null) {
            mDataInformationButton.addValidationSource(mLine1.getValidationResultObservable());
            mDataInformationButton.addValidationSource(mLine2.getValidationResultObservable());
            mDataInformationButton.addValidationSource(mCity.getValidationResultObservable());
            mDataInformationButton.addValidationSource(mStateWidget.getValidationResultObservable());
            mDataInformationButton.addValidationSource(mZip.getValidationResultObservable());
        }
    }

    @Override
    protected void configureValidations() {
        super.configureValidations();
        if (mZipRequired) {
            FwfValidationRuleHelper.required(mZip);
            FwfValidationRuleHelper.regexRule(mZip, FwfPatterns.ZIP_CODE, 10);
            mZip.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__zipcode_is_required));
            mZip.addErrorMapping(10, FwfErrorInfo.withMessageResource(R.string.fwf__zipcode_is_invalid));
        }

        if (mStateRequired) {
            FwfValidationRuleHelper.required(mStateWidget);
            mStateWidget.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__state_is_required));
        }

        if (mCityRequired) {
            FwfValidationRuleHelper.required(mCity);
            mCity.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__city_is_required));
        }

        if (mAddressLine1Required) {
            FwfValidationRuleHelper.required(mLine1);
            mLine1.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__address_is_required));
        }

        // The letters-only city rule applies even when the city is optional.
        FwfValidationRuleHelper.regexRule(mCity, FwfPatterns.ALPHA, 4);
        mCity.addErrorMapping(4, FwfErrorInfo.withMessageResource(R.string.fwf__city_cannot_have_special_characters_or_numbers));
    }

    @Override
    protected void initObservables() {
        super.initObservables();

        // A burst of field changes less than 100 ms apart gives one emission; the summary text is
        // written on the main thread.
        mDataFieldChangedObservable = Observable.mergeArray(mLine1.getEventObservable(),
                mLine2.getEventObservable(),
                mCity.getEventObservable(),
                mStateWidget.getEventObservable(),
                mZip.getEventObservable())
                .debounce(DEBOUNCE_TIME_MILLIS, TimeUnit.MILLISECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(event -> mAddressTextView.setText(getFormattedAddressString()));
    }

    @Override
    protected void bindSubscriptions() {
        super.bindSubscriptions();
        // Each burst of field edits posts the whole address as new data.
        bind(mDataFieldChangedObservable.subscribe(event -> {
            postEvent(FwfEvent.<FwfAddress>builder()
                    .eventType(FwfEventType.NEW_DATA)
                    .source(this)
                    .payload(getAddress())
                    .build());
            if (mDataInformationButton != null) {
                mDataInformationButton.dismissSnackbar();
            }
        }, this::logError));
    }

    /**
     * Uses the one-line format when address line 2 is empty, otherwise the two-line format.
     */
    private String getFormattedAddressString() {
        String state = mStateWidget.getSelectedItem() != null ? mStateWidget.getSelectedItem().toString() : "";
        if (Strings.isNullOrEmpty(mLine2.getText())) {
            return String.format(getResources().getString(R.string.fwf__address_1_line),
                    mLine1.getText(), mCity.getText(), state, mZip.getText());
        } else {
            return String.format(getResources().getString(R.string.fwf__address_2_line),
                    mLine1.getText(), mLine2.getText(), mCity.getText(), state, mZip.getText());
        }
    }

    @Override
    protected int getHorizontalLayoutResource() {
        return R.layout.fwf__address_widget;
    }

    @Override
    protected int getVerticalLayoutResource() {
        return R.layout.fwf__address_widget;
    }

    @Override
    protected void updateDataResetButtonState() {
        mLine1.updateDataResetButtonState();
    }

    @Override
    boolean delegateFocus() {
        return mLine1.requestFocus();
    }
}
