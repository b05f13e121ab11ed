/* Stand-in for tvi.webrtc (Twilio's WebRTC build, shipped with com.twilio:video-android): only the members the app calls. The host has no hardware codecs. */
package tvi.webrtc;

public class MediaCodecVideoDecoder {
    public static boolean isH264HwSupported() {
        return false;
    }
}
