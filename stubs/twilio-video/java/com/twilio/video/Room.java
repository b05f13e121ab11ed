/* Stand-in for the Twilio Programmable Video SDK (com.twilio:video-android, not served by Maven Central): only the members the app calls. No media engine or signalling; see Video.connect. */
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

public class Room {
    public interface Listener {
        void onConnected(Room room);

        void onConnectFailure(Room room, TwilioException twilioException);

        void onDisconnected(Room room, TwilioException twilioException);

        void onParticipantConnected(Room room, RemoteParticipant remoteParticipant);

        void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant);
    }

    private final String mName;
    private final Listener mListener;
    private final LocalParticipant mLocalParticipant = new LocalParticipant();
    /**
     * Nothing in this stub ever adds to this list, so no remote participant joins or fires the
     * participant callbacks, unlike a real room.
     */
    private final List<RemoteParticipant> mRemoteParticipants = new ArrayList<>();
    private boolean mConnected;

    Room(String name, Listener listener) {
        mName = name;
        mListener = listener;
    }

    public LocalParticipant getLocalParticipant() {
        return mLocalParticipant;
    }

    public List<RemoteParticipant> getRemoteParticipants() {
        return mRemoteParticipants;
    }

    void onConnected() {
        mConnected = true;
        mListener.onConnected(this);
    }

    public void disconnect() {
        if (mConnected) {
            mConnected = false;
            mListener.onDisconnected(this, null);
        }
    }
}
