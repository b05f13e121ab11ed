// Stand-in for Google Play Integrity (com.google.android.play:integrity, not served by Maven Central).
package com.google.android.play.core.integrity;

import android.content.Context;

public class IntegrityManagerFactory {

    public static IntegrityManager create(Context context) {
        return new IntegrityManager(context.getPackageName());
    }
}
