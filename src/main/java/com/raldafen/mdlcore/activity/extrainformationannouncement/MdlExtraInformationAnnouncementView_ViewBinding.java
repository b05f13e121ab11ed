package com.raldafen.mdlcore.activity.extrainformationannouncement;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class MdlExtraInformationAnnouncementView_ViewBinding implements Unbinder {
  private MdlExtraInformationAnnouncementView target;

  public MdlExtraInformationAnnouncementView_ViewBinding(MdlExtraInformationAnnouncementView target, View source) {
    this.target = target;

    target.mCoronavirusCDCLink = Utils.findRequiredViewAsType(source, R.id.mdl_live_coronavirus_information_cdc_link, "field 'mCoronavirusCDCLink'", TextView.class);
    target.mCoronavirusGlobalCasesLink = Utils.findRequiredViewAsType(source, R.id.mdl_live_coronavirus_information_global_cases_link, "field 'mCoronavirusGlobalCasesLink'", TextView.class);
    target.mInnerSeeDrButton = Utils.findRequiredViewAsType(source, R.id.mdl_live_coronavirus_information_button_see_dr_now_inner, "field 'mInnerSeeDrButton'", Button.class);
    target.mOuterSeeDrButton = Utils.findRequiredViewAsType(source, R.id.mdl_live_coronavirus_information_button_see_dr_now, "field 'mOuterSeeDrButton'", Button.class);
    target.mLearnMore = Utils.findRequiredViewAsType(source, R.id.mdl_live_coronavirus_information_learn_more, "field 'mLearnMore'", TextView.class);
  }

  @Override
  public void unbind() {
    MdlExtraInformationAnnouncementView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoronavirusCDCLink = null;
    target.mCoronavirusGlobalCasesLink = null;
    target.mInnerSeeDrButton = null;
    target.mOuterSeeDrButton = null;
    target.mLearnMore = null;
  }
}
