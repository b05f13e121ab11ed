/*
 * Connects MdlEditPrimaryCarePhysicianView's widget fields to views in an inflated layout. The
 * constructor lets the parent binding fill its fields first, then looks up nine ids in the source
 * view and assigns each to its field with a type check. unbind reverses this: it refuses to run
 * twice, nulls the nine fields, and then lets the parent clear its own.
 */
package com.raldafen.mdlcore.activity.editprimarycarephysician;

import android.view.View;
import android.widget.ScrollView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfPhoneNumberWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfStateWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;
import com.raldafen.mdlcore.ui.widget.FwfPcpSearchAutocompleteEditTextWidget;

public class MdlEditPrimaryCarePhysicianView_ViewBinding extends FwfRodeoFormView_ViewBinding {
    /**
     * Holds the bound view until unbind. A null value marks bindings as cleared.
     */
    private MdlEditPrimaryCarePhysicianView target;

    public MdlEditPrimaryCarePhysicianView_ViewBinding(MdlEditPrimaryCarePhysicianView target, View source) {
        // The parent binds its fields first, presumably including the floating action button that
        // the view uses.
        super(target, source);
        this.target = target;

        // Each lookup throws, naming the quoted field, when the id is missing from the layout or
        // the view has another type, so a layout change breaks here at bind time rather than later
        // on use.
        target.mProviderFirstName = Utils.findRequiredViewAsType(source, R.id.provider_first_name, "field 'mProviderFirstName'", FwfEditTextWidget.class);
        target.mProviderLastName = Utils.findRequiredViewAsType(source, R.id.provider_last_name, "field 'mProviderLastName'", FwfEditTextWidget.class);
        target.mProviderPractice = Utils.findRequiredViewAsType(source, R.id.provider_practice, "field 'mProviderPractice'", FwfEditTextWidget.class);
        target.mProviderCity = Utils.findRequiredViewAsType(source, R.id.provider_city, "field 'mProviderCity'", FwfEditTextWidget.class);
        target.mProviderState = Utils.findRequiredViewAsType(source, R.id.provider_state, "field 'mProviderState'", FwfStateWidget.class);
        target.mProviderFax = Utils.findRequiredViewAsType(source, R.id.provider_fax, "field 'mProviderFax'", FwfPhoneNumberWidget.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", FwfProgressBarWidget.class);
        target.mPcpContainer = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mPcpContainer'", ScrollView.class);
        target.mSearchPcp = Utils.findRequiredViewAsType(source, R.id.search_pcp, "field 'mSearchPcp'", FwfPcpSearchAutocompleteEditTextWidget.class);
    }

    @Override
    public void unbind() {
        MdlEditPrimaryCarePhysicianView target = this.target;
        // A second unbind call throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so any later unbind fails at the
        // check above.
        this.target = null;

        target.mProviderFirstName = null;
        target.mProviderLastName = null;
        target.mProviderPractice = null;
        target.mProviderCity = null;
        target.mProviderState = null;
        target.mProviderFax = null;
        target.mProgressBar = null;
        target.mPcpContainer = null;
        target.mSearchPcp = null;

        // The parent is cleared last, the reverse of the constructor's order.
        super.unbind();
    }
}
