package com.raldafen.mdlcore.activity.videosession.vendor.twilio;

import com.twilio.video.RemoteParticipant;
import com.twilio.video.Room;
import com.twilio.video.TwilioException;
import com.twilio.video.VideoTrack;

/**
 * What the room and remote-participant listeners report back to the client that shows the video.
 */
public interface RemoteParticipantVideo {

    void connect(Room room);

    void addRemoteParticipant(RemoteParticipant remoteParticipant);

    void addRemoteParticipantVideo(VideoTrack videoTrack);

    void removeRemoteParticipant(RemoteParticipant remoteParticipant);

    void removeParticipantVideo(VideoTrack videoTrack);

    void handleConnectFailure();

    void disconnect(Room room, TwilioException twilioException);
}
