/*
 * Butter Knife binding that sets the view's RecyclerView from the layout after the parent binding,
 * and clears it on unbind before unbinding the parent. A missing or wrongly typed recycler_view id
 * makes the constructor throw, and a second unbind throws IllegalStateException.
 */
package com.raldafen.mdlcore.activity.animationinventory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView_ViewBinding;

public class FwfAnimationInventoryView_ViewBinding extends FwfRodeoFormView_ViewBinding {
    private FwfAnimationInventoryView target;

    public FwfAnimationInventoryView_ViewBinding(FwfAnimationInventoryView target, View source) {
        super(target, source);
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FwfAnimationInventoryView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        super.unbind();
    }
}
