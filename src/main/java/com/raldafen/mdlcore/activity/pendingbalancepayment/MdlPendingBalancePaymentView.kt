/*
 * Runs the screen for paying an outstanding balance. It shows the injected amount, switches
 * between an add-card button and a saved card's details, and turns button clicks into Rx streams
 * for a subscriber. Callers choose the card state with showCreditCardInfo or
 * showAddCreditCardButton. Both set one flag and then recompute every card-related view from it. A
 * pay click emits the balance, disables the button and shows the progress bar; enablePayButton,
 * hideProgressBar and showSuccessScreen let the caller retry or finish.
 */
package com.raldafen.mdlcore.activity.pendingbalancepayment

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.R2
import com.raldafen.mdlcore.extensions.getLogoResourceId
import com.raldafen.mdlcore.fwfrodeo.fwf.model.FwfCreditCard
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView
import com.raldafen.mdlcore.fwfrodeo.util.RodeoUtil
import com.raldafen.models.model.MdlCreditCard

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject
import javax.inject.Named

class MdlPendingBalancePaymentView @Inject constructor(
        pActivity: MdlPendingBalancePaymentActivity,
        mViewBindingAction: Consumer<RodeoView<MdlPendingBalancePaymentActivity>>,
        @param:Named("EXTRA__PENDING_BALANCE") val mPendingValance: Double
) : FwfRodeoView<MdlPendingBalancePaymentActivity>(pActivity, mViewBindingAction) {

    @BindView(R2.id.outstanding_balance_value)
    lateinit var mOutstandingBalanceValue: TextView
    @BindView(R2.id.total_cost)
    lateinit var mTotalCostTextView: TextView
    @BindView(R2.id.container)
    lateinit var mMainContainer: View
    @BindView(R2.id.progressBar)
    lateinit var mProgressBar: View
    @BindView(R2.id.ll_success_message)
    lateinit var mSuccessView: View
    @BindView(R2.id.logo_view)
    lateinit var mLogoView: ImageView
    @BindView(R2.id.card_description)
    lateinit var mCardDescription: TextView
    @BindView(R2.id.add_credit_card_btn)
    lateinit var mAddCreditCardButton: Button
    @BindView(R2.id.use_a_different_credit_card)
    lateinit var mUseADifferentCreditCard: TextView
    @BindView(R2.id.payment_button)
    lateinit var mPaymentButton: Button
    @BindView(R2.id.tv_payment_authorization_message)
    lateinit var mPaymantAuthorizationMessage: TextView

    /**
     * Stays false until a show method runs, and nothing applies it at bind time. Until then the
     * card views keep their layout visibility.
     */
    private var mIsCreditCardAvailable: Boolean = false

    override fun getLayoutResource(): Int {
        return R.layout.activity__pending_balance_payment
    }

    /**
     * Each click is mapped to the balance rather than the click event, and the button is disabled
     * so repeat taps emit nothing until enablePayButton. doFinally runs only when the stream
     * terminates or is disposed, not after each click, so per-payment progress needs
     * hideProgressBar.
     */
    fun getPayButtonObservable(): Observable<Double> {
        return RxView.clicks(mPaymentButton)
                .map<Double> { mPendingValance }
                .doOnNext { _ -> showProgressBar() }
                .doOnNext { _ -> disablePayButton() }
                .doFinally { hideProgressBar() }
    }

    fun getAddCreditCardButtonObservable(): Observable<Any> {
        return RxView.clicks(mAddCreditCardButton)
    }

    fun getCreditCardActivityLaunchObservable(): Observable<Any> {
        return RxView.clicks(mUseADifferentCreditCard)
    }

    fun showCreditCardInfo(pCreditCard: MdlCreditCard) {
        mIsCreditCardAvailable = true
        updateCreditCardViewsVisibility()

        val fwfCreditCard = FwfCreditCard.from(pCreditCard)

        // With no card type, the logo is left unchanged and keeps whatever image it had before.
        val cardType = fwfCreditCard.cardType.orNull()
        if (cardType != null) {
            mLogoView.setImageResource(cardType.getLogoResourceId())
        }

        mCardDescription.text = getStringResource(R.string.card_ending_in,
                fwfCreditCard.partialNumber())
    }

    fun showAddCreditCardButton() {
        mIsCreditCardAvailable = false
        updateCreditCardViewsVisibility()
    }

    /**
     * Visibility follows only the flag. With a card, the add button hides and the different-card
     * link, authorization message and pay button show; without one, the reverse. The message text
     * is rebuilt on every call, even when it is hidden.
     */
    private fun updateCreditCardViewsVisibility() {
        mAddCreditCardButton.visibility = if (isCreditCardAvailable()) View.GONE else View.VISIBLE
        mUseADifferentCreditCard.visibility = if (isCreditCardAvailable()) View.VISIBLE else View.GONE

        mPaymantAuthorizationMessage.visibility = if (isCreditCardAvailable()) View.VISIBLE else View.GONE
        mPaymantAuthorizationMessage.text = getStringResource(R.string.pay_now_message_authorization,
                RodeoUtil.getRodeoAppName(activity), mPendingValance)

        mPaymentButton.visibility = if (isCreditCardAvailable()) View.VISIBLE else View.GONE
    }

    fun isCreditCardAvailable(): Boolean {
        return mIsCreditCardAvailable
    }

    /**
     * The lateinit views throw if read before binding, so the cost is written only after the
     * superclass has bound them.
     */
    override fun onPostBindViews() {
        super.onPostBindViews()
        setCost(mPendingValance)
    }

    /**
     * Both fields use the same format string and value, so the outstanding and total amounts
     * always read the same.
     */
    private fun setCost(pendingBalance: Double) {
        mOutstandingBalanceValue.text = activity.getString(R.string.confirm_appointment_payment_format_string, pendingBalance)
        mTotalCostTextView.text = activity.getString(R.string.confirm_appointment_payment_format_string, pendingBalance)
    }

    protected val stepForm: Any?
        get() = null

    /**
     * This is a one-way switch: no method here makes the main container visible again.
     */
    fun showSuccessScreen() {
        mMainContainer.visibility = View.GONE
        mSuccessView.visibility = View.VISIBLE
    }

    fun showProgressBar() {
        mProgressBar.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        mProgressBar.visibility = View.GONE
    }

    fun enablePayButton() {
        mPaymentButton.isEnabled = true
    }

    fun disablePayButton() {
        mPaymentButton.isEnabled = false
    }
}
