/*
 * Builds and drives the add-family-member form. It binds the form widgets, attaches validation
 * rules and mappings from error codes to messages, and exposes reactive streams for the submit
 * button, the two checkboxes and the primary subscriber ID field. Setup runs in onPostBindViews,
 * then in initObservables, which creates the submit stream before handing getForm to the form
 * manager. Callers push data in through the setters, which fill fields, toggle visibility and
 * register or unregister the subscriber ID fields with the form manager as they are shown or
 * hidden. getForm snapshots the widgets into one registration object, and onSubmissionFailure
 * turns the known exception types into validation or snackbar feedback.
 */
package com.raldafen.mdlcore.activity.addfamilymember;

import android.view.View;
import android.widget.ScrollView;

import androidx.core.util.Pair;

import butterknife.BindView;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.extensions.EnumExtensionsKt;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfValidationScope;
import com.raldafen.mdlcore.fwfrodeo.fwf.model.FwfAddress;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfValidationRule;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEvent;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialAddressWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialCheckBoxWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialDateWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEmailAddressWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialGenderSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfValidationRuleHelper;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView;
import com.raldafen.models.enumz.fwf.FwfRelationship;
import com.raldafen.models.model.MdlEligibleMember;
import com.raldafen.models.model.MdlFamilyMember;
import com.raldafen.models.model.MdlNewFamilyMemberInfo;
import com.raldafen.models.model.MdlNewFamilyMemberRegistrationInfo;
import com.raldafen.services.exception.model.MdlAffiliationEligibilityCheckException;
import com.raldafen.services.exception.model.MdlMemberAlreadyRegisteredException;
import com.raldafen.services.exception.model.MdlUsernameAlreadyExistsException;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Form view for a new family member. Its widget fields are assigned by the binding class when the
 * layout is bound and set back to null on unbind.
 */
class MdlAddFamilyMemberView extends FwfRodeoFormView<MdlAddFamilyMemberActivity> {

  @BindView(R.id.mdl_family_member__first_name) FwfMaterialEditTextWidget mFirstName;
  @BindView(R.id.mdl_family_member__last_name) FwfMaterialEditTextWidget mLastName;
  @BindView(R.id.mdl_member__username) FwfEditTextWidget mUserName;
  @BindView(R.id.mdl_member_gender_widget) FwfMaterialGenderSpinnerWidget mGenderSpinner;
  @BindView(R.id.mdl_member__birthdate) FwfMaterialDateWidget mBirthDate;
  @BindView(R.id.mdl_member__phone) FwfMaterialPhoneNumberWidget mPhoneNumber;
  @BindView(R.id.mdl_member__address) FwfMaterialAddressWidget mAddress;
  @BindView(R.id.scroll_view) ScrollView mScrollView;
  @BindView(R.id.progress_bar) FwfProgressBarWidget mProgressBar;
  @BindView(R.id.mdl_member__email) FwfMaterialEmailAddressWidget mEmail;
  @BindView(R.id.mdl_relationship_widget) FwfMaterialSpinnerWidget<FwfRelationship> mRelationshipSpinner;
  @BindView(R.id.mdl_checkbox_widget) FwfMaterialCheckBoxWidget mSameAddressCheckbox;
  @BindView(R.id.checkbox_dependent_subscriber_id) FwfMaterialCheckBoxWidget mSubscriberCheckbox;
  @BindView(R.id.primary_subscriber_id) FwfMaterialEditTextWidget mPrimarySubscriberId;
  @BindView(R.id.dependent_subscriber_id) FwfMaterialEditTextWidget mDependentSubscriberId;

  /**
   * Null until initObservables runs initObservableSubmitButton, so getSubmitButtonObservable
   * returns null if it is called earlier.
   */
  private Observable<MdlNewFamilyMemberRegistrationInfo> mFormObservable;
  /**
   * Backs the relationship spinner adapter, and buildRelationshipOptionList appends to this same
   * list.
   */
  private List<FwfRelationship> mRelationshipSpinnerOptions = new ArrayList<>();
  /**
   * This field and the two below are built on first request and cached, so every caller gets the
   * same chain.
   */
  private Observable<Boolean> mSameAddressCheckChangedObservable;
  private Observable<Boolean> mSameSubscriberCheckChangedObservable;
  private Observable<String> mPrimarySubscriberIdObservable;

