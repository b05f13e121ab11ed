/*
 * Declares reading a provider profile, with typed consultation type and a photo size choice.
 */
package com.raldafen.services.provider

import com.raldafen.models.enumz.MdlConsultationType
import com.raldafen.models.enumz.MdlPhotoSizeQueryParam
import com.raldafen.models.enumz.fwf.FwfState
import com.raldafen.models.model.MdlProviderProfile
import io.reactivex.Single

interface ProviderService {

    /**
     * pPhotoSizeQueryParam is required and never sent to the api; it only shapes the photo
     * transform.
     */
    fun getProfile(pProviderId: Int, pOrganizationId: Int, pState: FwfState?, pConsultationType: MdlConsultationType?,
                   pIsReschedule: Boolean?, pBookSimilar: Boolean?, pDependentBirthDate: String?,
                   pPhotoSizeQueryParam: MdlPhotoSizeQueryParam): Single<MdlProviderProfile>
}
