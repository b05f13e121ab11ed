/*
 * Runs a patient's video consultation screen. Once the mandatory video permission is granted, it
 * waits for the provider to be ready and picks the video backend, fetches a Twilio room token,
 * wires the camera, audio, video and end-call controls, and starts the session. For a
 * first-available provider, a chain of waiting-room timers escalates from "keep waiting" dialogs
 * to putting the user in a callback queue; a remote party connecting cancels the chain. The
 * session ends through the exit buttons, a disconnect confirmed by polling, or a poll reporting
 * the appointment ended or canceled, and each of these goes through exitActivity, which runs the
 * rating dialogs before returning to the home dashboard.
 */
package com.raldafen.mdlcore.activity.videosession.vendor.videosession;

import com.google.common.base.Optional;
import com.google.i18n.phonenumbers.NumberParseException;
import com.raldafen.mdlcore.activity.videosession.vendor.twilio.TwilioClient;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoNavigationEvent;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.api.MdlPatientRatingRequestInfoBuilder;
import com.raldafen.models.model.MdlAppointmentStatus;
import com.raldafen.models.model.MdlPatientUpcomingAppointment;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.exception.model.MdlAppointmentCanceledException;
import com.raldafen.services.exception.model.MdlAppointmentMissedException;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Connects VideoSessionView and VideoSessionController. Both are read through getViewLayer and
 * getController and cast to their concrete types at each use. Every subscription is passed to
 * bind.
 */
class VideoSessionMediator extends MdlRodeoMediator<MdlRodeoLaunchDelegate, VideoSessionView, VideoSessionController>
{
    private final Single<MdlApiEnvironment> mApiEnvironmentSingle;
    /**
     * Rating sent to analytics and postRating when the user answers "no" to rating the
     * consultation.
     */
    private final String mDefaultLowRating = "1";
    /**
     * Rating sent whenever the user answers "yes" to rating the consultation, whether or not they
     * then say they liked it.
     */
    private final String mDefaultHighRating = "5";
    /**
     * Passed to every controller call and matched against upcoming appointment ids to find the
     * provider name.
     */
    private final int mAppointmentId;
    /**
     * Sent with both callback-queue requests and written to their log lines.
     */
    private final String mPhoneNumber;
    private static final int CONNECTION_STATE_CLOSING_DEBOUNCE_SECONDS = 20;
    /**
     * Shared by every session subscription: control toggles, session start, connect and disconnect
     * streams, and ending the session.
     */
    private TwilioClient mTwilioClient;
    private final AnalyticsEventTracker mAnalyticsEventTracker;
    /**
     * When true, the waiting-room timeout chain runs, starting at stage 0.
     */
    private final boolean mIsFirstAvailableProvider;
    /**
     * Picks which busy dialogs are shown and whether "join the queue" goes to the customer service
     * queue instead of the provider queue.
     */
    private final boolean mIsAvailableByVideoOnly;
    /**
     * Minutes to wait at each timeout stage, indexed by the stage number given to
     * startSubscriptionWaitingRoomTimeout. The shown paths only use indices 0 to 3.
     */
    private int[] mWaitingRoomTimeoutIntervals = new int[] { 5, 5, 5, 5 };
    private static final int TIMEOUT_MINUTES = 5;
    /**
     * Kept so startSubscriptionTwilio can stop the appointment-ended poll once the remote party
     * connects.
     */
    private Disposable mAppointmentStoppedPollingDisposable;
    /**
     * The single live timeout dialog. Each dialog method disposes the previous one before storing
     * its own.
     */
    private Disposable mAskAfterTimeoutDialogDisposable;
    /**
     * The single pending waiting-room timer. A new stage disposes the old timer, so only one
     * countdown runs at a time.
     */
    private Disposable mTimeoutDisposable;
    private RodeoPermissionedActionDelegate mPermissionedActionDelegate;
    /**
     * Starts as the injected name and is then replaced from the upcoming-appointments list. While
     * it is non-empty, no lookup is made.
     */
    private String mProviderName;

