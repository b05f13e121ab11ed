/* Stand-in for the Twilio Programmable Video SDK (com.twilio:video-android, not served by Maven Central): only the members the app calls. No media engine or signalling; see Video.connect. */
package com.twilio.video;

import android.content.Context;

public class LocalAudioTrack {
    private boolean mEnabled;

    public static LocalAudioTrack create(Context context, boolean enabled) {
        LocalAudioTrack track = new LocalAudioTrack();
        track.mEnabled = enabled;
        return track;
    }

    public void enable(boolean enabled) {
        mEnabled = enabled;
    }
}
