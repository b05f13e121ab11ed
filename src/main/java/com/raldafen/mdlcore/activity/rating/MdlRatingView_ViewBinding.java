/*
 * Binds MdlRatingView's three views by finding them in a source View and storing them in the
 * target's fields. unbind clears those fields again and can run only once per binding.
 */
package com.raldafen.mdlcore.activity.rating;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raldafen.mdlcore.R;

public class MdlRatingView_ViewBinding implements Unbinder {
  private MdlRatingView target;

  @UiThread
  public MdlRatingView_ViewBinding(MdlRatingView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that message.
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_stars, "field 'mRatingBar'", RatingBar.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.rating_comment, "field 'mComment'", EditText.class);
    target.mSubmitButton = Utils.findRequiredViewAsType(source, R.id.rating_submit, "field 'mSubmitButton'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MdlRatingView target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the MdlRatingView from holding the inflated views after
    // unbind.
    target.mRatingBar = null;
    target.mComment = null;
    target.mSubmitButton = null;
  }
}
