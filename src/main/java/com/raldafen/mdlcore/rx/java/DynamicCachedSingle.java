/*
 * Holds the latest result of a source Single as a shared cached Single that later callers reuse,
 * and can reload it. Each load is a CacheRefreshSubscriber. When it starts, it installs into
 * mValueSingle a new cache fed through a PublishSubject, and remembers the cache it replaced. The
 * source's value or error then resolves that cache. Loads do not overlap, and cancel() either
 * resolves a pending cache from the previous one or fails it.
 */
package com.raldafen.mdlcore.rx.java;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.CancellationException;

public class DynamicCachedSingle<T> {

    private final Single<T> mSource;

    private volatile Single<T> mValueSingle;
    private volatile CacheRefreshSubscriber mRefreshSubscriber;

    public static <T>Builder<T> builder(Single<T> sourceSingle) {
        return new Builder<>(sourceSingle);
    }

    private DynamicCachedSingle(Single<T> source) {
        mSource = source;
    }

    private class CacheRefreshSubscriber extends DisposableSingleObserver<T> {

        private Subject<T> mSubject;
        private Single<T> mPreviousValueSingle;
        private Disposable mCacheSubscription;

        CacheRefreshSubscriber() {
            mSubject = PublishSubject.<T>create().toSerialized();
        }

        boolean isSourceEmissionComplete() {
            return mCacheSubscription.isDisposed();
        }

        public void cancel() {
            // When an earlier cache exists, its value or error is replayed, so callers waiting on
            // the pending cache get the last known outcome instead of a failure.
            if (mPreviousValueSingle != null) {
                mPreviousValueSingle.subscribe(value -> {
                    mSubject.onNext(value);
                }, error -> mSubject.onError(error));
            } else {
                // Nothing was cached before, so clear the pending cache and let waiters finish.
                mValueSingle = null;
                mSubject.onError(new CancellationException());
            }
            // Marks the load finished, so the next init() may start a new one.
            mCacheSubscription.dispose();
        }

        @Override
        protected void onStart() {
            super.onStart();
            Single<T> cacheSingle = mSubject.firstOrError().cache();
            // The placeholder subscriber attaches the cache to the subject before any result
            // arrives, because a PublishSubject drops items that arrive with no subscriber.
            mCacheSubscription = cacheSingle.subscribe(value -> {
                // no-op we just want to cache the value
            }, (error) -> {
                // no-op we just want to cache the error
            });
            mPreviousValueSingle = mValueSingle;
            mValueSingle = cacheSingle;
        }

        @Override
        public void onError(Throwable e) {
            mSubject.onError(e);
            mCacheSubscription.dispose();
        }

        @Override
        public void onSuccess(T t) {
            mSubject.onNext(t);
            // The cache has already taken the value from the subject, so disposing here only flags
            // the load as finished.
            mCacheSubscription.dispose();
        }
    }

    public Single<T> getValue() {
        return mValueSingle == null ? init() : mValueSingle;
    }

    public void cancel() {
        synchronized (this) {
            if (mRefreshSubscriber != null) {
                mRefreshSubscriber.cancel();
                mRefreshSubscriber.dispose();
            }
        }
    }

    public Single<T> init() {
        synchronized (this) {
            // Calls made while a load is running reuse it instead of subscribing to the source
            // again.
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
            if (mValueSingle == null || !mRefreshSubscriber.isSourceEmissionComplete()) {
                // go ahead and listen to the current cache, but don't delay it to see if
                // there is any update. The listener can call getValueUpdateOnly to get only
                // results from the most recent refresh.
                flowable = getValue()
                        .toFlowable()
                        .onErrorResumeNext(Flowable.empty());
            } else {
                // Building this chain calls init() immediately, so the refresh begins now rather
                // than on subscription, and the first part holds the old cache read just before.
                // distinct() hides an unchanged result: cached "a" followed by refreshed "a" emits
                // "a" once.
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
        // Skips the first item. When the cache has settled, that item is the old value, which
        // leaves only a refreshed value that differs from it.
        return getValueWithUpdate().skip(1);
    }

    public static class Builder<T> {

        private final Single<T> mSource;
        private int mRetryCount = 0;
        private Scheduler mSourceScheduler = Schedulers.io();
        private boolean mPrefetch = true;

        private Builder(Single<T> source) {
            mSource = source;
        }

        public DynamicCachedSingle<T> build() {

            // The scheduler handles both subscribing to the source and delivering from it, with
            // Schedulers.io() as the default. retryCount(1) allows one resubscription after an
            // error.
            Single<T> source = mSource
                    .subscribeOn(mSourceScheduler)
                    .observeOn(mSourceScheduler)
                    .retry(mRetryCount);

            DynamicCachedSingle<T> observable =
                    new DynamicCachedSingle<>(source);

            // With prefetch left on, the source is already loading when build() returns.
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