  @Inject
  MdlAddFamilyMemberView(MdlAddFamilyMemberActivity pActivity,
      Consumer<RodeoView<MdlAddFamilyMemberActivity>> pViewBindingAction) {
    super(pActivity, pViewBindingAction);
  }

  /**
   * Each emission is a getForm snapshot taken at click time.
   */
  Observable<MdlNewFamilyMemberRegistrationInfo> getSubmitButtonObservable() {
    return mFormObservable;
  }

  Observable<Boolean> getSameAddressCheckChangedObservable() {
    if (mSameAddressCheckChangedObservable == null) {
      // Events are dropped while the checkbox is disabled, and so are events whose payload
      // Optional is absent. After setSameAddressCheckboxState(false), this stream stays silent
      // until the checkbox is enabled again.
      mSameAddressCheckChangedObservable = mSameAddressCheckbox.getEventObservable()
          .filter(event -> mSameAddressCheckbox.isEnabled())
          .map(FwfEvent::getPayload)
          .filter(Optional::isPresent)
          .map(Optional::get);
    }

    return mSameAddressCheckChangedObservable;
  }

  Observable<Boolean> getSameSubscriberCheckChangedObservable() {
    if (mSameSubscriberCheckChangedObservable == null) {
      // Unlike the same-address stream, this one has no enabled filter, so every event with a
      // present payload passes.
      mSameSubscriberCheckChangedObservable = mSubscriberCheckbox.getEventObservable()
          .map(FwfEvent::getPayload)
          .filter(Optional::isPresent)
          .map(Optional::get);
    }

    return mSameSubscriberCheckChangedObservable;
  }

  Observable<String> getPrimarySubscriberIdDataObservable() {
    if (mPrimarySubscriberIdObservable == null) {
      // Uses the same unwrapping as the checkbox streams, so events with an absent payload are
      // skipped.
      mPrimarySubscriberIdObservable = mPrimarySubscriberId.getEventObservable()
          .map(FwfEvent::getPayload)
          .filter(Optional::isPresent)
          .map(Optional::get);
    }

    return mPrimarySubscriberIdObservable;
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.activity__add_family_member;
  }

  @Override
  protected void onPostBindViews() {
    super.onPostBindViews();

    // Runs after super.onPostBindViews so the widget fields are already set. The birth-date rule
    // is attached before a default date is placed in the widget.
    addValidationRuleValidBirthDate();
    addValidationMappings();
    mBirthDate.setDefaultRegistrationBirthDate();
    // Labels come from each relationship's spinner option string resource.
    mRelationshipSpinner.setAdapter(new FwfSpinnerWidget.SimpleArrayAdapter<>(
        getActivity(),
        buildRelationshipOptionList(),
        (relationship) -> getStringResource(EnumExtensionsKt.toSpinnerOption(relationship).getLabelResourceId())));
    setupNameValidations(mFirstName);
    setupNameValidations(mLastName);

    // the username field is hidden and excluded from form validation
    mFloatingActionButton.getFormManager().unregister(mUserName);
    mUserName.setVisibility(View.GONE);
  }

  /**
   * Adds a no-special-characters rule and maps codes 4 and 2 to messages. It is used for both the
   * first and the last name, so both fields share these two messages.
   */
  private void setupNameValidations(FwfMaterialEditTextWidget widget) {
    FwfValidationRuleHelper.noSpecialCharactersRule(widget);
    widget.addErrorMapping(4,
        FwfErrorInfo.withMessageResource(R.string.registration__validation_first_name_no_special_characters));
    widget.addErrorMapping(2,
        FwfErrorInfo.withMessageResource(R.string.input_required));
  }

