/*
 * Rx mapping step that turns a patient into the custom banner UI model by delegating to
 * CustomBannerUiModel.from.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.mdlcore.page.dashboard.models.CustomBannerUiModel
import com.raldafen.models.model.MdlPatient

import io.reactivex.functions.Function

object CoronaVirusBannerMapper : Function<MdlPatient, CustomBannerUiModel> {
    override fun apply(patient: MdlPatient): CustomBannerUiModel {
        return CustomBannerUiModel.from(patient)
    }
}
