/*
 * Connects the view fields of a FwfFamilyMemberDisplayWidget to views looked up by id in a source
 * view, and clears them again in unbind; the parent binding runs first when binding and last when
 * unbinding.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public final class FwfFamilyMemberDisplayWidget_ViewBinding extends FwfWidget_ViewBinding {
  private FwfFamilyMemberDisplayWidget target;

  public FwfFamilyMemberDisplayWidget_ViewBinding(FwfFamilyMemberDisplayWidget target) {
    this(target, target);
  }

  public FwfFamilyMemberDisplayWidget_ViewBinding(FwfFamilyMemberDisplayWidget target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if no view with that id exists or it has the wrong type, naming the field
    // in the message; note that mLine1 takes the view with id email and mLine2 the one with id
    // relationship.
    target.mLine1 = Utils.findRequiredViewAsType(source, R.id.email, "field 'mLine1'", TextView.class);
    target.mLine2 = Utils.findRequiredViewAsType(source, R.id.relationship, "field 'mLine2'", TextView.class);
    target.mDivisionLine = Utils.findRequiredView(source, R.id.division_line, "field 'mDivisionLine'");
    target.mActionLink = Utils.findRequiredViewAsType(source, R.id.action_link, "field 'mActionLink'", TextView.class);
    target.mEditEmailLink = Utils.findRequiredViewAsType(source, R.id.edit_link, "field 'mEditEmailLink'", TextView.class);
    target.mGrantAccessCheckbox = Utils.findRequiredViewAsType(source, R.id.authorize_access, "field 'mGrantAccessCheckbox'", FwfMaterialCheckBoxWidget.class);
  }

  @Override
  public void unbind() {
    FwfFamilyMemberDisplayWidget target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLine1 = null;
    target.mLine2 = null;
    target.mDivisionLine = null;
    target.mActionLink = null;
    target.mEditEmailLink = null;
    target.mGrantAccessCheckbox = null;

    super.unbind();
  }
}
