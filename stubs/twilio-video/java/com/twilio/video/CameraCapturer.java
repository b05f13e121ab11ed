/* Stand-in for the Twilio Programmable Video SDK (com.twilio:video-android, not served by Maven Central): only the members the app calls. No media engine or signalling; see Video.connect. */
package com.twilio.video;

import android.content.Context;

public class CameraCapturer implements VideoCapturer {
    public enum CameraSource { FRONT_CAMERA, BACK_CAMERA }

    private CameraSource mCameraSource;

    public CameraCapturer(Context context, CameraSource cameraSource) {
        mCameraSource = cameraSource;
    }

    public CameraSource getCameraSource() {
        return mCameraSource;
    }

    public void switchCamera() {
        mCameraSource = mCameraSource == CameraSource.FRONT_CAMERA ? CameraSource.BACK_CAMERA : CameraSource.FRONT_CAMERA;
    }
}
