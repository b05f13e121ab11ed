/*
 * Static factories that attach validation rules to form widgets. Each one builds an
 * FwfValidationRule from a data adapter, which supplies the value to check, and a validation
 * function, which returns 0 when the value passes or a nonzero integer code when it fails. The
 * rule is then registered on the widget with WIDGET scope. Several methods come in pairs for
 * FwfAutocompleteEditTextWidget and FwfEditTextWidget with matching codes, for example 3 when the
 * value is shorter than the minimum and 6 when it is longer than the maximum. The functions read
 * the widget values only when they run, so they check whatever value is current at validation
 * time.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.util.Pair;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfValidationScope;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfDataAdapter;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfPatterns;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfValidationRule;

import java.util.regex.Pattern;

public final class FwfValidationRuleHelper {

    /**
     * The private constructor throws even when it is reached by reflection, so the class is used
     * only through its static methods.
     */
    private FwfValidationRuleHelper() {
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    public static void required(@NonNull final FwfDataEditorWidget widget) {
        // The adapter returns the widget itself, so getData() in the function yields the widget
        // and isEmpty() is the widget's own check; an empty widget gives 2.
        final FwfValidationRule rule = FwfValidationRule.<FwfResettableDataView<?>>builder()
                .validationFunction(dataAdapter -> dataAdapter.getData().isEmpty() ? 2 : 0)
                .dataAdapter(() -> widget)
                .build();
        widget.addValidationRule(FwfValidationScope.WIDGET, rule);
        // A widget with this rule is required, so its message shows when empty too.
        widget.setRequired(true);
    }

    public static void minimumLength(@NonNull final FwfAutocompleteEditTextWidget widget, final int minLength) {
        // Example with minLength 8: "abc" has length 3, so the function returns 3; an empty value
        // also fails whenever minLength is above 0.
        final FwfValidationRule rule = FwfValidationRule.<String>builder()
                .validationFunction(dataAdapter -> dataAdapter.getData().length() < minLength ? 3 : 0)
                .dataAdapter(widget)
                .build();
        widget.addValidationRule(FwfValidationScope.WIDGET, rule);
    }

    public static void maximumLength(@NonNull final FwfAutocompleteEditTextWidget widget, final int maxLength) {
        // Example with maxLength 10: an 11-character value returns 6, while a value of exactly 10
        // characters passes.
        final FwfValidationRule rule = FwfValidationRule.<String>builder()
                .validationFunction(dataAdapter -> dataAdapter.getData().length() > maxLength ? 6 : 0)
                .dataAdapter(widget)
                .build();
        widget.addValidationRule(FwfValidationScope.WIDGET, rule);
    }

    public static void matchInput(@NonNull final FwfAutocompleteEditTextWidget widget, @NonNull final FwfAutocompleteEditTextWidget mimicWidget) {
        // The adapter builds a new Pair on each run, so the current strings of both widgets are
        // compared, and any difference in content gives 9. The rule is registered on widget only,
        // not on mimicWidget.
        final FwfValidationRule rule = FwfValidationRule.<Pair<FwfDataAdapter<String>, FwfDataAdapter<String>>>builder()
                .validationFunction(dataAdapter -> !dataAdapter.getData().first.getData().contentEquals(dataAdapter.getData().second.getData()) ? 9 : 0)
                .dataAdapter(() -> new Pair<FwfDataAdapter<String>, FwfDataAdapter<String>>(widget, mimicWidget))
                .build();
        widget.addValidationRule(FwfValidationScope.WIDGET, rule);
    }

    public static void excludeInput(@NonNull final FwfAutocompleteEditTextWidget widget, @NonNull final FwfAutocompleteEditTextWidget mimicWidget) {
        // This is the reverse of matchInput: equal content in both widgets gives 8.
        final FwfValidationRule rule = FwfValidationRule.<Pair<FwfDataAdapter<String>, FwfDataAdapter<String>>>builder()
                .validationFunction(dataAdapter -> dataAdapter.getData().first.getData().contentEquals(dataAdapter.getData().second.getData()) ? 8 : 0)
                .dataAdapter(() -> new Pair<FwfDataAdapter<String>, FwfDataAdapter<String>>(widget, mimicWidget))
                .build();
        widget.addValidationRule(FwfValidationScope.WIDGET, rule);
    }

    public static void regexRule(@NonNull final FwfAutocompleteEditTextWidget widget,
                                 @NonNull final Pattern pattern,
                                 final int errCodeValue) {
        // matches() needs the whole value to fit the pattern, so with [0-9]+ the value "12a"
        // returns errCodeValue; an empty value fails unless the pattern accepts the empty string.
        final FwfValidationRule rule = FwfValidationRule.<String>builder()
                .validationFunction(dataAdapter -> pattern.matcher(dataAdapter.getData()).matches() ? 0 : errCodeValue)
                .dataAdapter(widget)
                .build();
        widget.addValidationRule(FwfValidationScope.WIDGET, rule);
    }

    public static void minimumLength(@NonNull final FwfEditTextWidget widget, final int minLength, boolean checkOnEmpty) {
        // checkOnEmpty decides how empty input is treated. With minLength 3, an empty field passes
        // when checkOnEmpty is false and returns 3 when it is true, while "ab" returns 3 either
        // way. Emptiness is read from widget.getText(), not from the adapter data.
        final FwfValidationRule rule = FwfValidationRule.<String>builder()
                .validationFunction(dataAdapter -> dataAdapter.getData().length() < minLength && (checkOnEmpty || widget.getText().length() > 0) ? 3 : 0)
                .dataAdapter(widget)
                .build();
        widget.addValidationRule(FwfValidationScope.WIDGET, rule);
    }

    public static void maximumLength(@NonNull final FwfEditTextWidget widget, final int maxLength) {
        final FwfValidationRule rule = FwfValidationRule.<String>builder()
                .validationFunction(dataAdapter -> dataAdapter.getData().length() > maxLength ? 6 : 0)
                .dataAdapter(widget)
                .build();
        widget.addValidationRule(FwfValidationScope.WIDGET, rule);
    }

    public static void matchInput(@NonNull final FwfEditTextWidget widget, @NonNull final FwfEditTextWidget mimicWidget) {
        // Same as the autocomplete overload: content that differs between the two widgets gives 9.
        final FwfValidationRule rule = FwfValidationRule.<Pair<FwfDataAdapter<String>, FwfDataAdapter<String>>>builder()
                .validationFunction(dataAdapter -> !dataAdapter.getData().first.getData().contentEquals(dataAdapter.getData().second.getData()) ? 9 : 0)
                .dataAdapter(() -> new Pair<FwfDataAdapter<String>, FwfDataAdapter<String>>(widget, mimicWidget))
                .build();
        widget.addValidationRule(FwfValidationScope.WIDGET, rule);
    }

    public static void excludeInput(@NonNull final FwfEditTextWidget widget, @NonNull final FwfEditTextWidget mimicWidget) {
        final FwfValidationRule rule = FwfValidationRule.<Pair<FwfDataAdapter<String>, FwfDataAdapter<String>>>builder()
                .validationFunction(dataAdapter -> dataAdapter.getData().first.getData().contentEquals(dataAdapter.getData().second.getData()) ? 8 : 0)
                .dataAdapter(() -> new Pair<FwfDataAdapter<String>, FwfDataAdapter<String>>(widget, mimicWidget))
                .build();
        widget.addValidationRule(FwfValidationScope.WIDGET, rule);
    }

    public static void regexRule(@NonNull final FwfEditTextWidget widget,
                                 @NonNull final Pattern pattern,
                                 final int errCodeValue) {
        final FwfValidationRule rule = FwfValidationRule.<String>builder()
                .validationFunction(dataAdapter -> pattern.matcher(dataAdapter.getData()).matches() ? 0 : errCodeValue)
                .dataAdapter(widget)
                .build();
        widget.addValidationRule(FwfValidationScope.WIDGET, rule);
    }

    public static void inverseRegexRule(@NonNull final FwfEditTextWidget widget,
                                 @NonNull final Pattern pattern,
                                 final int errCodeValue) {
        // This is the opposite of regexRule: a full match returns errCodeValue and any other value
        // passes.
        final FwfValidationRule rule = FwfValidationRule.<String>builder()
                .validationFunction(dataAdapter -> !pattern.matcher(dataAdapter.getData()).matches() ? 0 : errCodeValue)
                .dataAdapter(widget)
                .build();
        widget.addValidationRule(FwfValidationScope.WIDGET, rule);
    }

    public static void listRequiredIfCheckedRule(@NonNull final FwfQuestionCardViewWidget widget) {
        // The Boolean data is the checked state: checked with no summary items gives 2, and
        // unchecked always passes.
        final FwfValidationRule rule = FwfValidationRule.<Boolean>builder()
                .dataAdapter(widget)
                .validationFunction(dataAdapter -> {
                    if (dataAdapter.getData() && !widget.hasSummaryItems()) {
                        return 2;
                    } else {
                        return 0;
                    }
                }).build();
        widget.addValidationRule(FwfValidationScope.WIDGET, rule);
    }
    
    public static void lessThanOrEqualTo(@NonNull final FwfEditTextWidget widget, final int minIntegerValue) {
        // minIntegerValue acts as the upper bound here: with 10, "12" returns 20 and "10" passes.
        // Integer.parseInt neither trims nor accepts decimals, so "", " 5", "3.5" or a value
        // beyond the int range also return 20.
        final FwfValidationRule rule = FwfValidationRule.<String>builder()
                .validationFunction(dataAdapter -> {
                    try {
                        final int integerValue = Integer.parseInt(dataAdapter.getData());
                        return integerValue <= minIntegerValue ? 0 : 20;
                    } catch (NumberFormatException e) {
                        return 20;
                    }
                })
                .dataAdapter(widget)
                .build();
        widget.addValidationRule(FwfValidationScope.WIDGET, rule);
    }

    public static void higherThanOrEqualTo(@NonNull final FwfEditTextWidget widget, final int minIntegerValue) {
        // This is a lower-bound check: with 18, "17" returns 22, and any value that parseInt
        // rejects, such as empty input, returns 22 too.
        final FwfValidationRule rule = FwfValidationRule.<String>builder()
                .validationFunction(dataAdapter -> {
                    try {
                        final int integerValue = Integer.parseInt(dataAdapter.getData());
                        return integerValue >= minIntegerValue ? 0 : 22;
                    } catch (NumberFormatException e) {
                        return 22;
                    }
                })
                .dataAdapter(widget)
                .build();
        widget.addValidationRule(FwfValidationScope.WIDGET, rule);
    }

    public static void yearFormat(@NonNull final FwfEditTextWidget widget) {
        final FwfValidationRule rule = FwfValidationRule.<String>builder()
                .validationFunction(dataAdapter -> {
                    // Empty input is caught first and returns 2, the same code that required uses,
                    // before FOUR_DIGITS is tried; a value that fails the full match returns 10.
                    if (widget.getData().isEmpty()) {
                        return 2;
                    } else if (!FwfPatterns.FOUR_DIGITS.matcher(dataAdapter.getData()).matches()) {
                        return 10;
                    } else {
                        return 0;
                    }
                })
                .dataAdapter(widget)
                .build();
        widget.addValidationRule(FwfValidationScope.WIDGET, rule);
    }

    public static void numberFormat(@NonNull final FwfEditTextWidget widget) {
        final FwfValidationRule rule = FwfValidationRule.<String>builder()
                .validationFunction(dataAdapter -> {
                    // Same shape as yearFormat, with NUMBER_ONLY as the pattern and code 15 for a
                    // value that does not match.
                    if (widget.getData().isEmpty()) {
                        return 2;
                    } else if (!FwfPatterns.NUMBER_ONLY.matcher(dataAdapter.getData()).matches()) {
                        return 15;
                    } else {
                        return 0;
                    }
                })
                .dataAdapter(widget)
                .build();
        widget.addValidationRule(FwfValidationScope.WIDGET, rule);
    }

    public static void valueNotAllowedRule(@NonNull final FwfMaterialSpinnerWidget<FwfSpinnerWidget.SimpleStringSpinnerOption> widget, @NonNull final String invalidTypedValue) {
        // The adapter reads the selected option's label on each run; equals is called on
        // invalidTypedValue, so a null label passes.
        final FwfValidationRule rule = FwfValidationRule.<String>builder()
                .dataAdapter(() -> widget.getData().getLabel())
                .validationFunction(dataAdapter -> {
                    if (invalidTypedValue.equals(dataAdapter.getData())) {
                        // Besides returning 27, this sets an error on the selected item's view
                        // when that view is a TextView.
                        if (widget.mSpinner.getSelectedView() instanceof TextView) {
                            TextView errorText = (TextView) widget.mSpinner.getSelectedView();
                            errorText.setError("Setting Error");
                        }
                        return 27;
                    } else {
                        return 0;
                    }
                }).build();
        widget.addValidationRule(FwfValidationScope.WIDGET, rule);
    }

    /**
     * A trimmed value that does not fully match FwfPatterns.NAME_STRING returns 4.
     */
    public static void noSpecialCharactersRule(@NonNull final FwfMaterialEditTextWidget widget) {
        final FwfValidationRule rule = FwfValidationRule.<String>builder()
                .validationFunction(dataAdapter -> {
                    // The input is trimmed first, so leading or trailing spaces never cause code
                    // 4; an empty value passes and is left to the required rule.
                    final String name = dataAdapter.getData().trim();
                    if (name.isEmpty() || FwfPatterns.NAME_STRING.matcher(name).matches()) {
                        return 0;
                    } else {
                        return 4;
                    }
                })
                .dataAdapter(widget)
                .build();
        widget.addValidationRule(FwfValidationScope.WIDGET, rule);
    }
}
