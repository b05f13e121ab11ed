/*
 * Binds the FAQ view's recycler view by ID on construction and clears it on unbind; a second
 * unbind throws IllegalStateException.
 */
package com.raldafen.mdlcore.page.supportfaq;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class MdlSupportFaqView_ViewBinding implements Unbinder {
  private MdlSupportFaqView target;

  public MdlSupportFaqView_ViewBinding(MdlSupportFaqView target, View source) {
    this.target = target;

    // Throws IllegalStateException if the source view lacks faq_recyclerview or that view is not a
    // RecyclerView.
    target.mFaqRecyclerView = Utils.findRequiredViewAsType(source, R.id.faq_recyclerview, "field 'mFaqRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MdlSupportFaqView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFaqRecyclerView = null;
  }
}
