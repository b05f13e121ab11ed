/*
 * Forwards the URL and cookie taken from a UrlAndCookieAuthentication to PatientCenter, which
 * returns a Single that resolves to the claim form's Uri.
 */
package com.raldafen.mdlcore.activity.claimformpreview

import android.net.Uri

import com.raldafen.mdlcore.center.patient.PatientCenter
import com.raldafen.mdlcore.fwfrodeo.fwf.model.UrlAndCookieAuthentication
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController

import io.reactivex.Single

import javax.inject.Inject

class MdlClaimFormController @Inject constructor(private val patientCenter: PatientCenter) : MdlRodeoController() {
    fun getClaimForm(pClaimFormUrl: UrlAndCookieAuthentication): Single<Uri> {
        // Both parts are passed unchanged; what the Single emits and how it fails is up to
        // PatientCenter.
        return patientCenter.getClaimForm(pClaimFormUrl.url, pClaimFormUrl.cookie)
    }

}
