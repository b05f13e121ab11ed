package com.raldafen.mdlcore.rx.java;

import com.google.common.collect.Sets;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Requests runtime permissions through RxPermissions and can reuse the result for each distinct
 * set of permissions.
 */
public class RxPermissionManager {

    private final ConcurrentMap<Set<RodeoPermission>, Observable<Boolean>> mCachedObservableMap;

    public RxPermissionManager() {
        mCachedObservableMap = new ConcurrentHashMap<>();
    }

    /**
     * convert RodeoPermission to a String array
     */
    public static ObservableTransformer<RodeoPermission, String[]> toAndroidPermissionsArray(){
        // All permissions are collected into one array so they are requested together in a single
        // call.
        return permissions -> permissions
                .map(RodeoPermission::getAndroidPermissionName)
                .toList()
                .toObservable()
                .map(stringList -> stringList.toArray(new String[stringList.size()]));
    }


    /**
     * Requests cached permissions from an rxPermissions object if they have not been previously
     * requested with this object tied to the set of permissions
     *
     * @param rxPermissions the permission object used to request the permissions
     * @param permissions the permissions to request
     *
     * @return an observable emitting a boolean specifying if the permissions were granted or not
     */
    public Observable<Boolean> requestFrom(RxPermissions rxPermissions, RodeoPermission ... permissions) {

        return requestFrom(rxPermissions, true, permissions);
    }

    /**
     * Requests permissions from an rxPermissions object even if they have been previously requested
     * with this object tied to the set of permissions
     *
     * @param rxPermissions the permission object used to request the permissions
     * @param permissions the permissions to request
     *
     * @return an observable emitting a boolean specifying if the permissions were granted or not
     */
    public Observable<Boolean> forceRequestFrom(RxPermissions rxPermissions, RodeoPermission ... permissions) {

        return requestFrom(rxPermissions, false, permissions);
    }

    private Observable<Boolean> requestFrom(RxPermissions rxPermissions, boolean cached, RodeoPermission ... permissions) {

        // Duplicates collapse and order is ignored, so (A, B, A) uses the same key as (B, A).
        Set<RodeoPermission> permissionSet = Sets.newHashSet(permissions);

        Observable<Boolean> observable = Observable
                .fromIterable(permissionSet)
                .compose(toAndroidPermissionsArray())
                .flatMap(rxPermissions::request);

        if (cached) {
            Observable<Boolean> cachedObservable = mCachedObservableMap.get(permissionSet);
            if (cachedObservable == null) {
                // cache() shows the prompt on first subscription only. Later subscribers replay
                // the stored result, granted or denied, for as long as this manager lives. The
                // stored observable keeps the RxPermissions from that first call.
                cachedObservable = observable.cache();
                mCachedObservableMap.put(permissionSet, cachedObservable);
            }
            // forceRequestFrom never reaches this branch, so it neither reads nor replaces the
            // stored entry.
            observable = cachedObservable;
        }
        return observable;
    }
}
