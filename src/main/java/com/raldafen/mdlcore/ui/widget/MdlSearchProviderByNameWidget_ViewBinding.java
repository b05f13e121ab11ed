/*
 * Attaches the search button, text field and reset button to an MdlSearchProviderByNameWidget
 * after FwfWidget_ViewBinding has bound the base views. unbind reverses this, clearing these three
 * fields first and then the parent's.
 */
package com.raldafen.mdlcore.ui.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfWidget_ViewBinding;

public class MdlSearchProviderByNameWidget_ViewBinding extends FwfWidget_ViewBinding {
  private MdlSearchProviderByNameWidget target;

  public MdlSearchProviderByNameWidget_ViewBinding(MdlSearchProviderByNameWidget target) {
    // The widget itself serves as the source view for the id lookups.
    this(target, target);
  }

  public MdlSearchProviderByNameWidget_ViewBinding(MdlSearchProviderByNameWidget target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if any of the three ids is missing from source or belongs to a view of a different
    // type.
    target.mProviderSearchButton = Utils.findRequiredViewAsType(source, R.id.search_provider_name_icon, "field 'mProviderSearchButton'", ImageButton.class);
    target.mProviderNameSearch = Utils.findRequiredViewAsType(source, R.id.provider_name_search, "field 'mProviderNameSearch'", EditText.class);
    target.mDataResetButton = Utils.findRequiredViewAsType(source, R.id.data_reset_button, "field 'mDataResetButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    MdlSearchProviderByNameWidget target = this.target;
    // Guards against a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProviderSearchButton = null;
    target.mProviderNameSearch = null;
    target.mDataResetButton = null;

    super.unbind();
  }
}
