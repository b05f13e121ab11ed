package com.raldafen.mdlcore.activity.apienvironment;

import com.raldafen.mdlcore.model.apienvironment.MdlApiEnvironmentStatus;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import io.reactivex.Single;

/**
 * Checks an API environment by signing its test account in: a session means the environment is
 * online, any failure that it is offline.
 */
public class MdlApiEnvironmentStatusService {

    private final String mAppVersionName;

    public MdlApiEnvironmentStatusService(String pAppVersionName) {
        mAppVersionName = pAppVersionName;
    }

    public Single<MdlApiEnvironmentStatus> ping(MdlApiEnvironment pApiEnvironment) {
        return Single.defer(() -> MdlApiEnvironmentStatusDependencyFactory.newAuthenticationService(pApiEnvironment)
                        .signIn(pApiEnvironment.signIn(mAppVersionName), Single.just(pApiEnvironment)))
                .map(userSession -> MdlApiEnvironmentStatus.ONLINE)
                .onErrorReturnItem(MdlApiEnvironmentStatus.OFFLINE);
    }
}
