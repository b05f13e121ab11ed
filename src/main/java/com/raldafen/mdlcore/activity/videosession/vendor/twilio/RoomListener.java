/*
 * Forwards room events to a RemoteParticipantVideo that must be set first: connection, connect
 * failure, disconnection, and participants joining or leaving.
 */
package com.raldafen.mdlcore.activity.videosession.vendor.twilio;

import com.twilio.video.RemoteParticipant;
import com.twilio.video.Room;
import com.twilio.video.TwilioException;

/**
 * Passes the room events on to the client.
 */
public class RoomListener implements Room.Listener {

    /**
     * Null until setRemoteParticipantVideo is called; any room event before that throws
     * NullPointerException.
     */
    private RemoteParticipantVideo mRemoteParticipantVideo;

    public void setRemoteParticipantVideo(RemoteParticipantVideo remoteParticipantVideo) {
        mRemoteParticipantVideo = remoteParticipantVideo;
    }

    @Override
    public void onConnected(Room room) {
        mRemoteParticipantVideo.connect(room);
    }

    @Override
    public void onConnectFailure(Room room, TwilioException twilioException) {
        // The room and the exception are dropped, so the client learns only that connecting
        // failed.
        mRemoteParticipantVideo.handleConnectFailure();
    }

    @Override
    public void onDisconnected(Room room, TwilioException twilioException) {
        // Unlike the failure case, the room and the exception are forwarded as received.
        mRemoteParticipantVideo.disconnect(room, twilioException);
    }

    @Override
    public void onParticipantConnected(Room room, RemoteParticipant remoteParticipant) {
        mRemoteParticipantVideo.addRemoteParticipant(remoteParticipant);
    }

    @Override
    public void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant) {
        mRemoteParticipantVideo.removeRemoteParticipant(remoteParticipant);
    }
}
