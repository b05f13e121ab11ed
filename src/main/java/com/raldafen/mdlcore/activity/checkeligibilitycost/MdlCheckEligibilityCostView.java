/*
 * Shows a single progress message on the eligibility-cost screen. The binding class fills mMessage
 * from the layout, and showCheckingEligibilityInfo chooses which text it shows.
 */
package com.raldafen.mdlcore.activity.checkeligibilitycost;

import android.widget.TextView;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * A progress screen. It says whether eligibility is being checked or only the cost.
 */
class MdlCheckEligibilityCostView extends FwfRodeoView<MdlCheckEligibilityCostActivity> {

    /**
     * Filled by MdlCheckEligibilityCostView_ViewBinding and set back to null by its unbind().
     */
    @BindView(R.id.activity__check_eligibility_cost__message)
    TextView mMessage;

    @Inject
    MdlCheckEligibilityCostView(final MdlCheckEligibilityCostActivity rodeoActivity,
                                final Consumer<RodeoView<MdlCheckEligibilityCostActivity>> viewBindingAction) {
        super(rodeoActivity, viewBindingAction);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity__check_eligibility_cost;
    }

    /**
     * Only Boolean.TRUE selects the eligibility text. Both false and null show the cost text, so
     * passing null does not throw.
     */
    void showCheckingEligibilityInfo(final Boolean verifyEligibility) {
        mMessage.setText(Boolean.TRUE.equals(verifyEligibility)
                ? R.string.check_eligibility_cost_checking_eligibility
                : R.string.check_eligibility_cost_checking_cost);
    }
}
