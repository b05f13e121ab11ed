/*
 * Creates a new page-keyed data source each time the paging library asks for one and publishes
 * each instance through a subject, so observers can reach the current source, for example to watch
 * its loading flag.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.paging

import androidx.paging.DataSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

abstract class FwfDataSourceFactory<T>(private val dataSourceFactory: (Int, Int) -> Single<List<T>>) : DataSource.Factory<Int, T>() {

    /**
     * A BehaviorSubject replays the latest source to new subscribers, so a late observer still
     * receives the source made before it subscribed.
     */
    private val mDataSourceSubject: Subject<FwfPageKeyedDataSource<T>> = BehaviorSubject.create<FwfPageKeyedDataSource<T>>().toSerialized()

    val dataSourceObservable: Observable<FwfPageKeyedDataSource<T>> = mDataSourceSubject

    override fun create(): DataSource<Int, T> {
        val dataSourceInstance = FwfPageKeyedDataSource(dataSourceFactory)
        mDataSourceSubject.onNext(dataSourceInstance)
        return dataSourceInstance
    }
}
