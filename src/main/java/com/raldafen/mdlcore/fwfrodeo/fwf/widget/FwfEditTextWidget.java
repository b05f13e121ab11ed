package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * A text data widget. Each change of the text is posted as new data while the widget is attached; the keyboard's done/next key
 * is posted as a carriage return.
 */
public abstract class FwfEditTextWidget extends FwfDataEditorWidget<String> {

    @BindView(R.id.fwf__edit_text)
    FwfAutocompleteEditText mEditTextWrapper;

    /**
     * Help text shown under the field while it holds no error.
     */
    String mGuidelineText;

    private String mLastText = "";

    /**
     * The field's text changes, already passed through afterTextEventTransformer; a subclass may
     * wrap it further in initObservables before it is subscribed.
     */
    protected Observable<TextViewAfterTextChangeEvent> mAfterTextChangeObservable;

    protected FwfEditTextWidget(Context context) {
        this(context, null);
    }

    protected FwfEditTextWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected FwfEditTextWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void parseAttributes(Context context, AttributeSet attrs) {
        super.parseAttributes(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FwfEditTextWidget);
        mGuidelineText = typedArray.getString(R.styleable.FwfEditTextWidget_guidelineText);
        typedArray.recycle();
    }

    @Override
    protected void configureViews(AttributeSet attrs, int defStyle) {
        super.configureViews(attrs, defStyle);
        setHint();
        mEditTextWrapper.setRxSubscriptionManager(getRxSubscriptionManager());
        mEditTextWrapper.setReadOnlyAppearance(isReadOnly(), 0);
        if (getNextFocusForwardResource() != 0) {
            mEditTextWrapper.setNextFocusForwardId(getNextFocusForwardResource());
        }
        mEditTextWrapper.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                postEvent(FwfEvent.builder()
                        .eventType(FwfEventType.CARRIAGE_RETURN)
                        .source(this)
                        .build());
                onKeyboardNextTappedAction();
            }
            return false;
        });
    }

    /**
     * Each text change passes through this transformer before it is posted as new data; a
     * subclass may reformat the text here and drop the change it caused itself.
     */
    protected ObservableTransformer<TextViewAfterTextChangeEvent, TextViewAfterTextChangeEvent> afterTextEventTransformer() {
        return upstream -> upstream;
    }

    @Override
    protected void initObservables() {
        super.initObservables();
        // Setting the text it already holds (clearing an empty field) changes nothing: no new data.
        mAfterTextChangeObservable = RxTextView.afterTextChangeEvents(mEditTextWrapper.getEditText())
                .skipInitialValue()
                .doOnSubscribe(disposable -> mLastText = getText())
                .filter(event -> !event.editable().toString().equals(mLastText))
                .doOnNext(event -> mLastText = event.editable().toString())
                .compose(afterTextEventTransformer());
    }

    @Override
    protected void bindSubscriptions() {
        super.bindSubscriptions();
        bind(mAfterTextChangeObservable
                .subscribe(event -> {
                    if (!isInitializing()) {
                        setIsClean(false);
                    }
                    updateWidgetState();
                    postEvent(FwfEvent.<String>builder()
                            .eventType(FwfEventType.NEW_DATA)
                            .source(this)
                            .payload(getData())
                            .build());
                }, this::logError));
    }

    @Override
    public String getData() {
        return getText();
    }

    public String getText() {
        return mEditTextWrapper.getText() == null ? "" : mEditTextWrapper.getText().toString();
    }

    public void setText(String text) {
        mEditTextWrapper.setText(text == null ? "" : text);
    }

    public EditText getEditText() {
        return mEditTextWrapper.getEditText();
    }

    /**
     * The field's hint: the one set on it, else the widget's dataHint attribute.
     */
    @Override
    public String getHint() {
        CharSequence hint = mEditTextWrapper == null ? null : mEditTextWrapper.getHint();
        return hint == null ? super.getHint() : hint.toString();
    }

    /**
     * Shows the widget's hint in the field; a subclass may supply a default.
     */
    void setHint() {
        setHint(getHint());
    }

    /**
     * A text input layout around the field carries the hint, so it stays above a typed value.
     */
    public void setHint(String hint) {
        TextInputLayout layout = findViewById(R.id.fwf__text_input_layout);
        if (layout != null) {
            layout.setHint(hint);
        } else {
            mEditTextWrapper.setHint(hint);
        }
    }

    public void setTextSize(int unit, float size) {
        mEditTextWrapper.setTextSize(unit, size);
    }

    /**
     * Only the given characters can be typed into the field, as with android:digits.
     */
    public void setDigitFormat(String digits) {
        mEditTextWrapper.getEditText().setKeyListener(DigitsKeyListener.getInstance(digits));
    }

    public int getImeOptions() {
        return mEditTextWrapper.getImeOptions();
    }

    public void setImeOptions(int imeOptions) {
        mEditTextWrapper.setImeOptions(imeOptions);
    }

    @Override
    public boolean isEmpty() {
        return getText().isEmpty();
    }

    @Override
    public void resetData() {
        setText("");
    }

    @Override
    public void setReadOnlyState(boolean isReadOnly) {
        super.setReadOnlyState(isReadOnly);
        setReadOnly(isReadOnly);
        mEditTextWrapper.setReadOnlyAppearance(isReadOnly, 0);
    }

    @Override
    protected void updateDataResetButtonState() {
        if (mDataResetButton != null) {
            mDataResetButton.setVisibility(isEmpty() || isReadOnly() ? GONE : VISIBLE);
        }
    }

    @Override
    protected int getHorizontalLayoutResource() {
        return R.layout.fwf__edit_text_widget;
    }

    @Override
    protected int getVerticalLayoutResource() {
        return R.layout.fwf__edit_text_widget;
    }

    @Override
    boolean delegateFocus() {
        return mEditTextWrapper.requestFocus();
    }
}
