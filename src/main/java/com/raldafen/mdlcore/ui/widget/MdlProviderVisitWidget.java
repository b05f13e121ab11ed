/*
 * Displays one provider's visit: name, specialty, last visit and start dates, reason for visit,
 * primary diagnosis and photo. It also has buttons for messaging, aftercare instructions,
 * consultation summary and claim form. setProvider fills every view, enables the buttons from the
 * provider's data and stores the provider that the click observables emit. Each observable getter
 * builds its stream on first call and returns the cached one after that. toggleExpansion shows or
 * hides the detail rows and the button row and swaps the expand icon.
 */
package com.raldafen.mdlcore.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.R2;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfRoundedImageView;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfWidget;
import com.raldafen.mdlcore.util.DisplayUtil;
import com.raldafen.models.model.MdlProvider;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;

public class MdlProviderVisitWidget extends FwfWidget {

  @BindView(R2.id.mdl__username)
  TextView mUsername;
  @BindView(R2.id.mdl__provider_specialty)
  TextView mSpecialty;
  @BindView(R2.id.mdl__last_visit_datetime)
  TextView mLastVisitDatetime;
  @BindView(R2.id.mdl__reason_for_visit)
  TextView mReasonForVisit;
  @BindView(R2.id.mdl__primary_diagnosis)
  TextView mPrimaryDiagnosis;
  @BindView(R2.id.mdl__user_profile_image)
  FwfRoundedImageView mUserProfileRoundedImageView;
  @BindView(R2.id.mdl__button_row)
  ViewGroup mButtonRow;
  @BindView(R2.id.mdl__view_after_care_instructions)
  Button mViewAftercareInstructions;
  @BindView(R2.id.mdl__view_consultation_summary)
  Button mViewConsultationSummary;
  @BindView(R2.id.mdl__view_claim_form)
  Button mViewClaimForm;
  @BindView(R2.id.mdl__label_reason_for_visit)
  TextView mLabelReasonForVisit;
  @BindView(R2.id.mdl__label_primary_diagnosis)
  TextView mLabelPrimaryDiagnosis;
  @BindView(R2.id.mdl__send_message)
  Button mSendMessage;
  @BindView(R2.id.mdl__card_expand_image)
  protected ImageView mCardExpandView;
  @BindView(R2.id.mdl__provider_since_datetime)
  TextView mProviderSinceDatetime;
  @BindView(R2.id.mdl__provider_since_datetime_label)
  TextView mProviderSinceDatetimeLabel;


  /**
   * Built lazily by the getters below and reused after that; each stays null until its getter is
   * first called.
   */
  Observable<MdlProvider> mSendMessageObservable;
  Observable<MdlProvider> mViewAftercareInstructionsObservable;
  Observable<MdlProvider> mViewConsultationSummaryObservable;
  Observable<MdlProvider> mViewClaimFormObservable;

  /**
   * The latest provider passed to setProvider; every click observable reads it at click time.
   */
  private MdlProvider mProvider;

  public MdlProviderVisitWidget(Context context) {
    super(context);
  }

