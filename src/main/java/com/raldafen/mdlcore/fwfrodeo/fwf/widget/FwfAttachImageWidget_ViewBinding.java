/*
 * Binds the four views of an image-attach widget's attachment list to its fields with ButterKnife,
 * on top of the data editor widget bindings it extends. The constructor sets up the parent first
 * and then looks up its own ids. Unbind clears its own fields first and then hands over to the
 * parent, so both layers are bound and released together.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.Utils;
import com.raldafen.mdlcore.R;

public class FwfAttachImageWidget_ViewBinding extends FwfDataEditorWidget_ViewBinding {
  private FwfAttachImageWidget target;

  @UiThread
  public FwfAttachImageWidget_ViewBinding(FwfAttachImageWidget target) {
    // Uses the widget itself as the view to search, so every id must be in its own layout.
    this(target, target);
  }

  @UiThread
  public FwfAttachImageWidget_ViewBinding(FwfAttachImageWidget target, View source) {
    super(target, source);

    this.target = target;

    target.mAttachmentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.mdl__find_provider_reason_attachment_list, "field 'mAttachmentsRecyclerView'", RecyclerView.class);
    target.mAttachmentsLabel = Utils.findRequiredViewAsType(source, R.id.mdl__find_provider_reason_label__attachment_list, "field 'mAttachmentsLabel'", TextView.class);
    target.mAddPhotoContainer = Utils.findRequiredViewAsType(source, R.id.mdl__find_provider_reason_attachment_list__add, "field 'mAddPhotoContainer'", LinearLayout.class);
    target.mAddPictureButton = Utils.findRequiredViewAsType(source, R.id.mdl__find_provider_reason_attachment_list__add_button, "field 'mAddPictureButton'", Button.class);
  }

  @Override
  public void unbind() {
    FwfAttachImageWidget target = this.target;
    // A second unbind throws here, before any field or any of the parent bindings is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAttachmentsRecyclerView = null;
    target.mAttachmentsLabel = null;
    target.mAddPhotoContainer = null;
    target.mAddPictureButton = null;

    super.unbind();
  }
}
