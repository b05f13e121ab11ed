package com.raldafen.services.rx

import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps, per key, the result of the source Single in memory: the first get for a key asks the
 * source, later ones replay its value. A failure is not kept, so the next get asks again.
 */
class MemoryCachedSingleMap<K : Any, V : Any>(private val mSource: (K) -> Single<V>) {

    private val mCache = ConcurrentHashMap<K, Single<V>>()

    fun get(pKey: K): Single<V> = Single.defer {
        mCache.getOrPut(pKey) {
            mSource(pKey)
                    .doOnError { mCache.remove(pKey) }
                    .cache()
        }
    }
}
