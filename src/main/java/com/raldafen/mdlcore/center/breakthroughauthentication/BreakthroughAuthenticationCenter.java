/*
 * Passes a deep-link credential to BreakthroughAuthenticationService and returns the service's
 * result unchanged.
 */
package com.raldafen.mdlcore.center.breakthroughauthentication;

import com.raldafen.models.model.MdlDeepLinkCredential;
import com.raldafen.services.breakthroughauthentication.BreakthroughAuthenticationService;

import io.reactivex.Single;

/**
 * Hands the signed-in user's credentials over to the partner (breakthrough) service that a deep
 * link opens.
 */
public class BreakthroughAuthenticationCenter {

    private final BreakthroughAuthenticationService mBreakthroughAuthenticationService;

    public BreakthroughAuthenticationCenter(BreakthroughAuthenticationService pBreakthroughAuthenticationService) {
        mBreakthroughAuthenticationService = pBreakthroughAuthenticationService;
    }

    /**
     * Adds no scheduling, retry or error handling; threading and failures are those of the Single
     * the service returns.
     */
    public Single<MdlDeepLinkCredential> saveDataForDeepLink(MdlDeepLinkCredential pDeepLinkCredential) {
        return mBreakthroughAuthenticationService.saveDataForDeepLink(pDeepLinkCredential);
    }
}
