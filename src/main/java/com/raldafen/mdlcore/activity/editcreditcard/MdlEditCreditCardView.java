/*
 * Builds the add-or-replace credit card form screen and turns what the user enters into an
 * MdlCreditCard. After the views are bound, it adds a card-type rule to the card number and maps
 * each widget's numeric error codes to messages. initObservables then sets up two streams: one
 * that builds a card from the form on each button click, and one that emits the same-address
 * checkbox value. A non-null mCreditCard switches the screen into replace mode. In that mode the
 * title, the confirmation message and the builder used by getForm all change.
 */
package com.raldafen.mdlcore.activity.editcreditcard;

import android.view.View;
import android.widget.ScrollView;

import androidx.core.util.Pair;

import butterknife.BindView;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfValidationScope;
import com.raldafen.mdlcore.fwfrodeo.fwf.model.FwfAddress;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfValidationRule;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfAddressWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCreditCardExpirationWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEvent;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialCheckBoxWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView;
import com.raldafen.models.enumz.fwf.FwfCreditCardType;
import com.raldafen.models.model.MdlCreditCard;
import com.raldafen.models.model.MdlCreditCardBillingData;
import com.raldafen.models.model.MdlCreditCardBuilder;
import com.raldafen.models.model.MdlCreditCardData;
import com.raldafen.services.exception.model.MdlCreditCardException;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * View class for the add/edit financial screen.
 */
class MdlEditCreditCardView extends FwfRodeoFormView<MdlEditCreditCardActivity> {

