/*
 * Runs a single Twilio video session and shows it in two views created inside a caller-supplied
 * layout. initConfig must run first: it builds the views and starts local camera video in the
 * full-size view. startSession configures audio and connects, and the room listener calls back
 * into connect, addRemoteParticipant, removeRemoteParticipant and disconnect. When remote video
 * arrives, local video moves to a small corner thumbnail and the remote track fills the main view.
 * When the tracked participant leaves or the room closes, local video moves back. Callers learn
 * about these events through three hot observables, which only deliver events emitted after
 * subscription.
 */
package com.raldafen.mdlcore.activity.videosession.vendor.twilio;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfNotification;
import com.twilio.video.CameraCapturer;
import com.twilio.video.ConnectOptions;
import com.twilio.video.LocalParticipant;
import com.twilio.video.LocalVideoTrack;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrackPublication;
import com.twilio.video.Room;
import com.twilio.video.TwilioException;
import com.twilio.video.Video;
import com.twilio.video.VideoTrack;
import com.twilio.video.VideoView;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Collections;

public class TwilioClient implements RemoteParticipantVideo {


    private Context mContext;
    private Room mRoom;
    private LocalMediaTrack mLocalMediaTrack;
    private LocalParticipant mLocalParticipant;

    private TwilioAudioManager mAudioManager;
    private CameraCapturerCompat mCameraCapturerCompat;
    private RoomListener mRoomListener;
    private RemoteParticipantListener mRemoteParticipantListener;
    /**
     * Overwritten on every addRemoteParticipant call, so with several participants only the last
     * one added triggers cleanup when it leaves.
     */
    private String mRemoteParticipantIdentitiy;

    private VideoView mThumbnailVideoView;
    private VideoView mPrimaryVideoView;
    private LocalVideoTrack mLocalVideoTrack;

    /**
     * Serialized so onNext calls arriving from different SDK callback threads are not interleaved.
     */
    private final Subject<Object> mDisconnectedSubject = PublishSubject.create().toSerialized();
    private final Subject<Object> mRemoteConnectedSubject = PublishSubject.create().toSerialized();
    private final Subject<Object> mRoomDisconnectedSubject = PublishSubject.create().toSerialized();

    public TwilioClient(Application application) {
        this.mContext = application;

        mLocalMediaTrack = new LocalMediaTrack(application, true, true);

        mCameraCapturerCompat = new CameraCapturerCompat(application);
        AudioManager audioManager = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
        // The TwilioAudioManager constructor already configures audio, so it is restored here
        // and configured again only when a session starts.
        mAudioManager = new TwilioAudioManager(audioManager);
        mAudioManager.disConfigureAudio();
        mRoomListener = new RoomListener();
        mRemoteParticipantListener = new RemoteParticipantListener();
    }


    /**
     * Set up the views for local and remote participant video
     */
    private void setViews(RelativeLayout v) {

        //  Thumbnail view
        mThumbnailVideoView = new VideoView(mContext);
        mThumbnailVideoView.setId(View.generateViewId());
        // The 120x180 dp thumbnail is converted to pixels for the screen, for example 240x360 px
        // at density 2.0.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, mContext.getResources().getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180, mContext.getResources().getDisplayMetrics());
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, mContext.getResources().getDisplayMetrics());
        params.setMargins(margin, 0, margin, margin);
        mThumbnailVideoView.setLayoutParams(params);
        //  set visibility
        mThumbnailVideoView.setVisibility(View.GONE);
        //  add mirror effect
        mThumbnailVideoView.setMirror(true);
        // Both views draw on surfaces, and the thumbnail is added before the primary view, so this
        // overlay flag is what keeps the thumbnail above the full-screen video.
        mThumbnailVideoView.applyZOrder(true);


        //  Primary view
        mPrimaryVideoView = new VideoView(mContext);
        mPrimaryVideoView.setId(View.generateViewId());
        final FrameLayout.LayoutParams paramsPrimary = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        paramsPrimary.gravity = Gravity.CENTER;
        mPrimaryVideoView.setLayoutParams(paramsPrimary);

