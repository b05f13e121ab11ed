/*
 * Keeps the active API environment, stored as JSON in shared preferences under a key that depends
 * on the debug flag. The constructor builds a lazy chain: a stored value is used if present,
 * otherwise the Firebase default is fetched and saved, and the chain is wrapped in a
 * DynamicCachedSingle that getActive reads. saveActive writes a new environment and then calls
 * init() on that cache. getActiveEnvironmentFromCache and clearCachedApiEnvironment work on the
 * stored JSON directly.
 */
package com.raldafen.mdlcore.application.service.apienvironment;

import android.content.SharedPreferences;

import com.google.common.base.Strings;
import com.google.gson.JsonParseException;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.service.firebase.FirebaseService;
import com.raldafen.mdlcore.extensions.ModelExtensionsKt;
import com.raldafen.mdlcore.rx.java.DynamicCachedSingle;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import io.reactivex.Maybe;
import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Named;

public class MdlApiEnvironmentService {
    private static final String LOG_TAG = MdlApiEnvironmentService.class.getSimpleName();
    private final boolean mDebug;
    /**
     * Wraps the stored-or-Firebase chain built in the constructor; getActive reads it and
     * saveActive calls init() on it.
     */
    private DynamicCachedSingle<MdlApiEnvironment> mActiveApiEnvironmentCache;

    @Inject
    public MdlApiEnvironmentService(@Named("Debug") boolean debug, FirebaseService firebaseService) {
        mDebug = debug;
        // Nothing runs yet; the Maybe reads preferences only when subscribed.
        final Maybe<MdlApiEnvironment> storedApiEnvironment = readMdlApiEnvironmentCallable();
        // Firebase is asked only when no JSON is stored, and its result is saved so later reads
        // find it. A parse error is not empty, so it propagates as an error instead of falling
        // back to Firebase.
        final Single<MdlApiEnvironment> storedOrFreshFirebaseApiEnvironment = storedApiEnvironment.switchIfEmpty(firebaseService
            .getDefaultApiEnvironment()
            .doOnSuccess(this::saveActive));
        mActiveApiEnvironmentCache = DynamicCachedSingle.builder(storedOrFreshFirebaseApiEnvironment).build();
    }

    /**
     * Reads the preference at subscription time, not at construction. It succeeds with the parsed
     * environment, errors on a JsonParseException, and completes empty when the value is null or
     * "".
     */
    private Maybe<MdlApiEnvironment> readMdlApiEnvironmentCallable() {
        return Maybe.create(emitter -> {
            // Skips the read when the subscriber has already disposed.
            if (!emitter.isDisposed()) {
                final String json = getApiEnvironmentJson();
                if (!Strings.isNullOrEmpty(json)) {
                    try {
                        MdlApiEnvironment environment = ModelExtensionsKt.parseJsonString(json, MdlApiEnvironment.class);
                        LogUtil.d(this, "Providing ApiEnvironment from sharedpref: " + environment.getName() + " ==> " + environment.getBaseUrl());
                        emitter.onSuccess(environment);
                    } catch (JsonParseException e) {
                        LogUtil.d(this, "MdlError parsing stored API Environment JSON data.", e);
                        emitter.onError(e);
                    }
                } else {
                    // Empty completion is what triggers switchIfEmpty in the constructor.
                    emitter.onComplete();
                }
            }
        });
    }

    /**
     * Adds a debug log on each successful emission; the value itself comes from the
     * DynamicCachedSingle.
     */
    public synchronized Single<MdlApiEnvironment> getActive() {
        return mActiveApiEnvironmentCache.getValue()
            .doOnSuccess(environment -> LogUtil.d(this, "Providing ApiEnvironment from DynamicCachedSingle: " + environment.getName() + " ==> " + environment.getBaseUrl()));
    }

    /**
     * Parses the stored JSON synchronously and returns null when no value is stored. Because only
     * null is checked, an empty string still reaches the parser, and a JsonParseException
     * propagates to the caller.
     */
    public MdlApiEnvironment getActiveEnvironmentFromCache(){
        MdlApiEnvironment mdlApiEnvironment = null;
        final String json = getApiEnvironmentJson();
        if(json != null) {
            mdlApiEnvironment = ModelExtensionsKt.parseJsonString(json, MdlApiEnvironment.class);
        }
        return mdlApiEnvironment;
    }


    private String getSharedPreferenceKeyApiEnvironment() {
        // Debug and production builds use separate keys, so each keeps its own stored environment.
        return mDebug ? "API_ENVIRONMENT_DEBUG" : "API_ENVIRONMENT_PRODUCTION";
    }

    private String getApiEnvironmentJson() {
        return MdlApplicationSupport.getMdlSharedPreferences().getString(getSharedPreferenceKeyApiEnvironment(), null);
    }

    public synchronized Single<MdlApiEnvironment> saveActive(MdlApiEnvironment environment) {
        LogUtil.d(this, "New Active Environment: " + environment.getName() + " ==> " + environment.getBaseUrl());
        // Writes with apply(), which persists asynchronously. Without cache(), the write would run
        // again for each subscriber.
        final Single<MdlApiEnvironment> apiEnvironmentSingle = Single.fromCallable(() -> {
            final SharedPreferences.Editor editor = MdlApplicationSupport.getMdlSharedPreferences().edit();
            editor.putString(getSharedPreferenceKeyApiEnvironment(), ModelExtensionsKt.toJson(environment));
            editor.apply();
            return environment;
        }).cache();
        // Subscribing here starts the write at once, even if the caller never subscribes; cache()
        // lets the caller share that same run. init() is called only after a successful write, and
        // a failure is only logged.
        apiEnvironmentSingle.subscribe(result -> mActiveApiEnvironmentCache.init(), e -> LogUtil.d(this, e.getMessage(), e));
        return apiEnvironmentSingle;
    }

    /**
     * Removes only the stored JSON for the current mode; mActiveApiEnvironmentCache is not touched
     * here.
     */
    public synchronized void clearCachedApiEnvironment() {
        final SharedPreferences.Editor editor = MdlApplicationSupport.getMdlSharedPreferences().edit();
        editor.remove(getSharedPreferenceKeyApiEnvironment());
        editor.apply();
    }

}
