/*
 * Requests groups of RodeoPermission through a single RxPermissions instance, delegating the
 * actual prompt to RxPermissionManager. Location requests first check GPS and emit nothing when it
 * is off. Mandatory video and photo requests loop: a denial with rationale re-prompts, otherwise
 * the permission-denied dialog is shown and its result emitted. Callers subscribe to the returned
 * Observables and may hand the Disposable to bind so the activity holds it.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo;

import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfNotification;
import com.raldafen.mdlcore.rx.java.RxPermissionManager;
import com.raldafen.mdlcore.util.GeoLocationUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.annotation.Nonnull;

public class RodeoPermissionedActionDelegate {

    private final RodeoActivity mRodeoActivity;
    private final RodeoLaunchDelegate mRodeoLaunchDelegate;
    private final RxPermissionManager mRxPermissionManager;
    private final RxPermissions mRxPermissions;

    public RodeoPermissionedActionDelegate(@Nonnull RodeoActivity rodeoActivity,
                                           @Nonnull RodeoLaunchDelegate rodeoLaunchDelgate,
                                           @Nonnull RxPermissionManager rxPermissionManager) {
        mRodeoActivity = rodeoActivity;
        mRodeoLaunchDelegate = rodeoLaunchDelgate;
        mRxPermissionManager = rxPermissionManager;

        // RxPermissions is attached to the page when one exists, otherwise to the host
        // AppCompatActivity, so prompts come from whichever is active.
        mRxPermissions = rodeoLaunchDelgate.getPage() != null ?
                new RxPermissions(rodeoLaunchDelgate.getPage()) :
                new RxPermissions(rodeoLaunchDelgate.getAppCompatActivity());

    }

    public Observable<Boolean> requestLocationPermission() {
        return requestMandatoryLocationPermissions(false);
    }

    public Observable<Boolean> requestMandatoryLocationPermission() {
        return requestMandatoryLocationPermissions(true);
    }

    private Observable<Boolean> requestMandatoryLocationPermissions(boolean mandatory) {
        // GeoLocationUtil receives the launch delegate only for mandatory requests. A false GPS
        // result is filtered out, leaving an empty Observable that never asks for location
        // permissions.
        return Observable.just(GeoLocationUtil.checkForGPS(mRodeoActivity, mandatory ? mRodeoLaunchDelegate : null))
                .filter(Boolean::booleanValue)
                .flatMap(gpsEnabled -> requestMandatoryPermissions(mandatory,
                        RodeoPermission.ACCESS_COARSE_LOCATION,
                        RodeoPermission.ACCESS_FINE_LOCATION));
    }

    public Observable<Boolean> requestMandatoryVideoPermission() {
        return requestMandatoryPermissions(RodeoPermission.CAMERA, RodeoPermission.RECORD_AUDIO);
    }

    public Observable<Boolean> requestMandatoryPhotoUploadPermission() {
        return requestMandatoryPermissions(RodeoPermission.CAMERA, RodeoPermission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Always forces the request, then on denial asks RxPermissions whether a rationale should be
     * shown for these Android permission names.
     */
    private Observable<Boolean> requestMandatoryPermissions(RodeoPermission...permissions) {
        return requestMandatoryPermissions(true, permissions)
                .flatMap(permissionsGranted -> {
                    if (permissionsGranted) {
                        return Observable.just(true);
                    }

                    // Permissions not granted...

                    // Determine if the request should be repeated or the permission denied dialog displayed
                    return Observable.fromArray(permissions)
                            .compose(RxPermissionManager.toAndroidPermissionsArray())
                            .flatMap(androidPermissions -> mRxPermissions.shouldShowRequestPermissionRationale(mRodeoActivity, androidPermissions))
                            .flatMap(shouldShowRequestPermissionRationale ->
                                    shouldShowRequestPermissionRationale ?
                                            // Permission denied - throw 'should retry' error to cause loop back to request permissions
                                            Observable.error(new IllegalStateException("This permission is mandatory!")) :

                                                // Show the permission denied dialog
                                                FwfGuiHelper.buildObservableDialogPermissionDenied(mRodeoActivity, mRodeoLaunchDelegate)
                                        .toObservable());

                })
                .retryWhen(errors -> errors.flatMap(error -> {
                    // 'Permission denied' error.  Throwing as error caused this error to land in the 'retry waiting' errors Observable
                    // Disregard and return new event which cause the original request for permissions query to be retried.
                    return error instanceof IllegalStateException ?
                            Observable.just(FwfNotification.INSTANCE) :

                            // Unexpected error, let it continue unadulterated
                            Observable.error(error);
                }));
    }

    /**
     * mandatory picks forceRequest, otherwise a plain request. Both go through the shared
     * mRxPermissions instance.
     */
    private Observable<Boolean> requestMandatoryPermissions(final boolean mandatory,
                                                            final RodeoPermission...permissions) {
        return mandatory ?
                forceRequest(permissions) :
                request(permissions);
    }

    private Observable<Boolean> request(RodeoPermission...permissions) {
        return mRxPermissionManager.requestFrom(mRxPermissions, permissions);
    }

    private Observable<Boolean> forceRequest(final RodeoPermission... permissions) {
        return mRxPermissionManager.forceRequestFrom(mRxPermissions, permissions);
    }

    public void bind(Disposable disposable) {
        mRodeoActivity.bindPermissionDisposable(disposable);
    }

    /**
     * Forced like the other mandatory requests, but without the rationale and retry loop, so a
     * denial simply emits the manager's result.
     */
    public Observable<Boolean> requestCalendarPermission() {
        return requestMandatoryPermissions(true,
                RodeoPermission.CALENDAR_READ,
                RodeoPermission.CALENDAR_WRITE);
    }
}
