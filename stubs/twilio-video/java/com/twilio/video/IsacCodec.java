/* Stand-in for the Twilio Programmable Video SDK (com.twilio:video-android, not served by Maven Central): only the members the app calls. No media engine or signalling; see Video.connect. */
package com.twilio.video;

public class IsacCodec extends AudioCodec {
    public IsacCodec() {
        super("Isac");
    }
}
