/*
 * Connects a family member view holder to its card widget. The constructor looks up the required
 * view by id, casts it to the widget type and stores it in the holder's field. Unbind clears both
 * the target and that field, and calling it a second time throws.
 */
package com.raldafen.mdlcore.page.familymembers.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfFamilyDisplayCardViewWidget;

public final class FamilyMembersRecyclerViewAdapter$FamilyMemberViewHolder_ViewBinding implements Unbinder {
    private FamilyMembersRecyclerViewAdapter.FamilyMemberViewHolder target;

    public FamilyMembersRecyclerViewAdapter$FamilyMemberViewHolder_ViewBinding(FamilyMembersRecyclerViewAdapter.FamilyMemberViewHolder target,
            View view) {
        this.target = target;
        // Fails at once if the layout lacks this id or the view has another type, instead of
        // failing on first use.
        target.mFamilyMemberCardViewWidget = Utils.findRequiredViewAsType(view, R.id.family_member_widget_card_view,
                "field 'mFamilyMemberCardViewWidget'", FwfFamilyDisplayCardViewWidget.class);
    }

    @Override
    public void unbind() {
        FamilyMembersRecyclerViewAdapter.FamilyMemberViewHolder target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mFamilyMemberCardViewWidget = null;
    }
}
