/*
 * Sends the PIN update through PinApi unchanged and interprets unprocessable-entity error messages
 * into MdlPinChangeError, the same way password changes handle theirs.
 */
package com.raldafen.services.authentication

import com.raldafen.models.model.MdlPinUpdateInfo
import com.raldafen.services.error.ErrorTransformer
import com.raldafen.services.error.MdlPinChangeError
import io.reactivex.Completable

class PinServiceImpl(private val api: PinApi) : PinService {

    override fun updatePin(pPatientId: Int, pPinUpdateInfo: MdlPinUpdateInfo): Completable =
            api.updatePin(pPatientId, pPinUpdateInfo)
                    .compose(ErrorTransformer.interpretCompletableUnprocessableEntityErrorMessage(MdlPinChangeError::class.java))
}
