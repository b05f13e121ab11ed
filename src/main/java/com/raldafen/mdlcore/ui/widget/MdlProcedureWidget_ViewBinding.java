/*
 * Binds the procedure widget's first-line text view, on top of the parent binding, and clears it
 * on unbind before delegating to the parent.
 */
package com.raldafen.mdlcore.ui.widget;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfWidget_ViewBinding;

public class MdlProcedureWidget_ViewBinding extends FwfWidget_ViewBinding {
  private MdlProcedureWidget target;

  @UiThread
  public MdlProcedureWidget_ViewBinding(MdlProcedureWidget target) {
    this(target, target);
  }

  @UiThread
  public MdlProcedureWidget_ViewBinding(MdlProcedureWidget target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks this id or the view is not a TextView.
    target.mLine1 = Utils.findRequiredViewAsType(source, R.id.mdl__line_1, "field 'mLine1'", TextView.class);
  }

  @Override
  public void unbind() {
    MdlProcedureWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLine1 = null;

    super.unbind();
  }
}