  /**
   * Registers a network-scope username check. A true result from the callback gives 0, false gives
   * 17 (mapped to the unavailable message), and any error from the callback's Single gives 16
   * (mapped to the validation-failed message).
   */
  void initializeUsernameValidationRule(Function<String, Single<Boolean>> pValidationCallback) {
    // defer makes the callback run with the text present at each validation, not the text present
    // when the rule was registered. Results move to the main thread before they are mapped.
    mUserName.addValidationRule(FwfValidationScope.NETWORK, Observable.defer(() -> pValidationCallback.apply(mUserName.getText())
        .toObservable()
        .observeOn(AndroidSchedulers.mainThread())
        .map(success -> success ? 0 : 17)
        .onErrorResumeNext(Observable.just(16))
    ), true);
    mUserName.addErrorMapping(16,
        FwfErrorInfo.withMessageResource(R.string.fwf__username_validation_failed));
    mUserName.addErrorMapping(17,
        FwfErrorInfo.withMessageResource(R.string.fwf__username_is_unavailable));

  }

  /**
   * Puts null ahead of the three relationships, so when that first entry is selected the form's
   * relationship is null.
   */
  private List<FwfRelationship> buildRelationshipOptionList() {
    mRelationshipSpinnerOptions.add(null);
    mRelationshipSpinnerOptions.add(FwfRelationship.SPOUSE);
    mRelationshipSpinnerOptions.add(FwfRelationship.CHILD);
    mRelationshipSpinnerOptions.add(FwfRelationship.OTHER);

    return mRelationshipSpinnerOptions;
  }

  @Override
  protected void initObservables() {
    super.initObservables();

    // The submit stream is created before the form manager gets getForm. getForm is passed as a
    // method reference so the manager can pull a fresh snapshot whenever it needs one.
    initObservableSubmitButton();
    mFloatingActionButton.getFormManager().initializeForm(this::getForm);
  }

  /**
   * Code 2 maps to the required message of each field, 6 to the too-long message of each name, and
   * 26 to the invalid birth-date message. Only mappings are set here, so the subscriber ID fields
   * get their messages whether or not they are registered.
   */
  private void addValidationMappings() {
    mRelationshipSpinner.addErrorMapping(2,
        FwfErrorInfo.withMessageResource(R.string.fwf__relationship_is_required));
    mFirstName.addErrorMapping(2,
        FwfErrorInfo.withMessageResource(R.string.fwf__first_name_is_required));
    mFirstName.addErrorMapping(6,
        FwfErrorInfo.withMessageResource(R.string.fwf__first_name_is_too_long));
    mLastName.addErrorMapping(2,
        FwfErrorInfo.withMessageResource(R.string.fwf__last_name_is_required));
    mLastName.addErrorMapping(6,
        FwfErrorInfo.withMessageResource(R.string.fwf__last_name_is_too_long));
    mBirthDate.addErrorMapping(2,
        FwfErrorInfo.withMessageResource(R.string.fwf__birthdate_is_required));
    mBirthDate.addErrorMapping(26,
        FwfErrorInfo.withMessageResource(R.string.fwf__birthdate_is_invalid));
    mPrimarySubscriberId.addErrorMapping(2,
        FwfErrorInfo.withMessageResource(R.string.fwf__input_is_required));
    mDependentSubscriberId.addErrorMapping(2,
        FwfErrorInfo.withMessageResource(R.string.fwf__input_is_required));
  }

  private void initObservableSubmitButton() {
    // Each click becomes a getForm snapshot, and the keyboard is hidden and the progress bar shown
    // before subscribers receive it. onSubmissionFailure and populateEligibleMemberInfo hide the
    // progress bar again.
    mFormObservable = mFloatingActionButton.getClickObservable()
        .map(aVoid -> getForm())
        .doOnNext(form -> FwfGuiHelper.hideSoftKeyboard(getActivity()))
        .doOnNext(form -> showProgressBar(true));
  }

  /**
   * The enabled state, the checked state and the address visibility move together. True hides the
   * address entry; false shows it and disables the checkbox, which also mutes
   * getSameAddressCheckChangedObservable.
   */
  void setSameAddressCheckboxState(boolean state) {
    mSameAddressCheckbox.setEnabled(state);
    mSameAddressCheckbox.setChecked(state);
    mAddress.setVisibility(state ? View.GONE : View.VISIBLE);
  }

