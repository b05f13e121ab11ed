/*
 * Serves the my-providers page by passing calls straight through to PatientCenter and
 * AccountCenter for the primary care physician, account detail, user id and physician deletion.
 * The only added work is turning a page of previous providers into ProviderModel items. This class
 * caches nothing, so each getter reads the center again on every access.
 */
package com.raldafen.mdlcore.page.myproviders

import com.raldafen.mdlcore.center.account.AccountCenter
import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.mdlcore.page.myproviders.adapter.ProviderModel
import com.raldafen.models.model.MdlPatient
import com.raldafen.models.model.MdlPatientPrimaryCarePhysician

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class MdlMyProvidersController @Inject
constructor(// > Dependencies
        private val mPatientCenter: PatientCenter,
        private val mAccountCenter: AccountCenter) : MdlRodeoController() {

    val primaryCarePhysician: Maybe<MdlPatientPrimaryCarePhysician>
        get() = mPatientCenter.primaryCarePhysician

    fun getAccountDetail(): Maybe<MdlPatient> {
        return mAccountCenter.accountDetail
    }

    val userId: Int
        get() = mAccountCenter.userId

    fun deletePrimaryCarePhysician(pPrimaryCarePhysician: MdlPatientPrimaryCarePhysician): Single<MdlPatientPrimaryCarePhysician> {
        return mPatientCenter.deletePrimaryCarePhysician(pPrimaryCarePhysician)
    }

    // Each provider in the fetched page goes through ProviderModel.fromMdlProvider one at a time
    // and is gathered back into a list in the same order. An empty result gives an empty list, and
    // an error from the center fails the returned Single.
    fun getPreviousProviders(pPage: Int, pPageSize: Int): Single<List<ProviderModel>> {
        return mAccountCenter.getPreviousProviders(pPage, pPageSize)
                .flatMapObservable { (Observable.fromIterable(it)) }
                .map { ProviderModel.Companion.fromMdlProvider(it) }
                .toList()
    }
}
