/*
 * Controller for the account preferences page; it passes requests for the device-settings language
 * through to the injected MdlApplicationPreferenceCenter.
 */
package com.raldafen.mdlcore.page.accountpreferences;

import com.raldafen.mdlcore.center.preference.MdlApplicationPreferenceCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;

import io.reactivex.Single;

import javax.inject.Inject;

public class MdlAccountPreferencesController extends MdlRodeoController {

    private final MdlApplicationPreferenceCenter mApplicationPreferenceCenter;

    /**
     * Dagger builds the controller with the preference center from the page's component; no other
     * state is kept.
     */
    @Inject
    public MdlAccountPreferencesController(final MdlApplicationPreferenceCenter pApplicationPreferenceCenter) {
        mApplicationPreferenceCenter = pApplicationPreferenceCenter;
    }

    /**
     * Emits the language the device settings report once they change.
     */
    Single<String> getObservableLanguageChangeFromSettings() {
        return mApplicationPreferenceCenter.getObservableLanguageChangeFromSettings();
    }
}
