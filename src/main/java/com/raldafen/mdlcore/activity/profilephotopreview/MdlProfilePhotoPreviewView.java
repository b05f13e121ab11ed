/*
 * Presents the profile photo preview screen on top of the shared image preview base view and picks
 * its layout from an injected flag. The flag is read once in the constructor. getLayoutResource
 * then returns the chosen layout for the view's whole lifetime.
 */
package com.raldafen.mdlcore.activity.profilephotopreview;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.baseimagepreview.MdlImagePreviewBaseView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;

import io.reactivex.functions.Consumer;

import javax.annotation.Resource;
import javax.inject.Inject;
import javax.inject.Named;

public class MdlProfilePhotoPreviewView extends MdlImagePreviewBaseView<MdlProfilePhotoPreviewActivity> {

	@Resource
	private int mLayoutResource;

	@Inject
	public MdlProfilePhotoPreviewView(MdlProfilePhotoPreviewActivity rodeoActivity, Consumer<RodeoView<MdlProfilePhotoPreviewActivity>> viewBindingAction, @Named("EXTRA__USE_SQUARED_LAYOUT") boolean useSquaredLayout) {
		super(rodeoActivity, viewBindingAction);

		// A true flag selects the base image preview layout and false selects the profile photo
		// layout; the value is not changed after construction.
		mLayoutResource = useSquaredLayout
								? R.layout.activity__base_image_preview
								: R.layout.activity__profile_photo_preview;
	}

	@Override
	protected int getLayoutResource() {
		return mLayoutResource;
	}
}
