/* Stand-in for the Twilio Programmable Video SDK (com.twilio:video-android, not served by Maven Central): only the members the app calls. No media engine or signalling; see Video.connect. */
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

public class RemoteParticipant {
    public interface Listener {
        void onVideoTrackSubscribed(RemoteParticipant remoteParticipant,
                                    RemoteVideoTrackPublication remoteVideoTrackPublication,
                                    RemoteVideoTrack remoteVideoTrack);

        void onVideoTrackUnsubscribed(RemoteParticipant remoteParticipant,
                                      RemoteVideoTrackPublication remoteVideoTrackPublication,
                                      RemoteVideoTrack remoteVideoTrack);
    }

    private final String mIdentity;
    private final List<RemoteVideoTrackPublication> mRemoteVideoTracks = new ArrayList<>();
    private Listener mListener;

    public RemoteParticipant(String identity) {
        mIdentity = identity;
    }

    public String getIdentity() {
        return mIdentity;
    }

    public List<RemoteVideoTrackPublication> getVideoTracks() {
        return mRemoteVideoTracks;
    }

    public List<RemoteVideoTrackPublication> getRemoteVideoTracks() {
        return mRemoteVideoTracks;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }
}
