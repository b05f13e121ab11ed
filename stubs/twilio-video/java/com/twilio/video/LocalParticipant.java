/* Stand-in for the Twilio Programmable Video SDK (com.twilio:video-android, not served by Maven Central): only the members the app calls. No media engine or signalling; see Video.connect. */
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

public class LocalParticipant {
    private final List<LocalVideoTrack> mPublished = new ArrayList<>();

    public boolean publishTrack(LocalVideoTrack localVideoTrack) {
        return localVideoTrack != null && mPublished.add(localVideoTrack);
    }

    public boolean unpublishTrack(LocalVideoTrack localVideoTrack) {
        return mPublished.remove(localVideoTrack);
    }
}
