/*
 * Forwards a remote participant's video track subscriptions and unsubscriptions to a
 * RemoteParticipantVideo set beforehand.
 */
package com.raldafen.mdlcore.activity.videosession.vendor.twilio;

import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrack;
import com.twilio.video.RemoteVideoTrackPublication;

/**
 * Passes the remote participant's video tracks on to the client.
 */
public class RemoteParticipantListener implements RemoteParticipant.Listener {

    /**
     * Must be set through setRemoteParticipantVideo before the participant delivers events; a
     * callback that arrives while it is null throws NullPointerException.
     */
    private RemoteParticipantVideo mRemoteParticipantVideo;

    public void setRemoteParticipantVideo(RemoteParticipantVideo remoteParticipantVideo) {
        mRemoteParticipantVideo = remoteParticipantVideo;
    }

    @Override
    public void onVideoTrackSubscribed(RemoteParticipant remoteParticipant,
                                       RemoteVideoTrackPublication remoteVideoTrackPublication,
                                       RemoteVideoTrack remoteVideoTrack) {
        // Only the track is passed on; the participant and the publication are dropped.
        mRemoteParticipantVideo.addRemoteParticipantVideo(remoteVideoTrack);
    }

    @Override
    public void onVideoTrackUnsubscribed(RemoteParticipant remoteParticipant,
                                         RemoteVideoTrackPublication remoteVideoTrackPublication,
                                         RemoteVideoTrack remoteVideoTrack) {
        // Unsubscription goes to removeParticipantVideo, again with the track alone.
        mRemoteParticipantVideo.removeParticipantVideo(remoteVideoTrack);
    }
}
