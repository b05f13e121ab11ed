/*
 * Fills the provider profile screen from two records, a profile and an availability, and turns its
 * call buttons into streams of appointment creation types. updateProviderProfileContents feeds
 * each text card through updateField, sets mAppointmentType to SCHEDULE or REQUEST, then hides the
 * progress bar and reveals the header and scroll area. updateProviderProfileHeader sets the name
 * and picture and chooses which call buttons stay visible. The request stream reads
 * mAppointmentType on each click, so it emits whatever the latest profile update chose. Both
 * getters return null until initObservables has run.
 */
package com.raldafen.mdlcore.activity.providerprofile;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.common.base.Strings;
import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlAppointmentCreationType;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfRoundedImageView;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSimpleDisplayCardViewWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSimpleTextCardViewWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfVectorButton;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.models.model.MdlProviderAvailability;
import com.raldafen.models.model.MdlProviderCertification;
import com.raldafen.models.model.MdlProviderCertificationType;
import com.raldafen.models.model.MdlProviderCredential;
import com.raldafen.models.model.MdlProviderLanguage;
import com.raldafen.models.model.MdlProviderLicense;
import com.raldafen.models.model.MdlProviderLicenseState;
import com.raldafen.models.model.MdlProviderProfile;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

/**
 * Fields marked BindView are filled from the views with those ids in the layout that
 * getLayoutResource returns.
 */
public class MdlProviderProfileView extends FwfRodeoView<MdlProviderProfileActivity> {

	@BindView(R.id.body_about)
	FwfSimpleTextCardViewWidget mAboutCard;
	@BindView(R.id.body_additional_credentials)
	FwfSimpleTextCardViewWidget mAdditionalCredentialsCard;
	@BindView(R.id.affiliates_display_widget)
	FwfSimpleDisplayCardViewWidget mAffiliationCard;
	@BindView(R.id.affiliation_logo_group)
	LinearLayout mAffiliationLogoGroup;
	@BindView(R.id.body_awards)
	FwfSimpleTextCardViewWidget mAwardsCard;
	@BindView(R.id.button_busy)
	Button mBusyButton;
	@BindView(R.id.button_container)
	LinearLayout mButtonContainer;
	@BindView(R.id.body_certifications)
	FwfSimpleTextCardViewWidget mCertificationsCard;
	@BindView(R.id.content)
	LinearLayout mContent;
	@BindView(R.id.body_education)
	FwfSimpleTextCardViewWidget mEducationCard;
	@BindView(R.id.profile_header_container)
	RelativeLayout mHeaderContainer;
	@BindView(R.id.body_internships)
	FwfSimpleTextCardViewWidget mInternshipsCard;
	@BindView(R.id.body_languages)
	FwfSimpleTextCardViewWidget mLanguagesCard;
	@BindView(R.id.body_licenses)
	FwfSimpleTextCardViewWidget mLicensesCard;
	@BindView(R.id.body_location)
	FwfSimpleTextCardViewWidget mLocationCard;
	@BindView(R.id.body_memberships)
	FwfSimpleTextCardViewWidget mMembershipsCard;
	@BindView(R.id.provider_name)
	TextView mName;
	@BindView(R.id.provider_picture)
	FwfRoundedImageView mPicture;
	@BindView(R.id.progress_bar)
	FwfProgressBarWidget mProgressBar;
	@BindView(R.id.provider_not_available_text)
	TextView mProviderNotAvailableLabel;
	@BindView(R.id.body_publications)
	FwfSimpleTextCardViewWidget mPublicationsCard;
	@BindView(R.id.button_request_appointment)
	Button mRequestAppointmentButton;
	@BindView(R.id.scroll_container)
	ScrollView mScrollContainer;
	@BindView(R.id.button_speak_now)
	FwfVectorButton mSpeakNowButton;
	@BindView(R.id.button_speak_now_phone_override)
	FwfVectorButton mSpeakNowPhoneButton;
	@BindView(R.id.button_speak_now_video_override)
	FwfVectorButton mSpeakNowVideoButton;
	@BindView(R.id.body_specialties)
	FwfSimpleTextCardViewWidget mSpecialtiesCard;
	@BindView(R.id.provider_title)
	TextView mTitle;
	@BindView(R.id.body_year_in_practice)
	FwfSimpleTextCardViewWidget mYearInPracticeCard;

