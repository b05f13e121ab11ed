package com.raldafen.mdlcore.activity.scheduleappointment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfHorizontalListButtonTimeWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialDateWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSegmentedButtonWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public class MdlScheduleAppointmentView_ViewBinding extends FwfRodeoFormView_ViewBinding {
  private MdlScheduleAppointmentView target;

  public MdlScheduleAppointmentView_ViewBinding(MdlScheduleAppointmentView target, View source) {
    super(target, source);

    this.target = target;

    target.mAppointmentDateWidget = Utils.findRequiredViewAsType(source, R.id.activity__schedule_appointment_date_spinner, "field 'mAppointmentDateWidget'", FwfMaterialDateWidget.class);
    target.mConsultationTypeButtonWidget = Utils.findRequiredViewAsType(source, R.id.activity__schedule_appointment_communication_type_picker, "field 'mConsultationTypeButtonWidget'", FwfSegmentedButtonWidget.class);
    target.mHorizontalTimeListButtonWidget = Utils.findRequiredViewAsType(source, R.id.activity__schedule_appointment_time_picker, "field 'mHorizontalTimeListButtonWidget'", FwfHorizontalListButtonTimeWidget.class);
    target.mPhoneNumberWidget = Utils.findRequiredViewAsType(source, R.id.screen_schedule_appointment_layout_phone_number_edittext, "field 'mPhoneNumberWidget'", FwfMaterialPhoneNumberWidget.class);
    target.mPhoneNumberLabel = Utils.findRequiredViewAsType(source, R.id.screen_schedule_appointment_phone_number_label_textview, "field 'mPhoneNumberLabel'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity__schedule_appointment_progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.screen_schedule_appointment_scrollview, "field 'mScrollView'", ScrollView.class);
    target.mRequestAppointmentButton = Utils.findRequiredViewAsType(source, R.id.screen_schedule_appointment_request_appointment_material_button, "field 'mRequestAppointmentButton'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    MdlScheduleAppointmentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppointmentDateWidget = null;
    target.mConsultationTypeButtonWidget = null;
    target.mHorizontalTimeListButtonWidget = null;
    target.mPhoneNumberWidget = null;
    target.mPhoneNumberLabel = null;
    target.mProgressBar = null;
    target.mScrollView = null;
    target.mRequestAppointmentButton = null;

    super.unbind();
  }
}
