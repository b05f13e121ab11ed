package com.raldafen.mdlcore.util;

/**
 * State of a single-sign-on session shared by its screens.
 */
public final class SSOUtil {

    /**
     * Set once the partner ended the single-sign-on session: the app then closes.
     */
    private static volatile boolean sTerminate;

    private SSOUtil() {
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    public static boolean getTerminate() {
        return sTerminate;
    }

    public static void setTerminate(boolean terminate) {
        sTerminate = terminate;
    }
}
