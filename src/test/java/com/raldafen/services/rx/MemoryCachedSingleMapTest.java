/*
 * Checks MemoryCachedSingleMap against a loader that counts its subscriptions. A second get for
 * the same key must not reach the loader, a new key must, and a failed load must leave nothing
 * cached, so the next get for that key asks again.
 */
package com.raldafen.services.rx;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Single;
import org.junit.Test;

/**
 * Values are kept per key; a failure is not kept, so the next request asks the source again.
 */
public class MemoryCachedSingleMapTest {

    @Test
    public void keepsEachKeysValueAndRetriesAfterFailure() {
        final AtomicInteger calls = new AtomicInteger();
        final AtomicInteger failuresLeft = new AtomicInteger(1);
        // Single.defer counts each subscription rather than each Single created, so calls shows
        // how often the cache really asks the source.
        final MemoryCachedSingleMap<String, String> cache = new MemoryCachedSingleMap<>(key -> Single.defer(() -> {
            calls.incrementAndGet();
            if (key.equals("flaky") && failuresLeft.getAndDecrement() > 0) {
                return Single.error(new IllegalStateException("down"));
            }
            return Single.just("services of " + key);
        }));

        assertEquals("services of 12", cache.get("12").blockingGet());
        assertEquals("services of 12", cache.get("12").blockingGet());
        assertEquals(1, calls.get());
        assertEquals("services of 13", cache.get("13").blockingGet());
        assertEquals(2, calls.get());

        cache.get("flaky").test().assertError(IllegalStateException.class);
        assertEquals("services of flaky", cache.get("flaky").blockingGet());
        assertEquals("services of flaky", cache.get("flaky").blockingGet());
        // Four loads: one each for 12 and 13, then the failing and the succeeding flaky load; the
        // third flaky get was answered from the cache.
        assertEquals(4, calls.get());
    }
}
