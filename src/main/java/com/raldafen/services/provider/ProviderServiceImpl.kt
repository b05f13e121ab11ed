/*
 * Fetches a provider profile and runs it through two PhotoUrlHelper transformers before callers
 * see it. The typed consultation type is turned into its serialized name for the query.
 */
package com.raldafen.services.provider

import com.raldafen.models.enumz.MdlConsultationType
import com.raldafen.models.enumz.MdlPhotoSizeQueryParam
import com.raldafen.models.enumz.fwf.FwfState
import com.raldafen.models.model.MdlProviderProfile
import com.raldafen.services.util.PhotoUrlHelper
import io.reactivex.Single

class ProviderServiceImpl(private val api: ProviderApi,
                          private val photoUrlHelper: PhotoUrlHelper) : ProviderService {

    /**
     * A null consultation type stays null through ?., so it is left out of the query. The photo
     * transformer, built for the requested size, runs before the affiliation logo transformer.
     */
    override fun getProfile(pProviderId: Int, pOrganizationId: Int, pState: FwfState?, pConsultationType: MdlConsultationType?,
                            pIsReschedule: Boolean?, pBookSimilar: Boolean?, pDependentBirthDate: String?,
                            pPhotoSizeQueryParam: MdlPhotoSizeQueryParam): Single<MdlProviderProfile> =
            api.getProfile(pProviderId, pOrganizationId, pState, pConsultationType?.serializedName, pIsReschedule, pBookSimilar, pDependentBirthDate)
                    .compose(photoUrlHelper.providerProfilePhotoUrlTransformer(pPhotoSizeQueryParam))
                    .compose(photoUrlHelper.providerProfileAffiliationLogoUrlTransformer())
}
