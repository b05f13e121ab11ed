/*
 * Binds the six child views of an MdlMessageListSummaryWidget to its fields by id and clears them
 * again on unbind. The base binding runs first on construction and last on unbind, so parent views
 * are bound before these fields and released after them.
 */
package com.raldafen.mdlcore.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfRoundedImageView;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfWidget_ViewBinding;

public class MdlMessageListSummaryWidget_ViewBinding extends FwfWidget_ViewBinding {
  private MdlMessageListSummaryWidget target;

  public MdlMessageListSummaryWidget_ViewBinding(MdlMessageListSummaryWidget target) {
    // Uses the widget itself as the view tree to search.
    this(target, target);
  }

  public MdlMessageListSummaryWidget_ViewBinding(MdlMessageListSummaryWidget target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // goes into that error message.
    target.mUserProfileRoundedImageView = Utils.findRequiredViewAsType(source, R.id.profile_picture, "field 'mUserProfileRoundedImageView'", FwfRoundedImageView.class);
    target.mTitle1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'mTitle1'", TextView.class);
    target.mTitle2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'mTitle2'", TextView.class);
    target.mDateTime = Utils.findRequiredViewAsType(source, R.id.dateTime, "field 'mDateTime'", TextView.class);
    target.mUnreadCount = Utils.findRequiredViewAsType(source, R.id.unreadCount, "field 'mUnreadCount'", TextView.class);
    target.mMostRecentMessage = Utils.findRequiredViewAsType(source, R.id.mostRecentMessage, "field 'mMostRecentMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    MdlMessageListSummaryWidget target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserProfileRoundedImageView = null;
    target.mTitle1 = null;
    target.mTitle2 = null;
    target.mDateTime = null;
    target.mUnreadCount = null;
    target.mMostRecentMessage = null;

    super.unbind();
  }
}