	//Local Observables
	private Observable<MdlAppointmentCreationType> mSpeakNowObservable;
	/**
	 * A click is mapped to a type when it happens, not when the stream is built.
	 */
	private Observable<MdlAppointmentCreationType> mRequestAppointmentObservable;

	/**
	 * Starts as REQUEST. After that, only updateProviderProfileContents changes it.
	 */
	private MdlAppointmentCreationType mAppointmentType;

	private final Picasso mPicasso;

	/**
	 * Picasso is kept for the profile picture and the affiliation logos. Everything else goes to
	 * the base view.
	 */
	@Inject public MdlProviderProfileView(
			MdlProviderProfileActivity pActivity,
			Consumer<RodeoView<MdlProviderProfileActivity>> pViewBindingAction,
			Picasso pPicasso)
	{
		super(pActivity, pViewBindingAction);
		mAppointmentType = MdlAppointmentCreationType.REQUEST;
		mPicasso = pPicasso;
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.activity__provider_profile;
	}

	/**
	 * The snackbar is anchored on the content layout, and the throwable is also reported through
	 * the base class.
	 */
	protected void showErrorSnackbar(Throwable throwable) {
		super.showErrorSnackbarAndReportCrash(mContent, throwable);
	}

	@Override
	protected void initObservables() {
		// The base streams are set up first, and the button streams are added after them.
		super.initObservables();

		// The three speak-now buttons share one stream, and the emitted type says which one was
		// tapped. For example, the phone override button emits SPEAK_NOW_PHONE_OVERRIDE.
		mSpeakNowObservable =
				Observable.merge(
						RxView.clicks(mSpeakNowButton)
								.map(next -> MdlAppointmentCreationType.SPEAK_NOW),
						RxView.clicks(mSpeakNowVideoButton)
								.map(next -> MdlAppointmentCreationType.SPEAK_NOW_VIDEO_OVERRIDE),
						RxView.clicks(mSpeakNowPhoneButton)
								.map(next -> MdlAppointmentCreationType.SPEAK_NOW_PHONE_OVERRIDE)
						);

		// The lambda reads the field on every click. A click after a profile with open hours emits
		// SCHEDULE, and a click before any profile update emits REQUEST.
		mRequestAppointmentObservable = RxView.clicks(mRequestAppointmentButton)
						.map(next -> mAppointmentType);
	}

	/**
	 * This method emits when one of the speak now buttons is clicked.
	 * @return Observable
	 */
	Observable<MdlAppointmentCreationType> getSpeakNowObservable() {
		return mSpeakNowObservable;
	}

	/**
	 * This method emits when mRequestAppointmentButton is clicked.
	 * @return Observable
	 */
	Observable<MdlAppointmentCreationType> getRequestAppointmentObservable() {
		return mRequestAppointmentObservable;
	}

	private void updateProviderName(String pProviderName) {
		mName.setText(pProviderName);
	}

	private void updatePicture(String pPictureUrl) {
		// A null URL starts no load, so the picture view keeps whatever it already shows. The
		// placeholder comes from a theme attribute.
		if(pPictureUrl != null) {
			Drawable defaultDrawable = FwfGuiHelper.resolveDrawableFromAttribute(
					getActivity(), R.attr.mdl__default_provider_profile_picture);

			mPicasso.load(pPictureUrl).placeholder(defaultDrawable).into(mPicture);
		}

	}

