package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType;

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
        mEditTextWrapper.setHint(getHint());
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
    protected void bindSubscriptions() {
        super.bindSubscriptions();
        bind(RxTextView.afterTextChangeEvents(mEditTextWrapper.getEditText())
                .skipInitialValue()
                .compose(afterTextEventTransformer())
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

    public void setHint(String hint) {
        mEditTextWrapper.setHint(hint);
    }

    public void setTextSize(int unit, float size) {
        mEditTextWrapper.setTextSize(unit, size);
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
    boolean delegateFocus() {
        return mEditTextWrapper.requestFocus();
    }
}
