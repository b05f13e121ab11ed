/*
 * Fetches a provider profile by forwarding the booking context to ProviderService, turning the
 * optional dependent birth date into text and fixing the photo size at MEDIUM.
 */
package com.raldafen.mdlcore.center.provider;

import com.raldafen.mdlcore.util.DisplayUtil;
import com.raldafen.models.enumz.MdlConsultationType;
import com.raldafen.models.enumz.MdlPhotoSizeQueryParam;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.models.model.MdlProviderProfile;
import com.raldafen.services.provider.ProviderService;

import io.reactivex.Single;

import java.util.Date;

public class ProviderCenter {

    private final ProviderService mProviderService;

    public ProviderCenter(final ProviderService providerService) {
        mProviderService = providerService;
    }

    /**
     * A null dependentDateOfBirth is sent as null, and otherwise DisplayUtil.formatAsYearMonthDate
     * converts it to a string; the Boolean flags, which may be null, and the other arguments pass
     * through unchanged.
     */
    public Single<MdlProviderProfile> getProfile(final int providerId, final int organizationId, final FwfState fwfState, final MdlConsultationType consultationType, final Boolean isRescheduleAppointment, final Boolean bookSimilarAppointment, final Date dependentDateOfBirth) {
        return mProviderService
                .getProfile(
                        providerId,
                        organizationId, fwfState,
                        consultationType,
                        isRescheduleAppointment,
                        bookSimilarAppointment,
                        dependentDateOfBirth != null? DisplayUtil.formatAsYearMonthDate(dependentDateOfBirth) : null,
                        MdlPhotoSizeQueryParam.MEDIUM);
    }
}
