/*
 * Binds the medication widget's description text view, on top of what the parent binding binds,
 * and clears it on unbind before the parent clears its own fields.
 */
package com.raldafen.mdlcore.ui.widget;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfWidget_ViewBinding;

public class MdlMedicationWidget_ViewBinding extends FwfWidget_ViewBinding {
  private MdlMedicationWidget target;

  @UiThread
  public MdlMedicationWidget_ViewBinding(MdlMedicationWidget target) {
    this(target, target);
  }

  @UiThread
  public MdlMedicationWidget_ViewBinding(MdlMedicationWidget target, View source) {
    super(target, source);

    this.target = target;

    target.mMedicationDescription = Utils.findRequiredViewAsType(source, R.id.medicationDescription, "field 'mMedicationDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    MdlMedicationWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMedicationDescription = null;

    // super.unbind runs after the local field is cleared, so the parent also releases its fields
    // and its own reference.
    super.unbind();
  }
}
