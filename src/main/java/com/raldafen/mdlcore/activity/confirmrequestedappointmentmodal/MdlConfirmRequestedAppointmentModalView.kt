/*
 * Backs a modal wizard step for confirming a requested appointment, where the user picks a phone
 * or video consultation and enters a phone number. The phone and video image buttons act as a
 * radio pair through their selected state. A form-scope rule on the floating action button
 * requires one of them to be selected, and each button click emits the current choice and phone
 * number built by getStepForm. A preset consultation type can lock the choice so later clicks no
 * longer change it. Methods that dereference mFloatingActionButton with !! must run only after it
 * has been bound.
 */
package com.raldafen.mdlcore.activity.confirmrequestedappointmentmodal

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.util.Pair

import com.google.common.collect.Lists
import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfValidationScope
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfDataAdapter
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfValidationRule
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPostingScrollView
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView
import com.raldafen.models.enumz.MdlAppointmentMethod
import com.raldafen.models.enumz.MdlConsultationType

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer

import javax.inject.Inject

class MdlConfirmRequestedAppointmentModalView @Inject constructor(
    pActivity: MdlConfirmRequestedAppointmentModalActivity,
    mViewBindingAction: Consumer<RodeoView<MdlConfirmRequestedAppointmentModalActivity>>)
    : FwfRodeoWizardStepView<MdlConfirmRequestedAppointmentModalActivity>(pActivity, mViewBindingAction) {

    /**
     * While false, clicks still reach subscribers of getRadioGroupSelectionEventObservable but no
     * longer change the buttons or re-run validation; only defineConsultationTypeOption sets it,
     * and it never returns to true.
     */
    private var mIsConsultationTypeButtonsEnabled = true
    fun showProgressBar() {
        val barWidget = containerView.findViewById<FwfProgressBarWidget>(R.id.requestedAppointmentsProgressBar);
        barWidget.visibility = View.VISIBLE;
    }

    fun whyWeNeedThisLinkClickObservable() : Observable<Any> {
        return RxView.clicks(containerView.findViewById(R.id.whyDoWeNeedThisLabel) as TextView)
    }

    fun videoVsPhoneLabelLinkClickObservable() : Observable<Any> {
        return RxView.clicks(containerView.findViewById(R.id.videoVsPhoneLabel) as TextView)
    }

    fun showVideoVsPhoneDialog() : Single<Boolean> {
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(activity, R.string.mdl__phone_vs_video_title, R.string.mdl__phone_vs_video_content_dialog)
    }

    fun showWhyWeNeedThisDialog() : Single<Boolean> {
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(activity, R.string.mdl__why_do_we_need_this, R.string.mdl__why_do_we_need_this_dialog_content)
    }

    /**
     * Besides hiding the bar, this makes the scroll container visible; showProgressBar leaves the
     * container untouched.
     */
    fun hideProgressBar() {
        val barWidget = containerView.findViewById<FwfProgressBarWidget>(R.id.requestedAppointmentsProgressBar);
        barWidget.visibility = View.GONE;
        val rodeoPostingScrollView = containerView.findViewById<RodeoPostingScrollView>(R.id.container);
        rodeoPostingScrollView.visibility = View.VISIBLE;
    }

    override fun onPostBindViews() {
        super.onPostBindViews();
        // The rule is added after the base binding has run, because it reads mFloatingActionButton
        // with !!.
        addValidationRuleSelectOne();
    }

    override fun getLayoutResource() = R.layout.activity_requested_appointment_confirm_consultation;

    override fun getStepForm(): Pair<MdlConsultationType, String> {
        // The choice is decided only by the phone button, so an unselected pair also yields VIDEO;
        // the select-one rule is what flags that state.
        val consultationType : MdlConsultationType = if (containerView.findViewById<AppCompatImageView>(R.id.phoneButton).isSelected) {
            MdlConsultationType.PHONE;
        } else {
            MdlConsultationType.VIDEO;
        };

        val phoneNumberWidget = containerView.findViewById<FwfMaterialPhoneNumberWidget>(R.id.phoneNumberField);
        val phoneNumber = phoneNumberWidget.getData();

        return Pair.create(consultationType, phoneNumber);
    }

    /**
     * Phone clicks map to PHONE and video clicks to VIDEO in one merged stream; the selection side
     * effects run only while something is subscribed.
     */
    internal fun getRadioGroupSelectionEventObservable(): Observable<MdlConsultationType> {
        return RxView.clicks(containerView.findViewById<AppCompatImageView>(R.id.phoneButton))
                .flatMap { _ -> Observable.just(MdlConsultationType.PHONE) }
                .mergeWith(RxView.clicks(containerView.findViewById<AppCompatImageView>(R.id.videoButton))
                        .flatMap { _ -> Observable.just(MdlConsultationType.VIDEO) })
                .doOnNext {
                    if (mIsConsultationTypeButtonsEnabled) {
                        // isPhone and isVideo set the clicked button selected and clear the other,
                        // e.g. a VIDEO click sets phone false and video true.
                        containerView.findViewById<AppCompatImageView>(R.id.phoneButton).setSelected(it.isPhone);
                        containerView.findViewById<AppCompatImageView>(R.id.videoButton).setSelected(it.isVideo);
                        // Selection changes made through setSelected are not seen by the form by
                        // themselves, so validation is triggered explicitly to re-run the
                        // select-one rule.
                        mFloatingActionButton!!.getFormManager().triggerFormValidation();
                    }
                }
    }

    private fun addValidationRuleSelectOne() {
        mFloatingActionButton!!.addValidationRule(
                FwfValidationScope.FORM,
                FwfValidationRule.builder<List<AppCompatImageView>>()
                        .dataAdapter(object : FwfDataAdapter<List<AppCompatImageView>> {
                            // Both buttons are looked up again on every validation, so the rule
                            // always checks their current selected state.
                            override fun getData(): List<AppCompatImageView> {
                                return Lists.newArrayList(
                                        containerView.findViewById(R.id.phoneButton),
                                        containerView.findViewById(R.id.videoButton));
                            }
                        })
                        // 0 when one of the buttons is selected, otherwise error code 2 (mapped below)
                        .validationFunction { dataAdapter: FwfDataAdapter<List<AppCompatImageView>> ->
                            for (view in dataAdapter.data) {
                                if (view.isSelected()) {
                                    return@validationFunction 0;
                                }
                            }
                            2
                        }
                        .build());
        // Error code 2 from the rule above is shown as the field-is-required message.
        mFloatingActionButton!!.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__field_is_required));
    }

    fun setPhone(phone: String?) {
        (containerView.findViewById(R.id.phoneNumberField) as FwfMaterialPhoneNumberWidget).setText(phone)
    }

    fun getFabObservable() : Observable<Pair<MdlConsultationType, String>> {
        // The form is read at click time, so each emission reflects the selection and phone text
        // at that moment.
        return mFloatingActionButton!!.getClickObservable().map{ _ -> getStepForm() }
    }

    fun setProvidersName(pFullName: String?) {
        // A null name is formatted as an empty string rather than passed through.
        containerView.findViewById<TextView>(R.id.title).setText(getStringResource(R.string.mdl__requested_appointment_with, pFullName ?: ""));
    }

    /**
     * A null method changes nothing and leaves the buttons interactive. A non-null method selects
     * the matching button, re-validates the form, then locks the choice.
     */
    fun defineConsultationTypeOption(consultationType: MdlAppointmentMethod?) {
        if(consultationType != null) {
            containerView.findViewById<AppCompatImageView>(R.id.phoneButton).setSelected(consultationType.isPhone);
            containerView.findViewById<AppCompatImageView>(R.id.videoButton).setSelected(consultationType.isVideo);
            // The preset selection does not notify the form, so it is re-validated here.
            mFloatingActionButton!!.getFormManager().triggerFormValidation();
            mIsConsultationTypeButtonsEnabled = false;
        }
    }

}