    /**
     * Each widget field is filled by ButterKnife from the layout after binding. Reading one before
     * binding finds null.
     */
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.card_holder_name)
    FwfMaterialEditTextWidget mCardHolderFullName;
    @BindView(R.id.card_number)
    FwfMaterialEditTextWidget mCardNumber;
    @BindView(R.id.expiry_input)
    FwfCreditCardExpirationWidget mExpiryInput;
    @BindView(R.id.cvv)
    FwfMaterialEditTextWidget mVerificationCode;
    @BindView(R.id.mdl_checkbox_widget)
    FwfMaterialCheckBoxWidget mAddressCheckbox;
    @BindView(R.id.mdl__billing_address)
    FwfAddressWidget mBillingAddress;

    /**
     * Null until updateCreditCardDetailsNoAddress stores a card. Null means a new card is being
     * added; any non-null value means an existing one is being replaced.
     */
    private MdlCreditCard mCreditCard;
    /**
     * Null until initObservables runs initSubmitButtonObservable. getSubmitButtonObservable
     * returns null if it is called earlier.
     */
    private Observable<MdlCreditCard> mFormObservable;
    /**
     * Emits only the Boolean values carried by checkbox events. Events without a payload are
     * dropped.
     */
    private Observable<Boolean> mSameAddressCheckboxObservable;

    /**
     * Hands the activity and the view-binding action to the superclass. Nothing else is set up
     * here.
     */
    @Inject
    MdlEditCreditCardView(MdlEditCreditCardActivity pActivity, Consumer<RodeoView<MdlEditCreditCardActivity>> pViewBindingAction) {
        super(pActivity, pViewBindingAction);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity__edit_credit_card;
    }

    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();
        // The title is picked from whether a card is stored at the moment the views are
        // bound, and picked again when a card is stored.
        setActivityTitle(isEditingExistingRecord() ? R.string.activity__replace_credit_card : R.string.activity__add_credit_card);

        // An unrecognised card type yields error code 10 (invalid card number)
        mCardNumber.addValidationRule(FwfValidationScope.WIDGET, FwfValidationRule.builder()
                .dataAdapter(mCardNumber)
                .validationFunction(adapter -> FwfCreditCardType.UNKNOWN.equals(FwfCreditCardType.getCreditCardType(adapter.getData()))
                        ? 10
                        : 0)
                .build());

        // Gives a message to each error code the widgets can report, including code 10 from the
        // rule above.
        addValidationMappings();
    }

    /**
     * Codes used here: 2 means required (every input), 6 and 3 mean too long and too short (card
     * number and CVV), 26 means an invalid expiration, and 10 means an invalid card number.
     */
    private void addValidationMappings() {
        mCardNumber.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__field_is_required));
        mCardNumber.addErrorMapping(6, FwfErrorInfo.withMessageResource(R.string.fwf__card_number_too_long));
        mCardNumber.addErrorMapping(3, FwfErrorInfo.withMessageResource(R.string.fwf__card_number_too_short));
        mCardNumber.addErrorMapping(3, FwfErrorInfo.withMessageResource(R.string.fwf__card_number_too_short));
        mCardNumber.addErrorMapping(10, FwfErrorInfo.withMessageResource(R.string.fwf__card_number_invalid));

        mCardHolderFullName.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__field_is_required));
        mExpiryInput.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__field_is_required));
        mExpiryInput.addErrorMapping(26, FwfErrorInfo.withMessageResource(R.string.fwf__error_expiration_date_invalid));
        mVerificationCode.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__field_is_required));

        // The billing address only has a message for the required code 2.
        mBillingAddress.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__field_is_required));
        mVerificationCode.addErrorMapping(6, FwfErrorInfo.withMessageResource(R.string.fwf__cvv_too_long));
        mVerificationCode.addErrorMapping(3, FwfErrorInfo.withMessageResource(R.string.fwf__cvv_too_short));
    }

    @Override
    protected void initObservables() {
        super.initObservables();
        initSubmitButtonObservable();
    }

    /**
     * getForm runs at click time, so each click emits the form as it is at that moment. A checkbox
     * event whose payload Optional is empty never reaches subscribers.
     */
    private void initSubmitButtonObservable() {
        mFormObservable = mFloatingActionButton.getClickObservable().map(view -> getForm());
        mSameAddressCheckboxObservable = mAddressCheckbox.getEventObservable()
                .map(FwfEvent::getPayload).filter(Optional::isPresent).map(Optional::get);
    }

    Observable<MdlCreditCard> getSubmitButtonObservable() {
        return mFormObservable;
    }

    Observable<Boolean> getCheckboxToggleObservable() {
        return mSameAddressCheckboxObservable;
    }

    /**
     * pair.first must be non-null, or checkNotNull throws NullPointerException. The address is set
     * whatever the flag says. For example, (true, addr) stores addr and hides the widget with
     * GONE, so it takes no layout space, yet getForm still reads addr.
     */
    void configureAddressData(Pair<Boolean, FwfAddress> pair) {
        boolean skipAddress = Preconditions.checkNotNull(pair.first);
        FwfAddress address = pair.second;
        mBillingAddress.setAddress(address);
        mBillingAddress.setVisibility(skipAddress ? View.GONE : View.VISIBLE);
    }

    /**
     * For MdlCreditCardException the snackbar shows a fixed message. Any other throwable shows its
     * toString text, such as its class name and message.
     */
    void onSubmissionFailure(Throwable pThrowable) {
        if (pThrowable instanceof MdlCreditCardException) {
            FwfGuiHelper.showSnackbar(mFloatingActionButton, R.string.fwf__card_number_process_error);
        } else {
            FwfGuiHelper.showSnackbar(mFloatingActionButton, pThrowable.toString());
        }
    }

    /**
     * Replace mode picks the "updated" message and add mode the "added" one. The dialog itself is
     * built by FwfGuiHelper.
     */
    Single<Boolean> showConfirmationDialog() {
        int message = isEditingExistingRecord() ? R.string.credit_card_updated_successfully
                : R.string.credit_card_added_successfully;
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(getActivity(), R.string.submit_confirmation, message);
    }

    /**
     * The card is stored first, so the title recomputed below already reflects replace mode. The
     * form manager is then restarted and given getForm as the source of its form value. The scroll
     * view is shown last.
     */
    void updateCreditCardDetailsNoAddress(MdlCreditCard pCreditCard) {
        mCreditCard = pCreditCard;
        setActivityTitle(isEditingExistingRecord() ? R.string.activity__replace_credit_card : R.string.activity__add_credit_card);
        mFloatingActionButton.getFormManager().startInitializeWidgets();
        mFloatingActionButton.getFormManager().finishInitializeWidgets();
        mFloatingActionButton.getFormManager().initializeForm(this::getForm);

        mScrollView.setVisibility(View.VISIBLE);
    }

    /**
     * In replace mode the builder starts from the stored card, so any field not set below keeps
     * that card's value. getAddress must not return null, since its result is dereferenced
     * straight away. The expiry pair is read as first = month and second = year.
     */
    @Override
    public MdlCreditCard getForm() {
        MdlCreditCardBuilder builder = isEditingExistingRecord() ? mCreditCard.toBuilder() : MdlCreditCard.builder();
        FwfAddress address = mBillingAddress.getAddress();
        MdlCreditCardBillingData billingData = MdlCreditCardBillingData.builder()
                .holderName(mCardHolderFullName.getData())
                .address1(address.getAddressLine1())
                .address2(address.getAddressLine2())
                .city(address.getCity())
                .stateAbbreviation(address.getState())
                .zipCode(address.getZipCode())
                .build();
        MdlCreditCardData cardData = MdlCreditCardData.builder()
                .cardNumber(mCardNumber.getData())
                .cvv(mVerificationCode.getData())
                .expirationMonth(mExpiryInput.getData().first)
                .expirationYear(mExpiryInput.getData().second)
                .build();
        return builder.creditCardBillingData(billingData)
                .creditCardData(cardData)
                .build();
    }

    /**
     * Decides every mode switch in this class: the title, the confirmation message and the builder
     * in getForm.
     */
    private boolean isEditingExistingRecord() {
        return mCreditCard != null;
    }
}
