/*
 * Wires a provider card holder to its views. The constructor resolves seven required child views
 * of the card by id and type and assigns them to the holder's fields. unbind drops the holder and
 * nulls each field. findRequiredViewAsType fails when a view is absent or of another type, so the
 * card layout must contain every id listed here.
 */
package com.raldafen.mdlcore.activity.providerlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfRoundedImageView;

public class MdlProviderListRecyclerViewAdapter$ProviderViewHolder_ViewBinding implements Unbinder {
  private MdlProviderListRecyclerViewAdapter.ProviderViewHolder target;

  public MdlProviderListRecyclerViewAdapter$ProviderViewHolder_ViewBinding(
      MdlProviderListRecyclerViewAdapter.ProviderViewHolder target, View source) {
    this.target = target;

    // Each description string names the field in the error raised when its view is missing or
    // mistyped.
    target.mPicture = Utils.findRequiredViewAsType(source, R.id.provider_list_card_content_picture, "field 'mPicture'", FwfRoundedImageView.class);
    target.mVideoIcon = Utils.findRequiredViewAsType(source, R.id.provider_list_card_content_video_icon, "field 'mVideoIcon'", ImageView.class);
    target.mPhoneIcon = Utils.findRequiredViewAsType(source, R.id.provider_list_card_content_phone_icon, "field 'mPhoneIcon'", ImageView.class);
    target.mIconBusyWithPatient = Utils.findRequiredViewAsType(source, R.id.provider_list_card_content_busy_with_patient, "field 'mIconBusyWithPatient'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.provider_list_card_content_name, "field 'mName'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.provider_list_card_content_title, "field 'mTitle'", TextView.class);
    target.mAvailability = Utils.findRequiredViewAsType(source, R.id.provider_list_card_content_availability, "field 'mAvailability'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is read and cleared before the fields are nulled, so unbind succeeds only once
    // and any repeat call throws.
    MdlProviderListRecyclerViewAdapter.ProviderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPicture = null;
    target.mVideoIcon = null;
    target.mPhoneIcon = null;
    target.mIconBusyWithPatient = null;
    target.mName = null;
    target.mTitle = null;
    target.mAvailability = null;
  }
}
