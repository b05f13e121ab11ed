/* Stand-in for the Twilio Programmable Video SDK (com.twilio:video-android, not served by Maven Central): only the members the app calls. No media engine or signalling; see Video.connect. */
package com.twilio.video;

public abstract class AudioCodec {
    public final String name;

    protected AudioCodec(String name) {
        this.name = name;
    }
}
