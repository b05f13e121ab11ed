/*
 * Event delegate for the screen that only passes its mediator to the shared base delegate.
 */
package com.raldafen.mdlcore.activity.adddocumentpreview;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

public class MdlAddDocumentPreviewEventDelegate extends MdlRodeoEventDelegate<MdlAddDocumentPreviewMediator> {
    @Inject
    public MdlAddDocumentPreviewEventDelegate(MdlAddDocumentPreviewMediator mediator) {
        super(mediator);
    }
}
