/*
 * Onboarding screen view that inflates the onboarding layout and links the wizard pager to its
 * progress indicator. It also exposes click streams for the register button and the sign-in text.
 * initObservables stores those streams and the two getters return them, so the getters give null
 * until initObservables has run. That method needs the bound views, since RxView.clicks wraps
 * them. MdlOnBoardingMediator subscribes to these streams to start navigation.
 */
package com.raldafen.mdlcore.activity.onboarding;

import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfWizardProgressWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfViewPagerWidget;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MdlOnBoardingView extends FwfRodeoView<MdlOnBoardingActivity> {

    @BindView(R.id.fragment__on_boarding_wizard)
    FwfViewPagerWidget mWizard;

    @BindView(R.id.fragment__on_boarding_wizard_progress)
    FwfWizardProgressWidget mWizardProgressWidget;

    @BindView(R.id.fragment__on_boarding_bottom_register)
    Button mButtonRegistration;

    @BindView(R.id.fragment__on_boarding_bottom_registered)
    TextView mSignInTextView;

    private Observable<Object> mRegisterObservable;
    private Observable<Object> mSignInObservable;

    @Inject
    MdlOnBoardingView(final MdlOnBoardingActivity pActivity,
                         final Consumer<RodeoView<MdlOnBoardingActivity>> pViewBindingAction) {
        super(pActivity, pViewBindingAction);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity__on_boarding;
    }

    @Override
    protected void initObservables() {
        super.initObservables();
        initSignInObservable();
        initRegistrationObservable();
    }

    private void initRegistrationObservable() {
        // RxView.clicks emits one item per tap while it has a subscriber. The item carries no
        // data, so subscribers only react to the tap itself.
        mRegisterObservable = RxView.clicks(mButtonRegistration);
    }

    private void initSignInObservable() {
        mSignInObservable = RxView.clicks(mSignInTextView);
    }

    Observable<Object> getRegistrationObservable() {
        return mRegisterObservable;
    }

    Observable<Object> getSignInObservable() {
        return mSignInObservable;
    }

    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();

        // Called after the base binding, so both widgets are bound before the progress indicator
        // is attached to the pager.
        mWizardProgressWidget.setupWithWizard(mWizard);
    }
}
