/*
 * Binds sixteen views of the provider visit card onto the widget, on top of what the parent
 * binding binds. They are the name, specialty, visit and diagnosis texts with their labels,
 * profile image, button row and its buttons, expand icon and provider-since fields. Unbind nulls
 * each of them and then runs the parent unbind.
 */
package com.raldafen.mdlcore.ui.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfRoundedImageView;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfWidget_ViewBinding;

public class MdlProviderVisitWidget_ViewBinding extends FwfWidget_ViewBinding {
  private MdlProviderVisitWidget target;

  @UiThread
  public MdlProviderVisitWidget_ViewBinding(MdlProviderVisitWidget target) {
    // The one-argument form searches the widget's own view tree.
    this(target, target);
  }

  @UiThread
  public MdlProviderVisitWidget_ViewBinding(MdlProviderVisitWidget target, View source) {
    // The parent binding runs first, so inherited fields are in place before this class looks up
    // its own views.
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is absent from the layout or its view is not of the stated
    // type, so a layout used with this widget needs all sixteen ids.
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.mdl__username, "field 'mUsername'", TextView.class);
    target.mSpecialty = Utils.findRequiredViewAsType(source, R.id.mdl__provider_specialty, "field 'mSpecialty'", TextView.class);
    target.mLastVisitDatetime = Utils.findRequiredViewAsType(source, R.id.mdl__last_visit_datetime, "field 'mLastVisitDatetime'", TextView.class);
    target.mReasonForVisit = Utils.findRequiredViewAsType(source, R.id.mdl__reason_for_visit, "field 'mReasonForVisit'", TextView.class);
    target.mPrimaryDiagnosis = Utils.findRequiredViewAsType(source, R.id.mdl__primary_diagnosis, "field 'mPrimaryDiagnosis'", TextView.class);
    target.mUserProfileRoundedImageView = Utils.findRequiredViewAsType(source, R.id.mdl__user_profile_image, "field 'mUserProfileRoundedImageView'", FwfRoundedImageView.class);
    // The button row is bound as a plain ViewGroup, so any container type fits that id.
    target.mButtonRow = Utils.findRequiredViewAsType(source, R.id.mdl__button_row, "field 'mButtonRow'", ViewGroup.class);
    target.mViewAftercareInstructions = Utils.findRequiredViewAsType(source, R.id.mdl__view_after_care_instructions, "field 'mViewAftercareInstructions'", Button.class);
    target.mViewConsultationSummary = Utils.findRequiredViewAsType(source, R.id.mdl__view_consultation_summary, "field 'mViewConsultationSummary'", Button.class);
    target.mViewClaimForm = Utils.findRequiredViewAsType(source, R.id.mdl__view_claim_form, "field 'mViewClaimForm'", Button.class);
    target.mLabelReasonForVisit = Utils.findRequiredViewAsType(source, R.id.mdl__label_reason_for_visit, "field 'mLabelReasonForVisit'", TextView.class);
    target.mLabelPrimaryDiagnosis = Utils.findRequiredViewAsType(source, R.id.mdl__label_primary_diagnosis, "field 'mLabelPrimaryDiagnosis'", TextView.class);
    target.mSendMessage = Utils.findRequiredViewAsType(source, R.id.mdl__send_message, "field 'mSendMessage'", Button.class);
    target.mCardExpandView = Utils.findRequiredViewAsType(source, R.id.mdl__card_expand_image, "field 'mCardExpandView'", ImageView.class);
    target.mProviderSinceDatetime = Utils.findRequiredViewAsType(source, R.id.mdl__provider_since_datetime, "field 'mProviderSinceDatetime'", TextView.class);
    target.mProviderSinceDatetimeLabel = Utils.findRequiredViewAsType(source, R.id.mdl__provider_since_datetime_label, "field 'mProviderSinceDatetimeLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    MdlProviderVisitWidget target = this.target;
    // Throws on a second call, because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the widget holds no view references
    // after unbind; a new field bound above needs a matching line here.
    target.mUsername = null;
    target.mSpecialty = null;
    target.mLastVisitDatetime = null;
    target.mReasonForVisit = null;
    target.mPrimaryDiagnosis = null;
    target.mUserProfileRoundedImageView = null;
    target.mButtonRow = null;
    target.mViewAftercareInstructions = null;
    target.mViewConsultationSummary = null;
    target.mViewClaimForm = null;
    target.mLabelReasonForVisit = null;
    target.mLabelPrimaryDiagnosis = null;
    target.mSendMessage = null;
    target.mCardExpandView = null;
    target.mProviderSinceDatetime = null;
    target.mProviderSinceDatetimeLabel = null;

    // The parent unbind comes last, the reverse of the constructor's order.
    super.unbind();
  }
}
