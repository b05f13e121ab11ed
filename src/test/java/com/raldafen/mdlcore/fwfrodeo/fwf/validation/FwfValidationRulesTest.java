package com.raldafen.mdlcore.fwfrodeo.fwf.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

/**
 * The input rules of the form widgets: the patterns the widgets check their text against, in a rule
 * as FwfValidationRuleHelper.regexRule builds it (0 passes, the given code fails).
 */
public class FwfValidationRulesTest {

    private static final int INVALID = 10;

    private final AtomicReference<String> mFieldText = new AtomicReference<>("");

    private FwfValidationRule<String> regexRule(Pattern pattern) {
        return FwfValidationRule.<String>builder()
                .validationFunction(dataAdapter -> pattern.matcher(dataAdapter.getData()).matches() ? 0 : INVALID)
                .dataAdapter(mFieldText::get)
                .build();
    }

    private int check(Pattern pattern, String text) {
        mFieldText.set(text);
        return regexRule(pattern).validate();
    }

    @Test
    public void zipCodeAndPhoneNumber() {
        assertEquals(0, check(FwfPatterns.ZIP_CODE, "33101-1234"));
        assertEquals(INVALID, check(FwfPatterns.ZIP_CODE, "3310a"));
        assertEquals(0, check(FwfPatterns.PURE_PHONE_NUMBER, "3055551234"));
        assertEquals(INVALID, check(FwfPatterns.PURE_PHONE_NUMBER, "(305) 555-1234"));
        assertEquals(INVALID, check(FwfPatterns.PURE_PHONE_NUMBER, "305555123"));
        // An empty phone passes; a required one is refused by its required rule.
        assertEquals(0, check(FwfPatterns.PURE_PHONE_NUMBER, ""));
    }

    @Test
    public void namesAndFreeText() {
        assertEquals(0, check(FwfPatterns.NAME_STRING, "Mary-Jane O'Neil Jr."));
        assertEquals(INVALID, check(FwfPatterns.NAME_STRING, "R2D2"));
        assertEquals(0, check(FwfPatterns.ALPHA, "Fort Lauderdale"));
        assertEquals(INVALID, check(FwfPatterns.ALPHA, "Miami 2"));
        assertEquals(0, check(FwfPatterns.ALPHA_WITH_SPECIAL_AND, "Smith & Jones"));
        assertEquals(0, check(FwfPatterns.AT_LEAST_ONE_CHARACTER, "12 b"));
        assertEquals(INVALID, check(FwfPatterns.AT_LEAST_ONE_CHARACTER, "123 !"));
        assertEquals(0, check(FwfPatterns.NO_SPECIAL_CHARACTER_WITH_SPACE, "Type 2 diabetes"));
        assertEquals(INVALID, check(FwfPatterns.NO_SPECIAL_CHARACTER, "Type 2"));
        assertEquals(0, check(FwfPatterns.NO_SPECIAL_CHARACTER, "patient@example.com"));
        assertTrue(FwfPatterns.ONLY_SPACES.matcher("   ").matches());
        assertFalse(FwfPatterns.ONLY_SPACES.matcher(" a ").matches());
    }

    @Test
    public void vitalsNumbers() {
        assertEquals(0, check(FwfPatterns.TEMPERATURE_FORMAT, "98.6"));
        assertEquals(INVALID, check(FwfPatterns.TEMPERATURE_FORMAT, "9"));
        assertEquals(0, check(FwfPatterns.FRACTION_FORMAT, "120/80"));
        assertEquals(INVALID, check(FwfPatterns.FRACTION_FORMAT, "120/"));
        assertEquals(0, check(FwfPatterns.DECIMAL_NUMBER_ONLY, "72.5"));
        assertEquals(INVALID, check(FwfPatterns.NUMBER_ONLY, "72.5"));
        assertEquals(0, check(FwfPatterns.FOUR_DIGITS, "1234"));
    }
}
