/* Stand-in for the Twilio Programmable Video SDK (com.twilio:video-android, not served by Maven Central): only the members the app calls. No media engine or signalling; see Video.connect. */
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

public class VideoTrack {
    private final List<VideoView> mRenderers = new ArrayList<>();
    private boolean mEnabled = true;

    public void addRenderer(VideoView renderer) {
        mRenderers.add(renderer);
    }

    public void removeRenderer(VideoView renderer) {
        mRenderers.remove(renderer);
    }

    void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