  /**
   * Fills every field except the address. Absent Optional values are passed as null, except the
   * username, which becomes an empty string.
   */
  void setFamilyMemberNonAddressData(MdlFamilyMember mdlFamilyMember) {
    mRelationshipSpinner.setSelection(mdlFamilyMember.getFamilyMemberRelationship().orNull());
    mFirstName.setText(mdlFamilyMember.getFirstName().orNull());
    mLastName.setText(mdlFamilyMember.getLastName().orNull());
    mEmail.setText(mdlFamilyMember.getEmail().orNull());

    mUserName.setText(Strings.nullToEmpty(mdlFamilyMember.getUsername().orNull()));

    mGenderSpinner.setGender(mdlFamilyMember.getGender().orNull());
    mBirthDate.setDate(mdlFamilyMember.getBirthDate().orNull());
    mPhoneNumber.setText(mdlFamilyMember.getPhone().orNull());
  }

  void configureOtherRegistrationFields(boolean foundAffiliation) {
    // Shows the primary subscriber ID and the dependent checkbox, and registers the primary ID,
    // only when the session is not SSO and an affiliation was found. Otherwise nothing changes.
    if (!MdlApplicationSupport.getApplicationConstants().isSSOsession() && foundAffiliation) {
      mPrimarySubscriberId.setVisibility(View.VISIBLE);
      mSubscriberCheckbox.setVisibility(View.VISIBLE);

      mFloatingActionButton.getFormManager().register(mPrimarySubscriberId);
    }
  }

  /**
   * Checked hides and unregisters the dependent ID so it is not validated. Unchecked resets the
   * field first, so no earlier value carries over, then shows and registers it.
   */
  void toggleDependentSubscriberId(boolean pIsChecked) {
    mDependentSubscriberId.setVisibility(pIsChecked ? View.GONE : View.VISIBLE);
    if (pIsChecked) {
      mFloatingActionButton.getFormManager().unregister(mDependentSubscriberId);
    } else {
      mDependentSubscriberId.resetData();
      mFloatingActionButton.getFormManager().register(mDependentSubscriberId);
    }
  }

  /**
   * Writes only while the dependent checkbox is checked, which is when toggleDependentSubscriberId
   * has hidden this field. getForm still reads the hidden field as dependentSubscriberId.
   */
  void setDependentSubscriberIdText(String pText) {
    if (mSubscriberCheckbox.isChecked()) {
      mDependentSubscriberId.setText(pText);
    }
  }

  void configureAddressViewGroup(Pair<Boolean, FwfAddress> presenterResult) {
    // checkNotNull throws a NullPointerException before a null could be unboxed. The address is
    // set even when it is hidden, so getForm still reads it.
    boolean isSameAsAddress = Preconditions.checkNotNull(presenterResult.first);
    FwfAddress address = presenterResult.second;

    mAddress.setVisibility(isSameAsAddress ? View.GONE : View.VISIBLE);
    mAddress.setAddress(address);

    if (!isSameAsAddress) {
      // post defers the scroll until the visibility change has been processed.
      mScrollView.post(() -> mScrollView.scrollTo(0, mScrollView.getBottom()));
    }
  }

  void onSubmissionFailure(Throwable throwable) {
    // A username clash re-runs form validation, which runs the network username rule, instead of
    // showing a snackbar.
    if (throwable instanceof MdlUsernameAlreadyExistsException) {
      mFloatingActionButton.getFormManager().triggerFormValidation();
    } else if (throwable instanceof MdlMemberAlreadyRegisteredException) {
      FwfGuiHelper.showSnackbar(mFloatingActionButton, R.string.mdl__Dependent_already_registered_error);
    } else if (throwable instanceof MdlAffiliationEligibilityCheckException) {
      // Uses the exception's own message when present, otherwise a fixed ineligible message.
      String message = throwable.getMessage();
      if (message != null) {
        FwfGuiHelper.showSnackbar(mFloatingActionButton, message);
      } else {
        FwfGuiHelper.showSnackbar(mFloatingActionButton, R.string.registration_dependent_ineligible);
      }
    } else {
      FwfGuiHelper.showSnackbar(mFloatingActionButton, throwable.getMessage());
    }
    // Reached on every branch, so the form is shown again after any failure.
    showProgressBar(false);
  }

