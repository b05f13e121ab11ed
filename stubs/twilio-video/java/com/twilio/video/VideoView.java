/* Stand-in for the Twilio Programmable Video SDK (com.twilio:video-android, not served by Maven Central): only the members the app calls. No media engine or signalling; see Video.connect. */
package com.twilio.video;

import android.content.Context;
import android.view.View;

/** Shows nothing: there are no frames to render. */
public class VideoView extends View {
    private boolean mMirror;

    public VideoView(Context context) {
        super(context);
    }

    public void setMirror(boolean mirror) {
        mMirror = mirror;
    }

    public void applyZOrder(boolean overlay) {
    }
}
