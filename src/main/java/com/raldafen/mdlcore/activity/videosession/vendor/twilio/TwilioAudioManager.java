/*
 * Sets the device up for a voice or video call and puts it back afterwards. configureAudio turns
 * the speakerphone on only when no wired or USB headset is found. It saves the current audio mode
 * and microphone mute state, requests transient audio focus, switches to communication mode and
 * unmutes the microphone. disConfigureAudio restores the saved mode and mute state and gives up
 * focus. The constructor already runs configureAudio, so a later disConfigureAudio always has
 * saved values to restore.
 */
package com.raldafen.mdlcore.activity.videosession.vendor.twilio;

import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

public class TwilioAudioManager {
    private AudioManager mAudioManager;
    private boolean mPreviousMicrophoneMute;
    /**
     * Holds the mode captured by the most recent configureAudio, which disConfigureAudio restores.
     */
    private int mPreviousAudioMode;
    /**
     * Only set on API 26 and above, which is also the only branch that reads it in
     * disConfigureAudio.
     */
    private AudioFocusRequest mFocusRequest;

    public TwilioAudioManager(AudioManager audioManager) {
        this.mAudioManager = audioManager;
        configureAudio();
    }

    public void enablePhysicalVolumeControls() {

    }

    void configureAudio() {
        mAudioManager.setSpeakerphoneOn(!isHeadphonesPlugged());
        // The mode must be read before setMode changes it, or the value restored later would be
        // the call mode itself.
        mPreviousAudioMode = mAudioManager.getMode();
        requestAudioFocus();
        mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        // Read before the forced unmute so the user's previous mute choice can be put back.
        mPreviousMicrophoneMute = mAudioManager.isMicrophoneMute();
        mAudioManager.setMicrophoneMute(false);
    }

    void disConfigureAudio() {
        mAudioManager.setMode(mPreviousAudioMode);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Releasing focus needs the same request object that was used to gain it.
            mAudioManager.abandonAudioFocusRequest(mFocusRequest);
        } else {
            mAudioManager.abandonAudioFocus(null);
        }
        mAudioManager.setMicrophoneMute(mPreviousMicrophoneMute);
    }

    private void requestAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes mAudioAttributes =
                    new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build();

            // Transient gain asks other apps to pause only for the length of the call, and delayed
            // gain lets the request succeed later if focus is busy now.
            mFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setAudioAttributes(mAudioAttributes)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener((i) -> {})
                    .build();

            mAudioManager.requestAudioFocus(mFocusRequest);
        } else {
            // Before API 26 focus is requested per stream, here the voice-call stream, with no
            // change listener.
            mAudioManager.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    @SuppressWarnings("deprecation")
    private boolean isHeadphonesPlugged() {
        // The device list is only available from API 23, so older versions fall back to the
        // deprecated wired-headset check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioDeviceInfo[] audioDevices = mAudioManager.getDevices(AudioManager.GET_DEVICES_ALL);
            for (AudioDeviceInfo deviceInfo : audioDevices) {
                if (deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_USB_HEADSET) {
                    return true;
                }
            }
            return false;
        }
        return mAudioManager.isWiredHeadsetOn();
    }
}
