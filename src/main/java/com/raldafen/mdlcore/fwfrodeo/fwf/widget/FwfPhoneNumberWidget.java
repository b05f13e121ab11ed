/*
 * Edit-text widget for phone numbers. On each text change, the input is stripped to digits, passed
 * through the application's phone number formatter and written back, while getText returns only
 * the digits. configureViews builds a regex validation rule, and appendValidationRules registers
 * it at widget scope; if configureViews has not run first, that field is still null.
 * appendValidationMappings maps the rule's failure code 10, as well as codes 2 and 3, to message
 * resources. The nested MdlPhoneNumberFormatter lays out up to ten digits in the (xxx) xxx-xxxx
 * shape and drops the rest.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfValidationScope;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfPatterns;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfValidationRule;
import com.raldafen.mdlcore.util.LogUtil;

import io.reactivex.ObservableTransformer;

import java.util.regex.Matcher;

public class FwfPhoneNumberWidget extends FwfEditTextWidget
{
    /** The max number of digits to display. */
    private static final int PHONE_NUMBER_MAX_DISPLAY_LENGTH = 10;

    /**
     * Built in configureViews and registered in appendValidationRules; it is null until
     * configureViews has run.
     */
    private FwfValidationRule<String> mPhoneNumberValidationRule;

    public FwfPhoneNumberWidget(Context context)
    {
        this(context, null /*attrs*/);
    }

    public FwfPhoneNumberWidget(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0 /*defStyleAttr*/);
    }

    public FwfPhoneNumberWidget(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void parseAttributes(Context context, AttributeSet attrs)
    {
        super.parseAttributes(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FwfPhoneNumberWidget);

        a.recycle();
    }

    @Override
    protected void configureViews(AttributeSet attrs, int defStyleAttr)
    {
        super.configureViews(attrs, defStyleAttr);

        // Validation
        mPhoneNumberValidationRule = FwfValidationRule.<String>builder()
                .<String>validationFunction(dataAdapter -> {
                    // Returns 0 when the whole data string matches the pure phone number pattern
                    // and 10 otherwise; appendValidationMappings ties 10 to the invalid-format
                    // message.
                    Matcher pureNumberMatcher = FwfPatterns.PURE_PHONE_NUMBER.matcher(dataAdapter.getData());
                    return pureNumberMatcher.matches() ? 0 : 10;
                })
                .dataAdapter(this)
                .build();

        // The length filter that follows caps the text at 14 characters, which is exactly the
        // length of "(555) 123-4567".
        mEditTextWrapper.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
        mEditTextWrapper.getEditText().setFilters(new InputFilter[] {
                // Max number of digits, plus parentheses, space, and hyphen
                new InputFilter.LengthFilter(PHONE_NUMBER_MAX_DISPLAY_LENGTH + 4)
        });
    }

    @Override
    protected void updateDataResetButtonState()
    {
        if (mDataResetButton != null)
        {
            // The reset button shows only while the widget is editable, holds text and has focus.
            // INVISIBLE rather than GONE keeps its space in the layout.
            mDataResetButton.setVisibility(isReadOnly() || isEmpty() || !hasFocus() ? INVISIBLE : VISIBLE);
        }
        if (mDataInformationButton != null)
        {
            // Passes the current focus state on to the information button each time the reset
            // button state is refreshed.
            mDataInformationButton.dismissSnackbar(hasFocus());
        }
    }

    @Override
    void appendValidationRules()
    {
        super.appendValidationRules();
        // Added after the parent's rules, so the format check runs alongside whatever rules the
        // base widget already registers.
        addValidationRule(FwfValidationScope.WIDGET, mPhoneNumberValidationRule);
    }

    @Override
    void appendValidationMappings()
    {
        super.appendValidationMappings();
        // Code 2 gets the phone-required message, while codes 3 and 10 get their own messages.
        // Code 10 is what the format rule built in configureViews returns.
        addErrorMapping(2,
                FwfErrorInfo.withMessageResource(R.string.fwf__phone_is_required));
        addErrorMapping(3,
                FwfErrorInfo.withMessageResource(R.string.fwf__password_is_too_short));
        addErrorMapping(10,
                FwfErrorInfo.withMessageResource(R.string.fwf__phone_number_invalid_format));
    }

    /**
     * The extension used to format the phone number while the user is typing.
     */
    @Override
    protected ObservableTransformer<TextViewAfterTextChangeEvent, TextViewAfterTextChangeEvent> afterTextEventTransformer()
    {
        return textViewTextChangeEventObservable -> textViewTextChangeEventObservable
                .filter(textViewTextChangeEvent -> {
                    // Example: typing a fourth digit after "555" gives "5555", which formats to
                    // "(555) 5". That differs from the current text, so setText replaces it and
                    // this event is dropped. The event raised by setText then carries "(555) 5"
                    // and passes.
                    String phoneNumber = textViewTextChangeEvent.editable().toString();
                    phoneNumber = phoneNumber.replaceAll("[^0-9]", "");
                    FwfPhoneNumberFormatter fwfPhoneNumberFormatter =
                            MdlApplicationSupport.getApplicationConstants().getPhoneNumberFormatter();
                    phoneNumber = fwfPhoneNumberFormatter.formatPhoneNumber(phoneNumber);
                    // Setting the formatted text below re-enters this filter; text that is already
                    // formatted passes through, otherwise it is replaced and the event is dropped.
                    if (textViewTextChangeEvent.editable().toString().equalsIgnoreCase(phoneNumber))
                    {
                        return true;
                    }
                    mEditTextWrapper.getEditText().setText(phoneNumber);
                    // Moves the caret to the end so typing continues after the reformatted text.
                    mEditTextWrapper.getEditText().setSelection(phoneNumber.length());
                    return false;
                });
    }

    @Override
    public String getText()
    {
        // Example: "(555) 123-4567" gives "5551234567", so callers never see the display
        // punctuation.
        String text = mEditTextWrapper.getEditText().getText().toString();
        return text.replaceAll("[^0-9]","");
    }

    public interface FwfPhoneNumberFormatter
    {
        String formatPhoneNumber(String phoneNumber);
    }

    public static class MdlPhoneNumberFormatter implements FwfPhoneNumberWidget.FwfPhoneNumberFormatter
    {
        /**
         * Created lazily by getInstance; the private constructor leaves getInstance as the only
         * way to obtain an instance.
         */
        private static FwfPhoneNumberFormatter sPhoneNumberFormatter;

        private MdlPhoneNumberFormatter()
        {
        }

        public static FwfPhoneNumberFormatter getInstance()
        {
            if (sPhoneNumberFormatter == null)
            {
                sPhoneNumberFormatter = new MdlPhoneNumberFormatter();
            }

            return sPhoneNumberFormatter;
        }

        @Override
        public String formatPhoneNumber(String phoneNumber)
        {
            // Input is expected to be digits only, since the text watcher strips everything else
            // first. An empty string yields an empty result.
            int digits = phoneNumber.length();
            StringBuilder strb = new StringBuilder();

            // The layout depends on the digit count. Up to 3 digits stay as typed, 4 to 6 become
            // "(555) 12", 7 to 10 become "(555) 123-45", and more than 10 are cut to ten.
            if (digits <= 3)
            {
                strb.append(phoneNumber);
            }
            else if (digits <= 6)
            {
                strb.append('(');
                strb.append(phoneNumber.substring(0, 3));
                strb.append(") ");
                strb.append(phoneNumber.substring(3));
            }
            else if (digits <= PHONE_NUMBER_MAX_DISPLAY_LENGTH)
            {
                strb.append('(');
                strb.append(phoneNumber.substring(0, 3));
                strb.append(") ");
                strb.append(phoneNumber.substring(3, 6));
                strb.append('-');
                strb.append(phoneNumber.substring(6));
            }
            else
            {
                strb.append('(');
                strb.append(phoneNumber.substring(0, 3));
                strb.append(") ");
                strb.append(phoneNumber.substring(3, 6));
                strb.append('-');
                strb.append(phoneNumber.substring(6, PHONE_NUMBER_MAX_DISPLAY_LENGTH));

                // Example: "555123456789" is shown as "(555) 123-4567", and "89" is logged as
                // discarded.
                LogUtil.w(this, "Discarding last digits: " + phoneNumber.substring(PHONE_NUMBER_MAX_DISPLAY_LENGTH));
            }
            return strb.toString();
        }
    }
}
