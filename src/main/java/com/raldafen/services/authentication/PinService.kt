/*
 * Contract for updating a patient's PIN from a MdlPinUpdateInfo.
 */
package com.raldafen.services.authentication

import com.raldafen.models.model.MdlPinUpdateInfo
import io.reactivex.Completable

interface PinService {

    fun updatePin(pPatientId: Int, pPinUpdateInfo: MdlPinUpdateInfo): Completable
}
