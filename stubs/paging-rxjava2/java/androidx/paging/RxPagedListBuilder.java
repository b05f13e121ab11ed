// Stand-in for androidx.paging:paging-rxjava2 (its artifact is not served): RxPagedListBuilder on top of
// paging-runtime 2.1.2. Builds a PagedList from the factory's DataSource on the IO executor, delivers it on the
// main thread, and builds a new one from a fresh DataSource whenever the current one is invalidated.
package androidx.paging;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Cancellable;
import io.reactivex.schedulers.Schedulers;

public final class RxPagedListBuilder<Key, Value> {
    private final DataSource.Factory<Key, Value> mDataSourceFactory;
    private final PagedList.Config mConfig;

    public RxPagedListBuilder(@NonNull DataSource.Factory<Key, Value> dataSourceFactory,
                              @NonNull PagedList.Config config) {
        mDataSourceFactory = dataSourceFactory;
        mConfig = config;
    }

    @NonNull
    public Observable<PagedList<Value>> buildObservable() {
        Executor fetchExecutor = ArchTaskExecutor.getIOThreadExecutor();
        Executor notifyExecutor = ArchTaskExecutor.getMainThreadExecutor();
        return Observable
                .create(new PagingObservableOnSubscribe<>(mDataSourceFactory, mConfig, notifyExecutor, fetchExecutor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.from(fetchExecutor));
    }

    static final class PagingObservableOnSubscribe<Key, Value>
            implements ObservableOnSubscribe<PagedList<Value>>, DataSource.InvalidatedCallback, Cancellable, Runnable {
        private final DataSource.Factory<Key, Value> mDataSourceFactory;
        private final PagedList.Config mConfig;
        private final Executor mNotifyExecutor;
        private final Executor mFetchExecutor;
        private DataSource<Key, Value> mDataSource;
        private PagedList<Value> mList;
        private ObservableEmitter<PagedList<Value>> mEmitter;

        PagingObservableOnSubscribe(DataSource.Factory<Key, Value> dataSourceFactory, PagedList.Config config,
                                    Executor notifyExecutor, Executor fetchExecutor) {
            mDataSourceFactory = dataSourceFactory;
            mConfig = config;
            mNotifyExecutor = notifyExecutor;
            mFetchExecutor = fetchExecutor;
        }

        @Override
        public void subscribe(ObservableEmitter<PagedList<Value>> emitter) {
            mEmitter = emitter;
            mEmitter.setCancellable(this);
            mEmitter.onNext(createPagedList());
        }

        @Override
        public void cancel() {
            if (mDataSource != null) {
                mDataSource.removeInvalidatedCallback(this);
            }
        }

        @Override
        public void run() {
            mEmitter.onNext(createPagedList());
        }

        @Override
        public void onInvalidated() {
            if (!mEmitter.isDisposed()) {
                mFetchExecutor.execute(this);
            }
        }

        @SuppressWarnings("unchecked")
        private PagedList<Value> createPagedList() {
            Key initialKey = mList != null ? (Key) mList.getLastKey() : null;
            do {
                if (mDataSource != null) {
                    mDataSource.removeInvalidatedCallback(this);
                }
                mDataSource = mDataSourceFactory.create();
                mDataSource.addInvalidatedCallback(this);
                mList = new PagedList.Builder<>(mDataSource, mConfig)
                        .setNotifyExecutor(mNotifyExecutor)
                        .setFetchExecutor(mFetchExecutor)
                        .setInitialKey(initialKey)
                        .build();
            } while (mList.isDetached());
            return mList;
        }
    }
}