    @Inject
    public VideoSessionMediator(
            MdlRodeoLaunchDelegate launchDelegate,
            VideoSessionView viewLayer,
            VideoSessionController controller,
            RxSubscriptionManager rxSubscriptionManager,
            @Named("EXTRA__VIDEO_CONSULTATION_SESSION_ID") int appointmentId,
            @Named("PROVIDER_NAME") String providerName,
            @Named("IS_FIRST_AVAILABLE_PROVIDER") boolean isFirstAvailableProvider,
            @Named("IS_PROVIDER_AVAILABLE_BY_VIDEO") boolean isProviderAvailableByVideo,
            @Named("PHONE_NUMBER") String phoneNumber,
            Single<String> vendorSessionSkuSingle,
            RodeoPermissionedActionDelegate permissionedActionDelegate,
            TwilioClient twilioClient,
            Single<MdlApiEnvironment> apiEnvironmentSingle,
            AnalyticsEventTracker analyticsEventTracker)
    {
        // Must run first: the guard below calls getViewLayer, which depends on the base class
        // holding the view.
        super(launchDelegate, viewLayer, controller, rxSubscriptionManager, analyticsEventTracker);
        // A non-positive id can't name an appointment, so the user is sent to the dashboard and
        // the activity is finished. The fields below are still assigned.
        if(appointmentId <= 0)
        {
            launchDelegate.startActivityHomeDashboard();
            getViewLayer().getActivity().finish();
        }
        mAppointmentId = appointmentId;
        mTwilioClient = twilioClient;
        mApiEnvironmentSingle = apiEnvironmentSingle;
        mProviderName = providerName;
        mIsFirstAvailableProvider = isFirstAvailableProvider;
        mIsAvailableByVideoOnly = isProviderAvailableByVideo;
        mPhoneNumber = phoneNumber;
        mAnalyticsEventTracker = analyticsEventTracker;
        mPermissionedActionDelegate = permissionedActionDelegate;
    }

    @Override
    protected void onPostInflateView()
    {
        super.onPostInflateView();
    }

    @Override
    protected void onPreStartSubscriptions()
    {
        super.onPreStartSubscriptions();
        // Initializes the session timer manager before any subscription starts.
        MdlApplicationSupport.getSessionTimerManager()
                .initialize();
    }

    @Override
    protected void startSubscriptionsAnimation()
    {
    }

    @Override
    protected void startSubscriptionsFunctional()
    {
        // Starts the provider-ready poll, which begins with the permission request, then wires the
        // tap-to-toggle layout.
        startPollProviderReadyForAppointmentSubscription();
        startSubscriptionFullScreen();
        // For a first-available provider, the waiting-room countdown starts now at stage 0. It is
        // restarted from stage 0 once a token arrives.
        if(mIsFirstAvailableProvider)
        {
            startSubscriptionWaitingRoomTimeout(0);
        }
    }

    private void startSubscriptionFullScreen()
    {
        // Each layout click toggles the view. A stream error shows an error dialog and reports the
        // crash.
        bind(
                ((VideoSessionView) getViewLayer()).getLayoutClickObservable()
                        .subscribe(
                                o -> ((VideoSessionView) getViewLayer()).toggle(),
                                ((VideoSessionView) getViewLayer())::showErrorDialogAndReportCrash));
    }

