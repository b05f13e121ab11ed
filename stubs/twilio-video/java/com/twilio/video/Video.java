/* Stand-in for the Twilio Programmable Video SDK (com.twilio:video-android, not served by Maven Central): only the members the app calls. No media engine or signalling; see Video.connect. */
package com.twilio.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Video {
    /**
     * Joins the named room with no media: the room is reported connected (on the main thread) and holds no
     * remote participants, as a room the other party has not entered yet.
     */
    public static Room connect(Context context, ConnectOptions connectOptions, Room.Listener listener) {
        final Room room = new Room(connectOptions.roomName, listener);
        new Handler(Looper.getMainLooper()).post(room::onConnected);
        return room;
    }
}
