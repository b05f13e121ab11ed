/*
 * Drives the payment step of an appointment-confirmation wizard. It shows the visit cost
 * breakdown, either the chosen credit card or an add-card button, a promo-code field and warning
 * text, and it exposes button clicks as Rx streams for other code to subscribe to. Setters such as
 * setCost, showCreditCardInfo and showAddCreditCardButton update the shared fields mCost and
 * mCreditCard and then call validateForm. validateForm enables the floating action button only
 * when a card is set or the total is zero. On a floating-button click, the cost is read back from
 * the displayed total and sent with the promo code in a payment payload.
 */
package com.raldafen.mdlcore.activity.confirmappointment.wizard.step.payment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayloadPayment;
import com.raldafen.mdlcore.extensions.EnumExtensionsKt;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.model.FwfCreditCard;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.models.model.MdlCheckPromoCodeCostResult;
import com.raldafen.models.model.MdlCreditCard;
import com.raldafen.models.model.MdlPaymentBreakup;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MdlConfirmAppointmentPaymentWizardStepView extends FwfRodeoWizardStepView<MdlRodeoActivity<?>> {

	@BindView(R.id.visit_cost_value)
	TextView mOriginalVisitCostValue;

	@BindView(R.id.outstanding_balance_value)
	TextView mOutstandingBalanceValue;

	@BindView(R.id.outstanding_balance_label)
	TextView mOutstandingBalanceLabel;

	@BindView(R.id.coupon_code_label)
	TextView mCouponCodeLabel;

	@BindView(R.id.coupon_code_value)
	TextView mCouponCodevalue;

	@BindView(R.id.find_provider_visit_amount_label)
	TextView mVisitAmountLabel;

	@BindView(R.id.copayment_message)
	TextView mCoPaymentMessage;

	@BindView(R.id.addCreditCard)
	Button mAddCreditCardButton;

	@BindView(R.id.cardTitle)
	TextView mCardTitle;

	@BindView(R.id.card_type_logo)
	ImageView mLogoView;

	@BindView(R.id.cardDescription)
	TextView mCardDescription;

	@BindView(R.id.find_provider_payment_promo_code)
	FwfEditTextWidget mPromoCode;

	@BindView(R.id.find_provider_visit_total_amount)
	TextView mTotalCostTextView;

	@BindView(R.id.useADifferentCreditCard)
	TextView mUseADifferentCreditCard;

	@BindView(R.id.warning_message)
	TextView mWarningMessage;

	@BindView(R.id.apply)
	Button mApplyPromoCodeButton;

	@BindView(R.id.find_provider_visit_alert)
	ImageView mBreakdownButton;

	@BindView(R.id.delete_credit_card)
	AppCompatImageView mDeleteCreditCardButton;

	/**
	 * Created in initObservables, so it stays null and getRemoveCreditCardClickObservable cannot
	 * be used before that hook has run.
	 */
	private Observable<Object> mDeleteCreditCardClickObservable;

	/**
	 * Null whenever no card is shown; validateForm treats null as a missing payment method.
	 */
	private FwfCreditCard mCreditCard;
	/**
	 * Decides which card views updateCreditCardViewsVisibility shows; both card setters assign it
	 * before calling that method.
	 */
	private boolean mIsCreditCardAvailable;
	/**
	 * Payable total as set by setCost (visit cost plus outstanding balance); validateForm disables
	 * the floating button when this is nonzero and no card is set.
	 */
	private double mCost = 99.00;
	private String mInsuranceErrorMessage;

	/**
	 * Built through its injection factory with the hosting activity and a binding action, both
	 * passed straight to the superclass.
	 */
	@Inject
	MdlConfirmAppointmentPaymentWizardStepView(
			MdlRodeoActivity<?> activity,
			Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction) {
		super(activity, viewBindingAction);
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.wizard_step__confirm_appointment_payment;
	}

	/**
	 * Each floating-button click is mapped to a payload built at click time, so it carries the
	 * total shown at that moment and whatever promo text the field holds then.
	 */
	Observable<MdlFindProviderWizardPayloadPayment> getFloatingActionButtonObservable() {
		return mFloatingActionButton.getClickObservable()
			.map(ignored -> MdlFindProviderWizardPayloadPayment.builder()
				.cost(getCurrentDisplayedCost())
				.promotionCode(mPromoCode.getText())
				.build());
	}

	@Override
	protected void onPostBindViews() {
		super.onPostBindViews();
		// Needs mPromoCode bound, so it runs only after the superclass has bound the views.
		initPromoCode();
	}

	@Override
	protected void initObservables() {
		super.initObservables();
		mDeleteCreditCardClickObservable = RxView.clicks(mDeleteCreditCardButton);
	}

	Observable<Object> getAddCreditCardButtonObservable() {
		return RxView.clicks(mAddCreditCardButton);
	}

	Observable<Object> getCreditCardActivityLaunchObservable() {
		return RxView.clicks(mUseADifferentCreditCard);
	}

	/**
	 * Emits the promo text as it is when Apply is pressed, not the text at subscription time.
	 */
	Observable<String> getApplyPromoCodeClickObservable() {
		return RxView.clicks(mApplyPromoCodeButton).map(ignored -> mPromoCode.getText());
	}

	Observable<Object> getBreakdownButtonObservable() {
		return RxView.clicks(mBreakdownButton);
	}

	private void initPromoCode() {
		mPromoCode.getEditText().addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Apply is enabled only while the field holds at least one character; this runs on
				// every edit and overrides any earlier setApplyPromoCodeButtonEnabled call.
				mApplyPromoCodeButton.setEnabled(s.length() > 0);
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	void showCreditCardInfo(MdlCreditCard creditCard) {
		// The flag is set before the visibility update, so the card title, logo, description,
		// delete and change-card views appear and the add button hides.
		mIsCreditCardAvailable = true;

		updateCreditCardViewsVisibility();

		mCreditCard = FwfCreditCard.from(creditCard);

		// Without a known card type the logo is left untouched, so any previous image stays.
		if (mCreditCard.getCardType().isPresent()) {
			mLogoView.setImageResource(EnumExtensionsKt.getLogoResourceId(mCreditCard.getCardType().get()));
		}

		mCardDescription.setText(getStringResource(R.string.card_ending_in, mCreditCard.partialNumber()));

		// mCreditCard is now non-null, so this enables the floating button.
		validateForm();
	}

	void showAddCreditCardButton() {

		mIsCreditCardAvailable = false;
		// Clearing the card makes validateForm disable the floating button unless the total is
		// zero.
		mCreditCard = null;

		updateCreditCardViewsVisibility();

		validateForm();

	}

	private void updateCreditCardViewsVisibility() {
		mCardTitle.setVisibility(mIsCreditCardAvailable ? View.VISIBLE : View.GONE);
		mAddCreditCardButton.setVisibility(mIsCreditCardAvailable ? View.GONE : View.VISIBLE);
		mUseADifferentCreditCard.setVisibility(mIsCreditCardAvailable ? View.VISIBLE : View.GONE);
		mDeleteCreditCardButton.setVisibility(mIsCreditCardAvailable ? View.VISIBLE : View.GONE);
		mLogoView.setVisibility(mIsCreditCardAvailable ? View.VISIBLE : View.GONE);
		mCardDescription.setVisibility(mIsCreditCardAvailable ? View.VISIBLE : View.GONE);
	}

	boolean isCreditCardAvailable() {
		return mIsCreditCardAvailable;
	}

	/**
	 * totalCost is only displayed as the original visit cost; the payable total is cost plus
	 * outstandingBalance, e.g. cost 40 and balance 10 store and show 50, and couponAmount is not
	 * subtracted here.
	 */
	void setCost(double totalCost, double outstandingBalance, double couponAmount, double cost, Boolean isCopayment) {
		mCost = cost + outstandingBalance;

		mOriginalVisitCostValue.setText(getActivity().getString(R.string.confirm_appointment_payment_format_string, totalCost));
		// A null isCopayment counts as false.
		final boolean isCopay = isCopayment != null && isCopayment;
		mOutstandingBalanceValue.setText(getActivity().getString(R.string.confirm_appointment_payment_format_string, outstandingBalance));
		// The coupon row appears only for a positive amount; with a copay the same row is labelled
		// as the insurance copay instead of a coupon code.
		if (couponAmount > 0) {
			mCouponCodevalue.setVisibility(View.VISIBLE);
			mCouponCodeLabel.setVisibility(View.VISIBLE);
			mCouponCodevalue.setText(getActivity().getString(R.string.confirm_appointment_payment_negative_format_string, couponAmount));
			if (isCopay) {
				mCouponCodeLabel.setText(R.string.insurance_copay);
			} else {
				mCouponCodeLabel.setText(R.string.coupon_code_label);
			}
		} else {
			mCouponCodevalue.setVisibility(View.GONE);
			mCouponCodeLabel.setVisibility(View.GONE);
		}

		mVisitAmountLabel.setText(isCopay ? R.string.confirm_appointment_copayment_label_visit_total
											   : R.string.confirm_appointment_payment_label_visit_total);
		mTotalCostTextView.setText(getActivity().getString(R.string.confirm_appointment_payment_format_string, mCost));

		validateForm();
	}

	// Reads the cost back from the formatted total, keeping only digits and the decimal point.
	private double getCurrentDisplayedCost() {
		// The regex drops every character except digits and dots, so a text such as "$1,234.50"
		// parses as 1234.5; if nothing remains, the cost is 0.0.
		return !mTotalCostTextView.getText().toString().replaceAll("[^0123456789.]", "").isEmpty() ?
				Double.valueOf(mTotalCostTextView.getText().toString().replaceAll("[^0123456789.]", ""))
				: 0.0;
	}

	private void validateForm() {
		// Examples: no card and total 50 disables the button; no card and total 0 enables it; with
		// any card it is enabled whatever the total.
		if (mCreditCard == null && mCost != 0.0) {
			disableFab();
		} else {
			enableFab();
		}
	}

	void disableFab() {
		mFloatingActionButton.disable();
	}

	void enableFab() {
		mFloatingActionButton.enable();
	}

	void setApplyPromoCodeButtonEnabled(boolean isEnabled) {
		mApplyPromoCodeButton.setEnabled(isEnabled);
	}

	void clearPromoCode() {
		mPromoCode.setText("");
	}

	Completable getInvalidPromoCodeErrorSnackbarObservable() {
		return FwfGuiHelper.buildObservableSnackbar(mFloatingActionButton, R.string.find_provider_schedule_appointment_error_invalid_code);
	}

	@Override
	protected Object getStepForm() {
		return null;
	}

	void setCoPaymentMessage(MdlCheckPromoCodeCostResult checkPromoCodeCostResult) {

		// A missing copayment breakdown or copay value shows as 0, and a missing final cost shows
		// as 0 as well.
		final MdlPaymentBreakup copaymentInfo = checkPromoCodeCostResult.getCopaymentInfo().orNull();
		final Double copay = copaymentInfo != null ? copaymentInfo.getCopay().orNull() : null;
		mCoPaymentMessage.setText(getStringResource(R.string.confirm_appointment_copayment_message,
				copay != null ? copay : 0,
				checkPromoCodeCostResult.getFinalCost().or(0d)));

		mCoPaymentMessage.setVisibility(View.VISIBLE);
	}

	void showWarningIfAny(String missingCreditCardWarningMessage) {
		// When the warning view already holds text, the new message is appended after a blank
		// line, so repeated calls accumulate until hideWarningMessage clears the text.
		String finalMessage = !mWarningMessage.getText().toString().equalsIgnoreCase("")
				? String.format("%s\n\n%s", mWarningMessage.getText(), missingCreditCardWarningMessage) : missingCreditCardWarningMessage;
		mWarningMessage.setText(finalMessage);
		mWarningMessage.setVisibility(View.VISIBLE);
	}

	void hideWarningMessage() {
		mWarningMessage.setText("");
		mWarningMessage.setVisibility(View.GONE);
	}

	public String getInsuranceErrorMessage() {
		return mInsuranceErrorMessage;
	}

	public void setInsuranceErrorMessage(String insuranceErrorMessage) {
		// A null argument is ignored, leaving any earlier message and the breakdown button as they
		// were; a non-null one also reveals that button, which nothing here hides again.
		if (insuranceErrorMessage != null) {
			mInsuranceErrorMessage = insuranceErrorMessage;
			mBreakdownButton.setVisibility(View.VISIBLE);
		}
	}

	Observable<Object> getRemoveCreditCardClickObservable() {
		// The floating button is disabled as each click passes through, before any downstream
		// handler runs; it comes back only through a later validateForm or enableFab call.
		return mDeleteCreditCardClickObservable
				.doOnNext(ignored -> disableFab());
	}

	/**
	 * Emits the boolean result of a yes/no alert built on the main thread, with the delete-card
	 * prompt as its message.
	 */
	Single<Boolean> showDeleteCreditCardDialog() {
		return FwfGuiHelper.buildObservableAlertDialogOnMainThread(
				getActivity(),
				R.string.fwf__empty_string,
				getStringResource(R.string.delete_card_dialog),
				false,
				R.string.yes,
				R.string.no);
	}
}
