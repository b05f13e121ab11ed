/*
 * Connects MdlAddAllergyView's annotated fields to layout views: after the parent binding runs,
 * each required view is looked up by id and type. unbind clears this binding's target and nulls
 * those fields before the parent unbinds, so a second unbind fails instead of touching stale
 * views.
 */
package com.raldafen.mdlcore.activity.addallergy;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialAutocompleteEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialSimpleSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public class MdlAddAllergyView_ViewBinding extends FwfRodeoFormView_ViewBinding {
    private MdlAddAllergyView target;

    /**
     * findRequiredViewAsType fails if the id is missing from the source layout or has the wrong
     * type, so the layout must contain all five ids.
     */
    public MdlAddAllergyView_ViewBinding(MdlAddAllergyView target, View source) {
        super(target, source);

        this.target = target;

        target.mAllergyField = Utils.findRequiredViewAsType(source, R.id.allergy_field, "field 'mAllergyField'", FwfMaterialAutocompleteEditTextWidget.class);
        target.mReactionField = Utils.findRequiredViewAsType(source, R.id.reaction_field, "field 'mReactionField'", FwfMaterialEditTextWidget.class);
        target.mSeverityField = Utils.findRequiredViewAsType(source, R.id.severity_field, "field 'mSeverityField'", FwfMaterialSimpleSpinnerWidget.class);
        target.mDialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'mDialogTitle'", TextView.class);
        target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'mCancelButton'", Button.class);
    }

    /**
     * The target is captured and cleared first, so a second unbind finds null and throws "Bindings
     * already cleared."
     */
    @Override
    public void unbind() {
        MdlAddAllergyView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAllergyField = null;
        target.mReactionField = null;
        target.mSeverityField = null;
        target.mDialogTitle = null;
        target.mCancelButton = null;

        // The parent binding is released only after this class's fields are nulled.
        super.unbind();
    }
}
