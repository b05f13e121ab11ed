/*
 * Converts plain codec names and bitrate numbers into Twilio encoding and codec objects used when
 * connecting to a room. Every method is static and stateless, and an unknown name falls back to
 * Opus for audio or VP8 for video.
 */
package com.raldafen.mdlcore.activity.videosession.vendor.twilio;

import com.twilio.video.AudioCodec;
import com.twilio.video.EncodingParameters;
import com.twilio.video.G722Codec;
import com.twilio.video.H264Codec;
import com.twilio.video.IsacCodec;
import com.twilio.video.OpusCodec;
import com.twilio.video.PcmaCodec;
import com.twilio.video.PcmuCodec;
import com.twilio.video.VideoCodec;
import com.twilio.video.Vp8Codec;
import com.twilio.video.Vp9Codec;

import tvi.webrtc.MediaCodecVideoDecoder;
import tvi.webrtc.MediaCodecVideoEncoder;

/**
 * This class is used to access the fields in proper form
 */
public class TwilioAudioVideoSettings {

    public static final String VIDEO_CODEC_DEFAULT = "VP8";
    public static final boolean VP8_SIMULCAST_DEFAULT = false;
    public static final String AUDIO_CODEC_DEFAULT = "opus";

    public static final String[] VIDEO_CODEC_NAMES = {"VP8", "H264", "VP9"};
    public static final String[] AUDIO_CODEC_NAMES = {"isac", "opus", "PCMA", "PCMU", "G722"};
    public static final String SENDER_MAX_AUDIO_BITRATE_DEFAULT = "0";
    public static final String SENDER_MAX_VIDEO_BITRATE_DEFAULT = "0";

    /**
     * Negative bitrates are clamped to zero and other values pass through unchanged, so (-5, 800)
     * gives (0, 800).
     */
    public static EncodingParameters getEncodingParameters(int audioBitrate, int videoBitrate) {

        //  manage default values
        final int audioBitrateInKbps = audioBitrate < 0 ? 0 : audioBitrate;
        final int videoBitrateInKbps = videoBitrate < 0 ? 0 : videoBitrate;

        return new EncodingParameters(audioBitrateInKbps, videoBitrateInKbps);

    }

    /**
     * Matching is case-sensitive, so "OPUS" fits no case and takes the default, which still
     * returns Opus. A null name throws NullPointerException from the string switch.
     */
    public static AudioCodec getAudioCodecPreference(String audioCodecName) {
        switch (audioCodecName) {
            case "isac":
                return new IsacCodec();
            case "opus":
                return new OpusCodec();
            case "PCMA":
                return new PcmaCodec();
            case "PCMU":
                return new PcmuCodec();
            case "G722":
                return new G722Codec();
            default:
                return new OpusCodec();
        }
    }

    /**
     * The name is also dereferenced before the switch, so it must not be null.
     */
    public static VideoCodec getVideoCodecPreference(String videoCodecName, boolean vp8SimulcastEnabled) {

        //  fall back to VP8 when H264 has no hardware support

        if (videoCodecName.equals(VIDEO_CODEC_NAMES[1])
                && (!MediaCodecVideoDecoder.isH264HwSupported()
                || !MediaCodecVideoEncoder.isH264HwSupported())) {
            // H264 is used only when both the hardware decoder and the hardware encoder support
            // it; if either is missing, VP8 is built with the caller's simulcast flag.
            videoCodecName = VIDEO_CODEC_NAMES[0];
        }
        switch (videoCodecName) {
            case "VP8":
                return new Vp8Codec(vp8SimulcastEnabled);
            case "H264":
                return new H264Codec();
            case "VP9":
                return new Vp9Codec();
            default:
                // Unknown names get a VP8 codec built without the simulcast argument.
                return new Vp8Codec();
        }
    }

}
