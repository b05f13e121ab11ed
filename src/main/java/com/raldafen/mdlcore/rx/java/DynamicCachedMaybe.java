/*
 * Keeps the latest result of a source Maybe as a shared cached Maybe and reloads it on demand.
 * init() subscribes a CacheRefreshSubscriber, whose onStart swaps into mValueMaybe a new cache
 * that resolves when the source finishes. The old cache is kept so that cancel() can resolve the
 * new one with it. init() starts a load only when none is running. getValueWithUpdate serves the
 * current cache and, when the cache is idle, also a refresh.
 */
package com.raldafen.mdlcore.rx.java;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableMaybeObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class DynamicCachedMaybe<T> {

    private final Maybe<T> mSource;

    private volatile Maybe<T> mValueMaybe;
    private volatile CacheRefreshSubscriber mRefreshSubscriber;

    public static <T>Builder<T> builder(Maybe<T> sourceMaybe) {
        return new Builder<>(sourceMaybe);
    }

    private DynamicCachedMaybe(Maybe<T> source) {
        mSource = source;
    }

    private class CacheRefreshSubscriber extends DisposableMaybeObserver<T> {

        private Subject<T> mSubject;
        private Maybe<T> mCacheMaybe;
        private Disposable mCacheSubscription;
        private Maybe<T> mPreviousValueMaybe;

        CacheRefreshSubscriber() {
            mSubject = PublishSubject.<T>create().toSerialized();
        }

        boolean isSourceEmissionComplete() {
            return mCacheSubscription.isDisposed();
        }

        public void cancel() {
            if (mPreviousValueMaybe != null) {
                // The old cache's value, error or emptiness is replayed into the subject, so
                // callers of the pending cache get the last known outcome.
                mPreviousValueMaybe.subscribe(value -> {
                    mSubject.onNext(value);
                }, error -> mSubject.onError(error), () -> mSubject.onComplete());
            } else {
                // Nothing was cached before: end the pending cache empty and let getValue start
                // a new load.
                mSubject.onComplete();
                mValueMaybe = null;
            }
            mCacheSubscription.dispose();
        }

        @Override
        protected void onStart() {
            super.onStart();
            // Subscribing right away attaches the cache to the PublishSubject before the source
            // can emit, because the subject passes items only to subscribers already present.
            mCacheMaybe = mSubject.firstElement().cache();
            mCacheSubscription = mCacheMaybe.subscribe(value -> {
                // no-op we just want to cache the value
            }, (error) -> {
                // no-op we just want to cache the error
            });
            // Saved before the swap so that cancel() can feed the old outcome into the pending
            // cache.
            mPreviousValueMaybe = mValueMaybe;
            mValueMaybe = mCacheMaybe;
        }

        @Override
        public void onError(Throwable e) {
            mSubject.onError(e);
            mCacheSubscription.dispose();
        }

        @Override
        public void onComplete() {
            mSubject.onComplete();
            mCacheSubscription.dispose();
        }

        @Override
        public void onSuccess(T t) {
            mSubject.onNext(t);
            // The cache already holds the value here, so disposing the placeholder subscription
            // only marks the load finished for init().
            mCacheSubscription.dispose();
        }
    }

    public Maybe<T> getValue() {

        return mValueMaybe == null ? init() : mValueMaybe;
    }

    public void cancel() {
        synchronized (this) {
            if (mRefreshSubscriber != null) {
                // The pending cache is resolved before the source subscription is disposed, so
                // that callers waiting on it still get a result.
                mRefreshSubscriber.cancel();
                mRefreshSubscriber.dispose();
            }
        }
    }

    public Maybe<T> init() {
        synchronized (this) {
            // A new load starts only when none exists or the last one has finished; calls made
            // during a load share it.
            if (mRefreshSubscriber == null || mRefreshSubscriber.isSourceEmissionComplete()) {

                mRefreshSubscriber = new CacheRefreshSubscriber();
                mSource.subscribe(mRefreshSubscriber);
            } else {
                // no-op subscription already exists
            }
        }
        return getValue();
    }

    public Flowable<T> getValueWithUpdate() {
        Flowable<T> flowable;
        synchronized (this) {
            if (mValueMaybe == null || !mRefreshSubscriber.isSourceEmissionComplete()) {
                // go ahead and listen to the current cache, but don't delay it to see if
                // there is any update. The listener can call getValueUpdateOnly to get only
                // results from the most recent refresh.
                flowable = getValue()
                        .toFlowable()
                        .onErrorResumeNext(Flowable.empty());
            } else {
                // init() runs here while the chain is being built, so the refresh starts at once.
                // getValue() was read just before and gives the old cache, while init() gives the
                // new one. distinct() drops a refreshed value equal to the cached one: cached 5
                // and refreshed 5 emit only 5, while a refreshed 7 emits 5 then 7.
                flowable = getValue()
                        .toFlowable()
                        .onErrorResumeNext(Flowable.empty())
                        .concatWith(init())
                        .onErrorResumeNext(Flowable.empty())
                        .distinct();
            }
        }
        return flowable;
    }

    public Flowable<T> getValueUpdateOnly() {
        // While a load is pending, getValueWithUpdate emits at most one item, so this emits
        // nothing in that case.
        return getValueWithUpdate().skip(1);
    }

    public static class Builder<T> {

        private final Maybe<T> mSource;
        private int mRetryCount = 0;
        private Scheduler mSourceScheduler = Schedulers.io();
        private boolean mPrefetch = true;

        private Builder(Maybe<T> source) {
            mSource = source;
        }

        public DynamicCachedMaybe<T> build() {

            // retry(n) resubscribes up to n extra times after an error, so retryCount(2) allows
            // three attempts and the default of 0 allows one.
            Maybe<T> source = mSource
                    .subscribeOn(mSourceScheduler)
                    .observeOn(mSourceScheduler)
                    .retry(mRetryCount);

            DynamicCachedMaybe<T> observable =
                    new DynamicCachedMaybe<>(source);

            // Prefetch is on by default and starts the first load at build time.
            if (mPrefetch) observable.init();

            return observable;
        }

        public Builder<T> retryCount(int retryCount) {
            mRetryCount = retryCount;
            return this;
        }

        public Builder<T> scheduler(Scheduler sourceScheduler) {
            mSourceScheduler = sourceScheduler;
            return this;
        }

        public Builder<T> prefetch(boolean prefetch) {
            mPrefetch = prefetch;
            return this;
        }
    }
}
