/*
 * Step view that wraps the learn-more page's view instead of inheriting from it. Each lifecycle
 * hook does the base wizard-step work first and then forwards to the wrapped page view, and both
 * views share the same activity and view-binding action. After binding, it sets the next-arrow
 * icon on the floating action button and exposes that button's clicks as an observable.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.annualwellnessflow.step.learnmoreannualwellness;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.page.learnmoreannualwellness.MdlLearnMoreAnnualWellnessView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * Wraps the learn-more page's view (the pager and its progress) and adds the floating action
 * button that moves on to the questionnaires.
 */
public class MdlFindProviderLearnMoreAnnualWellnessWizardStepView extends FwfRodeoWizardStepView<MdlRodeoActivity<?>> {
    /**
     * Built once in the constructor and never reassigned, so every forwarded call reaches the same
     * page view.
     */
    private final MdlLearnMoreAnnualWellnessView mDelegateView;

    @Inject
    public MdlFindProviderLearnMoreAnnualWellnessWizardStepView(MdlRodeoActivity<?> activity,
                                                                Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction) {
        super(activity, viewBindingAction);
        // The page view gets the same activity and binding action as this step view, so both are
        // bound against one activity.
        mDelegateView = new MdlLearnMoreAnnualWellnessView(activity, viewBindingAction);
    }

    public MdlLearnMoreAnnualWellnessView getDelegateView() {
        return mDelegateView;
    }

    /**
     * The page's pager and progress, plus the floating action button.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.wizard_step__find_provider_learn_more_annual_wellness;
    }

    @Override
    protected void initObservables() {
        super.initObservables();
        mDelegateView.initObservables();
    }

    @Override
    public void bindViewFields() {
        super.bindViewFields();
        // The base fields are bound before the page view binds its own fields, matching the
        // base-then-delegate order of the other hooks.
        mDelegateView.bindViewFields();
    }

    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();
        // This runs after super.onPostBindViews, so the base post-bind work is finished before the
        // icon is replaced and before the page view's post-bind step runs.
        mFloatingActionButton.setImageResource(R.drawable.fwf__fab_next_arrow_white);
        mDelegateView.onPostBindViews();
    }

    @Override
    protected Object getStepForm() {
        // Returns null because this step gathers no form values.
        return null;
    }

    Observable<Object> getFloatingActionButtonClickObservable() {
        // Package-private, so only classes in this package can subscribe to the button's clicks.
        return mFloatingActionButton.getClickObservable();
    }
}
