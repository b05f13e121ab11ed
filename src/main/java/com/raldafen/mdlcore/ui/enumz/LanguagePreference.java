package com.raldafen.mdlcore.ui.enumz;

/**
 * The languages the app is translated to.
 */
public enum LanguagePreference {
    ENGLISH,
    SPANISH;

    /**
     * Whether a language, named in English (e.g. "Spanish"), is one of these.
     */
    public static boolean isLanguageSupported(String languageName) {
        for (LanguagePreference languagePreference : values()) {
            if (languagePreference.name().equalsIgnoreCase(languageName)) {
                return true;
            }
        }
        return false;
    }
}
