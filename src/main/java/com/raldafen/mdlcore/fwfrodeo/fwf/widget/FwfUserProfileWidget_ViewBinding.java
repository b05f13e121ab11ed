/*
 * Binds the widget's seven profile views to its fields after the parent binding has run, and
 * clears them again on unbind. The one-argument constructor searches the widget itself for the
 * views. Each lookup fails with an error that names the field if its view is missing or has
 * another type. unbind drops the target first, so a second call throws IllegalStateException, and
 * then nulls the fields before the parent unbinds its own.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class FwfUserProfileWidget_ViewBinding extends FwfWidget_ViewBinding {
  private FwfUserProfileWidget target;

  @UiThread
  public FwfUserProfileWidget_ViewBinding(FwfUserProfileWidget target) {
    this(target, target);
  }

  @UiThread
  public FwfUserProfileWidget_ViewBinding(FwfUserProfileWidget target, View source) {
    // The parent binds its own fields first, before these lookups run.
    super(target, source);

    this.target = target;

    target.mChangeProfilePictureButton = Utils.findRequiredViewAsType(source, R.id.change_profile_picture_button, "field 'mChangeProfilePictureButton'", ImageView.class);
    target.mProfilePictureImageView = Utils.findRequiredViewAsType(source, R.id.fwf__profile_picture, "field 'mProfilePictureImageView'", ImageView.class);
    target.mLine1TextView = Utils.findRequiredViewAsType(source, R.id.fwf__profile_line_one, "field 'mLine1TextView'", TextView.class);
    target.mLine2TextView = Utils.findRequiredViewAsType(source, R.id.fwf__profile_line_two, "field 'mLine2TextView'", TextView.class);
    target.mImageStatusIcon = Utils.findRequiredViewAsType(source, R.id.status_icon, "field 'mImageStatusIcon'", ImageView.class);
    target.mStatusTextView = Utils.findRequiredViewAsType(source, R.id.fwf__profile_status_line, "field 'mStatusTextView'", TextView.class);
    target.mFillerTextView = Utils.findRequiredViewAsType(source, R.id.fwf__profile_picture_filler, "field 'mFillerTextView'", FwfVectorTextView.class);
  }

  @Override
  public void unbind() {
    FwfUserProfileWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangeProfilePictureButton = null;
    target.mProfilePictureImageView = null;
    target.mLine1TextView = null;
    target.mLine2TextView = null;
    target.mImageStatusIcon = null;
    target.mStatusTextView = null;
    target.mFillerTextView = null;

    super.unbind();
  }
}
