/*
 * Binds the two buttons of the account preferences view to its fields on construction, and clears
 * them again on unbind.
 */
package com.raldafen.mdlcore.page.accountpreferences;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class MdlAccountPreferencesView_ViewBinding implements Unbinder {
  private MdlAccountPreferencesView target;

  public MdlAccountPreferencesView_ViewBinding(MdlAccountPreferencesView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks the id or the view
    // found is not a Button.
    target.mChangePreferredLanguageButton = Utils.findRequiredViewAsType(source, R.id.btn_preferred_language, "field 'mChangePreferredLanguageButton'", Button.class);
    target.mAboutRaldafenButton = Utils.findRequiredViewAsType(source, R.id.btn_about_raldafen, "field 'mAboutRaldafenButton'", Button.class);
  }

  @Override
  public void unbind() {
    MdlAccountPreferencesView target = this.target;
    // Unbinding works once: the target reference is dropped before the fields are cleared, so a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangePreferredLanguageButton = null;
    target.mAboutRaldafenButton = null;
  }
}
