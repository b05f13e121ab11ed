/*
 * Binds the my-providers view's six widgets, namely the provider list, the primary care physician
 * card and heading, the add button, the progress frame and the empty-list text, to its fields by
 * resource id, and clears them on unbind.
 */
package com.raldafen.mdlcore.page.myproviders;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfLabel;
import com.raldafen.mdlcore.ui.widget.MdlPrimaryCarePhysicianCardViewWidget;

public class MdlMyProvidersView_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private MdlMyProvidersView target;

  /**
   * Each lookup throws if its id is absent from source or the view there has another type, so the
   * layout must contain all six; the quoted text names the field in that error.
   */
  public MdlMyProvidersView_ViewBinding(MdlMyProvidersView target, View source) {
    this.target = target;

    target.mProviderVisitsRecyclerView = Utils.findRequiredViewAsType(source, R.id.page__my_providers__rv_providers_list, "field 'mProviderVisitsRecyclerView'", RecyclerView.class);
    target.mPrimaryCarePhysicianCardViewWidget = Utils.findRequiredViewAsType(source, R.id.include__provider_card_view_widget__pcp, "field 'mPrimaryCarePhysicianCardViewWidget'", MdlPrimaryCarePhysicianCardViewWidget.class);
    target.mPrimaryCarePhysicianHeading = Utils.findRequiredViewAsType(source, R.id.page__my_providers__tv_primary_care_physician_heading, "field 'mPrimaryCarePhysicianHeading'", FwfLabel.class);
    target.mAddPrimaryCarePhysicianButton = Utils.findRequiredViewAsType(source, R.id.page__my_providers__bt_add_primary_care_physician, "field 'mAddPrimaryCarePhysicianButton'", Button.class);
    // The progress indicator field is typed as a FrameLayout container, not as a progress widget.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.page__my_providers__fl__progressbar, "field 'mProgressBar'", FrameLayout.class);
    target.mEmptyListTextView = Utils.findRequiredViewAsType(source, R.id.tv_page_my_provider_empty_list, "field 'mEmptyListTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MdlMyProvidersView target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProviderVisitsRecyclerView = null;
    target.mPrimaryCarePhysicianCardViewWidget = null;
    target.mPrimaryCarePhysicianHeading = null;
    target.mAddPrimaryCarePhysicianButton = null;
    target.mProgressBar = null;
    target.mEmptyListTextView = null;
  }
}
