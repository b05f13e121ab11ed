/*
 * Injectable front for application preferences: it forwards the preferred-language query to
 * MdlApplicationPreferenceService and also hands out that service for direct use.
 */
package com.raldafen.mdlcore.center.preference;

import io.reactivex.Single;

import javax.inject.Inject;

public class MdlApplicationPreferenceCenter {
    private final MdlApplicationPreferenceService mApplicationPreferenceService;

    @Inject
    public MdlApplicationPreferenceCenter(MdlApplicationPreferenceService mdlApplicationPreferenceService) {
        this.mApplicationPreferenceService = mdlApplicationPreferenceService;
    }

    /**
     * @return The display name, in English, of the device's default language at time of subscription.
     */
    public Single<String> getObservableLanguageChangeFromSettings() {
        // Returns the service's lazy Single, so each subscription reads the default locale again.
        return mApplicationPreferenceService.getPreferredLanguageObservable();
    }


    /**
     * Gives callers the install and update checks, which this class does not forward itself.
     */
    public MdlApplicationPreferenceService getApplicationPreferenceService() {
        return mApplicationPreferenceService;
    }
}
