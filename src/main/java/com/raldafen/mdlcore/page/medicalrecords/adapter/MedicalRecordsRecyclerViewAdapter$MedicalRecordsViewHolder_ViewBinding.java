/*
 * Binds one medical record list row: the constructor stores the view holder and fills its card
 * widget field from the row view by id, and unbind clears both so the holder no longer references
 * the widget.
 */
package com.raldafen.mdlcore.page.medicalrecords.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.ui.widget.MdlMedicalRecordCardViewWidget;

public class MedicalRecordsRecyclerViewAdapter$MedicalRecordsViewHolder_ViewBinding implements Unbinder {
  private MedicalRecordsRecyclerViewAdapter.MedicalRecordsViewHolder target;

  @UiThread
  public MedicalRecordsRecyclerViewAdapter$MedicalRecordsViewHolder_ViewBinding(MedicalRecordsRecyclerViewAdapter.MedicalRecordsViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the row or the view there is not a card widget; the quoted
    // text names the field in that error.
    target.mMedicalRecordsCardViewWidget = Utils.findRequiredViewAsType(source, R.id.mdl__medical_document_card_view, "field 'mMedicalRecordsCardViewWidget'", MdlMedicalRecordCardViewWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalRecordsRecyclerViewAdapter.MedicalRecordsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMedicalRecordsCardViewWidget = null;
  }
}
