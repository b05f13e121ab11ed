/*
 * Wraps a standalone behavioral-history view inside a wizard step view. The step supplies the
 * wizard chrome, such as the next-arrow floating button and the page title, while the layout,
 * observables, bound fields, form and submit stream all come from the inner view. Each lifecycle
 * hook calls the base class first and then forwards to the inner view.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.behavioralhistory;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.page.behavioralhistory.MdlBehavioralHistoryView;
import com.raldafen.models.model.MdlPatientBehavioralHistory;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MdlFindProviderBehavioralHistoryWizardStepView extends FwfRodeoWizardStepView<MdlRodeoActivity<?>> {
    private final MdlBehavioralHistoryView mDelegateView;

    @Inject
    public MdlFindProviderBehavioralHistoryWizardStepView(MdlRodeoActivity<?> activity,
                                                          Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction) {
        super(activity, viewBindingAction);
        // Both views receive the same activity and binding action, and the step reuses the inner
        // view's layout resource.
        mDelegateView = new MdlBehavioralHistoryView(activity, viewBindingAction);
    }

    public MdlBehavioralHistoryView getDelegateView() {
        return mDelegateView;
    }

    @Override
    protected int getLayoutResource() {
        return mDelegateView.getLayoutResource();
    }

    @Override
    protected void initObservables() {
        super.initObservables();
        mDelegateView.initObservables();
    }


    @Override
    public void bindViewFields() {
        super.bindViewFields();
        mDelegateView.bindViewFields();
    }

    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();
        mFloatingActionButton.setImageResource(R.drawable.fwf__fab_next_arrow_white);

        // The title is set before the inner view's own post-bind step runs.
        mDelegateView.setActionBarTitle(MdlApplicationSupport.getString(R.string.page_title__behavioral_history));
        mDelegateView.onPostBindViews();
    }

    @Override
    protected Object getStepForm() {
        return mDelegateView.getForm();
    }

    /**
     * Submit clicks come from the inner view's floating-button stream, and each emission carries
     * the patient's behavioral history read from the form.
     */
    public Observable<MdlPatientBehavioralHistory> getSubmitButtonObservable() {
        return getDelegateView().getFabObservable();
    }

}
