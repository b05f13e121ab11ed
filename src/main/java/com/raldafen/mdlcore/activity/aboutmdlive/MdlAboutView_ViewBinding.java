/*
 * Butter Knife binding for MdlAboutView. The constructor finds both text views under source and
 * assigns them, and unbind clears them.
 */
package com.raldafen.mdlcore.activity.aboutmdlive;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class MdlAboutView_ViewBinding implements Unbinder {
  private MdlAboutView target;

  public MdlAboutView_ViewBinding(MdlAboutView target, View source) {
    this.target = target;

    // Throws an IllegalStateException if the id is absent or the view is not a TextView.
    target.mAppName = Utils.findRequiredViewAsType(source, R.id.activity__about__app_name, "field 'mAppName'", TextView.class);
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.activity__about__version, "field 'mVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    MdlAboutView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppName = null;
    target.mVersion = null;
  }
}
