/*
 * Puts the API-environment screen's views into the fields of a MdlApiEnvironmentView and takes
 * them out again. The constructor finds each view in source by id and assigns it, and unbind()
 * nulls the same fields. The parent form binding runs first on bind and last on unbind, so the
 * fields it owns are set before these and cleared after them.
 */
package com.raldafen.mdlcore.activity.apienvironment;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public final class MdlApiEnvironmentView_ViewBinding extends FwfRodeoFormView_ViewBinding {
  /**
   * Null after unbind(); that null is how a second unbind() is detected.
   */
  private MdlApiEnvironmentView target;

  @SuppressWarnings("unchecked")
  public MdlApiEnvironmentView_ViewBinding(MdlApiEnvironmentView target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the layout lacks the
    // id or the view there has another type. A layout change that drops one of these views
    // therefore fails at bind time.
    target.mCurrentEnvironmentNameTextView = Utils.findRequiredViewAsType(source, R.id.text_view_environment_name_value, "field 'mCurrentEnvironmentNameTextView'", TextView.class);
    target.mCurrentEnvironmentUrlTextView = Utils.findRequiredViewAsType(source, R.id.text_view_environment_url_value, "field 'mCurrentEnvironmentUrlTextView'", TextView.class);
    target.mEnvironmentUrlTextView = Utils.findRequiredViewAsType(source, R.id.text_view_environment_url, "field 'mEnvironmentUrlTextView'", TextView.class);
    target.mEnvironmentApiKeyTextView = Utils.findRequiredViewAsType(source, R.id.text_view_environment_api_key, "field 'mEnvironmentApiKeyTextView'", TextView.class);
    target.mEnvironmentApiSecretTextView = Utils.findRequiredViewAsType(source, R.id.text_view_environment_api_secret, "field 'mEnvironmentApiSecretTextView'", TextView.class);
    target.mEnvironmentTestEmailTextView = Utils.findRequiredViewAsType(source, R.id.text_view_environment_test_email, "field 'mEnvironmentTestEmailTextView'", TextView.class);
    target.mEnvironmentTestPasswordTextView = Utils.findRequiredViewAsType(source, R.id.text_view_environment_test_password, "field 'mEnvironmentTestPasswordTextView'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sfwl_environments, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mEnvironmentSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_environments, "field 'mEnvironmentSpinner'", FwfSpinnerWidget.class);
  }

  @Override
  public void unbind() {
    MdlApiEnvironmentView target = this.target;
    // A binding can be unbound only once; a second call throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrentEnvironmentNameTextView = null;
    target.mCurrentEnvironmentUrlTextView = null;
    target.mEnvironmentUrlTextView = null;
    target.mEnvironmentApiKeyTextView = null;
    target.mEnvironmentApiSecretTextView = null;
    target.mEnvironmentTestEmailTextView = null;
    target.mEnvironmentTestPasswordTextView = null;
    target.mSwipeRefreshLayout = null;
    target.mEnvironmentSpinner = null;

    super.unbind();
  }
}