	void setAffiliationLogo(List<String> logoUrlList) {
		// Logos are built only while the group is empty and the list is non-empty, so later calls
		// add nothing once a logo view exists. If every load fails, the group becomes empty again
		// and a later call can try again. The list must be non-null.
		if (mAffiliationLogoGroup.getChildCount() == 0 && logoUrlList.size() > 0) {
			for (String logoUrl : logoUrlList) {
				// Null or empty URLs are skipped, so no view is made for them.
				if (!Strings.isNullOrEmpty(logoUrl)) {
					ImageView logoImage = new ImageView(getActivity().getBaseContext());
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT);
					logoImage.setLayoutParams(params);
					logoImage.setMinimumHeight(getActivity().getResources().getDimensionPixelSize(R.dimen.mdl__affiliation_logo_size));

					// This is the final reference that the load callback captures.
					final ImageView finalLogoImage = logoImage;
					// The view is added hidden before the load starts, so the callback can either
					// show it or remove it.
					logoImage.setVisibility(View.GONE);
					mAffiliationLogoGroup.addView(logoImage);
					mPicasso.load(logoUrl).into(logoImage, new Callback() {
						@Override
						public void onSuccess() {
							// A logo view is shown, and the card too, only after its image
							// loads. Failed loads leave no view behind, and the card is never
							// hidden here.
							finalLogoImage.setVisibility(View.VISIBLE);
							mAffiliationCard.setVisibility(View.VISIBLE);
						}

						@Override
						public void onError(Exception e) {
							// This leaves the group holding only logos that loaded.
							mAffiliationLogoGroup.removeView(finalLogoImage);
						}
					});
				}
			}
		}
	}

	/**
	 * All cards are filled before the containers are revealed, so the user never sees half-filled
	 * content.
	 */
	void updateProviderProfileContents(MdlProviderProfile pProviderProfile) {
		updateTitle(pProviderProfile);
		updateAbout(pProviderProfile);
		updateLanguages(pProviderProfile);
		updateLocation(pProviderProfile);
		updateLicenses(pProviderProfile);
		updateYearsInPractice(pProviderProfile);
		updateSpecialties(pProviderProfile);
		updateCertifications(pProviderProfile);
		updateEducation(pProviderProfile);
		updateInternship(pProviderProfile);
		updateMemberships(pProviderProfile);
		updateAwards(pProviderProfile);
		updatePublications(pProviderProfile);
		updateAdditionalCredentials(pProviderProfile);

		// If the hour list is present and non-empty, for example with two entries, the type is
		// SCHEDULE. If the list is absent or empty, the type is REQUEST.
		if(pProviderProfile.getAvailableHourList().isPresent() && !pProviderProfile.getAvailableHourList().get().isEmpty()) {
			mAppointmentType = MdlAppointmentCreationType.SCHEDULE;
		} else {
			mAppointmentType = MdlAppointmentCreationType.REQUEST;
		}

		mProgressBar.setVisibility(View.GONE);
		mHeaderContainer.setVisibility(View.VISIBLE);
		mScrollContainer.setVisibility(View.VISIBLE);
	}

	private void updateTitle(MdlProviderProfile pProviderProfile) {
		String title = pProviderProfile.getSpecialty().orNull();

		// INVISIBLE keeps the title's space in the header, while empty cards use GONE through
		// updateField.
		mTitle.setVisibility(Strings.isNullOrEmpty(title) ? View.INVISIBLE : View.VISIBLE);
		mTitle.setText(title);
	}

	private void updateAbout(MdlProviderProfile pProviderProfile) {
		String text = null;
		// Without a credential the text stays null, and updateField then hides the card. The
		// internship, membership, award and publication cards follow the same pattern.
		if(pProviderProfile.getCredential().isPresent()) {
			text = pProviderProfile.getCredential().get().getAboutMe().orNull();
		}

		updateField(mAboutCard, text);
	}

	private void updateLanguages(MdlProviderProfile pProviderProfile) {
		StringBuilder builder = new StringBuilder();

		List<MdlProviderLanguage> languageList = pProviderProfile.getLanguageList().orNull();

		if(languageList != null) {
			// Languages without a name are skipped, and a comma goes in only once the text is
			// non-empty. For example, English, no name, Spanish gives "English, Spanish".
			for(int i=0; i<languageList.size(); i++) {
				MdlProviderLanguage language = languageList.get(i);

				if(language.getName().isPresent()) {
					if (builder.length() > 0) {
						builder.append(", ");
					}

					builder.append(language.getName().get());
				}
			}
		}

		updateField(mLanguagesCard, builder.toString());
	}

	private void updateLocation(MdlProviderProfile pProviderProfile) {
		String text = null;

		// Both city and state must be present, or the card is hidden. City Fresno with a state
		// constant named CA gives "Fresno CA".
		if(pProviderProfile.getCity().isPresent() && pProviderProfile.getState().isPresent()){
			text = pProviderProfile.getCity().get() + " " + pProviderProfile.getState().get().name();
		}

		updateField(mLocationCard, text);
	}

 	private void updateLicenses(MdlProviderProfile pProviderProfile) {
		StringBuilder builder = new StringBuilder();

		List<MdlProviderLicense> licenseList = pProviderProfile.getLicenseList().orNull();

		if(licenseList != null) {
			for(int i=0; i<licenseList.size(); i++) {
				MdlProviderLicense license = licenseList.get(i);

				// A license counts only when it has a number and a state name, but only the state
				// name is shown. For example, two valid licenses give "StateA, StateB".
				if(license != null &&
						license.getNumber().isPresent() &&
						license.getLicenseState().isPresent() &&
						license.getLicenseState().get().getName().isPresent()) {

					if (builder.length() > 0) {
						builder.append(", ");
					}
					builder.append(license.getLicenseState().get().getName().get());
				}
			}
		}

		updateField(mLicensesCard, builder.toString());
	}

	private void updateCertifications(MdlProviderProfile pProviderProfile) {
		StringBuilder builder = new StringBuilder();

		List<MdlProviderCertification> certificationList = pProviderProfile.getCertificationList().orNull();

		if(certificationList != null) {
			for(int i=0; i< certificationList.size(); i++) {
				// Certifications with no type, or whose type has no name, add nothing.
				MdlProviderCertificationType certification = certificationList.get(i).getCertificationType().orNull();

				if(certification != null &&
						certification.getName().isPresent()) {
					if (builder.length() > 0) {
						builder.append(", ");
					}
					builder.append(certification.getName().get());
				}
			}
		}

		updateField(mCertificationsCard, builder.toString());
	}

	private void updateYearsInPractice(MdlProviderProfile pProviderProfile) {
		Integer yearsInPractice = pProviderProfile.getYearsInPractice().orNull();

		// Zero years becomes "0" and the card shows. No value becomes "", which hides the card.
		updateField(mYearInPracticeCard, yearsInPractice == null ? "" : yearsInPractice.toString());
	}

	private void updateSpecialties(MdlProviderProfile pProviderProfile) {
		StringBuilder builder = new StringBuilder();

		List<String> specialtyList = pProviderProfile.getSpecialtyList().orNull();

		if(specialtyList != null) {
			// The counter only decides when to add the separator. For example, Cardiology and
			// Oncology give "Cardiology, Oncology".
			int i=0;
			for(String specialty : specialtyList) {
				if (i > 0) {
					builder.append(", ");
				}

				builder.append(specialty);

				i++;
			}
		}

		updateField(mSpecialtiesCard, builder.toString());
	}

	private void updateEducation(MdlProviderProfile pProviderProfile) {
		updateField(mEducationCard, pProviderProfile.getEducation().orNull());
	}

	private void updateInternship(MdlProviderProfile pProviderProfile) {
		String text = null;
		if(pProviderProfile.getCredential().isPresent()) {
			text = pProviderProfile.getCredential().get().getInternship().orNull();
		}

		updateField(mInternshipsCard, text);
	}

	private void updateMemberships(MdlProviderProfile pProviderProfile) {
		String text = null;
		if(pProviderProfile.getCredential().isPresent()) {
			text = pProviderProfile.getCredential().get().getMemberships().orNull();
		}

		updateField(mMembershipsCard, text);
	}

	private void updateAwards(MdlProviderProfile pProviderProfile) {
		String text = null;
		if(pProviderProfile.getCredential().isPresent()) {
			text = pProviderProfile.getCredential().get().getHonorsAwards().orNull();
		}

		updateField(mAwardsCard, text);
	}

	private void updatePublications(MdlProviderProfile pProviderProfile) {
		String text = null;
		if(pProviderProfile.getCredential().isPresent()) {
			text = pProviderProfile.getCredential().get().getPublications().orNull();
		}

		updateField(mPublicationsCard, text);
	}

	private void updateAdditionalCredentials(MdlProviderProfile pProviderProfile) {
		updateField(mAdditionalCredentialsCard, pProviderProfile.getAdditionalCredential().orNull());
	}

	/**
	 * Null or empty text hides the card. The description is always set, as "" in place of null, so
	 * old text never remains on a hidden card.
	 */
	private void updateField(FwfSimpleTextCardViewWidget pWidget, String pText) {
		pWidget.setVisibility(Strings.isNullOrEmpty(pText) ? View.GONE : View.VISIBLE);
		pWidget.changeDescription(Strings.nullToEmpty(pText));
	}

	/**
	 * The name and photo fall back to null when absent. A null photo leaves the picture as it was.
	 */
	void updateProviderProfileHeader(MdlProviderAvailability pProviderAvailability) {
		updateProviderName(pProviderAvailability.getFullName().orNull());
		updatePicture(pProviderAvailability.getPhotoUrl().orNull());
		updateButtonList(pProviderAvailability);
	}

	/**
	 * The dialog is given pAction along with the cancel message and yes/no labels, and is shown at
	 * once.
	 */
	void displayQuitConfirmationDialog(Action pAction) {
		FwfGuiHelper.buildDoItNowDialog(
				getActivity(), pAction, R.string.find_provider_profile_message_cancel,
				R.string.fwf__yes_button_text, R.string.fwf__no_button_text)
				.show();
	}

	/**
	 * Views are only hidden here, apart from the not-available label. Busy hides the container and
	 * the single speak-now button. Phone and video both available hide the single button and the
	 * busy button. Neither available hides all three and shows availability text. Exactly one
	 * available hides the container and busy button and sets the icon on the single button.
	 */
	private void updateButtonList(MdlProviderAvailability pProviderAvailability) {
		if(pProviderAvailability.isBusy()) {
			mButtonContainer.setVisibility(View.GONE);
			mSpeakNowButton.setVisibility(View.GONE);
		} else {
			if(pProviderAvailability.isAvailableNowPhone() && pProviderAvailability.isAvailableNowVideo()) {
				mSpeakNowButton.setVisibility(View.GONE);
				mBusyButton.setVisibility(View.GONE);
			} else if( !pProviderAvailability.isAvailableNowPhone() && !pProviderAvailability.isAvailableNowVideo()){
				mButtonContainer.setVisibility(View.GONE);
				mBusyButton.setVisibility(View.GONE);
				mSpeakNowButton.setVisibility(View.GONE);

				mProviderNotAvailableLabel.setText(FwfGuiHelper.buildAvailabilityText(getActivity(), pProviderAvailability));
				mProviderNotAvailableLabel.setVisibility(View.VISIBLE);
			} else {
				mButtonContainer.setVisibility(View.GONE);
				mBusyButton.setVisibility(View.GONE);

				// In this branch exactly one of phone and video is true. Video gives the camera
				// icon, and phone alone gives the phone icon.
				int drawableWidth = pProviderAvailability.isAvailableNowVideo() ? R.drawable.ic_mdl__icon_video_camera : R.drawable.ic_mdl__icon_phone;

				mSpeakNowButton.setDrawableLeft(drawableWidth);
			}
		}

		// When there is no next available date, the request button gets the request-only label.
		// Otherwise its text is left unchanged.
		if (!pProviderAvailability.getNextAppointmentAvailableDate().isPresent()) {
			mRequestAppointmentButton.setText(getStringResource(R.string.find_provider_profile_button_request_by_only_option));
		}
	}
}