        //  add view to the layout
        FrameLayout frameLayout = new FrameLayout(mContext);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        frameLayout.addView(mThumbnailVideoView);
        frameLayout.addView(mPrimaryVideoView);
        v.setBackgroundColor(Color.BLACK);
        v.addView(frameLayout);
    }

    /**
     * request for configurations
     */
    public void initConfig(RelativeLayout relativeView) {
        //  setup view
        setViews(relativeView);

        //  create a local video track
        mLocalMediaTrack.createMediaTrack(mCameraCapturerCompat.getVideoCapturer());
        // Every later move between views uses this field without a null check, so initConfig must
        // finish before remote video can arrive.
        mLocalVideoTrack = mLocalMediaTrack.getLocalVideoTrack();
        //  add local video to view
        mPrimaryVideoView.setMirror(true);
        mLocalVideoTrack.addRenderer(mPrimaryVideoView);
    }

    private void startSession(ConnectOptions connectOptions) {
        // Audio is saved and switched to call mode before connecting; handleConnectFailure or
        // disconnect restore it.
        mAudioManager.configureAudio();
        //  start a session
        mRoomListener.setRemoteParticipantVideo(this);
        mRoom = Video.connect(mContext, connectOptions, mRoomListener);
    }

    public void startSession(String accessToken, String twilioRoomName) {
        ConnectOptions connectOptions = getConnectDefaultSettings(accessToken, twilioRoomName);
        startSession(connectOptions);
    }

    public void endSession() {
        // Does nothing until connect has stored the local participant, and nothing after
        // disconnect clears the room and participant.
        if (mRoom != null && mRemoteParticipantListener != null && mLocalParticipant != null) {
            mRoom.disconnect();
            mLocalParticipant.unpublishTrack(mLocalMediaTrack.getLocalVideoTrack());
        }
    }

    public Completable endSessionCompletable() {
        // The session only ends when the Completable is subscribed, not when it is created.
        return Completable.fromRunnable(() -> endSession());
    }

    /**
     * Helper methods
     */
    private LocalMediaTrack getLocalMediaTrack() {
        return mLocalMediaTrack;
    }


    public void switchCamera() {
        if (mCameraCapturerCompat != null) {
            // The source is read before switching, so it names the camera that was in use until
            // now.
            CameraCapturer.CameraSource cameraSource = mCameraCapturerCompat.getCameraSource();
            mCameraCapturerCompat.switchCamera();
            switchCameraViews(cameraSource);
        }
    }


    public void pauseLocalVideo() {
        if (mLocalMediaTrack != null)
            mLocalMediaTrack.setVideoMuted(true);
    }

    public void resumeLocalVideo() {
        if (mLocalMediaTrack != null)
            mLocalMediaTrack.setVideoMuted(false);
    }

    public void pauseLocalAudio() {
        if (mLocalMediaTrack != null)
            mLocalMediaTrack.setAudioMuted(true);
    }

    public void resumeLocalAudio() {
        if (mLocalMediaTrack != null)
            mLocalMediaTrack.setAudioMuted(false);
    }

    private void switchCameraViews(CameraCapturer.CameraSource cameraSource) {
        if (mThumbnailVideoView.getVisibility() == View.VISIBLE) {
            // A previous source of BACK_CAMERA means the front camera is now active, so local
            // video gets mirrored. A visible thumbnail means local video is in the thumbnail,
            // otherwise it is in the primary view.
            mThumbnailVideoView.setMirror(cameraSource == CameraCapturer.CameraSource.BACK_CAMERA);
        } else {
            mPrimaryVideoView.setMirror(cameraSource == CameraCapturer.CameraSource.BACK_CAMERA);
        }
    }

    @Override
    public void connect(Room room) {
        //  get local participants
        mLocalParticipant = room.getLocalParticipant();
        //  publish the local video track
        mLocalParticipant.publishTrack(mLocalMediaTrack.getLocalVideoTrack());
        //  set remote participants in the room
        for (RemoteParticipant remoteParticipant : room.getRemoteParticipants()) {
            // Participants already in the room are handled the same way as ones that join later.
            addRemoteParticipant(remoteParticipant);
        }

    }

    @Override
    public void addRemoteParticipant(RemoteParticipant remoteParticipant) {
        //  set remote participant listener
        mRemoteParticipantListener.setRemoteParticipantVideo(this);
        mThumbnailVideoView.getVisibility();
        mRemoteParticipantIdentitiy = remoteParticipant.getIdentity();
        // Only the first video track is shown, and only if it is already subscribed at this point.
        if (remoteParticipant.getVideoTracks().size() > 0) {
            //  connect to the first remote participant video track
            RemoteVideoTrackPublication remoteVideoTrackPublication = remoteParticipant.getRemoteVideoTracks().get(0);
            if (remoteVideoTrackPublication.isTrackSubscribed()) {
                addRemoteParticipantVideo(remoteVideoTrackPublication.getRemoteVideoTrack());
            }
        }
        //  set remote listener
        remoteParticipant.setListener(mRemoteParticipantListener);
    }

    @Override
    public void addRemoteParticipantVideo(VideoTrack videoTrack) {
        //  move local video track to thumbnail
        moveLocalVideoToThumbnailView();
        // Remote video is never mirrored, unlike the local front-camera preview.
        mPrimaryVideoView.setMirror(false);
        videoTrack.addRenderer(mPrimaryVideoView);
        mRemoteConnectedSubject.onNext(FwfNotification.INSTANCE);
    }

    @Override
    public void removeRemoteParticipant(RemoteParticipant remoteParticipant) {
        // Participants other than the last one added are ignored, so their departure changes no
        // views and emits nothing.
        if (!remoteParticipant.getIdentity().equals(mRemoteParticipantIdentitiy)) {
            return;
        }

        if (!remoteParticipant.getRemoteVideoTracks().isEmpty()) {
            RemoteVideoTrackPublication remoteVideoTrackPublication =
                    remoteParticipant.getRemoteVideoTracks().get(0);

            // Remove remote participant renderer
            if (remoteVideoTrackPublication.isTrackSubscribed()) {
                removeParticipantVideo(remoteVideoTrackPublication.getRemoteVideoTrack());
            }
        }
        // Local video returns to full screen before subscribers hear that the participant left.
        moveLocalVideoToPrimaryView();
        mDisconnectedSubject.onNext(FwfNotification.INSTANCE);
    }

    @Override
    public void removeParticipantVideo(VideoTrack videoTrack) {
        videoTrack.removeRenderer(mPrimaryVideoView);
    }

    @Override
    public void handleConnectFailure() {
        mAudioManager.disConfigureAudio();

    }

    @Override
    public void disconnect(Room room, TwilioException twilioException) {
        // Clearing these makes a later endSession a no-op.
        mLocalParticipant = null;
        mRoom = null;
        mAudioManager.disConfigureAudio();
        moveLocalVideoToPrimaryView();
        mRoomDisconnectedSubject.onNext(FwfNotification.INSTANCE);
    }


    //  helper
    private void moveLocalVideoToThumbnailView() {
        // Thumbnail visibility records where local video is rendered: GONE means the primary view,
        // VISIBLE means the thumbnail.
        if (mThumbnailVideoView.getVisibility() == View.GONE) {
            mLocalVideoTrack.removeRenderer(mPrimaryVideoView);
            mLocalVideoTrack.addRenderer(mThumbnailVideoView);
            // Mirroring follows the camera: front camera video is mirrored, back camera video is
            // not.
            mThumbnailVideoView.setMirror(mCameraCapturerCompat.getCameraSource() ==
                    CameraCapturer.CameraSource.FRONT_CAMERA);
            mThumbnailVideoView.setVisibility(View.VISIBLE);
        }
    }

    private void moveLocalVideoToPrimaryView() {
        if (mThumbnailVideoView.getVisibility() == View.VISIBLE) {
            mThumbnailVideoView.setVisibility(View.GONE);
            // The view swap and mirroring still happen when there is no local track, only the
            // renderer move is skipped.
            if (mLocalVideoTrack != null) {
                mLocalVideoTrack.removeRenderer(mThumbnailVideoView);
                mLocalVideoTrack.addRenderer(mPrimaryVideoView);
            }
            mPrimaryVideoView.setMirror(mCameraCapturerCompat.getCameraSource() ==
                    CameraCapturer.CameraSource.FRONT_CAMERA);
        }
    }

    private ConnectOptions getConnectDefaultSettings(String accessToken, String twilioRoomName) {
        ConnectOptions.Builder connectOptionsBuilder = new ConnectOptions.Builder(accessToken)
                .audioTracks(Collections.singletonList(getLocalMediaTrack().getLocalAudioTrack()))
                .videoTracks(Collections.singletonList(getLocalMediaTrack().getLocalVideoTrack()))
                .preferAudioCodecs(Collections.singletonList(TwilioAudioVideoSettings.getAudioCodecPreference("OPUS")))
                .preferVideoCodecs(Collections.singletonList(TwilioAudioVideoSettings.getVideoCodecPreference("VP8", false)))
                .encodingParameters(TwilioAudioVideoSettings.getEncodingParameters(0, 0))
                .roomName(twilioRoomName);
        return connectOptionsBuilder.build();
    }

    public Observable<Object> getDisconnectedObservable() {
        // Emits when the tracked remote participant leaves the room.
        return mDisconnectedSubject;
    }

    public Observable<Object> getRemoteCandidateConnectedObservable() {
        // Emits each time a remote video track is attached to the primary view.
        return mRemoteConnectedSubject;
    }

    public Observable<Object> getRoomDisconnectedObservable() {
        // Emits when the room connection ends, after audio is restored and local video is back in
        // the primary view.
        return mRoomDisconnectedSubject;
    }
}
