/*
 * Wraps a Twilio CameraCapturer opened on the front camera and exposes it as the local track's
 * VideoCapturer, along with its current camera source and camera switching.
 */
package com.raldafen.mdlcore.activity.videosession.vendor.twilio;

import android.content.Context;

import com.twilio.video.CameraCapturer;
import com.twilio.video.VideoCapturer;

/**
 * The camera that feeds the local video track; starts on the front camera.
 */
public class CameraCapturerCompat {

    private CameraCapturer mCameraCapturer;

    public CameraCapturerCompat(Context context) {
        mCameraCapturer = new CameraCapturer(context, CameraCapturer.CameraSource.FRONT_CAMERA);
    }

    public VideoCapturer getVideoCapturer() {
        return mCameraCapturer;
    }

    public CameraCapturer.CameraSource getCameraSource() {
        // Reflects the capturer's current source, so the result changes after switchCamera.
        return mCameraCapturer.getCameraSource();
    }

    public void switchCamera() {
        mCameraCapturer.switchCamera();
    }
}
