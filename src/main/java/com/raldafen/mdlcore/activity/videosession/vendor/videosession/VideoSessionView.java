/*
 * Drives the video call screen: it inflates the session layout, turns taps into RxJava streams for
 * other classes to subscribe to, and shows the dialogs and overlays the call flow needs. The
 * streams are built in initObservables and the getters return those same instances, so they are
 * null before it runs. The end-call stream asks for confirmation before emitting, and the audio
 * and video toggles recolour their button and emit a Boolean. The media bar hides itself: show and
 * hide flip a flag at once and finish on the main thread after timed delays, each cancelling
 * pending steps.
 */
package com.raldafen.mdlcore.activity.videosession.vendor.videosession;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.R2;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfNotification;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;
import com.raldafen.mdlcore.fwfrodeo.util.RodeoUtil;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Pair;

class VideoSessionView extends FwfRodeoView<VideoSessionActivity> {
    /**
     * Delay in ms before the first auto-hide after views are bound.
     */
    private static final int START_ANIMATION_DELAY = 100;
    /**
     * Gap in ms between flipping the bar flag in show or hide and running showPart2 or hidePart2.
     */
    private static final int UI_ANIMATION_DELAY = 300;
    /**
     * How long in ms the media bar stays up after showPart2 before it is hidden again.
     */
    private static final int AUTO_HIDE_DELAY_MILLIS = 3000;
    private static final boolean AUTO_HIDE = true;

    @BindView(R2.id.video_session_layout) FrameLayout mLayout;
    @BindView(R2.id.video_transmission_toggle_button) ImageButton mVideoTransmissionToggleButton;
    @BindView(R2.id.audio_transmission_toggle_button) ImageButton mAudioTransmissionToggleButton;
    @BindView(R2.id.end_call_button) ImageButton mEndCallButton;
    @BindView(R2.id.leaving_layout) LinearLayout mLeavingLayout;
    @BindView(R2.id.progress_spinner_layout) LinearLayout mProgressSpinnerLayout;
    @BindView(R2.id.media_bar_layout) RelativeLayout mMediaBarLayout;
    @BindView(R2.id.switch_camera_button) ImageButton mSwitchCameraButton;
    @BindView(R2.id.video_container) RelativeLayout mVideoContainer;
    @BindView(R2.id.waiting_room_layout) RelativeLayout mWaitingRoomLayout;
    @BindView(R2.id.exit_waiting_room_button) Button mExitWaitingRoomButton;

    private Observable<Object> mExitWaitingRoomClickObservable;
    private Observable<Object> mSwitchCameraClickObservable;
    private Observable<Boolean> mTransmitAudioObservable;
    private Observable<Boolean> mTransmitVideoObservable;
    private Observable<Object> mLayoutClickObservable;
    private Observable<Object> mEndCallClickObservable;

    /**
     * Pending timers; each is disposed before being replaced, so at most one of each kind is
     * pending at a time.
     */
    private Disposable mHideTimerDisposable;
    private Disposable mShowPart2TimerDisposable;
    private Disposable mHidePart2TimerDisposable;
    /**
     * Set at the start of show and hide, before the bar actually changes, so toggle decides from
     * the requested state rather than the on-screen one. Starts false.
     */
    private boolean mMediaBarVisible;
    private final int mColorRed;
    private final int mColorTransparent;
    private final String mSupportNumber;

    @Inject
    public VideoSessionView(VideoSessionActivity pActivity,
                            Consumer<RodeoView<VideoSessionActivity>> pViewBindingAction,
                            @Named("SupportNumber") String pSupportNumber) {
        super(pActivity, pViewBindingAction);
        // Both colours are resolved once against the activity theme; the transparent one must have
        // alpha 0 and the red one must not, or the toggle streams misread their state.
        mColorRed = ResourcesCompat.getColor(pActivity.getResources(), R.color.w3c__red, pActivity.getTheme());
        mColorTransparent = ResourcesCompat.getColor(pActivity.getResources(), R.color.transparent, pActivity.getTheme());
        mSupportNumber = pSupportNumber;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity__frozen_mountain_session;
    }

    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();

        setShouldShowJoinNow(false);
        setActivityTitle(R.string.activity__frozen_mountain_session, RodeoUtil.getRodeoAppName(getActivity()));

