/*
 * Binds the availability-type card's title and details views onto the widget after the parent
 * binding has bound the inherited fields. Unbind clears them in reverse order: first its own
 * fields, then the parent's through super.unbind.
 */
package com.raldafen.mdlcore.ui.widget;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfVectorTextView;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfWidget_ViewBinding;

public class MdlFindProviderAvailabilityTypeCardWidget_ViewBinding extends FwfWidget_ViewBinding {
  private MdlFindProviderAvailabilityTypeCardWidget target;

  @UiThread
  public MdlFindProviderAvailabilityTypeCardWidget_ViewBinding(MdlFindProviderAvailabilityTypeCardWidget target) {
    // With one argument the widget itself is the view searched, since it is the root of its own
    // inflated content.
    this(target, target);
  }

  @UiThread
  public MdlFindProviderAvailabilityTypeCardWidget_ViewBinding(MdlFindProviderAvailabilityTypeCardWidget target, View source) {
    super(target, source);

    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'mTitle'", FwfVectorTextView.class);
    target.mDetails = Utils.findRequiredViewAsType(source, R.id.text_view_details, "field 'mDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    MdlFindProviderAvailabilityTypeCardWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDetails = null;

    // The parent unbind runs only after this class has dropped its target and cleared its two
    // fields.
    super.unbind();
  }
}
