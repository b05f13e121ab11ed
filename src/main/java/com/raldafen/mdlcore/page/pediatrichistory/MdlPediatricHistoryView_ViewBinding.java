/*
 * ButterKnife binding that copies views from a layout root into the fields of
 * MdlPediatricHistoryView and later clears them. The superclass constructor runs first and binds
 * the inherited fields. Each lookup here then finds a view by id and casts it to the field's type.
 * unbind reverses this and then lets the superclass release its own fields.
 */
package com.raldafen.mdlcore.page.pediatrichistory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfQuestionCardViewWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public class MdlPediatricHistoryView_ViewBinding extends FwfRodeoFormView_ViewBinding {
  private MdlPediatricHistoryView target;

  public MdlPediatricHistoryView_ViewBinding(MdlPediatricHistoryView target, View source) {
    super(target, source);

    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.profile_title, "field 'mTitle'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
    target.mDietWidget = Utils.findRequiredViewAsType(source, R.id.pediatric_history_diet, "field 'mDietWidget'", FwfSpinnerWidget.class);
    target.mSiblingsWidget = Utils.findRequiredViewAsType(source, R.id.siblings_field, "field 'mSiblingsWidget'", FwfQuestionCardViewWidget.class);
    target.mSmokingExposureWidget = Utils.findRequiredViewAsType(source, R.id.smoking_exposure_field, "field 'mSmokingExposureWidget'", FwfQuestionCardViewWidget.class);
    target.mChildcareWidget = Utils.findRequiredViewAsType(source, R.id.childcare_field, "field 'mChildcareWidget'", FwfQuestionCardViewWidget.class);
    // The only optional lookup: when the layout has no birth complications view, the field is set
    // to null instead of the lookup failing as the required ones do.
    target.mBirthComplicationsWidget = Utils.findOptionalViewAsType(source, R.id.birth_complications_field, "field 'mBirthComplicationsWidget'", FwfQuestionCardViewWidget.class);
    target.mImmunizationWidget = Utils.findRequiredViewAsType(source, R.id.immunization_field, "field 'mImmunizationWidget'", FwfQuestionCardViewWidget.class);
  }

  @Override
  public void unbind() {
    MdlPediatricHistoryView target = this.target;
    // Clearing the stored target first makes a second unbind call throw instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mContainer = null;
    target.mProgressBar = null;
    target.mDietWidget = null;
    target.mSiblingsWidget = null;
    target.mSmokingExposureWidget = null;
    target.mChildcareWidget = null;
    target.mBirthComplicationsWidget = null;
    target.mImmunizationWidget = null;

    // Runs last, after this class's fields are cleared, so the parent's fields are released in the
    // reverse of the order they were bound.
    super.unbind();
  }
}
