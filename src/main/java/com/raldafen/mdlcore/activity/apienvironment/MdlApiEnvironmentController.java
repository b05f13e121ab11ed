/*
 * Supplies the API environment screen with data: it pings an environment to refresh its status,
 * lists the environments from the Firebase service, reads the active one and saves a new active
 * one. Pinging and listing go through the injected services, while reading and saving the active
 * environment go through MdlApplicationSupport.
 */
package com.raldafen.mdlcore.activity.apienvironment;

import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.service.firebase.FirebaseService;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.mdlcore.model.apienvironment.MdlApiEnvironmentStatus;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;

public class MdlApiEnvironmentController extends MdlRodeoController {

    private final MdlApiEnvironmentStatusService mApiEnvironmentStatusService;
    private final FirebaseService mFirebaseService;

    @Inject
    MdlApiEnvironmentController(MdlApiEnvironmentStatusService pApiEnvironmentStatusService,
                                FirebaseService pFirebaseService) {
        mApiEnvironmentStatusService = pApiEnvironmentStatusService;
        mFirebaseService = pFirebaseService;
    }

    private Single<MdlApiEnvironmentStatus> ping(MdlApiEnvironment pApiEnvironment) {
        return mApiEnvironmentStatusService.ping(pApiEnvironment);
    }

    Single<MdlApiEnvironment> requestApiEnvironmentStatusUpdate(MdlApiEnvironment pApiEnvironment) {
        // The ping result is turned into its name() string and copied onto the environment with
        // withStatus. If the ping fails, neither map runs and the Single ends with that error.
        return ping(pApiEnvironment)
                .map(MdlApiEnvironmentStatus::name)
                .map(pApiEnvironment::withStatus);
    }

    /**
     * reset() in doOnSuccess runs only when the save succeeds; a failed save skips it and passes
     * the error on to the subscriber.
     */
    Single<MdlApiEnvironment> saveActiveApiEnvironment(MdlApiEnvironment pApiEnvironment){
        // Goes through the application-wide environment service, not an injected dependency. The
        // app's API clients are then built again from the saved environment, as on sign-out.
        return MdlApplicationSupport.getApiEnvironmentService().saveActive(pApiEnvironment)
                .doOnSuccess(pSaved -> MdlApplicationSupport.reset());
    }

    Observable<MdlApiEnvironment> requestAllApiEnvironments() {
        // Returns an Observable, so it can emit several environments one by one rather than a
        // single list.
        return mFirebaseService.retrieveApiEnvironments();
    }

    Single<MdlApiEnvironment> getActiveApiEnvironment() {
        return MdlApplicationSupport.getActiveApiEnvironment();
    }
}
