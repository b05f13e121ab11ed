/*
 * Fetches a provider profile through ProviderCenter and derives from it the list of medium-size
 * group logo URLs. getProviderProfile forwards the location id, provider id and state to
 * getProfile, with fixed values for its other four arguments. getAffiliationUrlStringObservable
 * builds on that Single, so the work starts only when the result is subscribed to.
 */
package com.raldafen.mdlcore.activity.providerprofile;

import com.google.common.base.Optional;
import com.raldafen.mdlcore.center.provider.ProviderCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.models.model.MdlProviderProfile;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MdlProviderProfileController extends MdlRodeoController {

    private final ProviderCenter mProviderCenter;

    @Inject
    MdlProviderProfileController(ProviderCenter providerCenter) {
        this.mProviderCenter = providerCenter;
    }

    public Single<MdlProviderProfile> getProviderProfile(int locationId, int providerId, FwfState state) {

        return mProviderCenter.getProfile(locationId, providerId, state, null, true, false, null);

    }

    /**
     * An absent group list becomes an empty list through toSingle. A group contributes a URL only
     * when its logo, medium logo and URL are all present, and groups missing any level are
     * dropped. For example, three groups where one lacks a medium logo yield two URLs. Errors from
     * the profile fetch are passed on unchanged.
     */
    Single<List<String>> getAffiliationUrlStringObservable(int locationId, int providerId, FwfState state) {
        return getProviderProfile(locationId, providerId, state)
                .map(MdlProviderProfile::getGroupList)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .toSingle(new ArrayList<>())
                .flatMap(providerGroups ->
                        providerGroups.isEmpty() ? Single.just(new ArrayList<>()) :
                                Observable.fromIterable(providerGroups)
                                        .flatMapMaybe((providerGroup) -> {
                                            if (providerGroup.getGroupLogo().isPresent() &&
                                                    providerGroup.getGroupLogo().get().getProviderGroupLogoMedium().isPresent() &&
                                                    providerGroup.getGroupLogo().get().getProviderGroupLogoMedium().get().getUrl().isPresent()) {
                                                return Maybe.just(providerGroup.getGroupLogo().get().getProviderGroupLogoMedium().get().getUrl().get());
                                            } else {
                                                return Maybe.empty();
                                            }
                                        }).toList());
    }

}
