/*
 * Binds the text view that shows the primary care physician's full name onto the widget, after the
 * parent binding has run. Unbind nulls that field and then calls the parent unbind.
 */
package com.raldafen.mdlcore.ui.widget;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfWidget_ViewBinding;

public class MdlPrimaryCarePhysicianWidget_ViewBinding extends FwfWidget_ViewBinding {
  private MdlPrimaryCarePhysicianWidget target;

  @UiThread
  public MdlPrimaryCarePhysicianWidget_ViewBinding(MdlPrimaryCarePhysicianWidget target) {
    // Passing the widget twice makes it both the target that receives the field and the view tree
    // that is searched.
    this(target, target);
  }

  @UiThread
  public MdlPrimaryCarePhysicianWidget_ViewBinding(MdlPrimaryCarePhysicianWidget target, View source) {
    super(target, source);

    this.target = target;

    target.mProviderFullName = Utils.findRequiredViewAsType(source, R.id.mdl__provider_full_name, "field 'mProviderFullName'", TextView.class);
  }

  @Override
  public void unbind() {
    MdlPrimaryCarePhysicianWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProviderFullName = null;

    super.unbind();
  }
}
