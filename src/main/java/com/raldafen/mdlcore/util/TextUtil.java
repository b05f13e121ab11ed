package com.raldafen.mdlcore.util;

import androidx.annotation.Nullable;

import java.util.Locale;

public final class TextUtil {

    private TextUtil() {
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    /**
     * Upper-cases the first letter of each word and lower-cases the rest, e.g. "jOHN smith" gives
     * "John Smith". Null stays null.
     */
    @Nullable
    public static String capitalizeWords(@Nullable String text) {
        if (text == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(text.length());
        boolean startOfWord = true;
        for (char character : text.toCharArray()) {
            if (Character.isWhitespace(character)) {
                startOfWord = true;
                builder.append(character);
            } else if (startOfWord) {
                builder.append(String.valueOf(character).toUpperCase(Locale.getDefault()));
                startOfWord = false;
            } else {
                builder.append(String.valueOf(character).toLowerCase(Locale.getDefault()));
            }
        }
        return builder.toString();
    }

    /**
     * The length of the text, 0 for null.
     */
    public static int strLength(@Nullable String text) {
        return text == null ? 0 : text.length();
    }
}
