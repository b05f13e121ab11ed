/*
 * Collects pharmacy search criteria in one step of the pharmacy-change wizard and turns each
 * floating action button click into a search criteria object. The criteria come from one of three
 * sources: the current location, city and state, or ZIP code. `initObservables` must run before
 * `getSearchButtonClickObservable` returns a stream. Visibility changes show or hide the
 * city/state or ZIP fields and register or unregister them with the button's form manager. The
 * same methods restore saved criteria, fill the state spinner, show the operation-hours disclaimer
 * with its "learn why" link, and toggle the progress bar.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard.step.searchcriteria;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.common.collect.Lists;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.pharmacychange.wizard.MdlPharmacyChangeWizardPayload;
import com.raldafen.mdlcore.extensions.EnumExtensionsKt;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialCheckBoxWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSegmentedButtonWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSegmentedButtonWidget.SegmentedButtonOption;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.util.SpanStringUtil;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.models.model.MdlPharmacySearchCriteria;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

class MdlPharmacyChangeSearchCriteriaWizardStepView extends
    FwfRodeoWizardStepView<MdlRodeoActivity<?>> {

  /**
   * Records which search mode was used each time a search is emitted.
   */
  private final AnalyticsEventTracker mAnalyticsEventTracker;
  /**
   * Injected flag that decides whether the disclaimer text is shown. It is read once, after
   * binding.
   */
  private final Boolean mShouldShowDisclaimer;
  /**
   * Stays null until `initObservables` assigns it, so callers must not subscribe before that.
   */
  private Observable<MdlPharmacySearchCriteria> mSearchObservable;

  /**
   * The boolean carried by each option is what `mCityOrZipButton.getData()` returns: true means
   * search by city and state, false means search by ZIP code.
   */
  private final SegmentedButtonOption<Boolean> mCityButtonData = new SegmentedButtonOption<>(
      true,
      R.string.pharmacy_search_by_city_state_text_uc);
  private final SegmentedButtonOption<Boolean> mZipButtonData = new SegmentedButtonOption<>(
      false,
      R.string.pharmacy_search_by_zip_code_text_uc);
  private final List<SegmentedButtonOption<Boolean>> mCityOrZipButtonData = Lists
      .newArrayList(mCityButtonData, mZipButtonData);
  /**
   * Serialized so emissions from the disclaimer's clickable span are thread-safe. It is handed to
   * `SpanStringUtil` for the link and exposed through `getLearnWhyObservable`.
   */
  private Subject<String> mLearnWhySubject = PublishSubject.<String>create().toSerialized();

  /*
   * Init.
   */

  @BindView(R.id.progress_bar)
  FwfProgressBarWidget mProgressBar;

  @BindView(R.id.name_field)
  FwfMaterialEditTextWidget mNameField;

  @BindView(R.id.current_location_checkbox)
  FwfMaterialCheckBoxWidget mCurrentLocationCheckbox;

  @BindView(R.id.pharmacy_24_hours)
  FwfMaterialCheckBoxWidget mPharmacy24Hours;

  @BindView(R.id.city_or_zip_button)
  FwfSegmentedButtonWidget<Boolean> mCityOrZipButton;

  @BindView(R.id.city_field)
  FwfMaterialEditTextWidget mCityField;

  @BindView(R.id.state_field)
  FwfSpinnerWidget<FwfState> mStateField;

  @BindView(R.id.zip_field)
  FwfMaterialEditTextWidget mZipField;

  @BindView(R.id.operation_hours_disclaimer)
  TextView mOperationDisclaimerText;

  @Inject
  MdlPharmacyChangeSearchCriteriaWizardStepView(
      final MdlRodeoActivity<?> pActivity,
      final Consumer<RodeoView<MdlRodeoActivity<?>>> pViewBindingAction,
      final AnalyticsEventTracker pAnalyticsEventTracker,
      @Named("EXTRA__BOOLEAN_FLAG") final Boolean pShouldShowDisclaimer) {
    super(pActivity, pViewBindingAction);
    mAnalyticsEventTracker = pAnalyticsEventTracker;
    mShouldShowDisclaimer = pShouldShowDisclaimer;
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.wizard_step__pharmacy_change_search_criteria;
  }

  @Override
  protected Object getStepForm() {
    return null;
  }

  Observable<MdlPharmacySearchCriteria> getSearchButtonClickObservable() {
    return mSearchObservable;
  }

  /**
   * Calls the superclass first, because the search stream is built on `mFloatingActionButton`,
   * which this class uses without declaring it.
   */
  @Override
  protected void initObservables() {
    super.initObservables();

    initObservableSearchButtonClick();
  }

  Observable<Boolean> getCurrentLocationCheckboxObservable() {
    return mCurrentLocationCheckbox.getEventObservable()
        .filter(event -> event.getPayload().isPresent())
        .map(event -> event.getPayload().get());
  }

  /**
   * Drops events while the selector is hidden, so only a visible toggle reaches subscribers.
   * Events without a payload are filtered out before unwrapping.
   */
  Observable<Boolean> getCityOrZipCodeButtonObservable() {
    return mCityOrZipButton.getEventObservable()
        .filter(event -> mCityOrZipButton.getVisibility() == View.VISIBLE)
        .filter(event -> event.getPayload().isPresent())
        .map(event -> event.getPayload().get());
  }

  /*
   * Actions.
   */

  private MdlPharmacySearchCriteria getZipForm() {
    // Empty text fields become null rather than empty strings, and the same applies to the city
    // and name forms below.
    return MdlPharmacySearchCriteria.builder()
        .name(mNameField.isEmpty() ? null : mNameField.getData())
        .zipCode(mZipField.isEmpty() ? null : mZipField.getData())
        .build();
  }

  private MdlPharmacySearchCriteria getCityStateForm() {
    return MdlPharmacySearchCriteria.builder()
        .name(mNameField.isEmpty() ? null : mNameField.getData())
        .city(mCityField.isEmpty() ? null : mCityField.getData())
        .state(mStateField.getData())
        .build();
  }

  private MdlPharmacySearchCriteria getNameForm() {
    // Sends only the name plus the coordinates flag; no city, state or ZIP is included.
    return MdlPharmacySearchCriteria.builder()
        .name(mNameField.isEmpty() ? null : mNameField.getData())
        .isUsingCoordinates(true)
        .build();
  }

  /*
   * Bind.
   */

  @Override
  protected void onPostBindViews() {
    super.onPostBindViews();
    // Error mappings are added before options are set or fields are shown, so they are in place
    // before any validation.
    addValidationMappings();

    mCityOrZipButton.setSegmentedButtonOptions(mCityOrZipButtonData);
    // City and state is the default selection until `initFields` restores a saved choice.
    mCityOrZipButton.setChecked(mCityButtonData);
    handleDisclaimerVisibility();
  }

  private void handleDisclaimerVisibility() {
    if(mShouldShowDisclaimer){
      setSpannableTextForDisclaimer();
      mOperationDisclaimerText.setVisibility(View.VISIBLE);
    }else {
      mOperationDisclaimerText.setVisibility(View.GONE);
    }
  }

  private void setSpannableTextForDisclaimer() {
    String completeText = getStringResource(R.string.pharmacy_search__operation_hours_disclaimer);
    String learWhyText = getStringResource(R.string.learn_why);

    String disclaimerText = completeText + learWhyText;

    // The clickable span runs from the first occurrence of the "learn why" text to the end. For
    // example, with "Hours may vary. " plus "Learn why", the span covers the last 9 characters.
    mOperationDisclaimerText.setText(new SpanStringUtil()
        .getSpannableStringForString(disclaimerText, disclaimerText.indexOf(learWhyText),
            disclaimerText.length(), mLearnWhySubject), TextView.BufferType.SPANNABLE);

    // Without `LinkMovementMethod`, taps on the span would not be delivered, so nothing would be
    // emitted on `mLearnWhySubject`.
    mOperationDisclaimerText.setMovementMethod(LinkMovementMethod.getInstance());
  }

  /**
   * Emits the outcome of the "learn why" dialog, built with a close button and a custom layout.
   */
  Single<Boolean> showPrimaryConfirmDialogOfDependentUpcoming() {
    return FwfGuiHelper
        .buildSingleCustomDialogWithCloseButton(getActivity(),
            getStringResource(R.string.learn_why_dialog_title),
            getStringResource(R.string.learn_why_dialog_message),
            true, R.layout.mdl__learn_why_dialog);
  }

  void populateStateSpinner(List<FwfState> data) {
    // Each state is displayed through its localized name resource rather than its enum name.
    FwfSpinnerWidget.SimpleArrayAdapter<FwfState> arrayAdapter = new FwfSpinnerWidget.SimpleArrayAdapter<>(
        getActivity(),
        data, state -> getStringResource(EnumExtensionsKt.getStateNameResourceId(state)));
    mStateField.setAdapter(arrayAdapter);
  }

  Observable<String> getLearnWhyObservable() {
    return mLearnWhySubject;
  }

  /*
   * Validate.
   */

  private void addValidationMappings() {
    // Maps widget error codes to messages. Code 2 on the ZIP, city and state fields shows the
    // required-input message, and code 4 on the city field shows the no-special-characters
    // message.
    mZipField.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__input_is_required));
    mCityField.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__input_is_required));

    mStateField.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__input_is_required));
    mCityField.addErrorMapping(4, FwfErrorInfo.withMessageResource(
        R.string.fwf__city_cannot_have_special_characters_or_numbers));
  }

  /*
   * Workflow observables.
   */

  private void initObservableSearchButtonClick() {
    mSearchObservable = mFloatingActionButton.getClickObservable()
        .compose(formSearchTransformer());
  }

  private ObservableTransformer<Object, MdlPharmacySearchCriteria> formSearchTransformer() {
    // The current-location checkbox wins over the city/ZIP selector. For example, with the
    // checkbox unchecked and the selector on ZIP, a click builds the ZIP form and tracks
    // "UseZipCode". The 24-hour checkbox is then applied to whichever form was built.
    return (observable) -> observable
        .flatMap((event) -> mCurrentLocationCheckbox.isChecked() ?
            Observable.just(getNameForm())
                .doOnNext(o -> mAnalyticsEventTracker
                    .trackTapEvent("UseCurrentLocation", "AddPharmacy")) :
            (mCityOrZipButton.getData() ?
                Observable.just(getCityStateForm()).doOnNext(o -> mAnalyticsEventTracker
                    .trackTapEvent("UseCityAndState", "AddPharmacy")) :
                Observable.just(getZipForm()).doOnNext(
                    o -> mAnalyticsEventTracker.trackTapEvent("UseZipCode", "AddPharmacy"))))
        .map(form -> mPharmacy24Hours.isChecked() ? form.set24HourFlag() : form);
  }

  void resetStateField() {
    mStateField.resetData();
  }

  /**
   * Also called with false from `showErrorDialogAndReportCrash`, so a failed request does not
   * leave the spinner visible.
   */
  void showProgressBar(boolean setVisible) {
    mProgressBar.setVisibility(setVisible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showErrorDialogAndReportCrash(Throwable t) {
    super.showErrorDialogAndReportCrash(t);
    showProgressBar(false);
  }

  /**
   * Shows the selector and exactly one field group, chosen by the current selection. The other
   * group is unregistered so its fields are not part of the form.
   */
  public void showMoreOptions() {
    mCityOrZipButton.setVisibility(View.VISIBLE);
    if (mCityOrZipButton.getData()) {
      showCityOption();
      hideZipCodeOption();
    } else {
      hideCityOptions();
      showZipCodeOption();
    }
  }

  /**
   * Hides and unregisters both field groups, as used when no manual location entry is wanted.
   */
  public void hideMoreOptions() {
    mCityOrZipButton.setVisibility(View.GONE);
    hideCityOptions();
    hideZipCodeOption();
  }

  /**
   * Registration ties these fields to the floating action button's form manager. The matching hide
   * method must unregister them, or hidden fields would stay in the form.
   */
  public void showCityOption() {
    mCityField.setVisibility(View.VISIBLE);
    mStateField.setVisibility(View.VISIBLE);
    mFloatingActionButton.getFormManager().register(mCityField);
    mFloatingActionButton.getFormManager().register(mStateField);
  }

  public void showZipCodeOption() {
    mZipField.setVisibility(View.VISIBLE);
    mFloatingActionButton.getFormManager().register(mZipField);
  }

  public void hideCityOptions() {
    mCityField.setVisibility(View.GONE);
    mStateField.setVisibility(View.GONE);
    mFloatingActionButton.getFormManager().unregister(mCityField);
    mFloatingActionButton.getFormManager().unregister(mStateField);
  }

  public void hideZipCodeOption() {
    mZipField.setVisibility(View.GONE);
    mFloatingActionButton.getFormManager().unregister(mZipField);
  }

  /**
   * Does nothing when the payload has no saved criteria. Otherwise it copies each optional value
   * back, with absent values passed as null.
   */
  public void initFields(MdlPharmacyChangeWizardPayload payload) {
    MdlPharmacySearchCriteria form = payload.getSearchCriteria();
    if (form != null) {
      mNameField.setText(form.getName().orNull());
      mCityField.setText(form.getCity().orNull());
      mStateField.setSelection(form.getState().orNull());
      mZipField.setText(form.getZipCode().orNull());

      // Picks the mode from the restored ZIP field. For example, a saved ZIP of "12345" selects
      // the ZIP option, and an empty ZIP selects city and state.
      mCityOrZipButton.setChecked(mZipField.isEmpty() ? mCityButtonData : mZipButtonData);
    }
  }
}
