package com.raldafen.mdlcore.fwfrodeo.fwf.validation;

import java.util.regex.Pattern;

/**
 * Input patterns of the form widgets; the rules match them against the whole input.
 */
public final class FwfPatterns {

    private FwfPatterns() {
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    /** Letters and spaces, e.g. a city. */
    public static final Pattern ALPHA = Pattern.compile("^[\\p{L} ]+$");

    /** Letters, spaces and the ampersand, e.g. a practice name. */
    public static final Pattern ALPHA_WITH_SPECIAL_AND = Pattern.compile("^[\\p{L} &]+$");

    /** The leading "Sat, 04/22/2017 " date of a 12-hour appointment text. */
    public static final Pattern APPOINTMENT_TEXT = Pattern.compile("^\\w+, \\d{2}/\\d{2}/\\d{4} ");

    /** Any text holding at least one letter. */
    public static final Pattern AT_LEAST_ONE_CHARACTER = Pattern.compile("^.*\\p{L}.*$", Pattern.DOTALL);

    /** A number with an optional decimal part, e.g. 72.5. */
    public static final Pattern DECIMAL_NUMBER_ONLY = Pattern.compile("^\\d+(\\.\\d+)?$");

    /** Exactly four digits, e.g. the last four of a social security number. */
    public static final Pattern FOUR_DIGITS = Pattern.compile("^\\d{4}$");

    /** Two numbers separated by a slash, e.g. a blood pressure of 120/80. */
    public static final Pattern FRACTION_FORMAT = Pattern.compile("^\\d+/\\d+$");

    /** A person's name: letters, spaces, apostrophes, periods and hyphens. */
    public static final Pattern NAME_STRING = Pattern.compile("^[\\p{L} .'-]+$");

    /** A username: letters, digits and the characters of an e-mail address (. _ - + @), no spaces. */
    public static final Pattern NO_SPECIAL_CHARACTER = Pattern.compile("^[\\p{L}0-9._+@-]+$");

    /** Letters, digits and spaces only. */
    public static final Pattern NO_SPECIAL_CHARACTER_WITH_SPACE = Pattern.compile("^[\\p{L}0-9 ]+$");

    /** Digits only. */
    public static final Pattern NUMBER_ONLY = Pattern.compile("^\\d+$");

    /** Nothing but white space. */
    public static final Pattern ONLY_SPACES = Pattern.compile("^\\s+$");

    /** A ten-digit phone number without any formatting, or none: an empty field is refused by its required rule, if any. */
    public static final Pattern PURE_PHONE_NUMBER = Pattern.compile("^(\\d{10})?$");

    /** A body temperature, e.g. 98.6 or 101. */
    public static final Pattern TEMPERATURE_FORMAT = Pattern.compile("^\\d{2,3}(\\.\\d{1,2})?$");

    /** A five-digit zip code with an optional four-digit extension. */
    public static final Pattern ZIP_CODE = Pattern.compile("^\\d{5}(-\\d{4})?$");
}