  /**
   * The progress bar and the scroll view are shown alternately, so the whole form is hidden while
   * progress shows.
   */
  void showProgressBar(boolean show) {
    mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    mScrollView.setVisibility(show ? View.GONE : View.VISIBLE);
  }

  @Override
  public MdlNewFamilyMemberRegistrationInfo getForm() {
    return MdlNewFamilyMemberRegistrationInfo.builder()
        .newFamilyMemberInfo(MdlNewFamilyMemberInfo.builder()
            .relationship(mRelationshipSpinner.getSelectedItem())
            .firstName(mFirstName.getText())
            .lastName(mLastName.getText())
            .email(mEmail.getText())
            .emailConfirmation(mEmail.getText())
            .username(mUserName.getText())
            .gender(mGenderSpinner.getGender())
            .birthDate(mBirthDate.getDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US)))
            .phone(mPhoneNumber.getText())
            .address1(mAddress.getAddress().getAddressLine1())
            .address2(mAddress.getAddress().getAddressLine2())
            .city(mAddress.getAddress().getCity())
            .state(mAddress.getAddress().getState())
            .zipCode(mAddress.getAddress().getZipCode())
            .build())
        .dependentSubscriberId(mDependentSubscriberId.getText())
        .primarySubscriberId(mPrimarySubscriberId.getText())
        .build();
  }

  /**
   * A null date passes this rule. Example: on 5 March at 14:00 the cutoff is 6 March 00:00. A date
   * at or after 6 March 00:00 returns 26.
   */
  private void addValidationRuleValidBirthDate() {
    // The data adapter reads the widget when the rule runs, not when the rule is built.
    FwfValidationRule validationRule = FwfValidationRule
        .<Calendar>builder()
        .dataAdapter(() -> mBirthDate.getData())
        .validationFunction((dataAdapter) -> {
          Calendar data = dataAdapter.getData();
          boolean invalid = false;
          if (data != null) {
            // Midnight today in the device's default time zone, plus one day. Any birth date
            // before that instant, including late today, gives 0.
            Calendar validationDate = Calendar.getInstance(Locale.US);
            validationDate.set(Calendar.HOUR_OF_DAY, 0);
            validationDate.set(Calendar.MINUTE, 0);
            validationDate.set(Calendar.SECOND, 0);
            validationDate.set(Calendar.MILLISECOND, 0);
            validationDate.add(Calendar.DATE, 1); // birth dates at or after the start of tomorrow are invalid
            invalid = !data.before(validationDate);
          }
          return invalid ? 26 : 0;
        })
        .snackBar(true)
        .build();

    // Attached at widget scope, and code 26 is mapped to the invalid birth-date message.
    mBirthDate.addValidationRule(FwfValidationScope.WIDGET, validationRule);
    mBirthDate.addErrorMapping(26, FwfErrorInfo.withMessageResource(R.string.fwf__birthdate_is_invalid));
  }

  /**
   * Fills names, contact data, gender, birth date and a full address from the eligible member, and
   * leaves relationship and username untouched. Absent values become null, and the method ends by
   * hiding the progress bar.
   */
  void populateEligibleMemberInfo(MdlEligibleMember pEligibleMember){
    mFirstName.setText(pEligibleMember.getFirstName().orNull());
    mLastName.setText(pEligibleMember.getLastName().orNull());
    mEmail.setText(pEligibleMember.getEmail().orNull());
    mGenderSpinner.setGender(pEligibleMember.getGender().orNull());
    mBirthDate.setDate(pEligibleMember.getBirthDate().orNull());
    mPhoneNumber.setText(pEligibleMember.getPhone().orNull());
    mAddress.setAddress(FwfAddress.builder()
        .addressLine1(pEligibleMember.getAddress1().orNull())
        .addressLine2(pEligibleMember.getAddress2().orNull())
        .city(pEligibleMember.getCity().orNull())
        .state(pEligibleMember.getState().orNull())
        .zipCode(pEligibleMember.getZip().orNull())
        .build()
    );

    showProgressBar(false);
  }
}
