/*
 * Stores the enabled flags chosen at construction, then creates the local audio and video tracks
 * from those flags and a capturer. Afterwards it enables or disables those tracks.
 */
package com.raldafen.mdlcore.activity.videosession.vendor.twilio;

import android.content.Context;

import com.twilio.video.LocalAudioTrack;
import com.twilio.video.LocalVideoTrack;
import com.twilio.video.VideoCapturer;

/**
 * The local audio and video tracks of the call, and their mute state.
 */
public class LocalMediaTrack {

    private Context mContext;
    private boolean mAudioEnabled;
    private boolean mVideoEnabled;
    private LocalAudioTrack mLocalAudioTrack;
    private LocalVideoTrack mLocalVideoTrack;

    public LocalMediaTrack(Context context, boolean audioEnabled, boolean videoEnabled) {
        mContext = context;
        mAudioEnabled = audioEnabled;
        // Only the flags are stored; both tracks stay null until createMediaTrack, so the getters
        // return null before it.
        mVideoEnabled = videoEnabled;
    }

    public void createMediaTrack(VideoCapturer videoCapturer) {
        mLocalAudioTrack = LocalAudioTrack.create(mContext, mAudioEnabled);
        // The flags set each track's initial enabled state, and the video track draws its frames
        // from the given capturer.
        mLocalVideoTrack = LocalVideoTrack.create(mContext, mVideoEnabled, videoCapturer);
    }

    public LocalAudioTrack getLocalAudioTrack() {
        return mLocalAudioTrack;
    }

    public LocalVideoTrack getLocalVideoTrack() {
        return mLocalVideoTrack;
    }

    public void setAudioMuted(boolean muted) {
        // Does nothing before createMediaTrack; muted true calls enable(false).
        if (mLocalAudioTrack != null) {
            mLocalAudioTrack.enable(!muted);
        }
    }

    public void setVideoMuted(boolean muted) {
        if (mLocalVideoTrack != null) {
            mLocalVideoTrack.enable(!muted);
        }
    }
}
