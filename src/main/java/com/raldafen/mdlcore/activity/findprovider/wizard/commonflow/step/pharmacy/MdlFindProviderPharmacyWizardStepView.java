/*
 * Lays out the pharmacy step. ButterKnife binds the name, address and change button; after
 * binding, the floating action button gets the next arrow and the name shows the "none" text until
 * showPharmacy fills it. Clicks on the change button and on the floating action button reach the
 * mediator as observables.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.pharmacy;

import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.google.common.base.Joiner;
import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.models.model.MdlPharmacy;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * The patient's preferred pharmacy, a button to change it, and the floating action button to go on.
 */
public class MdlFindProviderPharmacyWizardStepView extends FwfRodeoWizardStepView<MdlRodeoActivity<?>> {

    @BindView(R.id.wizard_step__find_provider_pharmacy__name)
    TextView mPharmacyName;

    @BindView(R.id.wizard_step__find_provider_pharmacy__address)
    TextView mPharmacyAddress;

    @BindView(R.id.wizard_step__find_provider_pharmacy__change)
    Button mChangeButton;

    @Inject
    public MdlFindProviderPharmacyWizardStepView(MdlRodeoActivity<?> activity,
                                                 Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction) {
        super(activity, viewBindingAction);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.wizard_step__find_provider_pharmacy;
    }

    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();
        mFloatingActionButton.setImageResource(R.drawable.fwf__fab_next_arrow_white);
        mPharmacyName.setText(R.string.find_provider_pharmacy_none);
    }

    /**
     * No step form object, because this step collects no input.
     */
    @Override
    protected Object getStepForm() {
        return null;
    }

    /**
     * An absent name becomes empty text; the address joins street line, city and zip with ", " and
     * skips absent parts, so only city C and zip Z give "C, Z", and none of them gives empty text.
     */
    void showPharmacy(final MdlPharmacy pharmacy) {
        mPharmacyName.setText(pharmacy.getName().or(""));
        mPharmacyAddress.setText(Joiner.on(", ").skipNulls().join(pharmacy.getAddress1().orNull(), pharmacy.getCity().orNull(), pharmacy.getZipCode().orNull()));
    }

    Observable<Object> getChangePharmacyObservable() {
        // Emits once per click while subscribed.
        return RxView.clicks(mChangeButton);
    }

    Observable<Object> getSubmitObservable() {
        return mFloatingActionButton.getClickObservable();
    }
}
