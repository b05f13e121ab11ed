/*
 * Binds the view fields of an MdlProviderProfileView to child views found by resource id under a
 * source view, and clears them again on unbind. The constructor does every lookup at once through
 * Butter Knife's Utils.findRequiredViewAsType. That call fails when an id is absent from the
 * layout or the view found is not of the requested class, so removing or retyping any of these ids
 * in the layout breaks binding immediately rather than at first use. unbind() may run once only:
 * it drops the stored target, then nulls every field it set.
 */
package com.raldafen.mdlcore.activity.providerprofile;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfRoundedImageView;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSimpleDisplayCardViewWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSimpleTextCardViewWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfVectorButton;

public class MdlProviderProfileView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view while bindings are live; unbind() sets it to null, and that null is what
   * makes a second unbind() throw.
   */
  private MdlProviderProfileView target;

  /**
   * The source must contain every id listed below, since each lookup is required; the target's
   * fields are written directly, so they must be assignable from this package.
   */
  public MdlProviderProfileView_ViewBinding(MdlProviderProfileView target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the id is missing or the view has
    // the wrong class, which tells the maintainer which layout id to check.
    target.mHeaderContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'mHeaderContainer'", RelativeLayout.class);
    target.mScrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_view_container, "field 'mScrollContainer'", ScrollView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.provider_profile_progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.provider_profile_content, "field 'mContent'", LinearLayout.class);
    target.mPicture = Utils.findRequiredViewAsType(source, R.id.provider_profile_picture, "field 'mPicture'", FwfRoundedImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.provider_profile_name, "field 'mName'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.provider_profile_title, "field 'mTitle'", TextView.class);
    target.mButtonContainer = Utils.findRequiredViewAsType(source, R.id.provider_profile_button_container, "field 'mButtonContainer'", LinearLayout.class);
    target.mSpeakNowPhoneButton = Utils.findRequiredViewAsType(source, R.id.provider_profile_button_speak_now_phone, "field 'mSpeakNowPhoneButton'", FwfVectorButton.class);
    target.mSpeakNowVideoButton = Utils.findRequiredViewAsType(source, R.id.provider_profile_button_speak_now_video, "field 'mSpeakNowVideoButton'", FwfVectorButton.class);
    target.mSpeakNowButton = Utils.findRequiredViewAsType(source, R.id.provider_profile_button_speak_now, "field 'mSpeakNowButton'", FwfVectorButton.class);
    // The busy and request-appointment buttons are plain Button while the three speak-now buttons
    // are FwfVectorButton; the class passed here must match the layout's view or the lookup fails.
    target.mBusyButton = Utils.findRequiredViewAsType(source, R.id.provider_profile_button_currently_with_patient, "field 'mBusyButton'", Button.class);
    target.mProviderNotAvailableLabel = Utils.findRequiredViewAsType(source, R.id.provider_not_available_label, "field 'mProviderNotAvailableLabel'", TextView.class);
    target.mRequestAppointmentButton = Utils.findRequiredViewAsType(source, R.id.provider_profile_button_request_appointment, "field 'mRequestAppointmentButton'", Button.class);
    target.mAffiliationCard = Utils.findRequiredViewAsType(source, R.id.provider_affiliation_card, "field 'mAffiliationCard'", FwfSimpleDisplayCardViewWidget.class);
    // Separate from mAffiliationCard: the card and the logo group use different ids, and both must
    // be present in the layout.
    target.mAffiliationLogoGroup = Utils.findRequiredViewAsType(source, R.id.provider_affiliation, "field 'mAffiliationLogoGroup'", LinearLayout.class);
    // The cards from here to the end share one widget type, so only the id changes; a layout that
    // uses a different widget for any of them makes that lookup fail.
    target.mAboutCard = Utils.findRequiredViewAsType(source, R.id.provider_profile_about, "field 'mAboutCard'", FwfSimpleTextCardViewWidget.class);
    target.mLanguagesCard = Utils.findRequiredViewAsType(source, R.id.provider_profile_languages, "field 'mLanguagesCard'", FwfSimpleTextCardViewWidget.class);
    target.mLocationCard = Utils.findRequiredViewAsType(source, R.id.provider_profile_location, "field 'mLocationCard'", FwfSimpleTextCardViewWidget.class);
    target.mLicensesCard = Utils.findRequiredViewAsType(source, R.id.provider_profile_licenses, "field 'mLicensesCard'", FwfSimpleTextCardViewWidget.class);
    target.mCertificationsCard = Utils.findRequiredViewAsType(source, R.id.provider_profile_certifications, "field 'mCertificationsCard'", FwfSimpleTextCardViewWidget.class);
    target.mYearInPracticeCard = Utils.findRequiredViewAsType(source, R.id.provider_profile_years_in_practice, "field 'mYearInPracticeCard'", FwfSimpleTextCardViewWidget.class);
    target.mSpecialtiesCard = Utils.findRequiredViewAsType(source, R.id.provider_profile_specialties, "field 'mSpecialtiesCard'", FwfSimpleTextCardViewWidget.class);
    target.mEducationCard = Utils.findRequiredViewAsType(source, R.id.provider_profile_education, "field 'mEducationCard'", FwfSimpleTextCardViewWidget.class);
    target.mInternshipsCard = Utils.findRequiredViewAsType(source, R.id.provider_profile_internship, "field 'mInternshipsCard'", FwfSimpleTextCardViewWidget.class);
    target.mMembershipsCard = Utils.findRequiredViewAsType(source, R.id.provider_profile_memberships, "field 'mMembershipsCard'", FwfSimpleTextCardViewWidget.class);
    target.mAwardsCard = Utils.findRequiredViewAsType(source, R.id.provider_profile_awards, "field 'mAwardsCard'", FwfSimpleTextCardViewWidget.class);
    target.mPublicationsCard = Utils.findRequiredViewAsType(source, R.id.provider_profile_publications, "field 'mPublicationsCard'", FwfSimpleTextCardViewWidget.class);
    target.mAdditionalCredentialsCard = Utils.findRequiredViewAsType(source, R.id.provider_profile_additionals, "field 'mAdditionalCredentialsCard'", FwfSimpleTextCardViewWidget.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local so the field can be nulled before the views are released,
    // leaving the binding marked cleared even if a later line throws.
    MdlProviderProfileView target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each reference lets the target drop its views after unbind; this list must mirror
    // the constructor, because a field bound above but not cleared here keeps its view referenced.
    target.mHeaderContainer = null;
    target.mScrollContainer = null;
    target.mProgressBar = null;
    target.mContent = null;
    target.mPicture = null;
    target.mName = null;
    target.mTitle = null;
    target.mButtonContainer = null;
    target.mSpeakNowPhoneButton = null;
    target.mSpeakNowVideoButton = null;
    target.mSpeakNowButton = null;
    target.mBusyButton = null;
    target.mProviderNotAvailableLabel = null;
    target.mRequestAppointmentButton = null;
    target.mAffiliationCard = null;
    target.mAffiliationLogoGroup = null;
    target.mAboutCard = null;
    target.mLanguagesCard = null;
    target.mLocationCard = null;
    target.mLicensesCard = null;
    target.mCertificationsCard = null;
    target.mYearInPracticeCard = null;
    target.mSpecialtiesCard = null;
    target.mEducationCard = null;
    target.mInternshipsCard = null;
    target.mMembershipsCard = null;
    target.mAwardsCard = null;
    target.mPublicationsCard = null;
    target.mAdditionalCredentialsCard = null;
  }
}
