// Stand-in for Fabric (io.fabric.sdk.android:fabric, not served by Maven Central): remembers the kits it
// was started with; there is no crash-reporting backend.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static volatile Fabric sSingleton;

    private final Kit[] mKits;

    private Fabric(Kit[] kits) {
        mKits = kits;
    }

    public static Fabric with(Context context, Kit... kits) {
        synchronized (Fabric.class) {
            if (sSingleton == null) {
                sSingleton = new Fabric(kits);
            }
        }
        return sSingleton;
    }
}
