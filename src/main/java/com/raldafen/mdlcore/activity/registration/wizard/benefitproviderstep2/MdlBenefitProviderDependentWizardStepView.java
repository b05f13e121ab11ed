/*
 * Shows the form where the primary subscriber's name, birth date, gender and subscriber id are
 * entered for a dependent's registration. Clicks on the floating action button and on the continue
 * button become MdlBenefitProviderPayload streams filled with those primary* fields. Each click
 * first shows the progress bar, which hideProgressBar and the error methods hide again. The
 * continue button starts hidden and changes only through showContinueOption and
 * hideContinueOption. showErrorSnackbar turns known errors into plain messages and reports only
 * the ones it does not recognise.
 */
package com.raldafen.mdlcore.activity.registration.wizard.benefitproviderstep2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.registration.wizard.payload.MdlBenefitProviderPayload;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfFormState;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialDateWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialGenderSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.services.exception.http.MdlHttpNotFoundException;
import com.raldafen.services.exception.http.MdlHttpUnprocessableEntityException;
import com.raldafen.services.exception.model.MdlAffiliationEligibilityCheckException;
import com.raldafen.services.exception.model.MdlEligibilityVerifyException;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Locale;

import javax.inject.Inject;

class MdlBenefitProviderDependentWizardStepView extends
    FwfRodeoWizardStepView<MdlRodeoActivity<?>> {

  @BindView(R.id.first_name) FwfMaterialEditTextWidget mFirstName;

  @BindView(R.id.last_name) FwfMaterialEditTextWidget mLastName;

  @BindView(R.id.date_of_birth) FwfMaterialDateWidget mDateOfBirth;

  @BindView(R.id.gender) FwfMaterialGenderSpinnerWidget mGender;

  @BindView(R.id.subscriber_id) FwfEditTextWidget mSubscriberId;

  @BindView(R.id.btn_previous) Button mPreviousButton;

  @BindView(R.id.btn_continue) Button mContinueButton;

  @BindView(R.id.progress_bar_container) FrameLayout mProgressBarContainer;

  /**
   * Null until initObservables runs, so the getters below return null before then.
   */
  private Observable<Object> mPreviousButtonClickObservable;
  private Observable<MdlBenefitProviderPayload> mFormDoneObservable;
  private Observable<MdlBenefitProviderPayload> mContinueObservable;

  @Inject
  MdlBenefitProviderDependentWizardStepView(MdlRodeoActivity<?> activity,
      Consumer<RodeoView<MdlRodeoActivity<?>>> activatorView) {
    super(activity, activatorView);
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.page__registration_benefit_provider_dependent;
  }

  @Override
  protected void onPostBindViews() {
    super.onPostBindViews();

    // Registers validation messages for the first name, last name and subscriber id widgets.
    mFirstName.addErrorMapping(2,
        FwfErrorInfo.withMessageResource(R.string.registration__validation_first_name_required));

    mLastName.addErrorMapping(2,
        FwfErrorInfo.withMessageResource(R.string.registration__validation_last_name_required));

    mSubscriberId.addErrorMapping(2,
        FwfErrorInfo.withMessageResource(R.string.please_enter_a_valid_primary_subscriber_id));

    mDateOfBirth.setDefaultRegistrationBirthDate();

    // Hidden from the start so the continue path is offered only after the mediator calls
    // showContinueOption.
    mContinueButton.setVisibility(View.GONE);
  }

  @Override
  protected void initObservables() {
    super.initObservables();
    initPreviousActionButtonObservable();
    initFormDoneObservable();
    initContinueObservable();
  }

  @Override
  protected Object getStepForm() {
    return null;
  }

  private void initPreviousActionButtonObservable() {
    mPreviousButtonClickObservable = RxView.clicks(mPreviousButton);
  }

  private void initFormDoneObservable() {
    // Form values are read at click time, after the progress bar is shown, so every emitted
    // payload arrives with the bar visible. Only primary* fields are set; the mediator adds the
    // dependent's data.
    mFormDoneObservable = mFloatingActionButton.getClickObservable()
        .doOnNext(o -> showProgressBar())
            .map(o -> MdlBenefitProviderPayload.builder()
                .primaryFirstName(mFirstName.getText())
                .primaryLastName(mLastName.getText())
                .primarySubscriberId(mSubscriberId.getText())
                .primaryBirthDate(mDateOfBirth.getDateTime())
                .primaryGender(mGender.getGender())
                .build());
  }

  private void initContinueObservable() {
    // Builds the same payload as the done button; only the click source differs.
    mContinueObservable = RxView.clicks(mContinueButton)
        .doOnNext(o -> showProgressBar())
            .map(o -> MdlBenefitProviderPayload.builder()
                .primaryFirstName(mFirstName.getText())
                .primaryLastName(mLastName.getText())
                .primarySubscriberId(mSubscriberId.getText())
                .primaryBirthDate(mDateOfBirth.getDateTime())
                .primaryGender(mGender.getGender())
                .build());
  }

  Observable<Object> getPreviousButtonObservable() {
    return mPreviousButtonClickObservable;
  }

  Observable<MdlBenefitProviderPayload> getDoneButtonObservable() {
    return mFormDoneObservable;
  }

  Observable<MdlBenefitProviderPayload> getContinueButtonObservable() {
    return mContinueObservable;
  }

  private void showProgressBar() {
    mProgressBarContainer.setVisibility(View.VISIBLE);
  }

  void hideProgressBar() {
    mProgressBarContainer.setVisibility(View.GONE);
  }

  @Override
  public void showErrorSnackbar(Throwable e) {
    // ensure progress bar is hidden
    hideProgressBar();

    // Starts true so any error not matched below falls through to the crash-reporting snackbar.
    boolean report = true;

    // attempt to provide more user friendly error
    // was the affiliate not found
    if (e instanceof MdlHttpNotFoundException) {
      // we didn't find that provider
      FwfGuiHelper.showSnackbar(mFloatingActionButton, R.string.we_didnt_find_that_provider);
      report = false;
    } else if (e instanceof MdlAffiliationEligibilityCheckException) {
      // custom eligibility message
      MdlAffiliationEligibilityCheckException affiliationException =
          ((MdlAffiliationEligibilityCheckException) e);

      // With messages ["A", "B"], "A" is shown; an empty list falls back to the exception's own
      // message.
      String message = affiliationException.getErrorMessages().size() > 0 ?
          affiliationException.getErrorMessages().get(0) : affiliationException.getMessage();

      FwfGuiHelper.showSnackbar(mFloatingActionButton, message);
      report = false;
    } else if (e instanceof MdlHttpUnprocessableEntityException) {
      // if unprocessable entry and not eligible error then alert use to review data sent to the
      // server
      String error = ((MdlHttpUnprocessableEntityException) e).getResponseErrorBody();
      // Matching is case-insensitive via Locale.US lower-casing; a null body or one without the
      // phrase leaves report true, so the error is shown and reported.
      if (error != null && error.toLowerCase(Locale.US).contains("is not eligible")) {
        FwfGuiHelper.showSnackbar(mFloatingActionButton, R.string.review_entered_data_message);
        report = false;
      }
    } else if (e instanceof MdlEligibilityVerifyException) {
      FwfGuiHelper.showSnackbar(mFloatingActionButton, e.getMessage());
      report = false;
    }

    if (report) {
      // report that error that occurred
      super.showErrorSnackbarAndReportCrash(mFloatingActionButton, e);
    }
  }

  Observable<Boolean> getButtonEnabledObservable() {
    // Emits true only when the event's payload is FwfFormState.VALID; an absent payload becomes
    // null and maps to false.
    return mFloatingActionButton.getEventObservable()
        .map(event -> {
          FwfFormState payload = event.getPayload().orNull();
          return FwfFormState.VALID.equals(payload) ? true : false;
        });
  }

  void showContinueOption() {
    mContinueButton.setVisibility(View.VISIBLE);
  }

  /**
   * Fallback text the mediator uses for a not-eligible result that carries no reason.
   */
  String getVerifyDefaultError() {
    return getStringResource(R.string.review_entered_data_message);
  }

  void showError(Throwable e) {
    hideProgressBar();

    // Verify errors built by the mediator carry either the server's reason or
    // getVerifyDefaultError, shown in a dialog; every other error goes through the snackbar
    // mapping above.
    if (e instanceof MdlEligibilityVerifyException) {
      showErrorDialogAndReportCrash(e.getMessage());
    } else {
      showErrorSnackbar(e);
    }
  }

  void hideContinueOption() {
    mContinueButton.setVisibility(View.GONE);
  }
}
