/*
 * Event delegate for the preview screen; it adds nothing to the base class beyond fixing the
 * mediator type.
 */
package com.raldafen.mdlcore.activity.profilephotopreview;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class MdlProfilePhotoPreviewEventDelegate extends MdlRodeoEventDelegate<MdlProfilePhotoPreviewMediator> {

    @Inject
    public MdlProfilePhotoPreviewEventDelegate(@Nonnull MdlProfilePhotoPreviewMediator mediator) {
        super(mediator);
    }

}
