/*
 * Form view with a read-only patient-name label and an editable phone-number widget. The mediator
 * fills both through showPatientInfo and listens to getSubmitObservable. Each click of the
 * floating action button on that stream emits the widget's current text.
 */
package com.raldafen.mdlcore.activity.editwhoisthisvisitforpatientinfo;

import android.widget.TextView;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * The patient's name and the call-back number for the visit.
 */
class MdlEditWhoIsThisVisitForPatientInfoView extends FwfRodeoFormView<MdlEditWhoIsThisVisitForPatientInfoActivity> {

    @BindView(R.id.activity__edit_patient_info__name)
    TextView mPatientName;

    @BindView(R.id.activity__edit_patient_info__phone)
    FwfMaterialPhoneNumberWidget mPhoneNumber;

    /**
     * Null until initObservables runs, so getSubmitObservable returns null if called before then.
     */
    private Observable<String> mSubmitObservable;

    @Inject
    MdlEditWhoIsThisVisitForPatientInfoView(final MdlEditWhoIsThisVisitForPatientInfoActivity activity,
                                            final Consumer<RodeoView<MdlEditWhoIsThisVisitForPatientInfoActivity>> viewBindingAction) {
        super(activity, viewBindingAction);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity__edit_patient_info;
    }

    @Override
    protected void initObservables() {
        super.initObservables();
        // The form is read at click time, not at setup, so each emission carries whatever number
        // has been typed by then.
        mSubmitObservable = mFloatingActionButton.getClickObservable().map(o -> getForm());
    }

    void showPatientInfo(final String name, final String phoneNumber) {
        mPatientName.setText(name);
        mPhoneNumber.setText(phoneNumber);
    }

    /**
     * Only the phone widget's data makes up the form, so the name label never reaches the submit
     * stream.
     */
    @Override
    protected String getForm() {
        return mPhoneNumber.getData();
    }

    Observable<String> getSubmitObservable() {
        return mSubmitObservable;
    }
}
