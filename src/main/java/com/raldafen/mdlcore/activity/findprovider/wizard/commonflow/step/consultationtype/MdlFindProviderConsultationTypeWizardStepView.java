/*
 * Shows the consultation-type step, which has a phone button, a video button and a phone number
 * field looked up by id from the step layout. Clicks on the two buttons become one stream of
 * MdlConsultationType. Each value selects the chosen button, clears the other, and then triggers
 * form validation. A form-scope rule keeps the floating action button invalid until a button is
 * selected. Floating action button clicks map to a type and number pair read at click time. The
 * button fields are filled by the binding class, so code that reads them needs binding to have run
 * first.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.consultationtype;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.util.Pair;

import butterknife.BindView;

import com.google.common.collect.Lists;
import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfValidationScope;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfValidationRule;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.models.enumz.MdlConsultationType;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class MdlFindProviderConsultationTypeWizardStepView extends FwfRodeoWizardStepView<MdlRodeoActivity<?>> {

  @BindView(R.id.phone_button)
  AppCompatImageView mPhoneButton;

  @BindView(R.id.video_button)
  AppCompatImageView mVideoButton;

  @BindView(R.id.find_provider_get_started_phone_number)
  FwfMaterialPhoneNumberWidget mPhoneNumberWidget;

  @Inject
  public MdlFindProviderConsultationTypeWizardStepView(
      MdlRodeoActivity<?> pActivity, Consumer<RodeoView<MdlRodeoActivity<?>>> pViewBindingAction) {

    super(pActivity, pViewBindingAction);
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.wizard_step__find_provider_consultation_type;
  }

  @Override
  protected void onPostBindViews() {
    super.onPostBindViews();
    // The title and the select-one rule are set after the parent's bind step, because the rule's
    // data adapter reads the bound buttons.
    setActionBarTitle(getStringResource(R.string.your_appointment));
    addValidationRuleSelectOne();
  }

  @Override
  protected void initObservables() {
    super.initObservables();
  }

  /**
   * getForm runs inside map for each click, so every emitted pair reflects the selection and
   * number at that moment, not at subscription.
   */
  Observable<Pair<MdlConsultationType, String>> getFabEventObservable() {
    return mFloatingActionButton
        .getClickObservable()
        .map(pVoid -> getForm());
  }

  Observable<MdlConsultationType> getRadioGroupSelectionEventObservable() {
    // Each click yields exactly one constant value. mergeWith keeps the phone and video events in
    // the order they were clicked.
    return RxView.clicks(mPhoneButton).flatMap(pUnit -> Observable.just(MdlConsultationType.PHONE))
        .mergeWith(RxView.clicks(mVideoButton).flatMap(pUnit -> Observable.just(MdlConsultationType.VIDEO)))
        .doOnNext(selectedType -> {
          // Both flags are set on every event, so after any click exactly one button is selected.
          // Validation runs only after that, so the rule sees the new state.
          mPhoneButton.setSelected(selectedType.isPhone());
          mVideoButton.setSelected(selectedType.isVideo());
          mFloatingActionButton.getFormManager().triggerFormValidation();
        });
  }

  @Override
  protected Pair<MdlConsultationType, String> getForm() {
    // The type comes only from the phone button's flag. With neither button selected the pair
    // carries VIDEO, and with phone selected it carries PHONE.
    return Pair.create(mPhoneButton.isSelected() ? MdlConsultationType.PHONE : MdlConsultationType.VIDEO, mPhoneNumberWidget.getData());
  }

  void populatePhoneWidget(final String pPhoneNumber) {
    mPhoneNumberWidget.setText(pPhoneNumber);
  }

  // Valid (0) once one of the two buttons is selected, otherwise error code 2.
  private void addValidationRuleSelectOne() {
    FwfValidationRule rule = FwfValidationRule.builder()
        .dataAdapter(() -> Lists.newArrayList(mPhoneButton, mVideoButton))
        .validationFunction(pAdapter -> {
          // The unchecked cast depends on the data adapter above returning the two buttons as a
          // List.
          for (AppCompatImageView button : (List<AppCompatImageView>) pAdapter.getData()) {
            if (button.isSelected()) return 0;
          }
          return 2;
        })
        .build();
    mFloatingActionButton.addValidationRule(FwfValidationScope.FORM, rule);
    // Code 2 must match the return value of the rule, so that the failure shows the required-field
    // message.
    mFloatingActionButton.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__field_is_required));
  }

  @Override
  protected Object getStepForm() {
    return null;
  }

}
