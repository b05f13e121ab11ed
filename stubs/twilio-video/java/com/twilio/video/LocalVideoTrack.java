/* Stand-in for the Twilio Programmable Video SDK (com.twilio:video-android, not served by Maven Central): only the members the app calls. No media engine or signalling; see Video.connect. */
package com.twilio.video;

import android.content.Context;

public class LocalVideoTrack extends VideoTrack {
    public static LocalVideoTrack create(Context context, boolean enabled, VideoCapturer videoCapturer) {
        LocalVideoTrack track = new LocalVideoTrack();
        track.setEnabled(enabled);
        return track;
    }

    public void enable(boolean enabled) {
        setEnabled(enabled);
    }
}
