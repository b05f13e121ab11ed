/*
 * Shows a primary care physician's name in one TextView, choosing by length between the full name
 * and the last name alone. setPrimaryCarePhysicianDetails stores the model and writes the text, so
 * the bound view must exist before it is called.
 */
package com.raldafen.mdlcore.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.R2;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfWidget;
import com.raldafen.mdlcore.util.TextUtil;
import com.raldafen.models.model.MdlPatientPrimaryCarePhysician;

public class MdlPrimaryCarePhysicianWidget extends FwfWidget {

  @BindView(R2.id.mdl__provider_full_name)
  TextView mProviderFullName;

  /**
   * Limit on the summed lengths of the first, middle and last names; the spaces added between the
   * parts are not counted.
   */
  private static int NAME_MAX_LENGTH = 20;
  MdlPatientPrimaryCarePhysician mPatientPrimaryCarePhysician;

  public MdlPrimaryCarePhysicianWidget(Context context) {
    this(context, null);
  }

  public MdlPrimaryCarePhysicianWidget(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MdlPrimaryCarePhysicianWidget(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected int getHorizontalLayoutResource() {
    return R.layout.mdl__primary_care_physician_widget;
  }

  @Override
  protected int getVerticalLayoutResource() {
    // Returns 0 instead of a layout id; only the horizontal layout is supplied.
    return 0;
  }

  @Override
  protected void initObservables() {
    super.initObservables();
  }

  public void setPrimaryCarePhysicianDetails(MdlPatientPrimaryCarePhysician patientPrimaryCarePhysician) {
    mPatientPrimaryCarePhysician = patientPrimaryCarePhysician;

    int totalFullNameLength = TextUtil.strLength(mPatientPrimaryCarePhysician.getFirstName().orNull()) +
        TextUtil.strLength(mPatientPrimaryCarePhysician.getMiddleName().orNull()) +
        TextUtil.strLength(mPatientPrimaryCarePhysician.getLastName().orNull());

    String providerFullName;

    // Example: first, middle and last names of 9, 0 and 12 characters sum to 21, which is over 20,
    // so only the last name is shown; 9, 0 and 10 sum to 19, so the joined name is shown.
    if(totalFullNameLength > NAME_MAX_LENGTH) {
      mProviderFullName.setText(mPatientPrimaryCarePhysician.getLastName().orNull());
    } else {
      // The middle and last names each get one leading space, but only when present; an absent
      // first name contributes an empty string.
      providerFullName =
          mPatientPrimaryCarePhysician.getFirstName().or("") +
              (mPatientPrimaryCarePhysician.getMiddleName().isPresent() ? " " + mPatientPrimaryCarePhysician.getMiddleName().get() : "") +
              (mPatientPrimaryCarePhysician.getLastName().isPresent() ? " " + mPatientPrimaryCarePhysician.getLastName().get() : "");
      mProviderFullName.setText(providerFullName);
    }
  }
}
