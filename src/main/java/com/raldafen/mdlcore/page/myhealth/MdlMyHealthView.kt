/*
 * Builds a menu page of card buttons from R.layout.page__my_health, with Butter Knife injecting
 * the widgets into the lateinit fields through the binding action given to the base view. Callers
 * adjust the menu by hiding entries, switching the behavioral history title and showing errors.
 * They react to taps by subscribing to each button's click stream through the lazy observables.
 * Fields must be bound before any method or observable here is used, since reading an unbound
 * lateinit field throws.
 */
package com.raldafen.mdlcore.page.myhealth

import android.view.View
import android.widget.LinearLayout

import butterknife.BindView

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCardViewButtonWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.models.model.MdlPatient

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

class MdlMyHealthView @Inject constructor(
        activity: MdlRodeoActivity<*>,
        viewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>
) : FwfRodeoView<MdlRodeoActivity<*>>(activity, viewBindingAction) {

    /**
     * Each field is filled from the inflated view that has the matching id, so its declared type
     * has to match the widget used in the layout.
     */
    @BindView(R.id.menu_button__medical_history) lateinit var mMedicalHistoryButton: FwfCardViewButtonWidget
    @BindView(R.id.menu_button__lifestyle_history) lateinit var mLifestyleButton: FwfCardViewButtonWidget
    @BindView(R.id.menu_button__assessment) lateinit var mAssessmentButton: FwfCardViewButtonWidget
    @BindView(R.id.menu_button__behavioral_history) lateinit var mBehavioralHistoryButton: FwfCardViewButtonWidget
    @BindView(R.id.menu_button__medical_records) lateinit var mMedicalRecordsButton: FwfCardViewButtonWidget
    @BindView(R.id.menu_button__pharmacy) lateinit var mPharmacyButton: FwfCardViewButtonWidget
    @BindView(R.id.button_container) lateinit var mButtonContainer: LinearLayout
    @BindView(R.id.menu_button__pediatric_history) lateinit var mPediatricHistoryButton: FwfCardViewButtonWidget
    @BindView(R.id.menu_button__family_history) lateinit var mFamilyHistoryButton: FwfCardViewButtonWidget
    @BindView(R.id.menu_button__my_providers) lateinit var mMyProvidersButton: FwfCardViewButtonWidget

    override fun getLayoutResource(): Int {
        return R.layout.page__my_health
    }

    /**
     * Hides the pediatric history entry and makes the button container visible.
     */
    fun configurePediatricMenuOptions(pPatientInfo: MdlPatient) {
        mPediatricHistoryButton.visibility = View.GONE
        mButtonContainer.visibility = View.VISIBLE
    }

    /**
     * GONE takes both entries out of layout so they leave no blank space, unlike INVISIBLE.
     */
    fun hideTherapyAllowedMenuOptions() {
        mBehavioralHistoryButton.visibility = View.GONE
        mAssessmentButton.visibility = View.GONE
    }

    /**
     * The pediatric history button is passed as the view argument to
     * showErrorSnackbarAndReportCrash, and it stays bound even while hidden.
     */
    fun handleError(pThrowable: Throwable) {
        showErrorSnackbarAndReportCrash(mPediatricHistoryButton, pThrowable)
    }

    /**
     * true selects the completed title string and false the not-completed one, replacing whatever
     * title was set before.
     */
    fun showStatusMessage(isCompleted: Boolean) {
        mBehavioralHistoryButton.setTitle(if (isCompleted)
            R.string.menu_button__behavioral_history_status_completed
        else
            R.string.menu_button__behavioral_history_status_not_completed)
    }

    /**
     * lazy reads the bound widget only on first access and returns that same Observable
     * afterwards, so first access must come after binding.
     */
    val medicalHistoryButtonClickObservable: Observable<Any> by lazy { mMedicalHistoryButton.cardViewClickObservable }

    val lifestyleButtonClickObservable: Observable<Any> by lazy { mLifestyleButton.cardViewClickObservable }

    val assessmentsButtonClickObservable: Observable<Any> by lazy { mAssessmentButton.cardViewClickObservable }

    val behavioralHistoryButtonClickObservable: Observable<Any> by lazy { mBehavioralHistoryButton.cardViewClickObservable }

    val medicalRecordsButtonClickObservable: Observable<Any> by lazy { mMedicalRecordsButton.cardViewClickObservable }

    val pharmacyButtonClickObservable: Observable<Any> by lazy { mPharmacyButton.cardViewClickObservable }

    val pediatricHistoryButtonClickObservable: Observable<Any> by lazy { mPediatricHistoryButton.cardViewClickObservable }

    val familyHistoryButtonClickObservable: Observable<Any> by lazy { mFamilyHistoryButton.cardViewClickObservable }

    val myProvidersButtonClickObservable: Observable<Any> by lazy { mMyProvidersButton.cardViewClickObservable }
}
