/*
 * Form view for the specialist referral question. After the views are bound it disables the
 * floating action button, then enables it once any radio button is checked. Each valid click
 * becomes a yes/no value. The mediator reads that value from getFabObservable and calls
 * populateMessage with the loaded referral. The answer stream is created in initObservables, so
 * getFabObservable returns null if it is called before that.
 */
package com.raldafen.mdlcore.activity.alertforspecialistreferral;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.widget.RxRadioGroup;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView;
import com.raldafen.models.model.MdlPatientSpecialtyReferral;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * Shows the referral message and a yes/no choice; the floating action button submits the answer
 * and stays disabled until one is picked.
 */
class MdlAlertForSpecialistView extends FwfRodeoFormView<MdlAlertForSpecialistActivity> {

    @BindView(R.id.activity__alert_for_specialist__message)
    TextView mMessage;

    @BindView(R.id.activity__alert_for_specialist__answers)
    RadioGroup mAnswers;

    @BindView(R.id.activity__alert_for_specialist__answer_yes)
    RadioButton mAnswerYes;

    private Observable<Boolean> mFabObservable;

    @Inject
    MdlAlertForSpecialistView(final MdlAlertForSpecialistActivity rodeoActivity,
                              final Consumer<RodeoView<MdlAlertForSpecialistActivity>> viewBindingAction) {
        super(rodeoActivity, viewBindingAction);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity__alert_for_specialist;
    }

    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();
        mFloatingActionButton.disable();
    }

    @Override
    protected void initObservables() {
        // checkedChanges emits -1 while nothing is checked, including the group's initial state,
        // so only a real choice enables the button. Nothing here disables the button again.
        RxRadioGroup.checkedChanges(mAnswers)
                .filter(checkedId -> checkedId != -1)
                .subscribe(checkedId -> mFloatingActionButton.enable());
        // Clicks are filtered again on the checked id, so a click with nothing checked emits
        // nothing. map gives true for the yes button and false for any other checked button.
        mFabObservable = mFloatingActionButton.getClickObservable()
                .filter(o -> mAnswers.getCheckedRadioButtonId() != -1)
                .map(o -> mAnswerYes.isChecked());
    }

    Observable<Boolean> getFabObservable() {
        return mFabObservable;
    }

    /**
     * The message names the specialty and the provider; after a consultation it says the
     * provider who saw the patient recommends it.
     */
    void populateMessage(final MdlPatientSpecialtyReferral specialtyReferral, final boolean isAfterConsultation) {
        // Missing values become empty strings, so the format string always gets three arguments,
        // in this order: first name, specialty, provider.
        final String specialty = specialtyReferral.getSpecialtyType().or("");
        final String provider = specialtyReferral.getProviderName().or("");
        mMessage.setText(getActivity().getString(isAfterConsultation
                        ? R.string.alert_for_specialist_message_after_consultation
                        : R.string.alert_for_specialist_message,
                specialtyReferral.getPatientFirstName().or(""), specialty, provider));
    }
}
