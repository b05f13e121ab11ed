package com.raldafen.mdlcore.util;

import android.content.Context;

public final class MdlAndroidUtil {

    private MdlAndroidUtil() {
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    /**
     * The system service of the given name, looked up on the application context so that no
     * activity is held by it.
     */
    public static Object getSystemService(Context context, String name) {
        return context.getApplicationContext().getSystemService(name);
    }
}