    private void startPollProviderReadyForAppointmentSubscription()
    {
        // Stops silently if the permission is denied, because the filter drops false. Otherwise it
        // asks the controller whether the provider is ready for this appointment, resolves the
        // video backend, and only then requests the Twilio token on the main thread.
        bind(mPermissionedActionDelegate.requestMandatoryVideoPermission()
                .filter(granted -> granted)
                .flatMapMaybe(o -> ((VideoSessionController) getController()).isProviderReadyForAppointment(mAppointmentId))
                .flatMapSingle(o -> ((VideoSessionController) getController()).determineVideoBackend(mAppointmentId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        dummy -> startTwilioTokenSubscription(),
                        throwable -> {
                            // A canceled appointment shows the canceled dialog. Its status records
                            // whether the user chose the call option, and if so the dialer opens
                            // after the exit flow starts.
                            if(throwable instanceof MdlAppointmentCanceledException)
                            {
                                bind(
                                        ((VideoSessionView) getViewLayer()).showConsultationCanceledDialogObservable()
                                                .map(MdlAppointmentStatus::canceledWithCallOptionSelected)
                                                .subscribe(
                                                        appointmentStatus -> {
                                                            exitActivity(false);
                                                            if(appointmentStatus.isCallOptionSelected())
                                                            {
                                                                beginDialer(((VideoSessionView) getViewLayer()).getPhoneNumber());
                                                            }
                                                        },
                                                        ((VideoSessionView) getViewLayer())::showErrorSnackbar));
                            }
                            else if(throwable instanceof MdlAppointmentMissedException)
                            {
                                // A missed appointment goes straight to the exit flow with the
                                // missed flag set, which the rating alert receives.
                                exitActivity(true);
                            }
                            else
                            {
                                // Any other failure only shows the error dialog. The session is
                                // not started.
                                showErrorDialog(throwable);
                            }
                        }));
    }

    private void startTwilioTokenSubscription()
    {
        // The token is read from the vendor session's optional token and handed to the session
        // start as the room session id.
        bind(((VideoSessionController) getController()).getTwilioToken(mAppointmentId)
                .observeOn(AndroidSchedulers.mainThread())
                .map(vendorSession -> vendorSession.getToken()
                        .orNull())
                .subscribe(
                        roomSessionId -> {
                            logD("TwilioTokenObservable");
                            // Wires the camera, video, audio and end-call controls and the connect
                            // listener before the session starts, so no early event finds them
                            // unsubscribed. The appointment-ended poll is set up last.
                            startSubscriptionCameraSwitch();
                            startSubscriptionsVideoTransmissionToggle();
                            startSubscriptionsAudioTransmissionToggle();
                            startSubscriptionEndCallTwilioButton();
                            startSubscriptionTwilio();
                            startSubscriptionStartTwilioSession(roomSessionId);
                            startSubscriptionAppointmentEnded();
                        },
                        VideoSessionMediator.this::showErrorDialog));
        // Restarts the waiting-room countdown at stage 0. This disposes any timer started in
        // startSubscriptionsFunctional, so the full timeout schedule counts from token arrival.
        if(mIsFirstAvailableProvider)
        {
            startSubscriptionWaitingRoomTimeout(0);
        }

    }

    private void startSubscriptionStartTwilioSession(final String roomSessionId)
    {
        // initConfig runs inside fromCallable, so the video container is configured only when the
        // chain is subscribed and not when it is built.
        bind(Single.fromCallable(
                () -> {
                    logD("InitConfig Twilio");
                    mTwilioClient.initConfig(((VideoSessionView) getViewLayer()).getVideoContainer());
                    return mTwilioClient;
                })
                .flatMap(
                        twilioClient -> ((VideoSessionController) getController()).notifyPatientEnteredWaitingRoom(mAppointmentId)
                                .toSingleDefault(twilioClient))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        twilioClient -> {
                            logD("Start Twilio session attempt. Appointment id: " + mAppointmentId);
                            // Joins the room with the token and the appointment id as a string.
                            // Any failure earlier in the chain shows an error dialog and reports
                            // the crash instead.
                            twilioClient.startSession(roomSessionId, String.valueOf(mAppointmentId));
                        },
                        throwable -> ((VideoSessionView) getViewLayer()).showErrorDialogAndReportCrash(throwable)));
    }

