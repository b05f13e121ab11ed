/*
 * Loads numbered pages forward from page 1 by blocking on the supplied function, which takes a
 * page number and a page size. The initial load gives 2 as the next key, and each later load moves
 * one page on. Only later loads publish a loading flag, and loading before the first page does
 * nothing.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.paging

import androidx.paging.PageKeyedDataSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class FwfPageKeyedDataSource<T>(private val dataSourceFactory: (Int, Int) -> Single<List<T>>) : PageKeyedDataSource<Int, T>() {

    private val mLoadingSubject: Subject<Boolean> = BehaviorSubject.create<Boolean>().toSerialized()

    val loadingObservable: Observable<Boolean> = mLoadingSubject

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, T>) {
        try {
            // Page numbering starts at 1, and the initial load passes no previous key, so pages
            // are only ever added after the loaded ones.
            with(dataSourceFactory(1, params.requestedLoadSize).blockingGet()) {
                callback.onResult(this, null, 2)
            }
        } catch (ex: Throwable) { throw ex }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {

    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
        try {
            mLoadingSubject.onNext(true)
            val key = params.key
            // For example, with a page size of 20, a full page 3 gives next key 4, while 12 items
            // give null and end paging.
            val result = dataSourceFactory(key, params.requestedLoadSize).blockingGet()
            // A short page means there is nothing more to load
            val nextKey: Int? = if (result.size == params.requestedLoadSize) params.key + 1 else null
            // The flag is cleared before the result is handed on, and it is also cleared in the
            // failure branch below.
            mLoadingSubject.onNext(false)
            callback.onResult(result, nextKey)
        } catch (ex: Throwable) {
            // A failure only clears the loading flag and does not call the callback.
            mLoadingSubject.onNext(false)
        }
    }
}
