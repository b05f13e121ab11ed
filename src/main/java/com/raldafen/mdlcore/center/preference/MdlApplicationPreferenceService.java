/*
 * Keeps application-level values in the preferences file named by NAMESPACE, telling a fresh
 * install from an app update by comparing a stored start time with the package's last update time,
 * and reports the device's default language. The start time is written only by setAppStartTime or
 * by isAppUpdate itself. Until it is written, isNewInstall returns true and isAppUpdate reads the
 * stored time as 0.
 */
package com.raldafen.mdlcore.center.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.raldafen.mdlcore.util.LogUtil;

import io.reactivex.Single;

import java.util.Locale;

import javax.inject.Inject;

public class MdlApplicationPreferenceService extends MdlPreferenceService {
    final private String NAMESPACE = "PREFERENCES_APPLICATION";
    final private String APP_START_TIME = "APP_START_TIME";

    @Inject
    public MdlApplicationPreferenceService () {}

    private void setApplicationStartTime(long startTime) {
        SharedPreferences.Editor edit = getSharedPreferences().edit();

        edit.putLong(APP_START_TIME, startTime);
        // apply commits to memory at once and writes to disk in the background, so an isNewInstall
        // call right after sees the new value.
        edit.apply();
    }

    public boolean isNewInstall() {
        return !getSharedPreferences().contains(APP_START_TIME);
    }

    /**
     * Reports whether the package was updated after the stored start time, and if so stores the current time.
     * @return true if an update was detected
     */
    public boolean isAppUpdate(Context applicationContext) {
        boolean isAppUpdate = false;
        try {
            PackageInfo packageInfo;
            packageInfo = applicationContext.getPackageManager()
                                 .getPackageInfo(applicationContext.getPackageName(), 0);

            // With nothing stored the time reads as 0, so the first call counts any installed
            // package as updated and stores the current time, which also makes isNewInstall false.
            // Example: stored 1000, lastUpdateTime 2000, so the current time is stored and true
            // returned; a later call with the same package compares that newer time to 2000 and
            // returns false.
            if(retrieveAppStartTime() < packageInfo.lastUpdateTime) {
                setAppStartTime(System.currentTimeMillis());
                isAppUpdate = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the error is logged and false is returned with the
            // stored time unchanged.
            LogUtil.e(this,e.getMessage(),e);
        }
        return isAppUpdate;
    }

    public void setAppStartTime(long startTime) {
        setApplicationStartTime(startTime);
    }

    private long retrieveAppStartTime() {
        return getSharedPreferences().getLong(APP_START_TIME,0);
    }

    /**
     * Package-private, reached through MdlApplicationPreferenceCenter; fromCallable defers the
     * locale lookup until subscription.
     */
    Single<String> getPreferredLanguageObservable() {
        return Single.fromCallable(this::getPreferredLanguage);
    }

    private String getPreferredLanguage() {
        // Names the default locale's language in English, e.g. a French default locale yields
        // "French".
        return Locale.getDefault().getDisplayLanguage(Locale.US);
    }

    @Override
    protected String getNamespace() {
        return NAMESPACE;
    }
}
