/*
 * Wraps ProviderCenter for the schedule-appointment screen and exposes a single provider-profile
 * lookup as an RxJava Single.
 */
package com.raldafen.mdlcore.activity.scheduleappointment

import com.raldafen.mdlcore.center.provider.ProviderCenter
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import com.raldafen.models.enumz.fwf.FwfState
import com.raldafen.models.model.MdlProviderProfile

import io.reactivex.Single

import java.util.Date

import javax.inject.Inject

class MdlScheduleAppointmentController @Inject constructor(
        private val mProviderCenter: ProviderCenter
) : MdlRodeoController() {
    /**
     * Passes null for the two unnamed middle arguments and false for the flag, and forwards the
     * possibly null appointment date unchanged.
     */
    fun getProviderProfile(pProviderId: Int,
                           pProviderType: Int,
                           pState: FwfState,
                           pAppointmentDate: Date?): Single<MdlProviderProfile> =
            mProviderCenter.getProfile(pProviderId, pProviderType, pState, null, null, false, pAppointmentDate)
}
