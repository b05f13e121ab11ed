/*
 * Checks the shared patterns through real text fields. accepts builds a widget, attaches the
 * pattern with regexRule, sets the text and reads isValid. Each test feeds values that a pattern
 * should take or refuse, grouped by kind of field. The only-spaces pattern is checked with a plain
 * matcher instead of a field.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfValidationRuleHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.regex.Pattern;

/**
 * The input rules of the form widgets: a text field given a pattern by FwfValidationRuleHelper.regexRule,
 * as the screens give theirs, takes or refuses the text typed into it.
 */
@RunWith(RobolectricTestRunner.class)
public class FwfValidationRulesTest {

    /**
     * Each call makes a fresh field, so rules from earlier calls never pile up on one widget.
     */
    private static boolean accepts(Pattern pattern, String text) {
        // The theme wrapper gives the widget the app's theme, as there is no activity here.
        FwfMaterialEditTextWidget field = new FwfMaterialEditTextWidget(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        FwfValidationRuleHelper.regexRule(field, pattern, 10);
        field.setText(text);
        return field.isValid();
    }

    @Test
    public void zipCodeAndPhoneNumber() {
        assertTrue(accepts(FwfPatterns.ZIP_CODE, "33101-1234"));
        // A letter among the five digits fails; the line above shows the plus-four form is taken
        // as well.
        assertFalse(accepts(FwfPatterns.ZIP_CODE, "3310a"));
        assertTrue(accepts(FwfPatterns.PURE_PHONE_NUMBER, "3055551234"));
        // Only bare digits pass: brackets, spaces and dashes fail, and nine digits are one short
        // of the ten accepted.
        assertFalse(accepts(FwfPatterns.PURE_PHONE_NUMBER, "(305) 555-1234"));
        assertFalse(accepts(FwfPatterns.PURE_PHONE_NUMBER, "305555123"));
        // An empty phone passes; a required one is refused by its required rule.
        assertTrue(accepts(FwfPatterns.PURE_PHONE_NUMBER, ""));
    }

    @Test
    public void namesAndFreeText() {
        assertTrue(accepts(FwfPatterns.NAME_STRING, "Mary-Jane O'Neil Jr."));
        // Digits are refused in names, while the hyphen, apostrophe, space and period above pass.
        assertFalse(accepts(FwfPatterns.NAME_STRING, "R2D2"));
        assertTrue(accepts(FwfPatterns.ALPHA, "Fort Lauderdale"));
        assertFalse(accepts(FwfPatterns.ALPHA, "Miami 2"));
        // ALPHA refuses digits; the special-and variant admits an ampersand between words.
        assertTrue(accepts(FwfPatterns.ALPHA_WITH_SPECIAL_AND, "Smith & Jones"));
        assertTrue(accepts(FwfPatterns.AT_LEAST_ONE_CHARACTER, "12 b"));
        // At least one letter is needed; digits, a space and punctuation alone fail.
        assertFalse(accepts(FwfPatterns.AT_LEAST_ONE_CHARACTER, "123 !"));
        assertTrue(accepts(FwfPatterns.NO_SPECIAL_CHARACTER_WITH_SPACE, "Type 2 diabetes"));
        // NO_SPECIAL_CHARACTER refuses a space but takes the at sign and dots of an e-mail; the
        // with-space variant takes letters, digits and spaces.
        assertFalse(accepts(FwfPatterns.NO_SPECIAL_CHARACTER, "Type 2"));
        assertTrue(accepts(FwfPatterns.NO_SPECIAL_CHARACTER, "patient@example.com"));
        // ONLY_SPACES must match the whole string, so one letter among the spaces fails it.
        assertTrue(FwfPatterns.ONLY_SPACES.matcher("   ").matches());
        assertFalse(FwfPatterns.ONLY_SPACES.matcher(" a ").matches());
    }

    @Test
    public void vitalsNumbers() {
        assertTrue(accepts(FwfPatterns.TEMPERATURE_FORMAT, "98.6"));
        // A single digit is not a temperature, while the form with a decimal point passes.
        assertFalse(accepts(FwfPatterns.TEMPERATURE_FORMAT, "9"));
        assertTrue(accepts(FwfPatterns.FRACTION_FORMAT, "120/80"));
        // A fraction needs digits on both sides of the slash.
        assertFalse(accepts(FwfPatterns.FRACTION_FORMAT, "120/"));
        assertTrue(accepts(FwfPatterns.DECIMAL_NUMBER_ONLY, "72.5"));
        // NUMBER_ONLY refuses the decimal point that DECIMAL_NUMBER_ONLY takes.
        assertFalse(accepts(FwfPatterns.NUMBER_ONLY, "72.5"));
        assertTrue(accepts(FwfPatterns.FOUR_DIGITS, "1234"));
    }
}
