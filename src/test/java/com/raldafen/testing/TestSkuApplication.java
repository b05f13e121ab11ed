package com.raldafen.testing;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.core.content.FileProvider;

import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.service.firebase.FirebaseService;
import com.raldafen.whitelabel.SkuApplication;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The app's own SkuApplication for Robolectric, which runs every test of a JVM in one class loader:
 * static state outlives a test, so the previous test's MdlApplicationSupport instance is let go
 * before the new application starts the program as usual. Its session timer, a real-time Rx timer that
 * would post a timeout to the next test's bus minutes later, is stopped as the process's end would. The
 * remote config's values of the last test (system properties) and the app's static copy of them
 * (FirebaseService.sFirebaseDefaults) go too, so each test starts like a new process on a new machine.
 * FileProvider's static cache of its paths, which holds the previous test's data directory, is emptied.
 * Then, as the system does before the application starts, each content provider the app's manifest
 * declares is created.
 */
public class TestSkuApplication extends SkuApplication {

    @Override
    public void onCreate() {
        try {
            Field instance = MdlApplicationSupport.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            if (instance.get(null) != null) {
                MdlApplicationSupport.getSessionTimerManager().stop();
            }
            instance.set(null, null);
            Field firebaseDefaults = FirebaseService.class.getDeclaredField("sFirebaseDefaults");
            firebaseDefaults.setAccessible(true);
            firebaseDefaults.set(null, null);
            Field fileProviderPaths = FileProvider.class.getDeclaredField("sCache");
            fileProviderPaths.setAccessible(true);
            ((Map<?, ?>) fileProviderPaths.get(null)).clear();
            System.getProperties().stringPropertyNames().stream()
                    .filter(name -> name.startsWith("firebase.remoteconfig."))
                    .forEach(System::clearProperty);
            for (ProviderInfo provider : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                getContentResolver().acquireContentProviderClient(provider.authority).close();
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
