/*
 * Provides a static null test that can be passed as a method reference; it is true for any
 * non-null object.
 */
package com.raldafen.mdlcore.util;

public final class ObjectsUtil {

    private ObjectsUtil() {
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    public static boolean nonNull(Object object) {
        return object != null;
    }
}