        // Keeps the display awake while this window is shown, whether or not the user touches it.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Hides the media bar 100 ms after binding; hide then applies the full-screen flags 300 ms
        // later, at about 400 ms.
        delayedHide(START_ANIMATION_DELAY);
    }

    @Override
    protected void initObservables() {
        mExitWaitingRoomClickObservable = RxView.clicks(mExitWaitingRoomButton);
        mSwitchCameraClickObservable = RxView.clicks(mSwitchCameraButton);
        mTransmitAudioObservable = initTransmitObservable(mAudioTransmissionToggleButton);
        mTransmitVideoObservable = initTransmitObservable(mVideoTransmissionToggleButton);
        mLayoutClickObservable = RxView.clicks(mLayout);
        initObservableEndCall();
    }

    /**
     * Trace: a tap disables the button and opens the end-call confirmation dialog. A false result
     * re-enables the button and is dropped at the filter; true keeps the button disabled, shows
     * the leaving overlay and emits FwfNotification.INSTANCE. Disabling first keeps a second tap
     * from stacking another dialog while one is open.
     */
    private void initObservableEndCall() {
        mEndCallClickObservable = RxView.clicks(mEndCallButton)
                .doOnNext(o -> mEndCallButton.setEnabled(false))
                .flatMapSingle(o -> FwfGuiHelper.buildObservableConfirmationDialog(getActivity(), R.string.consultation_end_call_confirmation_title, R.string.consultation_end_call_confirmation_message))
                .doOnNext(b -> mEndCallButton.setEnabled(!b))
                .filter(Boolean::valueOf)
                .doOnNext(b -> showLeavingOverlay())
                .map(b -> FwfNotification.INSTANCE);
    }

    boolean isDebug() {
        return MdlApplicationSupport.getApplicationConstants().getDebug();
    }

    /**
     * Reads the background alpha before the tap: nonzero emits true and paints the button
     * transparent, 0 emits false and paints it red. So true means the button is now transparent
     * and false that it is now red; the state lives only in the button's background colour.
     */
    private Observable<Boolean> initTransmitObservable(ImageButton pImageButton) {
        return RxView.clicks(pImageButton)
                .map(o -> pImageButton.getBackground())
                .map(Drawable::getAlpha)
                .map(a -> a != 0)
                .doOnNext(b -> pImageButton.setBackgroundColor(b ? mColorTransparent : mColorRed));
    }

    public Observable<Object> getExitWaitingRoomClickObservable() {
        return mExitWaitingRoomClickObservable;
    }

    public Observable<Object> getSwitchCameraClickObservable() {
        return mSwitchCameraClickObservable;
    }

    public Observable<Boolean> getVideoTransmissionToggleObservable() {
        return mTransmitVideoObservable;
    }

    public Observable<Boolean> getAudioTransmissionToggleObservable() {
        return mTransmitAudioObservable;
    }

    public Observable<Object> getEndCallClickObservable() {
        return mEndCallClickObservable;
    }

    public Observable<Object> getLayoutClickObservable() {
        return mLayoutClickObservable;
    }

    public RelativeLayout getVideoContainer() {
        return mVideoContainer;
    }

    /**
     * Common builder for the busy-doctor prompts: fixed dialog title, with the caller choosing the
     * message and both button labels.
     */
    private Single<Boolean> askDocsAreBusy(int pPromptId, int pPositiveString, int pNegativeString) {
        return FwfGuiHelper.buildObservableConfirmationDialog(getActivity(), R.string.mdl__dialog_title, pPromptId, pPositiveString, pNegativeString, false);
    }

    Single<Boolean> askDocsAreBusyVisitByPhoneOrContinueWaiting() {
        return askDocsAreBusy(R.string.mdl__all_our_doctors_are, R.string.mdl__Visit_by_phone, R.string.mdl__Continue_Waiting);
    }

    Single<Boolean> askDocsAreBusyCustomerServiceOrContinueWaiting() {
        return askDocsAreBusy(R.string.mdl__prompt_customer_service_call, R.string.mdl__Customer_Service, R.string.mdl__Continue_Waiting);
    }

    /**
     * Offers a phone visit or customer service, with no option to keep waiting.
     */
    Single<Boolean> askDocsAreBusyVisitByPhoneOrCustomerService() {
        return askDocsAreBusy(R.string.mdl__all_our_doctors_are, R.string.mdl__Visit_by_phone, R.string.mdl__Customer_Service);
    }

    Single<Boolean> askDocsAreBusyCustomerService() {
        return FwfGuiHelper.buildObservableConfirmationDialog(getActivity(), R.string.mdl__dialog_title, R.string.mdl__prompt_customer_service_call, R.string.mdl__Customer_Service, false);
    }

    public void showErrorSnackbar(Throwable pThrowable) {
        showErrorSnackbarAndReportCrash(mSwitchCameraButton, pThrowable);
    }

    /**
     * INVISIBLE keeps the overlay's layout space; pressActiveExitButton treats anything but
     * VISIBLE as the waiting room being gone.
     */
    public void hideWaitingRoomOverlay() {
        mWaitingRoomLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Also hides the spinner, so of the two only the leaving overlay shows.
     */
    public void showLeavingOverlay() {
        mLeavingLayout.setVisibility(View.VISIBLE);
        mProgressSpinnerLayout.setVisibility(View.INVISIBLE);
    }

    public void showProgressSpinnerOverlay() {
        mProgressSpinnerLayout.setVisibility(View.VISIBLE);
    }

    public void hideProgressSpinnerOverlay() {
        mProgressSpinnerLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * In the waiting room it clicks the exit button only if that button is shown; outside it, it
     * clicks end call, which runs the confirmation stream, unless the leaving overlay is already
     * up, in which case nothing happens.
     */
    public void pressActiveExitButton() {
        if (mWaitingRoomLayout.getVisibility() == View.VISIBLE) {
            if (mExitWaitingRoomButton.getVisibility() == View.VISIBLE) {
                mExitWaitingRoomButton.performClick();
            }
        } else if (mLeavingLayout.getVisibility() != View.VISIBLE) {
            mEndCallButton.performClick();
        }
    }

    /**
     * Formats the support number into the canceled message and offers CALL and OK buttons.
     */
    Single<Boolean> showConsultationCanceledDialogObservable() {
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(getActivity(), RodeoUtil.getRodeoAppNameResourceId(getActivity()),
                getActivity().getString(R.string.mdl__videocall_canceled, getPhoneNumber()),
                false, R.string.CALL, R.string.OK);
    }

    public String getPhoneNumber() {
        return mSupportNumber;
    }

    /**
     * appNameResId is resolved from a theme attribute and formatted with the app name into a
     * title. When pContinueSurveying is true the missed-consultation message is shown under that
     * title; otherwise the experience question is asked, passing the negative label before the
     * positive one.
     */
    Single<Boolean> showAlertConsultationHasEnded(boolean pContinueSurveying) {
        int appNameResId = RodeoUtil.resolveAttributeForResourceId(getActivity(), R.attr.on_call_consultation_has_been_completed_message_title);
        String stringResource = getStringResource(appNameResId, RodeoUtil.getRodeoAppName(getActivity()));
        if (pContinueSurveying) {
            return FwfGuiHelper.buildObservableAlertDialogOnMainThread(getActivity(), stringResource, getStringResource(R.string.on_call_consultation_has_been_missed_message));
        } else {
            return FwfGuiHelper.buildObservableAlertDialogOnMainThread(getActivity(),
                    RodeoUtil.getRodeoAppNameResourceId(getActivity()),
                    getActivity().getString(R.string.video_visit_experience_question), false, R.string.video_visit_experience_negative, R.string.video_visit_experience_positive);
        }
    }

    /**
     * Decides from mMediaBarVisible, so two quick taps show then hide even though the bar has not
     * appeared yet.
     */
    public void toggle() {
        if (mMediaBarVisible) {
            hide();
        } else {
            show();
        }
    }

    /**
     * Trace: show at 0 ms queues showPart2 for 300 ms; a hide at 100 ms removes the bar, disposes
     * that pending showPart2 so the bar stays gone, and queues hidePart2 for 400 ms. Timer errors
     * are swallowed by the empty handler.
     */
    private void hide() {
        mMediaBarLayout.setVisibility(View.GONE);
        mMediaBarVisible = false;
        if (mHidePart2TimerDisposable != null) {
            mHidePart2TimerDisposable.dispose();
        }
        if (mShowPart2TimerDisposable != null) {
            mShowPart2TimerDisposable.dispose();
        }
        // The timer runs on the computation scheduler and is observed on the main thread, where
        // hidePart2 changes views.
        mHidePart2TimerDisposable = Completable
                .timer(UI_ANIMATION_DELAY, TimeUnit.MILLISECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::hidePart2, ignored -> {
                });
    }

    /**
     * Only sets the flag here; the bar becomes visible when showPart2 runs 300 ms later, after any
     * pending part-two step has been cancelled.
     */
    private void show() {
        mMediaBarVisible = true;
        if (mHidePart2TimerDisposable != null) {
            mHidePart2TimerDisposable.dispose();
        }
        if (mShowPart2TimerDisposable != null) {
            mShowPart2TimerDisposable.dispose();
        }
        mShowPart2TimerDisposable = Completable
                .timer(UI_ANIMATION_DELAY, TimeUnit.MILLISECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showPart2, ignored -> {
                });
    }

    /**
     * Each call restarts the countdown, so only the latest delay counts: showing the bar again
     * pushes the auto-hide back.
     */
    private void delayedHide(int pDelayMillis) {
        if (mHideTimerDisposable != null) {
            mHideTimerDisposable.dispose();
        }
        mHideTimerDisposable = Completable
                .timer(pDelayMillis, TimeUnit.MILLISECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::hide, ignored -> {
                });
    }

    /**
     * Trace: a toggle at 0 ms reaches here at 300 ms, the bar shows, hide fires at 3300 ms and the
     * full-screen flags follow at 3600 ms.
     */
    public void showPart2() {
        mMediaBarLayout.setVisibility(View.VISIBLE);

        // Schedule hiding the media bar and the system bars after a delay
        if (AUTO_HIDE) {
            delayedHide(AUTO_HIDE_DELAY_MILLIS);
        }
    }

    /**
     * Enters sticky immersive full-screen on mLayout, hiding the status and navigation bars while
     * keeping the layout stable.
     */
    public void hidePart2() {
        mLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Three outcomes: with pContinueSurveying, the missed-consultation message; else, when the app
     * constants enable the rating screen, the experience question with the positive label first;
     * otherwise a plain consultation-ended alert.
     */
    public Single<Boolean> showAlertRatingConsultationHasEnded(boolean pContinueSurveying) {
        if (pContinueSurveying) {
            return FwfGuiHelper.buildObservableAlertDialogOnMainThread(getActivity(), null, getStringResource(R.string.on_call_consultation_has_been_missed_message));
        } else if (MdlApplicationSupport.getApplicationConstants().isShowRatingScreen()) {
            return FwfGuiHelper.buildObservableCustomAlertDialog(getActivity(),
                    getActivity().getString(R.string.video_visit_experience_question), null, false,
                    R.string.video_visit_experience_positive, R.string.video_visit_experience_negative);
        } else {
            return FwfGuiHelper.buildObservableAlertDialogOnMainThread(getActivity(), null, getStringResource(R.string.consultation_has_ended));
        }
    }

    public Single<Boolean> showAlertLikeConsultation() {
        return FwfGuiHelper.buildObservableCustomAlertDialog(getActivity(),
                getActivity().getString(R.string.video_visit_experience_like_question), null, false,
                R.string.video_visit_experience_like_question_positive, R.string.video_visit_experience_like_question_negative);
    }

    public Single<Pair<Boolean, String>> showAlertFeedbackConsultation() {
        return FwfGuiHelper.buildObservablePromptAlertDialog(getActivity(),
                getActivity().getString(R.string.video_visit_experience_feedback_question), false,
                getActivity().getString(R.string.video_visit_experience_feedback_question_input),
                R.string.video_visit_experience_feedback_question_positive,
                R.string.video_visit_experience_feedback_question_negative);
    }

    /**
     * The title depends on pWithFeedback; the message is the same in both cases.
     */
    public Single<Boolean> showAlertFeedbackThankYou(boolean pWithFeedback) {
        return FwfGuiHelper.buildObservableCustomAlertDialog(getActivity(),
                pWithFeedback ? getActivity().getString(R.string.video_visit_experience_feedback_thank_you) : getActivity().getString(R.string.video_visit_experience_no_feedback_title),
                getActivity().getString(R.string.video_visit_experience_no_feedback_message), false, R.string.OK, 0);
    }
}
