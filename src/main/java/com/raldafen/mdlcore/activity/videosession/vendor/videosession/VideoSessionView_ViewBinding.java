/*
 * Wires the views of a VideoSessionView from its layout into that object's fields and later
 * releases them. The constructor looks up eleven views by id under the source view, checks each
 * one against the expected widget class and assigns it to the target. unbind then clears those
 * same fields and detaches the target, so it must follow construction and may run only once.
 */
package com.raldafen.mdlcore.activity.videosession.vendor.videosession;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class VideoSessionView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here is what marks the bindings as already cleared.
   */
  private VideoSessionView target;

  public VideoSessionView_ViewBinding(VideoSessionView target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's helper throws if the id is absent under source or the
    // view is not of the given class, and the quoted field name is used in that error message.
    target.mVideoContainer = Utils.findRequiredViewAsType(source, R.id.consultation_video_container, "field 'mVideoContainer'", RelativeLayout.class);
    target.mSwitchCameraButton = Utils.findRequiredViewAsType(source, R.id.consultation_switch_camera, "field 'mSwitchCameraButton'", ImageButton.class);
    target.mVideoTransmissionToggleButton = Utils.findRequiredViewAsType(source, R.id.consultation_toggle_transmit_video, "field 'mVideoTransmissionToggleButton'", ImageButton.class);
    target.mAudioTransmissionToggleButton = Utils.findRequiredViewAsType(source, R.id.consultation_toggle_transmit_audio, "field 'mAudioTransmissionToggleButton'", ImageButton.class);
    target.mEndCallButton = Utils.findRequiredViewAsType(source, R.id.consultation_end_call, "field 'mEndCallButton'", ImageButton.class);
    target.mWaitingRoomLayout = Utils.findRequiredViewAsType(source, R.id.consultation_waiting_room_layout, "field 'mWaitingRoomLayout'", RelativeLayout.class);
    target.mLeavingLayout = Utils.findRequiredViewAsType(source, R.id.consultation_leaving_layout, "field 'mLeavingLayout'", LinearLayout.class);
    target.mProgressSpinnerLayout = Utils.findRequiredViewAsType(source, R.id.consultation_progress_spinner_layout, "field 'mProgressSpinnerLayout'", LinearLayout.class);
    target.mExitWaitingRoomButton = Utils.findRequiredViewAsType(source, R.id.consultation_waiting_room_exit_button, "field 'mExitWaitingRoomButton'", Button.class);
    target.mMediaBarLayout = Utils.findRequiredViewAsType(source, R.id.consultation_media_button_bar, "field 'mMediaBarLayout'", RelativeLayout.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    VideoSessionView target = this.target;
    // A second unbind finds target already null and fails here, so the fields are never cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call; the local copy is
    // still used below.
    this.target = null;

    // Dropping each view reference lets the layout be released while the VideoSessionView object
    // lives on, and any use of these fields after this point sees null.
    target.mVideoContainer = null;
    target.mSwitchCameraButton = null;
    target.mVideoTransmissionToggleButton = null;
    target.mAudioTransmissionToggleButton = null;
    target.mEndCallButton = null;
    target.mWaitingRoomLayout = null;
    target.mLeavingLayout = null;
    target.mProgressSpinnerLayout = null;
    target.mExitWaitingRoomButton = null;
    target.mMediaBarLayout = null;
    target.mLayout = null;
  }
}