  public MdlProviderVisitWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MdlProviderVisitWidget(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected int getHorizontalLayoutResource() {
    return R.layout.mdl__provider_visit_widget;
  }

  @Override
  protected int getVerticalLayoutResource() {
    return R.layout.mdl__provider_visit_widget;
  }

  public Observable<MdlProvider> getSendMessageObservable() {
    if (mSendMessageObservable == null) {
      // The mapper reads mProvider when the click happens, not when the observable is built, so a
      // later setProvider changes what clicks emit. If no provider has been set, the mapper
      // returns null, and RxJava 2 turns that into an error on the stream.
      mSendMessageObservable = RxView.clicks(mSendMessage)
          .map(ignore -> mProvider);
    }
    return mSendMessageObservable;
  }

  public Observable<MdlProvider> getViewAftercareInstructionsObservable() {
    if (mViewAftercareInstructionsObservable == null) {
      mViewAftercareInstructionsObservable = RxView.clicks(mViewAftercareInstructions)
        .map(ignore -> mProvider);
    }
    return mViewAftercareInstructionsObservable;
  }

  public Observable<MdlProvider> getViewConsultationSummaryObservable() {
    if (mViewConsultationSummaryObservable == null) {
      mViewConsultationSummaryObservable = RxView.clicks(mViewConsultationSummary)
        .map(ignored -> mProvider);
    }
    return mViewConsultationSummaryObservable;
  }

  public Observable<MdlProvider> getViewClaimFormObservable() {
    if (mViewClaimFormObservable == null) {
      mViewClaimFormObservable = RxView.clicks(mViewClaimForm)
        .map(ignored -> mProvider);
    }
    return mViewClaimFormObservable;
  }

  public void setProvider(MdlProvider provider) {
    // The diagnosis is checked once up front, and an absent Optional and an empty string both
    // count as empty. The same flag drives both the fallback text and the consultation summary
    // button.
    final String primaryDiagnosis = provider.getPrimaryDiagnosis().orNull();
    Boolean emptyPrimaryDiagnosis = Strings.isNullOrEmpty(primaryDiagnosis);

    mProvider = provider;
    mUsername.setText(provider.getFullName().orNull());
    mSpecialty.setText(provider.getSpecialty().orNull());

    // A missing last appointment shows "-" instead of a formatted date or time.
    if(provider.getLastAppointment().isPresent())
      mLastVisitDatetime.setText(DisplayUtil.formatAsDateOrTime(
          getContext(), provider.getLastAppointment().get()));
    else
      mLastVisitDatetime.setText("-");

    if(provider.getStartDate().isPresent()) {
      mProviderSinceDatetime.setText(
          DisplayUtil.formatAsDateOrTime(
              getContext(), provider.getStartDate().get()));
    } else {
      mProviderSinceDatetime.setText("-");
    }

    // An absent reason passes null, which a TextView shows as empty text.
    mReasonForVisit.setText(provider.getReasonForVisit().orNull());

    String primaryDiagnosisText = emptyPrimaryDiagnosis ?
        getResources().getString(R.string.mdl__last_visits_no_primary_diagnosis_reported) : primaryDiagnosis;

    mPrimaryDiagnosis.setText(primaryDiagnosisText);

    // An absent photo URL is passed on as null.
    setProfilePictureWithRemoteResource(provider.getPhotoUrl().orNull());

    // Consultation summary is enabled only when a diagnosis was reported. Aftercare is enabled
    // only when its completed flag is present and true, and the claim form only when its URL is
    // non-empty.
    mViewConsultationSummary.setEnabled(!emptyPrimaryDiagnosis);
    mViewAftercareInstructions.setEnabled(provider.getAftercareInstructionsCompleted().or(false));
    mViewClaimForm.setEnabled(!TextUtils.isEmpty(provider.getClaimFormUrl().orNull()));
  }

  /**
   * GONE removes the icon from the layout rather than just hiding it.
   */
  public void hideExpandableIcon() {
    mCardExpandView.setVisibility(GONE);
  }

  /**
   * Hides both the label and the value of the provider-since date.
   */
  public void hideProviderSince(){
    mProviderSinceDatetimeLabel.setVisibility(GONE);
    mProviderSinceDatetime.setVisibility(GONE);
  }

  public void setProfilePictureWithRemoteResource(String url) {
    // Throws NullPointerException if no Activity can be found from this view; the placeholder
    // drawable is resolved from the mdl__default_provider_profile_picture attribute through that
    // Activity.
    Activity activity = Preconditions.checkNotNull(FwfGuiHelper.getActivityFromView(this));
    Drawable placeholderDrawable = FwfGuiHelper.resolveDrawableFromAttribute(activity, R.attr.mdl__default_provider_profile_picture);
    Picasso picassoInstance = FwfGuiHelper.getPicassoInstance(this, getContext());
    // Picasso shows the placeholder while loading; with a null url it makes no request and only
    // sets the placeholder.
    picassoInstance
        .load(url)
        .placeholder(placeholderDrawable)
        .into(mUserProfileRoundedImageView);
  }

  /**
   * When expanded, the labels, values and button row are shown; when collapsed, GONE removes them
   * from the layout. The name, specialty and dates stay visible in both states.
   */
  public void toggleExpansion(boolean expanded) {
    int visibility = expanded ? View.VISIBLE : View.GONE;
    mLabelReasonForVisit.setVisibility(visibility);
    mReasonForVisit.setVisibility(visibility);
    mLabelPrimaryDiagnosis.setVisibility(visibility);
    mPrimaryDiagnosis.setVisibility(visibility);
    mButtonRow.setVisibility(visibility);

    // The drawable follows the state: the collapse image while expanded and the expand image while
    // collapsed.
    int iconResId = expanded ? R.drawable.fwf__card_view_collapse : R.drawable.fwf__card_view_expand;
    mCardExpandView.setBackgroundResource(iconResId);
  }
}