    private void startSubscriptionTwilio()
    {
        // On each remote-candidate connection it may refresh the provider name from upcoming
        // appointments, then leaves the waiting room. getUpcomingAppointments returns an absent
        // value when a name is already known, so acceptPatientUpComingAppointments then leaves it
        // unchanged.
        bind(mTwilioClient.getRemoteCandidateConnectedObservable()
                .flatMapSingle(o -> getUpcomingAppointments())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::acceptPatientUpComingAppointments)
                .subscribe(
                        remoteCandidateEvent -> {
                            logD("OnRemoteCandidateEventObservable event");
                            // Once the other party has joined, the timeout timer and any open
                            // timeout dialog must stop, or a busy dialog could appear mid-call.
                            cancelTimerSubscription();
                            ((VideoSessionView) getViewLayer()).hideWaitingRoomOverlay();
                            ((VideoSessionView) getViewLayer()).hideProgressSpinnerOverlay();
                            // The null check covers a connect with no poll stored. Disposing stops
                            // the appointment-ended poll for the rest of the call.
                            if(mAppointmentStoppedPollingDisposable != null && !mAppointmentStoppedPollingDisposable.isDisposed())
                            {
                                mAppointmentStoppedPollingDisposable.dispose();
                            }
                        },
                        ((VideoSessionView) getViewLayer())::showErrorSnackbar));
    }

    private void startSubscriptionsAudioTransmissionToggle()
    {
        bind(((VideoSessionView) getViewLayer()).getAudioTransmissionToggleObservable()
                .subscribe(
                        transmitAudio -> {
                            logD("AudioTransmissionToggleObservable");
                            // true resumes local audio and false pauses it. The call stays
                            // connected either way.
                            if(transmitAudio)
                            {
                                mTwilioClient.resumeLocalAudio();
                            }
                            else
                            {
                                mTwilioClient.pauseLocalAudio();
                            }
                        },
                        VideoSessionMediator.this::showErrorDialog));
    }

    private void startSubscriptionsVideoTransmissionToggle()
    {
        bind(((VideoSessionView) getViewLayer()).getVideoTransmissionToggleObservable()
                .subscribe(
                        transmitVideo -> {
                            logD("VideoTransmissionToggleObservable transmitVideo = " + transmitVideo);
                            // true resumes local video and false pauses it, without leaving the
                            // session.
                            if(transmitVideo)
                            {
                                mTwilioClient.resumeLocalVideo();
                            }
                            else
                            {
                                mTwilioClient.pauseLocalVideo();
                            }
                        },
                        VideoSessionMediator.this::showErrorDialog));
    }

    private void startSubscriptionAppointmentEnded()
    {
        // Pairs the first poll result with whether the appointment is already rated. An ended
        // appointment becomes a status that shows the rating screen only if no rating exists. Any
        // other status waits for the user's answer in the canceled dialog. The inner Single is
        // then flattened, and the Twilio session is ended before the status continues.
        mAppointmentStoppedPollingDisposable =
                ((VideoSessionController) getController()).pollAppointmentEnded(mAppointmentId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .zipWith(
                                ((VideoSessionController) getController()).isAppointmentRated(mAppointmentId)
                                        .toMaybe(),
                                (appointmentStatus, isAppointmentRated) -> {
                                    if(appointmentStatus.isEnded())
                                    {
                                        return Single.just(appointmentStatus.withShowRatingScreen(!isAppointmentRated));
                                    }
                                    return ((VideoSessionView) getViewLayer()).showConsultationCanceledDialogObservable()
                                            .map(appointmentStatus::withCallOptionSelected);
                                })
                        .flatMapSingle(status -> status)
                        .flatMap(mdlAppointmentStatus -> mTwilioClient.endSessionCompletable()
                                .toSingleDefault(mdlAppointmentStatus))
                        .subscribe(
                                appointmentStatus -> {
                                    // Starts the rating and exit flow first, then opens the dialer
                                    // if the canceled dialog's call option was chosen.
                                    exitActivity(false);
                                    if(appointmentStatus.isCallOptionSelected())
                                    {
                                        beginDialer(((VideoSessionView) getViewLayer()).getPhoneNumber());
                                    }
                                },
                                ((VideoSessionView) getViewLayer())::showErrorSnackbar);
        // The disposable is bound and also kept in the field, so a remote connect can stop this
        // poll early.
        bind(mAppointmentStoppedPollingDisposable);
    }

    private void beginDialer(String phoneNumber)
    {
        // Opening the external phone app can throw NumberParseException. That is logged only, and
        // the exit flow already started continues.
        try
        {
            getLaunchDelegate().startActivityExternalPhone(phoneNumber);
        }
        catch(NumberParseException e)
        {
            LogUtil.e(this, e.getMessage(), e);
        }
    }

    private void startSubscriptionCameraSwitch()
    {
        bind(((VideoSessionView) getViewLayer()).getSwitchCameraClickObservable()
                .subscribe(
                        o -> {
                            logD("SwitchCameraClickObservable");
                            // Each switch-camera click flips the Twilio capture camera. Stream
                            // errors show an error dialog and report the crash.
                            mTwilioClient.switchCamera();
                        },
                        throwable -> ((VideoSessionView) getViewLayer()).showErrorDialogAndReportCrash(throwable)));
    }

    private void startSubscriptionEndCallTwilioButton()
    {
        // Any of three triggers ends the call: the exit-waiting-room button, the end-call button,
        // or a Twilio disconnect that the appointment poll confirms. A confirmed disconnect first
        // shows the spinner and leaving overlays. Each trigger ends the session, checks the rated
        // flag, then exits, and disposing the chain calls endSession so the room is left even on
        // teardown.
        bind(((VideoSessionView) getViewLayer()).getExitWaitingRoomClickObservable()
                .mergeWith(((VideoSessionView) getViewLayer()).getEndCallClickObservable())
                .mergeWith(
                        mTwilioClient.getDisconnectedObservable()
                                .flatMapMaybe(
                                        disconnected -> ((VideoSessionController) getController()).pollAppointmentEnded(mAppointmentId))
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(endedAppointmentStatus -> ((VideoSessionView) getViewLayer()).showProgressSpinnerOverlay())
                                .doOnNext(endedAppointmentStatus -> ((VideoSessionView) getViewLayer()).showLeavingOverlay()))
                .flatMapSingle(
                        o -> mTwilioClient.endSessionCompletable()
                                .andThen(((VideoSessionController) getController()).isAppointmentRated(mAppointmentId)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> mTwilioClient.endSession())
                .subscribe(
                        isAppointmentRated -> {
                            logD("ExitWaitingRoomClickObservable");
                            // Success always goes to the exit flow with the missed flag false.
                            exitActivity(false);
                        },
                        throwable -> {
                            LogUtil.e(this, throwable.getMessage(), throwable);
                            // A failure to end the session or read the rated flag is logged and
                            // still exits, so the user is not left on a dead call screen.
                            exitActivity(false);
                        }));
    }

    @Override
    protected Integer getMenuResourceId()
    {
        // Returns null, so no menu resource id is supplied.
        return null;
    }

    @Override
    public boolean handleNavigationEvent(RodeoNavigationEvent event)
    {
        ((VideoSessionView) getViewLayer()).pressActiveExitButton();
        // Returning true marks every navigation event as handled after pressing whichever exit
        // button is active, so leaving goes through that button's flow.
        return true;
    }

    private void onWaitingRoomTimeout(int interval)
    {
        // Stage 0 takes the default branch. Keeping-waiting schedules the next stage, so after 5
        // minutes the dialog shows; "keep waiting" leads to stage 1 five minutes later, another
        // dialog, then stage 2 five minutes after that. With the 5-minute entries, stage 3 closes
        // the room about 20 minutes after the countdown starts.
        switch(interval)
        {
            case 1:
                showWaitingRoomContinueWaitingDialog(interval);
                break;
            case 2:
                // The video-only provider gets only a customer service prompt. Otherwise the user
                // may choose a phone visit or customer service.
                if(mIsAvailableByVideoOnly)
                    showWaitingRoomCustomerServiceDialog();
                else
                    showWaitingRoomVisitByPhoneOrCustomerServiceDialog();
                // The stage 3 timer is armed even while this dialog is open. If the user does not
                // answer within its interval, the waiting room closes.
                startSubscriptionWaitingRoomTimeout(interval + 1);
                break;
            case 3:
                // Last stage: the user is put in the customer service queue and sent home without
                // a dialog.
                closeWaitingRoomAndAddUserToCustomerServiceCallbackQueue();
                break;
            default:
                showWaitingRoomContinueWaitingDialog(interval);
                break;
        }

    }

    private void startSubscriptionWaitingRoomTimeout(int interval)
    {
        LogUtil.w(this, "startSubscriptionWaitingRoomTimeout index = " + interval);
        // Disposing the old timer means a restart, such as the second stage-0 call, replaces the
        // countdown instead of running two.
        if(mTimeoutDisposable != null)
        {
            mTimeoutDisposable.dispose();
        }
        // Emits once after the stage's minutes on the computation scheduler, then handles the
        // stage on the main thread so dialogs can be shown.
        mTimeoutDisposable = Observable.timer(
                mWaitingRoomTimeoutIntervals[interval],
                TimeUnit.MINUTES)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        tick -> onWaitingRoomTimeout(interval),
                        VideoSessionMediator.this::showErrorDialog);
        // Bound in addition to being kept in the field, so cancelTimerSubscription and the next
        // stage can dispose it directly.
        bind(mTimeoutDisposable);
    }

    private void cancelTimerSubscription()
    {
        // Both the dialog and the timer are disposed. Otherwise a timer already pending or an open
        // dialog could still close the waiting room after the call connected.
        if(mAskAfterTimeoutDialogDisposable != null)
        {
            mAskAfterTimeoutDialogDisposable.dispose();
        }
        if(mTimeoutDisposable != null)
        {
            mTimeoutDisposable.dispose();
        }
    }

    private void keepWaiting()
    {
        LogUtil.w(this, "keepWaiting");
        // Tells the server the patient chose to keep waiting. Success needs no UI, and errors show
        // the error dialog.
        bind(
                ((VideoSessionController) getController())
                        .keepWaiting(mAppointmentId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                Functions.emptyConsumer(),
                                VideoSessionMediator.this::showErrorDialog)
        );
    }

    private void closeWaitingRoomAndAddUserToProviderCallbackQueue()
    {
        // Asks for a provider callback on the stored phone number for this appointment.
        LogUtil.w(this, "closeWaitingRoomAndAddUserToProviderCallbackQueue mPhoneNumber = " + mPhoneNumber);
        bind(
                ((VideoSessionController) getController())
                        .addUserToProviderCallbackQueue(
                                mAppointmentId,
                                mPhoneNumber)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        Functions.emptyConsumer()
                        , VideoSessionMediator.this::showErrorDialog));
        // The activity is finished and the dashboard opened right after the request is subscribed,
        // without waiting for its result.
        getLaunchDelegate().finishActivity();
        getLaunchDelegate().startActivityHomeDashboard();
    }

    private void closeWaitingRoomAndAddUserToCustomerServiceCallbackQueue()
    {
        // Same as the provider-queue path, but the request goes to the customer service queue.
        LogUtil.w(this, "closeWaitingRoomAndAddUserToCustomerServiceCallbackQueue mPhoneNumber = " + mPhoneNumber);
        bind(
                ((VideoSessionController) getController())
                        .addToCustomerServiceCallbackQueue(
                                mAppointmentId,
                                mPhoneNumber)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        Functions.emptyConsumer()
                        , VideoSessionMediator.this::showErrorDialog));
        getLaunchDelegate().finishActivity();
        getLaunchDelegate().startActivityHomeDashboard();
    }

    private void showWaitingRoomContinueWaitingDialog(int interval)
    {
        if(mAskAfterTimeoutDialogDisposable != null)
        {
            mAskAfterTimeoutDialogDisposable.dispose();
        }
        // Replaces any open timeout dialog. Video-only providers offer customer service, and
        // others offer a phone visit, each against continuing to wait.
        mAskAfterTimeoutDialogDisposable = (mIsAvailableByVideoOnly ?
                ((VideoSessionView) getViewLayer()).askDocsAreBusyCustomerServiceOrContinueWaiting() :
                ((VideoSessionView) getViewLayer()).askDocsAreBusyVisitByPhoneOrContinueWaiting())
                .subscribe(
                        addToQueueOrVisitByPhone ->
                        {
                            // true means the user left the room. Which queue depends on
                            // mIsAvailableByVideoOnly: provider callback for a phone-capable
                            // provider, customer service for video-only.
                            if(addToQueueOrVisitByPhone && !mIsAvailableByVideoOnly)
                            {
                                closeWaitingRoomAndAddUserToProviderCallbackQueue();
                            }
                            else if(addToQueueOrVisitByPhone && mIsAvailableByVideoOnly)
                            {
                                closeWaitingRoomAndAddUserToCustomerServiceCallbackQueue();
                            }
                            else
                            {
                                // false keeps the user in the room: the server is notified and the
                                // next stage is armed. From stage 1 that is stage 2, where the
                                // busy dialogs start.
                                keepWaiting();
                                startSubscriptionWaitingRoomTimeout(interval + 1);
                            }
                        },
                        VideoSessionMediator.this::showErrorDialog);
        bind(mAskAfterTimeoutDialogDisposable);
    }

    private void showWaitingRoomVisitByPhoneOrCustomerServiceDialog()
    {
        if(mAskAfterTimeoutDialogDisposable != null)
        {
            mAskAfterTimeoutDialogDisposable.dispose();
        }
        // Both answers leave the waiting room: true gives a provider callback for a phone visit,
        // and false gives the customer service queue.
        mAskAfterTimeoutDialogDisposable = ((VideoSessionView) getViewLayer()).askDocsAreBusyVisitByPhoneOrCustomerService()
                .subscribe(
                        isVisitByPhone ->
                        {
                            if(isVisitByPhone)
                            {
                                closeWaitingRoomAndAddUserToProviderCallbackQueue();
                            }
                            else
                            {
                                closeWaitingRoomAndAddUserToCustomerServiceCallbackQueue();
                            }
                        },
                        VideoSessionMediator.this::showErrorDialog);
        bind(mAskAfterTimeoutDialogDisposable);
    }

    private void showWaitingRoomCustomerServiceDialog()
    {
        if(mAskAfterTimeoutDialogDisposable != null)
        {
            mAskAfterTimeoutDialogDisposable.dispose();
        }
        // Any emitted value, whatever its content, leaves the room into the customer service
        // queue.
        mAskAfterTimeoutDialogDisposable = ((VideoSessionView) getViewLayer()).askDocsAreBusyCustomerService()
                .subscribe(
                        isCustomerService -> closeWaitingRoomAndAddUserToCustomerServiceCallbackQueue(),
                        VideoSessionMediator.this::showErrorDialog);
        bind(mAskAfterTimeoutDialogDisposable);
    }

    private void logD(String message)
    {
        LogUtil.d(this, message);
    }

    private void exitActivity(boolean didMissAppointment)
    {
        // The end-of-consultation alert receives the missed flag and emits whether the user wants
        // to rate. Every branch below ends by finishing the activity affinity and opening the home
        // dashboard.
        bind(((VideoSessionView) getViewLayer()).showAlertRatingConsultationHasEnded(didMissAppointment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isRateConsultationYesBtn -> {
                    // With the rating screen turned off in the application constants, the answer
                    // is ignored and the user goes straight home.
                    if(!MdlApplicationSupport.getApplicationConstants()
                            .isShowRatingScreen())
                    {
                        getLaunchDelegate().finishActivityAffinity();
                        getLaunchDelegate().startActivityHomeDashboard();
                        return;
                    }

                    // "Yes" leads to a like/dislike question. "No" skips it and asks for feedback
                    // with the low rating.
                    if(isRateConsultationYesBtn)
                    {
                        bind(((VideoSessionView) getViewLayer()).showAlertLikeConsultation()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(isLikeConsultationYesBtn -> {
                                    // The builder is created once and changed by later answers. It
                                    // is built only when recordAnalyticsRatingEvent runs, so the
                                    // flags set just before each call are the ones tracked.
                                    AnalyticsEvent.Appointment.Builder ratingEventBuilder =
                                            new AnalyticsEvent.Appointment.Builder(AnalyticsEvent.Appointment.Action.RATED)
                                                    .id(mAppointmentId)
                                                    .rating(mDefaultHighRating);
                                    // Liking the consultation records the high rating with the
                                    // Play Store prompt accepted and no feedback, then opens the
                                    // dashboard and the Play Store page.
                                    if(isLikeConsultationYesBtn)
                                    {
                                        ratingEventBuilder.isRatingFeedbackProvided(false).isRatingPlayStoreAccepted(true);
                                        recordAnalyticsRatingEvent(ratingEventBuilder);
                                        getLaunchDelegate().finishActivityAffinity();
                                        getLaunchDelegate().startActivityHomeDashboard();
                                        getLaunchDelegate().startActivityPlayStoreRaldafenApp();
                                    }
                                    else
                                    {
                                        // Disliking still keeps the high rating but marks the Play
                                        // Store prompt declined, then asks for written feedback.
                                        ratingEventBuilder.isRatingPlayStoreAccepted(false);
                                        bind(((VideoSessionView) getViewLayer()).showAlertFeedbackConsultation()
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(commentPair -> {
                                                    // The pair's first value says whether feedback was
                                                    // submitted and the second holds the comment.
                                                    // Feedback counts as provided only when the comment
                                                    // is non-null and non-empty: "" gives false and
                                                    // "slow video" gives true.
                                                    if(commentPair.getFirst())
                                                    {
                                                        if(commentPair.getSecond() != null && commentPair.getSecond()
                                                                .isEmpty() == false)
                                                        {
                                                            ratingEventBuilder.isRatingFeedbackProvided(true);
                                                        }
                                                        else
                                                        {
                                                            ratingEventBuilder.isRatingFeedbackProvided(false);
                                                        }
                                                        recordAnalyticsRatingEvent(ratingEventBuilder);
                                                        // Posts the high rating with the comment. On success
                                                        // the thank-you alert is shown with true before
                                                        // going home. On failure it goes home with no alert.
                                                        bind(((VideoSessionController) getController()).postRating(
                                                                new MdlPatientRatingRequestInfoBuilder()
                                                                        .rating(mDefaultHighRating).appointmentId(mAppointmentId)
                                                                        .comment(commentPair.getSecond()).build())
                                                                .subscribeOn(Schedulers.computation())
                                                                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                                                                        () -> bind(((VideoSessionView) getViewLayer()).showAlertFeedbackThankYou(true)
                                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                                .subscribe(isIntercomOpen -> {
                                                                                    getLaunchDelegate().finishActivityAffinity();
                                                                                    getLaunchDelegate().startActivityHomeDashboard();
                                                                                }, ((VideoSessionView) getViewLayer())::showErrorDialogAndReportCrash)),
                                                                        throwable -> {
                                                                            getLaunchDelegate().finishActivityAffinity();
                                                                            getLaunchDelegate().startActivityHomeDashboard();
                                                                        }));
                                                    }
                                                    else
                                                    {
                                                        ratingEventBuilder.isRatingFeedbackProvided(false);
                                                        recordAnalyticsRatingEvent(ratingEventBuilder);
                                                        // No feedback submitted: the event is tracked
                                                        // without feedback, and the thank-you alert is shown
                                                        // with false before going home.
                                                        bind(((VideoSessionView) getViewLayer()).showAlertFeedbackThankYou(false)
                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                .subscribe(isIntercomOpen -> {
                                                                    getLaunchDelegate().finishActivityAffinity();
                                                                    getLaunchDelegate().startActivityHomeDashboard();
                                                                }, ((VideoSessionView) getViewLayer())::showErrorDialogAndReportCrash));
                                                    }
                                                }, ((VideoSessionView) getViewLayer())::showErrorDialogAndReportCrash));
                                    }
                                }, ((VideoSessionView) getViewLayer())::showErrorDialogAndReportCrash));
                    }
                    else
                    {
                        // Declining to rate records the low rating. There is no like question and
                        // the Play Store flag is not set.
                        AnalyticsEvent.Appointment.Builder ratingEventBuilder =
                                new AnalyticsEvent.Appointment.Builder(AnalyticsEvent.Appointment.Action.RATED)
                                        .id(mAppointmentId)
                                        .rating(mDefaultLowRating);
                        // Same feedback handling as the "yes" branch, but the low rating is posted
                        // and tracked.
                        bind(((VideoSessionView) getViewLayer()).showAlertFeedbackConsultation()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(commentPair -> {
                                    if(commentPair.getFirst())
                                    {
                                        if(commentPair.getSecond() != null && commentPair.getSecond()
                                                .isEmpty() == false)
                                        {
                                            ratingEventBuilder.isRatingFeedbackProvided(true);
                                        }
                                        else
                                        {
                                            ratingEventBuilder.isRatingFeedbackProvided(false);
                                        }
                                        recordAnalyticsRatingEvent(ratingEventBuilder);
                                        bind(((VideoSessionController) getController()).postRating(new MdlPatientRatingRequestInfoBuilder()
                                                .rating(mDefaultLowRating)
                                                .appointmentId(mAppointmentId)
                                                .comment(commentPair.getSecond())
                                                .build())
                                                .subscribeOn(Schedulers.computation())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(
                                                        () -> bind(((VideoSessionView) getViewLayer()).showAlertFeedbackThankYou(true)
                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                .subscribe(isIntercomOpen -> {
                                                                    getLaunchDelegate().finishActivityAffinity();
                                                                    getLaunchDelegate().startActivityHomeDashboard();
                                                                }, ((VideoSessionView) getViewLayer())::showErrorDialogAndReportCrash)),
                                                        throwable -> {
                                                            getLaunchDelegate().finishActivityAffinity();
                                                            getLaunchDelegate().startActivityHomeDashboard();
                                                        }));
                                    }
                                    else
                                    {
                                        ratingEventBuilder.isRatingFeedbackProvided(false);
                                        recordAnalyticsRatingEvent(ratingEventBuilder);
                                        bind(((VideoSessionView) getViewLayer()).showAlertFeedbackThankYou(false)
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(isIntercomOpen -> {
                                                    getLaunchDelegate().finishActivityAffinity();
                                                    getLaunchDelegate().startActivityHomeDashboard();
                                                }, ((VideoSessionView) getViewLayer())::showErrorDialogAndReportCrash));
                                    }
                                }, ((VideoSessionView) getViewLayer())::showErrorDialogAndReportCrash));
                    }
                }, ((VideoSessionView) getViewLayer())::showErrorDialogAndReportCrash));
    }

    private void recordAnalyticsRatingEvent(AnalyticsEvent.Appointment.Builder ratingEventBuilder)
    {
        // Builds the event at call time, so it captures the builder's flags as they are then.
        mAnalyticsEventTracker.trackEvent(ratingEventBuilder.build());
    }

    private void acceptPatientUpComingAppointments(final Optional<List<MdlPatientUpcomingAppointment>> appointmentsOptional)
    {
        // An absent value means no lookup was made, and the stored provider name is kept.
        if(appointmentsOptional.isPresent())
        {
            // Empty when this appointment is not among the upcoming ones
            String providerName = "";
            for(MdlPatientUpcomingAppointment appointment : appointmentsOptional.get())
            {
                // An appointment with no id becomes -1, which can't equal an id that passed the
                // constructor's positive check.
                if(appointment.getId()
                        .or(-1) == mAppointmentId)
                {
                    // The name becomes null when the matching appointment has no provider or the
                    // provider has no full name.
                    providerName = appointment.getAppointmentProvider()
                            .isPresent() ? appointment.getAppointmentProvider()
                            .get()
                            .getFullName()
                            .orNull() : null;
                    break;
                }
            }
            // Overwritten on every lookup. A non-empty result stops later lookups in
            // getUpcomingAppointments, while null or "" lets the next connect try again.
            mProviderName = providerName;
        }
    }

    private SingleSource<? extends Optional<List<MdlPatientUpcomingAppointment>>> getUpcomingAppointments()
    {
        // Read once into a local so the null and empty checks use the same value.
        final String providerName = mProviderName;
        if(providerName != null && !providerName.isEmpty())
        {
            // An absent value tells acceptPatientUpComingAppointments to keep the name it already
            // has.
            return Single.just(Optional.absent());
        }
        else
        {
            // Wrapped in Optional.of so both branches share one type. A present list triggers the
            // provider-name lookup.
            return ((VideoSessionController) getController()).getUpcomingAppointments().map(Optional::of);
        }
    }
}
