/*
 * Presents the pediatric-history form inside a wizard step by holding an MdlPediatricHistoryView
 * built with the same activity and binding action. Layout, observable setup, view binding and
 * post-bind work all forward to that inner view, each lifecycle call running the wizard base first
 * and the inner view second. The only wizard-specific touch is the next-arrow image on the
 * floating action button.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.pediatricprofile;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.models.model.MdlPediatricHistoryFormData;
import com.raldafen.mdlcore.page.pediatrichistory.MdlPediatricHistoryView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * Wraps MdlPediatricHistoryView, so the wizard step and the pediatric-history page share one form.
 */
public class MdlFindProviderPediatricProfileWizardStepView extends FwfRodeoWizardStepView<MdlRodeoActivity<?>> {
    private final MdlPediatricHistoryView mDelegateView;

    @Inject
    public MdlFindProviderPediatricProfileWizardStepView(MdlRodeoActivity<?> activity,
                                                         Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction) {
        super(activity, viewBindingAction);
        mDelegateView = new MdlPediatricHistoryView(activity, viewBindingAction);
    }

    /**
     * Exposed so the step mediator can build the history mediator against this same inner view.
     */
    public MdlPediatricHistoryView getDelegateView() {
        return mDelegateView;
    }

    @Override
    protected int getLayoutResource() {
        // The step inflates the history page's layout, so the widgets that the inner view binds
        // are present.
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
        mDelegateView.onPostBindViews();
    }

    /**
     * No step form object; the form data reaches the mediator through getSubmitButtonObservable
     * instead.
     */
    @Override
    protected Object getStepForm() {
        return null;
    }

    public Observable<MdlPediatricHistoryFormData> getSubmitButtonObservable() {
        return mDelegateView.getSubmitButtonObservable();
    }
}
