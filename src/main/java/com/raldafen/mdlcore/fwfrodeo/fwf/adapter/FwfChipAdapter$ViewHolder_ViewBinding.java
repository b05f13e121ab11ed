/*
 * Connects a chip ViewHolder's title and delete-button fields to views in an inflated item, and
 * clears them on unbind. The title is required, so the lookup fails when filter_label is missing.
 * The remove button is optional and is left null when the layout has none, which is what the
 * holder's null checks depend on.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public final class FwfChipAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FwfChipAdapter.ViewHolder target;

    public FwfChipAdapter$ViewHolder_ViewBinding(FwfChipAdapter.ViewHolder target, View view) {
        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(view, R.id.filter_label, "field 'mTitle'", TextView.class);
        target.mDeleteButton = Utils.findOptionalViewAsType(view, R.id.remove_button, "field 'mDeleteButton'",
                ImageButton.class);
    }

    @Override
    public void unbind() {
        FwfChipAdapter.ViewHolder target = this.target;
        // Unbind works only once: the first call sets target to null, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitle = null;
        target.mDeleteButton = null;
    }
}
