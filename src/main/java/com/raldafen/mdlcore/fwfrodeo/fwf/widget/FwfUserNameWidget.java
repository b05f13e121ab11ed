/*
 * Edit-text widget for user names: single-line entry with a Next IME action, an optional debounce
 * on text changes, a default hint, and extra validation rules with their messages.
 * appendCustomValidationRules adds length rules only where the resource limits are tighter than
 * the configured ones, plus two pattern rules. appendValidationMappings pairs their error codes
 * with user-name messages.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfPatterns;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class FwfUserNameWidget extends FwfEditTextWidget {

    private int mDelayMillis;

    public FwfUserNameWidget(Context context) {
        this(context, null);
    }

    public FwfUserNameWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfUserNameWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mEditTextWrapper.getEditText().setSingleLine();
        mEditTextWrapper.getEditText().setImeOptions(EditorInfo.IME_ACTION_NEXT);
    }

    @Override
    protected void parseAttributes(Context context, AttributeSet attrs) {
        super.parseAttributes(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FwfUserNameWidget);
        // Defaults to 0, which leaves text-change events undelayed.
        mDelayMillis = ta.getInt(R.styleable.FwfUserNameWidget_delayMillis, 0);
        ta.recycle();
    }

    @Override
    protected void initObservables() {
        super.initObservables();

        if (mDelayMillis > 0) {
            // Debounce emits only after the text has stayed unchanged for mDelayMillis: with 300,
            // edits 100 ms apart yield one event 300 ms after the last one. RxJava's debounce
            // emits on its computation scheduler, so results are moved back to the main thread.
            mAfterTextChangeObservable = mAfterTextChangeObservable
                    .debounce(mDelayMillis, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    @Override
    void setHint() {
        // Keeps a hint that is already set and falls back to the user-name string otherwise.
        setHint(getHint() == null ? getResources().getString(R.string.fwf__user_name) : getHint());
    }

    @Override
    protected void appendCustomValidationRules() {
        super.appendCustomValidationRules();

        int min = getResources().getInteger(R.integer.fwf__default_username_min_length);
        int max = getResources().getInteger(R.integer.fwf__default_username_max_length);

        // Only tightens limits: a configured minimum of 2 against a resource minimum of 4 adds a
        // minimum-length rule at 4, while a configured minimum of 5 adds nothing.
        if (getMinimumDataSize() < min) {
            FwfValidationRuleHelper.minimumLength(this, min, isRequired());
        }
        if (getMaximumDataSize() > max) {
            FwfValidationRuleHelper.maximumLength(this, max);
        }

        // Codes 4 and 5 match the mappings registered in appendValidationMappings.
        FwfValidationRuleHelper.regexRule(this, FwfPatterns.NO_SPECIAL_CHARACTER, 4);
        FwfValidationRuleHelper.regexRule(this, FwfPatterns.AT_LEAST_ONE_CHARACTER, 5);
    }

    @Override
    public void appendValidationMappings() {
        super.appendValidationMappings();

        addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__username_is_required));
        addErrorMapping(3, FwfErrorInfo.withMessageResource(R.string.fwf__username_is_too_short));
        addErrorMapping(6, FwfErrorInfo.withMessageResource(R.string.fwf__username_is_too_long));
        addErrorMapping(4, FwfErrorInfo.withMessageResource(R.string.fwf__username_cannot_have_special_characters));
        addErrorMapping(5, FwfErrorInfo.withMessageResource(R.string.fwf__username_needs_one_alpha));
    }
}
