/*
 * Binds the one TextView of a SecurityQuestionsAdapter.ViewHolder with ButterKnife. The
 * constructor finds the view under the source row and stores it in the holder, and unbind clears
 * that reference exactly once.
 */
package com.raldafen.mdlcore.activity.securityquestionschange.wizard.step.updatesecurityquestions.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class SecurityQuestionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SecurityQuestionsAdapter.ViewHolder target;

  public SecurityQuestionsAdapter$ViewHolder_ViewBinding(SecurityQuestionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row lacks this id or the view is not a TextView, so
    // both layouts the adapter inflates must contain it.
    target.mSecurityQuestionText = Utils.findRequiredViewAsType(source, R.id.text_view_default_spinner_item, "field 'mSecurityQuestionText'", TextView.class);
  }

  @Override
  public void unbind() {
    SecurityQuestionsAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSecurityQuestionText = null;
  }
}
