/*
 * Looks up the preview button in the source view and assigns it to the view's mPreviewBtn on
 * construction; unbind clears that field once.
 */
package com.raldafen.mdlcore.activity.adddocumentpreview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;

public class MdlAddDocumentPreviewView_ViewBinding implements Unbinder {
  private MdlAddDocumentPreviewView target;

  public MdlAddDocumentPreviewView_ViewBinding(MdlAddDocumentPreviewView target, View source) {
    this.target = target;

    // ButterKnife throws if the id is missing or the view is not an ImageView; the quoted field
    // name appears in that error.
    target.mPreviewBtn = Utils.findRequiredViewAsType(source, R.id.activity__preview_file_button, "field 'mPreviewBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    MdlAddDocumentPreviewView target = this.target;
    // Because target is nulled below, a second unbind call always lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreviewBtn = null;
  }
}
