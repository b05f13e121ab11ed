/*
 * Assembles attachment entries step by step, and each setter mutates this builder and returns it
 * for chaining. build requires viewType to be set but lets uri stay null.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.reason.adapter

import android.net.Uri

import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfAttachImageWidget

class MdlFindProviderReasonAttachmentBuilder(
        private var viewType: FwfAttachImageWidget.MdlFindProviderReasonAttachmentAdapter.ViewType? = null,
        private var uri: Uri? = null) {

    /**
     * Copies an existing entry's fields so that a changed copy can be built from it.
     */
    constructor(mdlFindProviderReasonAttachment: MdlFindProviderReasonAttachment) :
            this(mdlFindProviderReasonAttachment.viewType, mdlFindProviderReasonAttachment.uri)

    fun viewType(viewType: FwfAttachImageWidget.MdlFindProviderReasonAttachmentAdapter.ViewType): MdlFindProviderReasonAttachmentBuilder {
        this.viewType = viewType
        return this
    }

    fun uri(uri: Uri?): MdlFindProviderReasonAttachmentBuilder {
        this.uri = uri
        return this
    }

    fun build(): MdlFindProviderReasonAttachment {
        // The default constructor leaves viewType null, so calling build before viewType throws
        // IllegalArgumentException.
        if (viewType == null) {
            throw IllegalArgumentException("viewType is mandatory!!!")
        }
        return MdlFindProviderReasonAttachment(viewType!!, uri)
    }
}
