/*
 * Supplies the appointments history page with a paged stream of past patient appointments and a
 * stream of loading flags, both drawn from the injected data source factory.
 */
package com.raldafen.mdlcore.page.appointmentshistory

import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder

import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.mdlcore.page.appointmentshistory.adapter.MdlAppointmentsHistoryDataSourceFactory
import com.raldafen.models.model.MdlPatientAppointment

import io.reactivex.Observable

import javax.inject.Inject

class MdlAppointmentsHistoryController @Inject constructor(private val sourceFactory: MdlAppointmentsHistoryDataSourceFactory) : MdlRodeoController() {

    /**
     * Each read builds a new builder and observable that use the application-wide paged-list
     * config.
     */
    val appointmentsHistory: Observable<PagedList<MdlPatientAppointment>>
        get() = RxPagedListBuilder<Int, MdlPatientAppointment>(
                sourceFactory,
                MdlApplicationSupport.getApplicationConstants().pagedListConfig
        ).buildObservable()

    /**
     * For each data source the factory emits, flatMap subscribes to that source's loading stream
     * and merges all of them into one stream.
     */
    val loadingPageObservable: Observable<Boolean>
        get() = sourceFactory.dataSourceObservable.flatMap { dataSource -> dataSource.loadingObservable }
}
