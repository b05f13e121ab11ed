/*
 * Butter Knife binding that sets the view's three fields from the inflated layout after the parent
 * has bound its own, and clears them again on unbind. findRequiredViewAsType throws if an id is
 * missing or has the wrong type, naming the field in its message.
 */
package com.raldafen.mdlcore.activity.alertforspecialistreferral;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public class MdlAlertForSpecialistView_ViewBinding extends FwfRodeoFormView_ViewBinding {
  private MdlAlertForSpecialistView target;

  public MdlAlertForSpecialistView_ViewBinding(MdlAlertForSpecialistView target, View source) {
    super(target, source);

    this.target = target;

    target.mMessage = Utils.findRequiredViewAsType(source, R.id.activity__alert_for_specialist__message, "field 'mMessage'", TextView.class);
    target.mAnswers = Utils.findRequiredViewAsType(source, R.id.activity__alert_for_specialist__answers, "field 'mAnswers'", RadioGroup.class);
    target.mAnswerYes = Utils.findRequiredViewAsType(source, R.id.activity__alert_for_specialist__answer_yes, "field 'mAnswerYes'", RadioButton.class);
  }

  @Override
  public void unbind() {
    MdlAlertForSpecialistView target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessage = null;
    target.mAnswers = null;
    target.mAnswerYes = null;

    // The parent is unbound last, after this class's fields are cleared.
    super.unbind();
  }
}
