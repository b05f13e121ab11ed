/*
 * Binds the call support view. The parent form binding runs first. Then the cancel button, message
 * text, title text and call number widget are looked up by id and assigned, and each lookup fails
 * if its view is missing or of the wrong type. unbind clears these fields before handing off to
 * the parent's unbind.
 */
package com.raldafen.mdlcore.activity.callsupport;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCallNumberWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public class MdlCallSupportView_ViewBinding extends FwfRodeoFormView_ViewBinding {
  private MdlCallSupportView target;

  public MdlCallSupportView_ViewBinding(MdlCallSupportView target, View source) {
    // The parent binds its form fields before this class binds its own four.
    super(target, source);

    this.target = target;

    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.activity__call_support__button_cancel, "field 'mCancelButton'", Button.class);
    target.mSupportMessage = Utils.findRequiredViewAsType(source, R.id.activity__call_support__textview_support, "field 'mSupportMessage'", TextView.class);
    target.mSupportTitle = Utils.findRequiredViewAsType(source, R.id.activity__call_support__textview_title, "field 'mSupportTitle'", TextView.class);
    target.mSupportCallWidget = Utils.findRequiredViewAsType(source, R.id.activity__call_support__widget_call_number, "field 'mSupportCallWidget'", FwfCallNumberWidget.class);
  }

  @Override
  public void unbind() {
    MdlCallSupportView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Own fields are cleared before super.unbind; a repeat call throws here before it reaches the
    // parent.
    this.target = null;

    target.mCancelButton = null;
    target.mSupportMessage = null;
    target.mSupportTitle = null;
    target.mSupportCallWidget = null;

    super.unbind();
  }
}
