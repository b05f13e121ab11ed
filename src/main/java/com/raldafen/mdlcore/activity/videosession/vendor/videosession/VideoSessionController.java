/*
 * Wraps the PatientCenter calls needed during a video visit. These poll whether the appointment
 * has ended and whether the provider is ready, update the on-call status, choose the video
 * backend, fetch a Twilio token and post ratings. The two polling methods turn one-shot requests
 * into repeating loops that end at the first matching result; the rest forward a single request
 * unchanged.
 */
package com.raldafen.mdlcore.activity.videosession.vendor.videosession;

import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.api.MdlPatientAppointmentVideoBackendSupport;
import com.raldafen.models.api.MdlPatientAppointmentVideoTechnologyRequest;
import com.raldafen.models.api.MdlPatientRatingRequestInfo;
import com.raldafen.models.enumz.MdlPatientAppointmentOnCallUpdateStatus;
import com.raldafen.models.enumz.MdlVideoTechnology;
import com.raldafen.models.model.MdlApiSession;
import com.raldafen.models.model.MdlAppointmentStatus;
import com.raldafen.models.model.MdlPatientAppointmentOnCallPutStatus;
import com.raldafen.models.model.MdlPatientUpcomingAppointment;
import com.raldafen.services.exception.model.MdlAppointmentCanceledException;
import com.raldafen.services.exception.model.MdlAppointmentMissedException;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

class VideoSessionController extends MdlRodeoController{

    private final PatientCenter mPatientCenter;
    /**
     * 3000 ms, used both between end-of-appointment polls and before retrying a failed poll.
     */
    private static final long POLLING_DELAY_MILLISECONDS = TimeUnit.SECONDS.toMillis(3);
    /**
     * 15000 ms, used both between provider-readiness polls and before retrying a failed one.
     */
    private static final long POLLING_PROVIDER_READY_DELAY_MILLISECONDS = TimeUnit.SECONDS.toMillis(15);

    @Inject VideoSessionController(PatientCenter patientCenter){
        mPatientCenter = patientCenter;
    }

    Maybe<MdlAppointmentStatus> pollAppointmentEnded(int appointmentId) {
        // Combines the ended and completed checks into one status per round and re-subscribes 3 s
        // after each round completes. On any error it waits 3 s and retries, so errors never reach
        // the caller. Rounds whose status is neither ended nor canceled are dropped, and
        // firstElement stops polling at the first match. If no round ever matches, polling runs
        // until the subscriber disposes.
        return mPatientCenter.isAppointmentEnded(appointmentId)
                .zipWith(
                        mPatientCenter.isAppointmentCompleted(appointmentId),
                        MdlAppointmentStatus::withIsEndedAndIsCanceled)
                .repeatWhen(completed -> completed.delay(POLLING_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS))
                .retryWhen(errors -> errors.flatMap(o -> Flowable.timer(POLLING_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)))
                .filter(status -> status.isEnded() || status.isCanceled())
                .firstElement();
    }

    Maybe<MdlPatientAppointmentOnCallPutStatus> keepWaiting(int appointmentId) {
        // Tells the backend the patient will keep waiting in the on-call queue; no phone number is
        // sent.
        return mPatientCenter.updateOnCallAppointmentStatus(appointmentId,
                MdlPatientAppointmentOnCallPutStatus.builder()
                        .update(MdlPatientAppointmentOnCallUpdateStatus.KEEP_WAITING)
                        .build());
    }

    Maybe<MdlPatientAppointmentOnCallPutStatus> addUserToProviderCallbackQueue(int appointmentId, String phoneNumber) {

        // Switches the on-call appointment to a phone callback at the given number.
        return mPatientCenter.updateOnCallAppointmentStatus(appointmentId, MdlPatientAppointmentOnCallPutStatus.builder()
                                                                                   .customerCallInNumber(phoneNumber)
                                                                                   .update(MdlPatientAppointmentOnCallUpdateStatus.SWITCH_TO_PHONE)
                                                                                   .build());
    }

    Maybe<MdlPatientAppointmentOnCallPutStatus> addToCustomerServiceCallbackQueue(int appointmentId, String phoneNumber) {

        // Sends the same request as addUserToProviderCallbackQueue, but with ESCALATE instead of
        // SWITCH_TO_PHONE.
        return mPatientCenter.updateOnCallAppointmentStatus(appointmentId, MdlPatientAppointmentOnCallPutStatus.builder()
                                                                                   .customerCallInNumber(phoneNumber)
                                                                                   .update(MdlPatientAppointmentOnCallUpdateStatus.ESCALATE)
                                                                                   .build());
    }

    Single<Boolean> isAppointmentRated(int appointmentId){
        return mPatientCenter.isAppointmentRated(appointmentId);
    }

    Single<MdlVideoTechnology> updateVideoTechnology(int sessionId, MdlVideoTechnology technology) {
        return mPatientCenter.updateVideoTechnology(sessionId, technology);
    }

    Single<MdlPatientAppointmentVideoTechnologyRequest> determineVideoBackend(int sessionId) {
        // Sends the supported-technology list built here, which names TWILIO, and returns the
        // backend's chosen request.
        return mPatientCenter.determineVideoBackend(sessionId, new MdlPatientAppointmentVideoBackendSupport(new MdlVideoTechnology[] {MdlVideoTechnology.TWILIO, null}));
    }

    Completable notifyPatientEnteredWaitingRoom(int appointmentId) {

        return mPatientCenter.notifyPatientEnteredWaitingRoom(appointmentId);
    }

    Completable postRating(MdlPatientRatingRequestInfo patientRatingInfo) {

        return mPatientCenter.postRating(patientRatingInfo);
    }

    Single<List<MdlPatientUpcomingAppointment>> getUpcomingAppointments(){
        return mPatientCenter.getUpcomingAppointments();
    }

    Maybe<Boolean> isProviderReadyForAppointment(int sessionId) {
        // Asks every 15 s on the computation scheduler until the answer is true. A canceled or
        // missed appointment ends the loop with that error; any other error waits 15 s and
        // retries. Example: the answers false, false, true emit true after about 30 s plus request
        // time, and firstElement then disposes the loop.
        return mPatientCenter.isProviderReadyForAppointment(sessionId)
                .repeatWhen(instantiated -> instantiated.delay(POLLING_PROVIDER_READY_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS, Schedulers.computation()))
                .retryWhen(errors -> errors.flatMap(o -> {
                    if (o instanceof MdlAppointmentCanceledException || o instanceof MdlAppointmentMissedException) {
                        return Flowable.error(o);
                    }
                    return Flowable.timer(POLLING_PROVIDER_READY_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS, Schedulers.computation());
                }))
                .filter(aBoolean -> aBoolean)
                .firstElement();
    }

    Single<MdlApiSession> getTwilioToken(int appointmentId){
        return mPatientCenter.getTwilioToken(appointmentId);
    }
}
