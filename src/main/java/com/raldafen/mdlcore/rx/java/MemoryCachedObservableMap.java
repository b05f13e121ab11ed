package com.raldafen.mdlcore.rx.java;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Caches the result of a search function per key in memory: a key asked again replays its first
 * result instead of searching again. A failed search is not kept.
 */
public class MemoryCachedObservableMap<K, V> {

    private final Function<K, Observable<V>> mSourceFunction;
    private final ConcurrentMap<K, Observable<V>> mCache = new ConcurrentHashMap<>();

    public MemoryCachedObservableMap(Function<K, Observable<V>> sourceFunction) {
        mSourceFunction = sourceFunction;
    }

    public Observable<V> get(K key) throws Exception {
        Observable<V> cached = mCache.get(key);
        if (cached == null) {
            cached = mSourceFunction.apply(key)
                    .doOnError(error -> mCache.remove(key))
                    .cache();
            Observable<V> previous = mCache.putIfAbsent(key, cached);
            if (previous != null) {
                cached = previous;
            }
        }
        return cached;
    }
}
