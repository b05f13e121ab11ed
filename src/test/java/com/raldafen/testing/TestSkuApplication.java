package com.raldafen.testing;

import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.whitelabel.SkuApplication;

import java.lang.reflect.Field;

/**
 * The app's own SkuApplication for Robolectric, which runs every test of a JVM in one class loader:
 * static state outlives a test, so the previous test's MdlApplicationSupport instance is let go
 * before the new application starts the program as usual.
 */
public class TestSkuApplication extends SkuApplication {

    @Override
    public void onCreate() {
        try {
            Field instance = MdlApplicationSupport.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
