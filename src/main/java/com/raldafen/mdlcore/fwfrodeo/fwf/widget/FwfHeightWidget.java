/*
 * A text field for a feet-and-inches height that reformats every edit into forms such as 5' or 5'
 * 11". Each after-text-change event runs formatHeightValues, which strips the marks and spaces,
 * drops leading zeros and keeps at most three digits. It then rebuilds the display text and stores
 * it in mLastHeightValue. Writing that text back to the Editable fires another event, which the
 * equality check stops. getModel parses mLastHeightValue, and isEmpty tests it rather than the raw
 * field text.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;
import com.raldafen.mdlcore.fwfrodeo.fwf.model.FwfHeight;
import com.raldafen.mdlcore.fwfrodeo.fwf.model.FwfHeightBuilder;
import com.raldafen.mdlcore.util.LogUtil;

import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FwfHeightWidget extends FwfMaterialEditTextWidget {

    public static final String WHITE_SPACE = " ";
    public static final String FEET_CHAR = "'";
    public static final String INCHES_CHAR = "\"";
    private static final String EMPTY_STRING = "";
    private String mLastHeightValue = EMPTY_STRING;
    private Observable<Editable> mHeightEditableObservable;
    /**
     * Cleared once a formatted value containing a feet mark has been seen; it gates the
     * backspace-clears-field rule.
     */
    private AtomicBoolean mIsFirstLoad = new AtomicBoolean(true);

    public FwfHeightWidget(Context context) {
        this(context, null);
    }

    public FwfHeightWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfHeightWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Converts "5' 11\"" to 5.11, with the inches zero-padded so "5' 3\"" gives 5.03 and "5'"
     * gives 5.0. The value must contain a feet mark; otherwise substring(0, -1) throws.
     */
    public static float fromHeightFormatToFloat(String value) {

        int feetIdx = value.indexOf(FEET_CHAR);
        int inchesIdx = value.indexOf(INCHES_CHAR);

        String heightValue = value.substring(0, feetIdx);

        if (inchesIdx > 0) {
            int decimalInches = Integer.valueOf(value.substring(feetIdx + 1, inchesIdx).trim());
            String decimalInchesValueStr = decimalInches < 10 ? "0"+decimalInches : String.valueOf(decimalInches);
            heightValue += "." + decimalInchesValueStr;
        }

        return Float.valueOf(heightValue);
    }

    @Override
    protected void configureViews(AttributeSet attrs, int defStyleAttr) {
        super.configureViews(attrs, defStyleAttr);

        // Only digits, the two marks and a space can be typed, so after stripping, Integer.valueOf
        // sees digits only.
        setDigitFormat("0123456789" + FEET_CHAR + INCHES_CHAR + WHITE_SPACE);
    }

    @Override
    protected void initObservables() {
        super.initObservables();

        mHeightEditableObservable = RxTextView.afterTextChangeEvents(getEditText())
                .map(TextViewAfterTextChangeEvent::editable);
    }

    @Override
    protected void bindSubscriptions() {
        super.bindSubscriptions();

        bind(mHeightEditableObservable.subscribe(editable -> formatHeightValues(editable),
                throwable -> LogUtil.e(this, "onError", throwable)));
    }

    @Override
    public boolean isEmpty() {
        return mLastHeightValue.isEmpty();
    }

    private void formatHeightValues(Editable s) {

        String heightValue = s.toString();

        // Skips text equal to the last formatted value, which stops the re-entrant event caused by
        // s.replace below.
        if (!mLastHeightValue.equals(heightValue)) {
            // Drop the last character of an over-long value that has no inches mark yet
            if (heightValue.length() > 3 && !heightValue.contains(INCHES_CHAR)) {
                heightValue = heightValue.substring(0, heightValue.length() - 1);
            } else if(heightValue.length() == 1 && mLastHeightValue.contains(FEET_CHAR) && !mIsFirstLoad.get()) {
                heightValue = "";
            }

            // Once a feet value has been shown, the field is no longer on its first load
            if (mLastHeightValue.contains(FEET_CHAR)) {
                mIsFirstLoad.set(false);
            }

            // Trace: "5' 11\"" with "2" typed after it strips to "5112", which is cut to "511"
            // below and shown again as 5' 11".
            heightValue = heightValue.replace(FEET_CHAR, "").replace(INCHES_CHAR, "").replace(WHITE_SPACE, "");
            //IF the value is not empty, normalize by removing preceding zeros
            if (!heightValue.isEmpty()) {
                // Normalizes "05" to "5"; "0" stays "0" and is turned into empty text by case 1.
                heightValue = String.valueOf(Integer.valueOf(heightValue));
            }
            //Removes the last number insert by the user. Avoid having invalid Height number
            if (heightValue.length() > 3) {
                heightValue = heightValue.substring(0, heightValue.length() - 1);
            }

            StringBuilder newHeightValueBuilder = new StringBuilder();
            FwfHeightBuilder fwfHeightBuilder = FwfHeight.builder();
            // A length of 0 leaves the builder empty, so the field is cleared.
            switch (heightValue.length()) {
                //That is just a 0 but we should return EMPTY_STRING
                case 1:
                    if (!heightValue.equals("0")) {
                        newHeightValueBuilder.append(heightValue.charAt(0)).append(FEET_CHAR);
                        fwfHeightBuilder.feet(Character.getNumericValue(heightValue.charAt(0)));
                    }

                    break;
                case 2:
                    newHeightValueBuilder.append(heightValue.charAt(0)).append(FEET_CHAR).append(WHITE_SPACE)
                            .append(heightValue.charAt(1)).append(INCHES_CHAR);
                    fwfHeightBuilder.feet(Character.getNumericValue(heightValue.charAt(0)));
                    fwfHeightBuilder.inches(Character.getNumericValue(heightValue.charAt(1)));
                    break;
                case 3:

                    newHeightValueBuilder.append(heightValue.charAt(0)).append(FEET_CHAR).append(WHITE_SPACE);

                    // Only "10" and "11" keep two inch digits; any other three-digit value keeps
                    // one, e.g. "512" becomes 5' 1".
                    String inches = heightValue.substring(1, heightValue.length());

                    boolean isInchesGreaterThanNine = inches.equals("10") || inches.equals("11");

                    newHeightValueBuilder.append(isInchesGreaterThanNine ? inches : heightValue.charAt(1)).append(INCHES_CHAR);
                    fwfHeightBuilder.feet(Character.getNumericValue(heightValue.charAt(0)));
                    fwfHeightBuilder.inches(isInchesGreaterThanNine ? Integer.valueOf(inches) : Character.getNumericValue(heightValue.charAt(1)));

                    break;
            }

            mLastHeightValue = newHeightValueBuilder.toString();

            // Writing back re-enters this method through the text watcher; the check on
            // mLastHeightValue ends that pass.
            s.replace(0, s.length(), mLastHeightValue);
        }


    }

    /**
     * Built from the last formatted text, not the raw field contents.
     */
    public FwfHeight getModel() {
        return getModelFromValue(mLastHeightValue);
    }

    public void setModel(FwfHeight model) {
        mEditTextWrapper.getEditText().setText(model.toString());
        // Moves the cursor to the end so further typing appends.
        mEditTextWrapper.getEditText().setSelection(mEditTextWrapper.getEditText().getText().length());
    }

    private FwfHeight getModelFromValue(String value) {
        final FwfHeightBuilder fwfHeightBuilder = FwfHeight.builder();

        // Full "F' I\"" values set feet and inches, values like "5'" set feet only, and anything
        // else leaves the builder unset.
        Pattern pattern = Pattern.compile("^(\\d)' (\\d{1,2})\"$");
        Matcher matcher = pattern.matcher(value);
        if (matcher.matches()) {
            fwfHeightBuilder.feet(Integer.valueOf(matcher.group(1)));
            fwfHeightBuilder.inches(Integer.valueOf(matcher.group(2)));
        } else if (value.contains(FEET_CHAR)) {
            fwfHeightBuilder.feet(Integer.valueOf(value.replace(FEET_CHAR, "")));
        }

        return fwfHeightBuilder.build();
    }

}
